/*
 * Shared mutable holder that CallbackAdapter fills and the screens read.
 */
package app.billing;

/**
 * The products' prices as the store formats them; "" until the store has answered.
 */
public final class Prices {
    public String subscriptionPrice = "";
    public String oneTimePrice = "";
}
