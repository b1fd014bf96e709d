/*
 * Hosts the devices screen. On first creation it places a DevicesFragment directly in the window's
 * content view. When the activity is recreated, the fragment manager restores that fragment
 * instead. onActivityResult forwards each result to the superclass.
 */
package ar.zalvilin.companion.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import handlers.ResultHandler;

import app.devices.DevicesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultHandler.INSTANCE.getClass();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null saved state means the fragment manager will restore the existing fragment, so
        // adding another one here would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // Adds the fragment to the content view.
            fragmentTransaction.add(android.R.id.content, new DevicesFragment(), null);
            // commit() does not allow state loss.
            fragmentTransaction.commit();
        }
    }
}
