/*
 * Creates dialog fragments by class through the manager's fragment factory and shows them. It
 * attaches a single Parcelable that getArgs reads back on the dialog side. The progress dialog
 * goes through the same path, with no arguments.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import progress.ProgressDialogFragment;

/**
 * The app's dialog helpers. A dialog is shown under its class name as tag, so it can be found
 * again by that name; its Parcelable arguments travel in its arguments Bundle under ARGS.
 */
public final class DialogHelper {
    public static final String ARGS = "args";

    /**
     * Time of the last accepted purchase click, for the one-second debounce.
     */
    public static long lastClickTime;

    public static void showDialog(FragmentManager fm, Class<? extends DialogFragment> cls, Parcelable args) {
        // The default fragment factory needs the dialog class to have a public no-argument
        // constructor.
        DialogFragment dialog = (DialogFragment) fm.getFragmentFactory().instantiate(cls.getClassLoader(), cls.getName());
        // Without args the dialog gets no arguments Bundle at all, so getArgs on that dialog would
        // throw from requireArguments.
        if (args != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(ARGS, args);
            dialog.setArguments(bundle);
        }
        dialog.show(fm, cls.getName());
    }

    public static void showProgressDialog(FragmentManager fm) {
        showDialog(fm, ProgressDialogFragment.class, null);
    }

    public static void openUrl(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static Parcelable getArgs(Fragment fragment) {
        return fragment.requireArguments().getParcelable(ARGS);
    }
}
