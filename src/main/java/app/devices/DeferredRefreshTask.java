/*
 * Deferred zero-argument callback that refreshes a DevicesFragment once the matching store price
 * is present, holding the fragment only weakly so a collected fragment is simply skipped.
 */
package app.devices;

import app.billing.Billing;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

public final class DeferredRefreshTask extends Lambda implements Function0 {
    public final WeakReference<DevicesFragment> targetRef;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kind 0 checks the subscription price and every other kind checks the one-time price.
        // refreshUi runs only when the fragment is still reachable, that price string is non-empty
        // and the fragment has an activity; otherwise nothing happens.
        switch (kind) {
            case 0: {
                DevicesFragment fragment = targetRef.get();
                if (fragment != null && Billing.prices.subscriptionPrice.length() > 0 && fragment.getActivity() != null) {
                    fragment.refreshUi(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                DevicesFragment fragment = targetRef.get();
                if (fragment != null && Billing.prices.oneTimePrice.length() > 0 && fragment.getActivity() != null) {
                    fragment.refreshUi(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public DeferredRefreshTask(WeakReference<DevicesFragment> weakReference, int kind) {
        super(0);
        this.kind = kind;
        this.targetRef = weakReference;
    }
}
