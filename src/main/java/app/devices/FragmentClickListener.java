/*
 * One click listener class serves several buttons of a DevicesFragment, and the type given at
 * construction picks the action. An action either calls back into the fragment, opens a link, or
 * launches a login intent through the fragment's launcher. Otherwise it shows a DisclaimerDialog
 * in the fragment's child fragment manager with a SubsVsInAppArgs flag.
 */
package app.devices;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.DialogHelper;

import com.parse.ui.login.ParseLoginBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {

    public final int type;
    public final DevicesFragment fragment;

    public FragmentClickListener(DevicesFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type selects the button: 0 device function, 1 Play link, 2 login, 3 and others the
        // disclaimer.
        switch (type) {
            case 0: {
                // Each branch checks that the fragment is non-null before using it and throws if
                // it is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.callDeviceFunction();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The link text is read when the link is tapped, not when the listener is
                // created.
                DialogHelper.openUrl(context, fragment.getBinding().tvGooglePlayLink.getText().toString());
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any exception while building or launching the login intent is caught and
                // dropped, so the click then has no visible effect.
                try {
                    ParseLoginBuilder builder = new ParseLoginBuilder(fragment.requireContext());
                    Intent loginIntent = builder.build();
                    fragment.launcher.launch(loginIntent);
                }
                catch (Exception e) { }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Type 3 and the default branch differ only in the flag: true here and false
                // below. Showing the dialog through the child manager ties it to this fragment's
                // lifecycle.
                DialogHelper.showDialog(childFragmentManager, DisclaimerDialog.class, new SubsVsInAppArgs(true));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager1, "getChildFragmentManager(...)");
                DialogHelper.showDialog(childFragmentManager1, DisclaimerDialog.class, new SubsVsInAppArgs(false));
                break;
            }
        }
    }
}
