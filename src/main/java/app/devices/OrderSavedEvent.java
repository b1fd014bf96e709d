/*
 * Immutable value event holding only an optional error message and an optional ParseException;
 * either may be null, and equals, hashCode and toString treat nulls the same way.
 */
package app.devices;

import com.parse.ParseException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OrderSavedEvent extends AccountEvent {
   public final String error;
   public final ParseException exception;

   public OrderSavedEvent(String error, ParseException exception) {
      super();
      this.error = error;
      this.exception = exception;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OrderSavedEvent)) {
         return false;
      } else {
         OrderSavedEvent that = (OrderSavedEvent)other;
         // Two nulls compare equal, so all events built with (null, null) are equal to each other.
         if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exception, that.exception);
         }
      }
   }

   public int hashCode() {
      String error = this.error;
      int exceptionHash = 0;
      int result;
      // The hash is errorHash * 31 + exceptionHash with 0 for a null field; for (null, null) it is
      // 0, and for an error whose hash is 5 with no exception it is 155.
      if (error == null) {
         result = 0;
      } else {
         result = error.hashCode();
      }

      result *= 31;
      ParseException exception = this.exception;
      if (exception != null) {
         exceptionHash = exception.hashCode();
      }

      return result + exceptionHash;
   }

   @NotNull
   public String toString() {
      String error = this.error;
      ParseException exception = this.exception;
      StringBuilder builder = new StringBuilder("OrderSavedEvent(error=");
      builder.append(error);
      builder.append(", exception=");
      builder.append(exception);
      builder.append(")");
      return builder.toString();
   }
}
