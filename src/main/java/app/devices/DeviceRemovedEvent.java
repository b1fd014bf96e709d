/*
 * Immutable value event reporting the outcome of removing the device identified by objectId, with
 * an optional error message and an optional ParseException. equals, hashCode and toString cover
 * the same three fields in the same order, so events with equal fields compare equal and hash
 * alike.
 */
package app.devices;

import com.parse.ParseException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceRemovedEvent extends AccountEvent {
   public final String error;
   public final ParseException exception;
   public final String objectId;

   /**
    * objectId is checked before any field is set and a null value throws; error and exception may
    * be null.
    */
   public DeviceRemovedEvent(@NotNull String objectId, String error, ParseException exception) {
      super();
      Intrinsics.checkNotNullParameter(objectId, "objectId");
      this.objectId = objectId;
      this.error = error;
      this.exception = exception;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceRemovedEvent)) {
         return false;
      } else {
         DeviceRemovedEvent that = (DeviceRemovedEvent)other;
         // Fields are compared in constructor order, stopping at the first mismatch;
         // Intrinsics.areEqual counts two nulls as equal.
         if (!Intrinsics.areEqual(this.objectId, that.objectId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exception, that.exception);
         }
      }
   }

   public int hashCode() {
      // Builds (objectIdHash * 31 + errorHash) * 31 + exceptionHash, with 0 for a null field. For
      // example, with error and exception both null the result is objectId.hashCode() * 961.
      int result = this.objectId.hashCode() * 31;
      String error = this.error;
      int exceptionHash = 0;
      int errorHash;
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      result = (result + errorHash) * 31;
      ParseException exception = this.exception;
      if (exception != null) {
         exceptionHash = exception.hashCode();
      }

      return result + exceptionHash;
   }

   @NotNull
   public String toString() {
      String objectId = this.objectId;
      String error = this.error;
      ParseException exception = this.exception;
      // Produces text like DeviceRemovedEvent(objectId=abc, error=null, exception=null); null
      // fields are appended as the word null.
      StringBuilder builder = new StringBuilder("DeviceRemovedEvent(objectId=");
      builder.append(objectId);
      builder.append(", error=");
      builder.append(error);
      builder.append(", exception=");
      builder.append(exception);
      builder.append(")");
      return builder.toString();
   }
}
