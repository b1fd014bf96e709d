// Stand-in for ParseUI's ParseLoginBuilder (ParseUI is not served here): builds the Intent that opens the
// login screen.
package com.parse.ui.login;

import android.content.Context;
import android.content.Intent;

/**
 * Adds no config extras, unlike ParseUI's builder.
 */
public class ParseLoginBuilder {
    private final Context context;

    public ParseLoginBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, ParseLoginActivity.class);
    }
}
