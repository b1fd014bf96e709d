/*
 * Callable reference that turns the inflated devices-screen root view into a
 * FragmentDevicesBinding. It looks up each required child by id in a fixed order, nesting one null
 * check per view, and builds the binding only when all of them are present. The first id that
 * cannot be found stops the search and is reported in a NullPointerException. The single BINDING
 * instance lets code that expects a Function1 from View to binding use this lookup.
 */
package app.devices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ar.zalvilin.companion.R;

import com.google.android.material.button.MaterialButton;

import ar.zalvilin.companion.databinding.FragmentDevicesBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

public final class DevicesBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner FragmentDevicesBinding, and the name and JVM signature of its bind method
     * describe the reference; the final 0 is the flags value handed to FunctionReferenceImpl.
     */
    public static final DevicesBindingFunction BINDING = new DevicesBindingFunction(1, FragmentDevicesBinding.class, "bind", "bind(Landroid/view/View;)Lar/zalvilin/companion/databinding/FragmentDevicesBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails here with an exception naming the parameter p0, before any lookup is
        // made.
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id being searched at that moment. It is set before each lookup so
        // that the exception at the end names exactly the view that was missing.
        int i = R.id.appBar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.appBar);
        if (toolbar != null) {
            i = R.id.btnAccount;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAccount);
            if (materialButton != null) {
                i = R.id.btnBuyInApp;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnBuyInApp);
                if (materialButton2 != null) {
                    i = R.id.btnBuySubscription;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnBuySubscription);
                    if (materialButton3 != null) {
                        i = R.id.btnRefresh;
                        MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRefresh);
                        if (materialButton4 != null) {
                            i = R.id.rvDevices;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvDevices);
                            if (recyclerView != null) {
                                i = R.id.tvAccount;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccount);
                                if (textView != null) {
                                    i = R.id.tvActivatedDevices;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvActivatedDevices);
                                    if (textView2 != null) {
                                        i = R.id.tvDisclaimer;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvDisclaimer) != null) {
                                            i = R.id.tvGooglePlayLink;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvGooglePlayLink);
                                            if (textView4 != null) {
                                                i = R.id.tvMessage;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
                                                if (textView5 != null) {
                                                    i = R.id.tvSubscriptionMessage;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubscriptionMessage);
                                                    if (textView6 != null) {
                                                        // The root must itself be a LinearLayout; any other
                                                        // root type throws ClassCastException here even
                                                        // after every child was found.
                                                        LinearLayout layout = (LinearLayout) view;
                                                        // Arguments follow the binding constructor's order:
                                                        // the toolbar, the four buttons from account to
                                                        // refresh, the list, then the text views.
                                                        return new FragmentDevicesBinding(toolbar, materialButton, materialButton2, materialButton3, materialButton4, recyclerView, textView, textView2, textView4, textView5, textView6);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if every view up to rvDevices
        // exists but rvDevices does not, i equals R.id.rvDevices and the message ends with that
        // id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public DevicesBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
