/*
 * Static helper that shows a long toast and skips the call when no context is given.
 */
package common;

import android.content.Context;
import android.widget.Toast;

public final class Toasts {

    /**
     * Shows text in a long toast; nothing without a context.
     */
    public static void show(Context context, String text) {
        if (context != null) Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
