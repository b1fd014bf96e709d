/*
 * Runs when the login activity returns, whatever its result, and makes the devices screen refresh.
 */
package app.devices;

import androidx.activity.result.ActivityResultCallback;

import com.parse.ParseUser;

/**
 * Result of the login screen: redraws the fragment and its options menu (logout and delete show
 * only for a signed-in user) and, once a user is signed in, loads the device list, which also tells
 * whether the account is unlocked.
 */
public final class LauncherCallback implements ActivityResultCallback {
    public final int kind;
    public final DevicesFragment fragment;

    public LauncherCallback(int kind, DevicesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        fragment.refreshUi(false);
        // The result object is never read. Only the current Parse user decides whether devices
        // load, so a cancelled login loads nothing.
        if (ParseUser.getCurrentUser() != null) {
            fragment.callDeviceFunction();
        }
    }
}
