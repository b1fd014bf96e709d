/*
 * Immutable value event wrapping one StorePurchase; equals, hashCode and toString all delegate to
 * that purchase.
 */
package app.devices;

import billing.StorePurchase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PurchaseProcessedEvent extends AccountEvent {
   @NotNull
   public final StorePurchase purchase;

   public PurchaseProcessedEvent(@NotNull StorePurchase purchase) {
      super();
      this.purchase = purchase;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseProcessedEvent)) {
         return false;
      } else {
         PurchaseProcessedEvent that = (PurchaseProcessedEvent)other;
         return Intrinsics.areEqual(this.purchase, that.purchase);
      }
   }

   /**
    * Equal purchases give equal events and the same hash, since both methods use only the
    * purchase.
    */
   public int hashCode() {
      return this.purchase.hashCode();
   }

   @NotNull
   public String toString() {
      return "PurchaseProcessedEvent(purchase=" + this.purchase + ")";
   }
}
