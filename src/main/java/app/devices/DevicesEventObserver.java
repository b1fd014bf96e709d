/*
 * Observer that reacts to values pushed through androidx.lifecycle, in one of two modes chosen by
 * kind. With kind 0 the target is a DevicesFragment and each value is an account event: the
 * progress dialog is dismissed first, then the event's subtype decides whether device storage, the
 * valid-order flag in AppPrefs, the user session or a cloud call changes, followed by a UI
 * refresh, an error dialog or a toast. For every event type that carries a ParseException, a
 * non-null one goes to handleError and nothing else happens. Any other kind simply passes each
 * value to a Function1. Equality and hashing both go through toFunction, so they agree in both
 * modes.
 */
package app.devices;

import android.content.Context;
import android.widget.Toast;

import app.util.DialogHelper;
import ar.zalvilin.companion.R;
import ar.zalvilin.companion.data.Device;
import ar.zalvilin.companion.data.DeviceStorage;

import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;

import androidx.fragment.app.DialogFragment;
import ar.zalvilin.companion.CompanionApplication;
import app.billing.Billing;
import billing.StorePurchase;
import cloud.ParseFunctionCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Pair;
import kotlin.jvm.internal.markers.KMutableIterable;
import kotlin.jvm.internal.markers.KMappedMarker;
import messages.MessageDialogs;
import progress.ProgressDialogFragment;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.TypeIntrinsics;
import app.prefs.AppPrefs;
import strings.StringPool;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Kind 0 handles account events for a DevicesFragment target. Any other kind forwards each value
 * to a Function1 target.
 */
