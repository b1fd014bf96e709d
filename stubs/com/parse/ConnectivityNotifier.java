// Stands in for the Parse SDK's ConnectivityNotifier: only its listener type is named.
package com.parse;

import android.content.Context;
import android.content.Intent;

class ConnectivityNotifier {
    interface ConnectivityListener {
        void networkConnectivityStatusChanged(Context context, Intent intent);
    }
}
