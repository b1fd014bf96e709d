package ar.zalvilin.companion.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import handlers.ResultHandler;

import app.devices.DevicesFragment;

import base.BaseActivity;

import checks.Checks;

public final class MainActivity extends BaseActivity {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultHandler.INSTANCE.getClass();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the FragmentManager restores the existing fragment itself. Adding it
        // again would stack a second DevicesFragment.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            Checks.checkNotNullExpressionValue(fm, "getSupportFragmentManager(...)");
            BackStackRecord fragmentTransaction = new BackStackRecord(fm);
            // Operation 1 adds the fragment to the content view.
            fragmentTransaction.doAddOp(android.R.id.content, new DevicesFragment(), null, 1);
            // Passing false behaves like commit(): it does not allow state loss.
            fragmentTransaction.commitInternal(false);
        }
    }
}
