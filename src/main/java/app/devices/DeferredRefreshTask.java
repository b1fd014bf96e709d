package app.devices;

import billing.Billing;
import functions.NoArgFunction;
import kt.UnitValue;
import runtime.LambdaBase;

import java.lang.ref.WeakReference;

/**
 * Refreshes the fragment once a price is available. Kind 0 checks the subscription price and any
 * other kind checks the in-app price.
 */
public final class DeferredRefreshTask extends LambdaBase implements NoArgFunction {
    /**
     * A weak reference, so a pending task does not keep the fragment reachable.
     */
    public final WeakReference<DevicesFragment> targetRef;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                DevicesFragment fragment = targetRef.get();
                // Refreshes only if the fragment is still reachable, the price string is
                // non-empty, and the fragment has an activity.
                if (fragment != null && Billing.details.subscriptionPrice.length() > 0 && fragment.getActivity() != null) {
                    fragment.refreshUi(true);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                DevicesFragment fragment = targetRef.get();
                if (fragment != null && Billing.details.inAppPrice.length() > 0 && fragment.getActivity() != null) {
                    fragment.refreshUi(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public DeferredRefreshTask(WeakReference<DevicesFragment> weakReference, int kind) {
        super(0);
        this.kind = kind;
        this.targetRef = weakReference;
    }
}
