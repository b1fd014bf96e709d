/*
 * Plain holder for the devices screen's views: the toolbar, the account, buy and refresh buttons,
 * the device list and the message texts. The constructor sets each of them once and nothing
 * changes them afterwards.
 */
package ar.zalvilin.companion.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of layout fragment_devices.
 */
public final class FragmentDevicesBinding {
    public final Toolbar appBar;
    public final MaterialButton btnAccount;
    public final MaterialButton btnBuyInApp;
    public final MaterialButton btnBuySubscription;
    public final MaterialButton btnRefresh;
    public final RecyclerView rvDevices;
    public final TextView tvAccount;
    public final TextView tvActivatedDevices;
    public final TextView tvGooglePlayLink;
    public final TextView tvMessage;
    public final TextView tvSubscriptionMessage;

    /**
     * Arguments of the same type, such as the four buttons and the five text views, are matched by
     * position only, so a swapped pair still compiles but binds the wrong view.
     */
    public FragmentDevicesBinding(Toolbar appBar, MaterialButton btnAccount, MaterialButton btnBuyInApp,
            MaterialButton btnBuySubscription, MaterialButton btnRefresh, RecyclerView rvDevices, TextView tvAccount,
            TextView tvActivatedDevices, TextView tvGooglePlayLink, TextView tvMessage, TextView tvSubscriptionMessage) {
        this.appBar = appBar;
        this.btnAccount = btnAccount;
        this.btnBuyInApp = btnBuyInApp;
        this.btnBuySubscription = btnBuySubscription;
        this.btnRefresh = btnRefresh;
        this.rvDevices = rvDevices;
        this.tvAccount = tvAccount;
        this.tvActivatedDevices = tvActivatedDevices;
        this.tvGooglePlayLink = tvGooglePlayLink;
        this.tvMessage = tvMessage;
        this.tvSubscriptionMessage = tvSubscriptionMessage;
    }
}
