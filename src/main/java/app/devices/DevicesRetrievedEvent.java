/*
 * Immutable value event carrying a fetched device list with a hasValidOrder flag, plus an optional
 * error message and ParseException. Every field except the boolean may be null, and equals,
 * hashCode and toString handle each null the same way.
 */
package app.devices;

import com.parse.ParseException;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DevicesRetrievedEvent extends AccountEvent {
   public final String error;
   public final ParseException exception;
   public final boolean hasValidOrder;
   public final List devices;

   /**
    * No argument is null-checked here; devices is accepted as an ArrayList but stored by reference
    * and compared as a List.
    */
   public DevicesRetrievedEvent(boolean hasValidOrder, ArrayList devices, String error, ParseException exception) {
      super();
      this.hasValidOrder = hasValidOrder;
      this.devices = devices;
      this.error = error;
      this.exception = exception;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DevicesRetrievedEvent)) {
         return false;
      } else {
         DevicesRetrievedEvent that = (DevicesRetrievedEvent)other;
         if (this.hasValidOrder != that.hasValidOrder) {
            return false;
         } else if (!Intrinsics.areEqual(this.devices, that.devices)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.exception, that.exception);
         }
      }
   }

   public int hashCode() {
      // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false, so the flag alone
      // yields 38161 or 38347 before the other fields are folded in.
      int result = (this.hasValidOrder ? 1231 : 1237) * 31;
      List devices = this.devices;
      int exceptionHash = 0;
      int devicesHash;
      // A null list contributes 0; otherwise List.hashCode combines each element's hash, so
      // changing the stored list's contents after construction changes this event's hash.
      if (devices == null) {
         devicesHash = 0;
      } else {
         devicesHash = devices.hashCode();
      }

      result = (result + devicesHash) * 31;
      String error = this.error;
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
      boolean hasValidOrder = this.hasValidOrder;
      List devices = this.devices;
      String error = this.error;
      ParseException exception = this.exception;
      StringBuilder builder = new StringBuilder("DevicesRetrievedEvent(hasValidOrder=");
      builder.append(hasValidOrder);
      builder.append(", devices=");
      // The list is printed through its own toString, which prints each device element.
      builder.append(devices);
      builder.append(", error=");
      builder.append(error);
      builder.append(", exception=");
      builder.append(exception);
      builder.append(")");
      return builder.toString();
   }
}
