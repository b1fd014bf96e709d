// Stand-in for Google Play services' BasePendingResult (not served here): only its thread-local flag, set
// while a result transform runs, which makes a new call deliver immediately.
package com.google.android.gms.common.api.internal;

public abstract class BasePendingResult {
    public static final ThreadLocal<Boolean> inResultTransform = ThreadLocal.withInitial(() -> Boolean.FALSE);
}
