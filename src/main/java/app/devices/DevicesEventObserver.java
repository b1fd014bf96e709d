package app.devices;

import android.content.Context;
import android.widget.Toast;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.data.Device;
import ar.zalvilin.companion.data.DeviceStorage;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import alert.BaseDialogFragment;
import application.AppProvider;
import billing.Billing;
import billing.PurchaseInfo;
import cloud.CloudCallback;
import collections.ListHelpers;
import collections.MapHelpers;
import functions.SingleArgFunction;
import kt.FunctionMarker;
import kt.KeyValuePair;
import markers.MutableIterableMarker;
import markers.ReadOnlyMarker;
import messages.MessageDialogs;
import progress.ProgressDialogFragment;
import ranges.IntStepIterator;
import ranges.IntStepRange;
import reflect.PropertyRef;
import runtime.Checks;
import runtime.FunctionReference;
import runtime.TypeChecks;
import settings.AppSettings;
import strings.StringTable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Kind 0 handles account events for a DevicesFragment target. Any other kind forwards each value
 * to a SingleArgFunction target.
 */
public final class DevicesEventObserver implements androidx.lifecycle.u1d35u1d35_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void ʻ(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                AccountEvent accountEvent = (AccountEvent) obj;
                Checks.checkParameterNotNull(accountEvent, "p0");
                PropertyRef[] properties = DevicesFragment.delegatedProperties;
                androidx.fragment.app.uff9e_2 childFragmentManager = ((DevicesFragment) target).getChildFragmentManager();
                Checks.checkExpressionNotNull(childFragmentManager, "getChildFragmentManager(...)");
                // Before any event is handled, the dialog tagged with ProgressDialogFragment's
                // class name is looked up and, if present, passed to ˈ.
                androidx.fragment.app.u640_2 taggedFragment = childFragmentManager.ʽʽ(ProgressDialogFragment.class.getName());
                BaseDialogFragment progressDialog = taggedFragment instanceof BaseDialogFragment ? (BaseDialogFragment) taggedFragment : null;
                if (progressDialog != null) {
                    progressDialog.ˈ(true, false);
                }
                if (accountEvent instanceof DevicesRetrievedEvent) {
                    DevicesRetrievedEvent event = (DevicesRetrievedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    // Each event is handled the same way: an exception goes to handleError, and
                    // only without one is the error text or the success path used.
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        // The order flag and device list are stored before refreshUi so the
                        // refresh sees them. An error text is still shown after a successful
                        // update.
                        AppSettings.setHasValidOrder(event.hasValidOrder);
                        ((DevicesFragment) target).getDeviceStorage().setDevices(((DevicesRetrievedEvent) accountEvent).devices);
                        ((DevicesFragment) target).refreshUi(false);
                        String str = ((DevicesRetrievedEvent) accountEvent).error;
                        if (str != null && str.length() > 0) {
                            MessageDialogs.show(((DevicesFragment) target).getContext(), ((DevicesRetrievedEvent) accountEvent).error);
                        }
                    }
                } else if (accountEvent instanceof DeviceRenamedEvent) {
                    DeviceRenamedEvent event = (DeviceRenamedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        String str = event.error;
                        if (str == null || str.length() <= 0) {
                            // Replaces the first stored device with this object id by a renamed copy.
                            DeviceStorage storage = ((DevicesFragment) target).getDeviceStorage();
                            String objectId = event.objectId;
                            Checks.checkParameterNotNull(objectId, "objectId");
                            String name = event.name;
                            Checks.checkParameterNotNull(name, "name");
                            List devices = storage.devices;
                            // index turns negative only after int overflow, and that case throws
                            // instead of writing at a wrong position.
                            int index = 0;
                            for (Object item : devices) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ListHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                Device device = (Device) item;
                                // Only the first device with a matching id is replaced, and
                                // storage is saved only then. If no id matches, nothing is saved.
                                if (Checks.areEqual(device.objectId, objectId)) {
                                    // The copy keeps the device's objectId and takes only the new
                                    // name.
                                    devices.set(index, device.copy(device.objectId, name));
                                    storage.save();
                                    return;
                                }
                                index = nextIndex;
                            }
                        } else {
                            MessageDialogs.show(((DevicesFragment) target).getContext(), str);
                        }
                    }
                } else if (accountEvent instanceof DeviceRemovedEvent) {
                    DeviceRemovedEvent event = (DeviceRemovedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        String str = event.error;
                        if (str != null && str.length() > 0) {
                            MessageDialogs.show(((DevicesFragment) target).getContext(), ((DeviceRemovedEvent) accountEvent).error);
                        } else {
                            // Drops every stored device with this object id.
                            DeviceStorage storage = ((DevicesFragment) target).getDeviceStorage();
                            String objectId = event.objectId;
                            Checks.checkParameterNotNull(objectId, "objectId");
                            List devices = storage.devices;
                            Checks.checkParameterNotNull(devices, "<this>");
                            // Lists without random access remove matches through their iterator.
                            // Random-access lists are compacted in place instead.
                            if (!(devices instanceof RandomAccess)) {
                                // A list that is read-only and not mutable is rejected with a cast
                                // exception before any removal.
                                if (devices instanceof ReadOnlyMarker && !(devices instanceof MutableIterableMarker)) {
                                    TypeChecks.throwCastException(devices, "kotlin.collections.MutableIterable");
                                    throw null;
                                }
                                Iterable iterable;
                                try {
                                    iterable = (Iterable) devices;
                                } catch (ClassCastException e) {
                                    Checks.sanitizeStackTrace(e, TypeChecks.class.getName());
                                    throw e;
                                }
                                Iterator iterator = iterable.iterator();
                                while (iterator.hasNext()) {
                                    Device device = (Device) iterator.next();
                                    Checks.checkParameterNotNull(device, "it");
                                    if (Checks.areEqual(device.objectId, objectId)) {
                                        iterator.remove();
                                    }
                                }
                            } else {
                                // kept counts the surviving devices, and each survivor is moved to
                                // index kept. Example: ids [A,B,A,C] with A removed gives B at 0
                                // and C at 1, so kept is 2.
                                int kept = 0;
                                IntStepIterator indices = new IntStepRange(0, ListHelpers.lastIndex(devices), 1).iterator();
                                while (indices.hasNext) {
                                    int index = indices.nextInt();
                                    Object item = devices.get(index);
                                    Device device = (Device) item;
                                    Checks.checkParameterNotNull(device, "it");
                                    if (Checks.areEqual(device.objectId, objectId)) {
                                        continue;
                                    }
                                    if (kept != index) {
                                        devices.set(kept, item);
                                    }
                                    kept++;
                                }
                                // Trims the leftover tail from the last index down to kept. In the
                                // example above, indices 3 and then 2 are removed.
                                if (kept < devices.size()) {
                                    int last = ListHelpers.lastIndex(devices);
                                    if (kept <= last) {
                                        while (true) {
                                            devices.remove(last);
                                            if (last == kept) {
                                                break;
                                            }
                                            last--;
                                        }
                                    }
                                }
                            }
                            // Saved even when no device matched.
                            storage.save();
                        }
                    }
                } else if (accountEvent instanceof PurchaseProcessedEvent) {
                    // Without a logged-in user the purchase is not sent at all.
                    if (ParseUser.getCurrentUser() != null) {
                        DevicesFragment devicesFragment = (DevicesFragment) target;
                        androidx.fragment.app.uff9e_2 fragmentManager = devicesFragment.getChildFragmentManager();
                        Checks.checkExpressionNotNull(fragmentManager, "getChildFragmentManager(...)");
                        com.google.android.gms.internal.play_billing.u2bdu2bd_2.ﹶ(fragmentManager, ProgressDialogFragment.class, null);
                        DevicesViewModel viewModel = devicesFragment.getViewModel();
                        PurchaseInfo purchase = ((PurchaseProcessedEvent) accountEvent).purchase;
                        Checks.checkParameterNotNull(purchase, "purchase");
                        DevicesViewModelCallback callback = new DevicesViewModelCallback(0, viewModel);
                        String[] table = StringTable.parts;
                        String orderIdLabel = StringTable.decode(-70514405573426L, table);
                        String orderId = purchase.orderId;
                        Checks.checkParameterNotNull(orderId, orderIdLabel);
                        String productIdLabel = StringTable.decode(-70591714984754L, table);
                        String productId = purchase.productId;
                        Checks.checkParameterNotNull(productId, productIdLabel);
                        String purchaseTokenLabel = StringTable.decode(-70694794199858L, table);
                        String purchaseToken = purchase.purchaseToken;
                        Checks.checkParameterNotNull(purchaseToken, purchaseTokenLabel);
                        StringTable.decode(-70651844526898L, table);
                        // Parameters for the cloud function. The keys come from StringTable, and
                        // the fourth entry is always sent as null.
                        Map params = MapHelpers.mapOf(
                                new KeyValuePair(StringTable.decode(-70750628774706L, table), orderId),
                                new KeyValuePair(StringTable.decode(-70827938186034L, table), purchase.purchaseTime),
                                new KeyValuePair(StringTable.decode(-70806463349554L, table), productId),
                                new KeyValuePair(StringTable.decode(-70909542564658L, table), null),
                                new KeyValuePair(StringTable.decode(-70982557008690L, table), purchaseToken),
                                new KeyValuePair(StringTable.decode(-70939607335730L, table), Billing.status.code),
                                new KeyValuePair(StringTable.decode(-71042686550834L, table), AppProvider.get().getPackageName()));
                        // The result reaches the view model through DevicesViewModelCallback with
                        // kind 0.
                        ParseCloud.callFunctionInBackground(StringTable.decode(-71094226158386L, table), params, new CloudCallback(callback, 0));
                    }
                } else if (accountEvent instanceof OrderSavedEvent) {
                    OrderSavedEvent event = (OrderSavedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        String str = event.error;
                        if (str == null || str.length() <= 0) {
                            // A saved order only sets the flag and refreshes. The device list
                            // stays as it is.
                            AppSettings.setHasValidOrder(true);
                            ((DevicesFragment) target).refreshUi(false);
                        } else {
                            MessageDialogs.show(((DevicesFragment) target).getContext(), ((OrderSavedEvent) accountEvent).error);
                        }
                    }
                } else if (accountEvent instanceof LoggedOutEvent) {
                    ParseException paramParseException = ((LoggedOutEvent) accountEvent).exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        ((DevicesFragment) target).getDeviceStorage().setDevices(null);
                        AppSettings.setHasValidOrder(false);
                        ((DevicesFragment) target).refreshUi(false);
                    }
                } else if (accountEvent instanceof AccountDeletedEvent) {
                    String str2 = "";
                    AccountDeletedEvent event = (AccountDeletedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        DevicesFragment fragment = (DevicesFragment) target;
                        Integer errorCode = ((AccountDeletedEvent) accountEvent).errorCode;
                        // errorCode 0 leaves str2 empty, meaning success. Code 2 selects the
                        // premium message, and null or any other code selects the generic error.
                        if (errorCode == null || errorCode.intValue() != 0) {
                            if (errorCode == null || errorCode.intValue() != 2) {
                                str2 = fragment.getString(R.string.devices_delete_account_error);
                                Checks.checkExpressionNotNull(str2, "getString(...)");
                            } else {
                                str2 = fragment.getString(R.string.devices_delete_account_premium);
                                Checks.checkExpressionNotNull(str2, "getString(...)");
                            }
                        }
                        // An empty message is the success path: log out locally, clear devices and
                        // the order flag, then refresh.
                        if (str2.length() == 0) {
                            ParseUser.logOut();
                            ((DevicesFragment) target).getDeviceStorage().setDevices(null);
                            AppSettings.setHasValidOrder(false);
                            ((DevicesFragment) target).refreshUi(false);
                            Context context = ((DevicesFragment) target).getContext();
                            // With no context the toast is skipped. Duration 1 is
                            // Toast.LENGTH_LONG.
                            if (context != null) {
                                Toast.makeText(context, R.string.devices_account_deleted, 1).show();
                                return;
                            }
                            return;
                        }
                        MessageDialogs.show(((DevicesFragment) target).getContext(), str2);
                    }
                }
                return;
            }
            // Non-zero kinds only forward the value to the target function.
            default:
                ((SingleArgFunction) target).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Observers are compared through toFunction rather than by identity.
                if (!(obj instanceof androidx.lifecycle.u1d35u1d35_2) || !(obj instanceof DevicesEventObserver)) {
                    return false;
                }
                return Checks.areEqual(toFunction(), ((DevicesEventObserver) obj).toFunction());
            default:
                return obj instanceof androidx.lifecycle.u1d35u1d35_2 && (obj instanceof DevicesEventObserver) && Checks.areEqual((SingleArgFunction) target, ((DevicesEventObserver) obj).toFunction());
        }
    }

    /**
     * Kind 0 creates a new reference on every call. equals and hashCode therefore depend on these
     * references comparing by value, not by identity.
     */
    public final FunctionMarker toFunction() {
        switch (kind) {
            case 0:
                return new FunctionReference(1, (DevicesFragment) target, DevicesFragment.class, "processEvent", "processEvent(Lar/zalvilin/companion/ui/devices/DevicesViewModel$Event;)V", 0);
            default:
                return (SingleArgFunction) target;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return toFunction().hashCode();
            default:
                return ((SingleArgFunction) target).hashCode();
        }
    }

    public DevicesEventObserver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }
}
