/*
 * Maps each store to the string code used outside the app; GOOGLE is the only value.
 */
package app.billing;

/**
 * The store the app sells through; its code goes to the server with each purchase.
 */
public enum Store {
    GOOGLE("google");

    public final String code;

    Store(String code) {
        this.code = code;
    }
}
