/*
 * Immutable value event carrying the result of renaming a device: its objectId, the requested
 * name, and an optional error message and ParseException. equals, hashCode and toString walk the
 * four fields in one fixed order, so equal fields give equal events and equal hashes.
 */
package app.devices;

import com.parse.ParseException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DeviceRenamedEvent extends AccountEvent {
   public final String error;
   public final ParseException exception;
   public final String name;
   public final String objectId;

   /**
    * objectId and name are checked before any field is set and a null value throws; error and
    * exception may be null.
    */
   public DeviceRenamedEvent(@NotNull String objectId, @NotNull String name, String error, ParseException exception) {
      super();
      Intrinsics.checkNotNullParameter(objectId, "objectId");
      Intrinsics.checkNotNullParameter(name, "name");
      this.objectId = objectId;
      this.name = name;
      this.error = error;
      this.exception = exception;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceRenamedEvent)) {
         return false;
      } else {
         DeviceRenamedEvent that = (DeviceRenamedEvent)other;
         // Stops at the first differing field; two null errors or two null exceptions count as
         // equal.
         if (!Intrinsics.areEqual(this.objectId, that.objectId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exception, that.exception);
         }
      }
   }

   public int hashCode() {
      // Folds the fields as ((objectId * 31 + name) * 31 + error) * 31 + exception, with 0 for a
      // null error or exception. Example: with both null the result is objectId.hashCode() * 29791
      // + name.hashCode() * 961, wrapping on int overflow.
      int result = this.objectId.hashCode() * 31;
      result = (result + this.name.hashCode()) * 31;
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
      String name = this.name;
      String error = this.error;
      ParseException exception = this.exception;
      // A null error or exception is appended as the word null.
      StringBuilder builder = new StringBuilder("DeviceRenamedEvent(objectId=");
      builder.append(objectId);
      builder.append(", name=");
      builder.append(name);
      builder.append(", error=");
      builder.append(error);
      builder.append(", exception=");
      builder.append(exception);
      builder.append(")");
      return builder.toString();
   }
}
