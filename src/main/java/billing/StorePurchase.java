/*
 * Immutable value holder for one store purchase. equals, hashCode and toString cover all four
 * fields, so two reports of the same purchase compare equal.
 */
package billing;

import java.util.Objects;

/**
 * A purchase the store reports as made, in the terms the server's save-purchase call takes.
 * Equality is by value.
 */
public final class StorePurchase {
    public final String orderId;
    public final String productId;
    public final String purchaseToken;
    public final long purchaseTime;

    public StorePurchase(String orderId, String productId, String purchaseToken, long purchaseTime) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorePurchase)) return false;
        StorePurchase that = (StorePurchase) other;
        // Objects.equals treats two null values as equal, so purchases with missing order ids can
        // still match.
        return Objects.equals(orderId, that.orderId) && Objects.equals(productId, that.productId)
                && Objects.equals(purchaseToken, that.purchaseToken) && purchaseTime == that.purchaseTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal purchases always get equal
        // hashes.
        return Objects.hash(orderId, productId, purchaseToken, purchaseTime);
    }

    @Override
    public String toString() {
        return "StorePurchase(orderId=" + orderId + ", productId=" + productId + ", purchaseToken="
                + purchaseToken + ", purchaseTime=" + purchaseTime + ")";
    }
}
