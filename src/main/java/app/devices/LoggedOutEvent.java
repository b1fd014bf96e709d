/*
 * Immutable value event reporting a logout outcome through a single ParseException that may be
 * null. Equality and hashing depend on that field alone, so two events with null exceptions are
 * equal and both hash to 0.
 */
package app.devices;

import com.parse.ParseException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoggedOutEvent extends AccountEvent {
   public final ParseException exception;

   public LoggedOutEvent(ParseException exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoggedOutEvent)) {
         return false;
      } else {
         LoggedOutEvent that = (LoggedOutEvent)other;
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      ParseException exception = this.exception;
      int hash;
      if (exception == null) {
         hash = 0;
      } else {
         hash = exception.hashCode();
      }

      return hash;
   }

   @NotNull
   public String toString() {
      return "LoggedOutEvent(exception=" + this.exception + ")";
   }
}
