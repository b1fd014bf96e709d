/*
 * Immutable value object carrying the outcome of an account deletion: a numeric error code, an
 * error text and the ParseException. Any of the three may be null.
 */
package app.devices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.parse.ParseException;

import kotlin.jvm.internal.Intrinsics;

public class AccountDeletedEvent extends AccountEvent {
    public final Integer errorCode;
    @Nullable public final String error;
    @Nullable public final ParseException exception;

    public AccountDeletedEvent(Integer errorCode, @Nullable String error, @Nullable ParseException exception) {
        this.errorCode = errorCode;
        this.error = error;
        this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountDeletedEvent)) return false;

        AccountDeletedEvent that = (AccountDeletedEvent) o;
        // Intrinsics.areEqual is null-safe, so two null fields compare equal. ParseException
        // inherits identity equality from Throwable, so events holding different exception objects
        // are never equal.
        if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (!Intrinsics.areEqual(this.exception, that.exception)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. For example, errorCode 1 with both other fields null gives 1,
        // then 31, then 961.
        int result = (errorCode == null ? 0 : errorCode.hashCode());
        result = 31 * result + (error == null ? 0 : error.hashCode());
        result = 31 * result + (exception == null ? 0 : exception.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() { return "AccountDeletedEvent(errorCode=" + errorCode + ", error=" + error + ", exception=" + exception + ")"; }
}
