// Stand-in for Google Play services' Api descriptor of the reCAPTCHA API (renamed by R8 into this package,
// not served here).
package com.google.android.gms.internal.measurement;

public final class u2beu2071_2 {
    public u2beu2071_2() {
    }
}