public final class DevicesEventObserver implements androidx.lifecycle.Observer {
    /**
     * Chooses the mode for every method: 0 expects target to be a DevicesFragment, anything else a
     * Function1. The constructor does not check the pair, so a mismatched target fails with
     * ClassCastException on first use.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                // With kind 0 every value must be a non-null AccountEvent; other values fail here.
                AccountEvent accountEvent = (AccountEvent) obj;
                Intrinsics.checkNotNullParameter(accountEvent, "p0");
                // The progress dialog lives among the target fragment's child fragments.
                androidx.fragment.app.FragmentManager childFragmentManager = ((DevicesFragment) target).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Before any event is handled, the dialog tagged with ProgressDialogFragment's
                // class name is looked up and, if present, dismissed.
                androidx.fragment.app.Fragment taggedFragment = childFragmentManager.findFragmentByTag(ProgressDialogFragment.class.getName());
                // Only a DialogFragment under that tag is dismissed; dismissAllowingStateLoss
                // avoids a failure when the fragment's state has already been saved.
                DialogFragment progressDialog = taggedFragment instanceof DialogFragment ? (DialogFragment) taggedFragment : null;
                if (progressDialog != null) {
                    progressDialog.dismissAllowingStateLoss();
                }
                // Subtypes are tested in turn; an AccountEvent of none of these types only has its
                // progress dialog dismissed.
                if (accountEvent instanceof DevicesRetrievedEvent) {
                    DevicesRetrievedEvent event = (DevicesRetrievedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        // On success the order flag and device list are stored before refreshUi,
                        // so the refresh sees them. A non-empty error string is shown afterwards,
                        // yet the returned devices are still applied.
                        AppPrefs.setHasValidOrder(event.hasValidOrder);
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
                        // A null or empty error string lets the local copy be updated; otherwise
                        // only the message is shown and storage is untouched.
                        if (str == null || str.length() <= 0) {
                            // Replaces the first stored device with this object id by a renamed copy.
                            DeviceStorage storage = ((DevicesFragment) target).getDeviceStorage();
                            String objectId = event.objectId;
                            Intrinsics.checkNotNullParameter(objectId, "objectId");
                            String name = event.name;
                            Intrinsics.checkNotNullParameter(name, "name");
                            // The loop walks storage.devices itself, so the change is made in
                            // place on the stored list.
                            List devices = storage.devices;
                            int index = 0;
                            for (Object item : devices) {
                                int nextIndex = index + 1;
                                // index turns negative only after more than Integer.MAX_VALUE
                                // items, and then the overflow helper throws.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Device device = (Device) item;
                                if (Intrinsics.areEqual(device.objectId, objectId)) {
                                    // Example: with devices [A named Old, B] and an event for A
                                    // named New, index 0 matches, the list becomes [A named New,
                                    // B], storage is saved and onChanged returns. When no device
                                    // matches, nothing is saved.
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
                            Intrinsics.checkNotNullParameter(objectId, "objectId");
                            List devices = storage.devices;
                            Intrinsics.checkNotNullParameter(devices, "<this>");
                            // Lists without fast indexed access are filtered through their
                            // iterator's remove. A list marked as a read-only Kotlin collection is
                            // rejected with ClassCastException first.
                            if (!(devices instanceof RandomAccess)) {
                                if (devices instanceof KMappedMarker && !(devices instanceof KMutableIterable)) {
                                    TypeIntrinsics.throwCce(devices, "kotlin.collections.MutableIterable");
                                    throw null;
                                }
                                Iterable iterable;
                                try {
                                    iterable = (Iterable) devices;
                                } catch (ClassCastException e) {
                                    TypeIntrinsics.throwCce(e);
                                    throw e;
                                }
                                Iterator iterator = iterable.iterator();
                                while (iterator.hasNext()) {
                                    Device device = (Device) iterator.next();
                                    Intrinsics.checkNotNullParameter(device, "it");
                                    if (Intrinsics.areEqual(device.objectId, objectId)) {
                                        iterator.remove();
                                    }
                                }
                            } else {
                                // Indexed lists are compacted in place: each kept device is moved
                                // down to position kept, then the tail is cut off. Example:
                                // removing A from [A, B, A, C] moves B to 0 and C to 1, so kept
                                // ends at 2.
                                int kept = 0;
                                // For an empty list the last index is -1, the range 0..-1 is empty
                                // and nothing moves.
                                IntIterator indices = new IntProgression(0, CollectionsKt.getLastIndex(devices), 1).iterator();
                                while (indices.hasNext()) {
                                    int index = indices.nextInt();
                                    Object item = devices.get(index);
                                    Device device = (Device) item;
                                    Intrinsics.checkNotNullParameter(device, "it");
                                    if (Intrinsics.areEqual(device.objectId, objectId)) {
                                        continue;
                                    }
                                    if (kept != index) {
                                        devices.set(kept, item);
                                    }
                                    kept++;
                                }
                                // Removing from the last index down to kept avoids shifting
                                // elements; in the example indices 3 then 2 go, leaving [B, C].
                                if (kept < devices.size()) {
                                    int last = CollectionsKt.getLastIndex(devices);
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
                            // Storage is saved even when no device matched the id.
                            storage.save();
                        }
                    }
                } else if (accountEvent instanceof PurchaseProcessedEvent) {
                    // Ignored when no user is logged in; the progress dialog was already dismissed
                    // above, so nothing visible happens.
                    if (ParseUser.getCurrentUser() != null) {
                        DevicesFragment devicesFragment = (DevicesFragment) target;
                        androidx.fragment.app.FragmentManager fragmentManager = devicesFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                        // A progress dialog is shown before the cloud call starts.
                        DialogHelper.showDialog(fragmentManager, ProgressDialogFragment.class, null);
                        DevicesViewModel viewModel = devicesFragment.getViewModel();
                        StorePurchase purchase = ((PurchaseProcessedEvent) accountEvent).purchase;
                        Intrinsics.checkNotNullParameter(purchase, "purchase");
                        // The cloud result goes to this DevicesViewModelCallback, kind 0, bound to
                        // the fragment's view model and wrapped below in a ParseFunctionCallback.
                        DevicesViewModelCallback callback = new DevicesViewModelCallback(0, viewModel);
                        String[] table = StringPool.table;
                        String orderIdLabel = StringPool.decode(-70514405573426L, table);
                        String orderId = purchase.orderId;
                        // Order id, product id and purchase token are each checked for null before
                        // use; a null one throws with the pooled label as the parameter name.
                        Intrinsics.checkNotNullParameter(orderId, orderIdLabel);
                        String productIdLabel = StringPool.decode(-70591714984754L, table);
                        String productId = purchase.productId;
                        Intrinsics.checkNotNullParameter(productId, productIdLabel);
                        String purchaseTokenLabel = StringPool.decode(-70694794199858L, table);
                        String purchaseToken = purchase.purchaseToken;
                        Intrinsics.checkNotNullParameter(purchaseToken, purchaseTokenLabel);
                        // Parameters for the cloud function. The keys come from StringPool, and
                        // the fourth entry is always sent as null.
                        Map params = MapsKt.mapOf(
                                new Pair(StringPool.decode(-70750628774706L, table), orderId),
                                new Pair(StringPool.decode(-70827938186034L, table), purchase.purchaseTime),
                                new Pair(StringPool.decode(-70806463349554L, table), productId),
                                new Pair(StringPool.decode(-70909542564658L, table), null),
                                new Pair(StringPool.decode(-70982557008690L, table), purchaseToken),
                                new Pair(StringPool.decode(-70939607335730L, table), Billing.store.code),
                                new Pair(StringPool.decode(-71042686550834L, table), CompanionApplication.instance.getPackageName()));
                        // The function name is also read from StringPool. The call runs in the
                        // background through ParseCloud and reports to the callback instead of
                        // blocking this observer.
                        ParseCloud.callFunctionInBackground(StringPool.decode(-71094226158386L, table), params, new ParseFunctionCallback(callback, 0));
                    }
                } else if (accountEvent instanceof OrderSavedEvent) {
                    OrderSavedEvent event = (OrderSavedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        String str = event.error;
                        if (str == null || str.length() <= 0) {
                            // A successful save sets the valid-order flag to true and refreshes;
                            // the device list is left as it is.
                            AppPrefs.setHasValidOrder(true);
                            ((DevicesFragment) target).refreshUi(false);
                        } else {
                            MessageDialogs.show(((DevicesFragment) target).getContext(), ((OrderSavedEvent) accountEvent).error);
                        }
                    }
                } else if (accountEvent instanceof LoggedOutEvent) {
                    // On success the stored devices are cleared and the order flag is reset before
                    // the refresh.
                    ParseException paramParseException = ((LoggedOutEvent) accountEvent).exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        ((DevicesFragment) target).getDeviceStorage().setDevices(null);
                        AppPrefs.setHasValidOrder(false);
                        ((DevicesFragment) target).refreshUi(false);
                    }
                } else if (accountEvent instanceof AccountDeletedEvent) {
                    // Example: errorCode 2 puts the premium text here, a dialog shows it, and the
                    // user stays logged in with devices intact.
                    String message = "";
                    AccountDeletedEvent event = (AccountDeletedEvent) accountEvent;
                    ParseException paramParseException = event.exception;
                    if (paramParseException != null) {
                        ((DevicesFragment) target).handleError(paramParseException);
                    } else {
                        DevicesFragment fragment = (DevicesFragment) target;
                        Integer errorCode = ((AccountDeletedEvent) accountEvent).errorCode;
                        // errorCode 0 leaves message empty, meaning success. Code 2 selects the
                        // premium message, and null or any other code selects the generic error.
                        if (errorCode == null || errorCode.intValue() != 0) {
                            if (errorCode == null || errorCode.intValue() != 2) {
                                message = fragment.getString(R.string.devices_delete_account_error);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            } else {
                                message = fragment.getString(R.string.devices_delete_account_premium);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            }
                        }
                        if (message.length() == 0) {
                            // The session ends first, then local devices and the order flag are
                            // cleared as on logout, before the refresh.
                            ParseUser.logOut();
                            ((DevicesFragment) target).getDeviceStorage().setDevices(null);
                            AppPrefs.setHasValidOrder(false);
                            ((DevicesFragment) target).refreshUi(false);
                            Context context = ((DevicesFragment) target).getContext();
                            // With no context the toast is skipped.
                            if (context != null) {
                                // A long toast confirms the deletion; returning here skips the
                                // error dialog below.
                                Toast.makeText(context, R.string.devices_account_deleted, Toast.LENGTH_LONG).show();
                                return;
                            }
                            return;
                        }
                        // Reached for a null or non-zero errorCode, showing the chosen message
                        // while local account state stays as it is.
                        MessageDialogs.show(((DevicesFragment) target).getContext(), message);
                    }
                }
                return;
            }
            default:
                ((Function1) target).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Equal only to another DevicesEventObserver whose toFunction result equals this
                // one's, compared with Intrinsics.areEqual.
                if (!(obj instanceof androidx.lifecycle.Observer) || !(obj instanceof DevicesEventObserver)) {
                    return false;
                }
                return Intrinsics.areEqual(toFunction(), ((DevicesEventObserver) obj).toFunction());
            default:
                // Other kinds compare the wrapped Function1 with the other observer's toFunction
                // result, which for a kind-0 observer is a function reference rather than its
                // fragment.
                return obj instanceof androidx.lifecycle.Observer && (obj instanceof DevicesEventObserver) && Intrinsics.areEqual((Function1) target, ((DevicesEventObserver) obj).toFunction());
        }
    }

    public final Function toFunction() {
        switch (kind) {
            case 0:
                // Each call builds a new reference bound to the fragment's processEvent method, so
                // equality and hashing of kind-0 observers rest on how such references compare,
                // not on identity.
                return new FunctionReferenceImpl(1, (DevicesFragment) target, DevicesFragment.class, "processEvent", "processEvent(Lar/zalvilin/companion/ui/devices/DevicesViewModel$Event;)V", 0);
            default:
                return (Function1) target;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hashes the same value that equals compares, so equal observers get equal hash
                // codes.
                return toFunction().hashCode();
            default:
                return ((Function1) target).hashCode();
        }
    }

    /**
     * Stores the pair as given; see kind for what target must be.
     */
    public DevicesEventObserver(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }
}
