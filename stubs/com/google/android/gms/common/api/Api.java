// Stand-in for Google Play services' Api, the descriptor of one API such as reCAPTCHA (play-services-base is not on the class path).
package com.google.android.gms.common.api;

public final class Api {
    public Api() {
    }
}
