/*
 * Shows the account, unlock state, purchase options and activated devices, and rebuilds the whole
 * screen in refreshUi. refreshUi runs from onStart, after a change to the stored device list and
 * after a session error. It reads the Parse current user, the unlocked preference, the Billing
 * prices and DeviceStorage. Device loading starts in callDeviceFunction, and its result comes back
 * as an event on the view model, handled by the observer registered in onViewCreated.
 */
package app.devices;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Billing;
import app.billing.BillingConnector;
import app.billing.Prices;
import app.billing.Store;
import app.cloud.CloudFunctionCallback;
import ar.zalvilin.companion.CompanionApplication;
import app.prefs.AppPrefs;
import androidx.fragment.app.Fragment;
import app.util.ViewBindingDelegate;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.data.DeviceStorage;
import ar.zalvilin.companion.databinding.FragmentDevicesBinding;

import app.util.DialogHelper;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import common.Toasts;
import common.callbacks.CallbackAdapter;
import androidx.activity.result.contract.ActivityResultContracts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import strings.StringPool;

public final class DevicesFragment extends Fragment implements ListUpdateListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Holds one entry, the property reference for the binding, which bindingDelegate.getValue
     * receives in getBinding.
     */
    public static final KProperty[] delegatedProperties;

    public final ActivityResultLauncher launcher;
    public final Lazy viewModel;
    public final ViewBindingDelegate bindingDelegate;
    public final Lazy deviceStorage;

    static {
        // Describes the property "b" of type FragmentDevicesBinding so the delegate can be read
        // like a Kotlin delegated property.
        PropertyReference1Impl property = new PropertyReference1Impl(CallableReference.NO_RECEIVER, DevicesFragment.class, "b", "getB()Lar/zalvilin/companion/databinding/FragmentDevicesBinding;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(property)};
    }

    public DevicesFragment() {
        // Passing the layout id lets Fragment inflate fragment_devices itself, so onCreateView is
        // not overridden.
        super(R.layout.fragment_devices);

        // viewModel and deviceStorage are created lazily on first get, not when the fragment is
        // constructed.
        viewModel = LazyKt.lazy(new LazyValueProvider(4, this));
        bindingDelegate = new ViewBindingDelegate(this, DevicesBindingFunction.BINDING);
        deviceStorage = LazyKt.lazy(DeviceStorageLoader.INSTANCE);
        // AndroidX requires result launchers to be registered before the fragment is created,
        // which is why this happens in the constructor and not in a later callback.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherCallback(0, this));
    }

    public final DevicesViewModel getViewModel() { return (DevicesViewModel) viewModel.getValue(); }
    public final DeviceStorage getDeviceStorage() { return (DeviceStorage) deviceStorage.getValue(); }
    public final FragmentDevicesBinding getBinding() {
        return (FragmentDevicesBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
    /**
     * Both conditions must hold: a Parse user is signed in and the unlocked preference is true. A
     * signed-in user who has not unlocked counts as not logged in here.
     */
    public static boolean isLoggedIn() {
        return (ParseUser.getCurrentUser() != null)
                && (Boolean) AppPrefs.unlockedPref.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[1]);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SharedPreferences) AppPrefs.INSTANCE.prefs.getValue()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.options_devices, menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ((SharedPreferences) AppPrefs.INSTANCE.prefs.getValue()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The three handled ids return true to consume the click; any other id falls through to
        // the superclass.
        int id = item.getItemId();
        if (id == R.id.action_logout) {
            DialogHelper.showDialog(getChildFragmentManager(), LogoutDialog.class, null);
        } else if (id == R.id.action_delete_account) {
            DialogHelper.showDialog(getChildFragmentManager(), DeleteAccountDialog.class, null);
        } else if (id == R.id.action_privacy_policy) {
            DialogHelper.openUrl(requireContext(), "https://policy.example/privacy");
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Unlike isLoggedIn, this checks only for a signed-in Parse user, so Log out and Delete
        // account also show for accounts that are not unlocked.
        boolean isLoggedIn = ParseUser.getCurrentUser() != null;
        menu.findItem(R.id.action_logout).setVisible(isLoggedIn);
        menu.findItem(R.id.action_delete_account).setVisible(isLoggedIn);
    }

    @Override
    public void onSharedPreferenceChanged(@NonNull SharedPreferences prefs, String key) {
        // Reacts only to the stored device list. It also requires a view, because refreshUi reads
        // the view binding and would fail after the view is destroyed.
        if (Intrinsics.areEqual(key, "deviceStorageJson") && getView() != null) refreshUi(false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebuilds the full screen, device list included, each time the fragment becomes visible
        // again.
        refreshUi(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = getBinding().appBar;
        FragmentActivity activity = getActivity();
        // The toolbar becomes the action bar only when the host is an AppCompatActivity.
        // setHasOptionsMenu then enables the menu callbacks in this class.
        if (activity instanceof AppCompatActivity) ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        setHasOptionsMenu(true);
        String title = getString(R.string.app_name);
        Activity titleActivity = getActivity();
        if (titleActivity != null) titleActivity.setTitle(title);

        DevicesViewModel vm = getViewModel();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so events are not delivered to a stale binding.
        vm.event.observe(getViewLifecycleOwner(), new DevicesEventObserver(0, this));
    }


    public final void handleError(@NonNull ParseException exception) {
        Context ctx;
        // An invalid session token signs the user out and redraws the signed-out state before
        // asking them to log in again. Any other code is only shown in a toast.
        if (exception.getCode() == ParseException.INVALID_SESSION_TOKEN) {
            ParseUser.logOut();
            refreshUi(false);
            ctx = getContext();
            Toasts.show(ctx, getString(R.string.devices_error_occurred_relogin));
        } else {
            ctx = getContext();
            Toasts.show(ctx, getString(R.string.devices_error_occurred, exception.getCode()));
        }
    }

    public final void callDeviceFunction() {
        FragmentManager fm = getChildFragmentManager();
        // Shows the progress dialog before the asynchronous call starts. The result arrives
        // through LoadDevicesCallback as an event on the view model.
        DialogHelper.showProgressDialog(fm);

        LoadDevicesCallback loadCallback = new LoadDevicesCallback(getViewModel());
        String[] table = StringPool.table;
        // Single-entry parameter map whose value is this app's package name.
        Map<String, String> params = MapsKt.mapOf(new Pair<>(StringPool.decode(-72283932099378L, table), CompanionApplication.instance.getPackageName()));
        ParseCloud.callFunctionInBackground(StringPool.decode(-72335471706930L, table), params, new CloudFunctionCallback(loadCallback, 0));
    }

    public final void refreshUi(boolean skipDevices) {
        Prices prices = Billing.prices;
        String subscriptionPrice = prices.subscriptionPrice;
        // An empty price means billing has not supplied it yet. "?" is shown in its place, and a
        // billing connection is started only when not logged in and still attached to an activity.
        if (subscriptionPrice.length() == 0) {
            subscriptionPrice = "?";
            if (!isLoggedIn() && this.getActivity() != null) {
                // The WeakReference lets the pending billing callback reach the fragment without
                // keeping it reachable after it is gone.
                WeakReference<DevicesFragment> reference = new WeakReference<>(this);
                requireActivity();
                DeferredRefreshTask priceCallback = new DeferredRefreshTask(reference, 0);
                CallbackAdapter newSubscriptionCallback = new CallbackAdapter(priceCallback, 2);
                BillingConnector.connect(false, newSubscriptionCallback);
            }
        }
        String oneTimePayment = prices.oneTimePrice;
        if (oneTimePayment.length() == 0) {
            oneTimePayment = "?";
            if (!isLoggedIn() && this.getActivity() != null) {
                WeakReference<DevicesFragment> reference = new WeakReference<>(this);
                requireActivity();
                DeferredRefreshTask priceCallback = new DeferredRefreshTask(reference, 1);
                CallbackAdapter oneTimePriceCallback = new CallbackAdapter(priceCallback, 1);
                BillingConnector.connect(false, oneTimePriceCallback);
            }
        }

        // Unlocked users see instructions. Otherwise the purchase message gets one extra
        // paragraph, depending on whether an account exists at all.
        if (isLoggedIn()) {
            getBinding().tvMessage.setText(getString(R.string.devices_unlock_instructions));
        } else {
            String purchaseMessage = getString(R.string.devices_subscription_message, subscriptionPrice, oneTimePayment);
            if (ParseUser.getCurrentUser() == null) {
                purchaseMessage += "\n\n" + getString(R.string.devices_message_no_account);
            } else {
                purchaseMessage += "\n\n" + getString(R.string.devices_message_no_order);
            }
            getBinding().tvMessage.setText(purchaseMessage);
        }

        // Three button states: no user shows only the account button; a user without unlock shows
        // both purchase buttons with their prices; an unlocked user sees none.
        if (ParseUser.getCurrentUser() == null) {
            getBinding().btnAccount.setVisibility(View.VISIBLE);
            getBinding().btnAccount.setOnClickListener(new FragmentClickListener(this, 2));
            getBinding().btnBuySubscription.setVisibility(View.GONE);
            getBinding().btnBuyInApp.setVisibility(View.GONE);
        } else if (!(Boolean) AppPrefs.unlockedPref.getValue(AppPrefs.INSTANCE, AppPrefs.delegatedProperties[1])) {
            getBinding().btnAccount.setVisibility(View.GONE);

            getBinding().btnBuySubscription.setVisibility(View.VISIBLE);
            getBinding().btnBuySubscription.setText(getString(R.string.devices_subscription_price, subscriptionPrice));
            getBinding().btnBuySubscription.setOnClickListener(new FragmentClickListener(this, 3));

            getBinding().btnBuyInApp.setVisibility(View.VISIBLE);
            getBinding().btnBuyInApp.setText(getString(R.string.devices_one_time_payment_price, oneTimePayment));
            getBinding().btnBuyInApp.setOnClickListener(new FragmentClickListener(this, 4));
        } else {
            getBinding().btnAccount.setVisibility(View.GONE);
            getBinding().btnBuySubscription.setVisibility(View.GONE);
            getBinding().btnBuyInApp.setVisibility(View.GONE);
        }

        // skipDevices true updates only the message and buttons and leaves the device list, store
        // link, account line and menu as they were.
        if (!skipDevices) {
            if (this.isLoggedIn()) {
                getBinding().tvActivatedDevices.setVisibility(View.VISIBLE);
                getBinding().tvActivatedDevices.setText(getString(R.string.devices_activated_devices, getDeviceStorage().devices.size()));
                getBinding().rvDevices.setVisibility(View.VISIBLE);
                RecyclerView.Adapter adapter = getBinding().rvDevices.getAdapter();
                // The existing adapter is reused. The adapter, vertical layout manager and
                // disabled nested scrolling are set up only the first time.
                if (!(adapter instanceof DeviceListAdapter)) adapter = null;
                DeviceListAdapter deviceListAdapter = (DeviceListAdapter) adapter;
                if (deviceListAdapter == null) {
                    deviceListAdapter = new DeviceListAdapter(this);
                    RecyclerView recyclerView = getBinding().rvDevices;
                    recyclerView.setAdapter(deviceListAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
                    recyclerView.setNestedScrollingEnabled(false);
                }
                // Sorts a new ArrayList copy, so the order of the list held by DeviceStorage is
                // left unchanged.
                List commitList = new ArrayList<>((Collection) getDeviceStorage().devices);
                Collections.sort(commitList, new SortComparator(0));
                deviceListAdapter.submitList(commitList);
                getBinding().btnRefresh.setVisibility(View.VISIBLE);
                getBinding().btnRefresh.setOnClickListener(new FragmentClickListener(this, 0));
            } else {
                getBinding().tvActivatedDevices.setVisibility(View.GONE);
                getBinding().rvDevices.setVisibility(View.GONE);
                getBinding().btnRefresh.setVisibility(View.GONE);
            }

            // The subscription note and store link appear only for Store.GOOGLE with a signed-in
            // user.
            boolean isGoogleSubscription = Billing.store == Store.GOOGLE && ParseUser.getCurrentUser() != null;
            getBinding().tvSubscriptionMessage.setVisibility(isGoogleSubscription ? View.VISIBLE : View.GONE);
            getBinding().tvGooglePlayLink.setVisibility(isGoogleSubscription ? View.VISIBLE : View.GONE);
            if (isGoogleSubscription) {
                getBinding().tvGooglePlayLink.setOnClickListener(new FragmentClickListener(this, 1));
            }

            if (ParseUser.getCurrentUser() != null) {
                getBinding().tvAccount.setVisibility(View.VISIBLE);
                ParseUser currentUser = ParseUser.getCurrentUser();
                getBinding().tvAccount.setText(getString(R.string.devices_account, currentUser != null ? currentUser.getUsername() : null));
            } else {
                getBinding().tvAccount.setVisibility(View.GONE);
            }
            // Log out and Delete account follow the signed-in state too (onPrepareOptionsMenu).
            requireActivity().invalidateOptionsMenu();
        }
    }
}
