/*
 * Static helper for a one-button message dialog. The OK button passes a null listener, so pressing
 * it only closes the dialog.
 */
package messages;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class MessageDialogs {

    /**
     * Shows text in a dialog with an OK button; nothing without a context.
     */
    public static void show(Context context, String text) {
        if (context == null) return;
        new AlertDialog.Builder(context).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }
}
