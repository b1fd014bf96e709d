/*
 * Handles the positive button of the devices screen dialogs by finding the fragment that hosts the
 * dialog and starting the matching work. All branches except purchase first show a
 * ProgressDialogFragment in the host's child fragment manager, then start a Parse cloud call or
 * logout whose callback reports to the host's DevicesViewModel. If the dialog's parent is not of
 * the expected type, the click does nothing. The purchase branch checks network state and a
 * click-time throttle shared through DialogHelper before handing off to BillingLauncher.
 */
package app.devices;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ar.zalvilin.companion.R;
import ar.zalvilin.companion.data.Device;
import ar.zalvilin.companion.data.DeviceStorage;

import billing.BillingLauncher;
import billing.LaunchPurchaseTask;

import cloud.ParseFunctionCallback;
import app.cloud.CloudFunctionCallback;

import app.util.DialogHelper;
import com.parse.ParseCloud;
import com.parse.ParseUser;

import ar.zalvilin.companion.CompanionApplication;

import progress.ProgressDialogFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import strings.StringPool;

import androidx.fragment.app.DialogFragment;

import androidx.core.content.ContextCompat;

/**
 * One listener shared by several dialogs. type picks the branch and the dialog class target is
 * cast to: 0 purchase, 1 delete account, 2 logout, 3 remove device, anything else rename. A target of
 * another class throws ClassCastException.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
   // selects which dialog's positive action runs
   public final int type;
   /**
    * The dialog whose button fired; its lazily read arguments and its parent fragment supply every
    * input the branches use.
    */
   public final DialogFragment target;

   public DialogClickListener(DialogFragment target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * The which argument is ignored; only type decides the action.
    */
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.type) {
         case 0: {
            DisclaimerDialog dialog = (DisclaimerDialog) this.target;
            // A null or differently typed parent leaves fragment null, and the click is dropped
            // without feedback.
            Fragment parentFragment = dialog.getParentFragment();
            DevicesFragment fragment = null;
            if (parentFragment instanceof DevicesFragment) {
               fragment = (DevicesFragment) parentFragment;
            }
            if (fragment != null) {
               // The flag from the dialog's arguments is passed unchanged as the first argument of
               // LaunchPurchaseTask.
               boolean subscription = ((SubsVsInAppArgs) dialog.argsLazy.getValue()).subsVsInApp;
               // Connectivity is looked up through the application instance rather than the
               // fragment context; a missing manager is treated like no connection and falls
               // through to the toast.
               ConnectivityManager manager = (ConnectivityManager) ContextCompat.getSystemService(
                     CompanionApplication.instance, ConnectivityManager.class);
               if (manager != null) {
                  NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                  if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                     long currentTimeMillis = System.currentTimeMillis();
                     // A stored time later than now is replaced by 0, so the click is accepted.
                     // Example: last 5000 and now 5800 gives 800, which is dropped; now 6200 gives
                     // 1200, which is accepted and stored.
                     long lastClickTime = DialogHelper.lastClickTime;
                     // ignore repeated clicks within one second
                     if (currentTimeMillis - (lastClickTime > currentTimeMillis ? 0L : lastClickTime) > 1000) {
                        // The time is stored before launching, so a second tap during the launch
                        // falls inside the one-second window.
                        DialogHelper.lastClickTime = currentTimeMillis;
                        FragmentActivity activity = fragment.requireActivity();
                        BillingLauncher.launch(true, new LaunchPurchaseTask(subscription, activity, 0));
                     }
                     // Returns whether or not the click was throttled, so the toast below is shown
                     // only when no connected network is found.
                     return;
                  }
               }
               // Reached when the manager is null or the active network is missing or
               // disconnected; the toast is skipped if the fragment has no context.
               Context context = fragment.getContext();
               if (context != null) {
                  Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
               }
            }
            return;
         }
         case 1: {
            Fragment dialog = (DeleteAccountDialog) this.target;
            Fragment parentFragment = dialog.getParentFragment();
            DevicesFragment fragment;
            if (parentFragment instanceof DevicesFragment) {
               fragment = (DevicesFragment) parentFragment;
            } else {
               fragment = null;
            }
            if (fragment != null) {
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               // Progress is shown before the cloud call starts, so it is already on screen when
               // the callback runs.
               DialogHelper.showDialog(childFragmentManager, ProgressDialogFragment.class, null);
               DevicesViewModel viewModel = fragment.getViewModel();
               AccountDeleteHandler handler = new AccountDeleteHandler(viewModel);
               String[] pool = StringPool.table;
               // This cloud function gets an empty parameter map; its outcome reaches the view
               // model through AccountDeleteHandler wrapped in CloudFunctionCallback.
               ParseCloud.callFunctionInBackground(StringPool.decode(-71184420471602L, pool),
                     MapsKt.emptyMap(), new CloudFunctionCallback(handler, 1));
            }
            return;
         }
         case 2: {
            Fragment dialog = (LogoutDialog) this.target;
            Fragment parentFragment = dialog.getParentFragment();
            DevicesFragment fragment = null;
            if (parentFragment instanceof DevicesFragment) {
               fragment = (DevicesFragment) parentFragment;
            }
            if (fragment != null) {
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               DialogHelper.showProgressDialog(childFragmentManager);
               DevicesViewModel viewModel = fragment.getViewModel();
               // Logout runs in the background after the progress dialog is shown. Its result goes
               // to the view model through DevicesViewModelCallback.
               ParseUser.logOutInBackground(new DevicesViewModelCallback(1, viewModel));
            }
            return;
         }
         case 3: {
            RemoveDeviceDialog dialog = (RemoveDeviceDialog) this.target;
            Fragment parentFragment = dialog.getParentFragment();
            DevicesFragment fragment;
            if (parentFragment instanceof DevicesFragment) {
               fragment = (DevicesFragment) parentFragment;
            } else {
               fragment = null;
            }
            if (fragment != null) {
               // The objectId comes from the dialog's arguments and is both sent to the cloud
               // function and handed to RequestCallback with the view model.
               String objectId = ((DeviceArgs) dialog.argsLazy.getValue()).objectId;
               FragmentManager childFragmentManager = fragment.getChildFragmentManager();
               DialogHelper.showDialog(childFragmentManager, ProgressDialogFragment.class, null);
               DevicesViewModel viewModel = fragment.getViewModel();
               RequestCallback handler = new RequestCallback(viewModel, objectId);
               String[] pool = StringPool.table;
               String objectIdKey = StringPool.decode(-72472910660402L, pool);
               // The single parameter maps a key from StringPool to the device's objectId.
               Map params = MapsKt.mapOf(new Pair<>(objectIdKey, objectId));
               ParseCloud.callFunctionInBackground(StringPool.decode(-72434255954738L, pool), params,
                     new ParseFunctionCallback(handler, 1));
            }
            return;
         }
         default: {
            RenameDeviceDialogFragment dialog = (RenameDeviceDialogFragment) this.target;
            Fragment parentFragment = dialog.getParentFragment();
            ListUpdateListener listener;
            // This branch only needs the parent to implement ListUpdateListener to proceed, but it
            // later casts the parent to DevicesFragment, which throws ClassCastException for any
            // other implementer.
            if (parentFragment instanceof ListUpdateListener) {
               listener = (ListUpdateListener) parentFragment;
            } else {
               listener = null;
            }
            if (listener != null) {
               Lazy args = dialog.argsLazy;
               String objectId = ((RenameArgs) args.getValue()).objectId;
               String currentName = ((RenameArgs) args.getValue()).currentName;
               // The typed name is trimmed before any comparison, so "  Den " becomes "Den".
               String newName = StringsKt.trim(
                     (CharSequence) String.valueOf(dialog.getBinding().etDeviceName.getText())).toString();
               DevicesFragment fragment = (DevicesFragment) listener;
               // Submitting a name equal to the current one after trimming does nothing: no
               // progress, no request, no toast.
               if (!Intrinsics.areEqual(currentName, newName)) {
                  DeviceStorage storage = fragment.getDeviceStorage();
                  Iterable devices = (Iterable) storage.devices;
                  // the new name must not be used by another device
                  boolean nameTaken = false;
                  // An empty collection skips the scan; the match is exact and case-sensitive, so
                  // "den" does not clash with an existing "Den".
                  if (!(devices instanceof Collection) || !((Collection) devices).isEmpty()) {
                     Iterator iterator = devices.iterator();
                     while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Device) iterator.next()).name, newName)) {
                           nameTaken = true;
                           break;
                        }
                     }
                  }
                  if (nameTaken) {
                     Context context = fragment.getContext();
                     if (context != null) {
                        Toast.makeText(context, R.string.devices_device_name_not_unique, Toast.LENGTH_LONG).show();
                     }
                  } else {
                     // Reached only for a changed name that no stored device uses.
                     FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                     DialogHelper.showDialog(childFragmentManager, ProgressDialogFragment.class, null);
                     DevicesViewModel viewModel = fragment.getViewModel();
                     DeviceRenamedHandler handler = new DeviceRenamedHandler(viewModel, objectId, newName);
                     String[] pool = StringPool.table;
                     String objectIdKey = StringPool.decode(-70389851521842L, pool);
                     Pair objectIdParam = new Pair<>(objectIdKey, objectId);
                     String nameKey = StringPool.decode(-70454276031282L, pool);
                     // The request carries two parameters, the device objectId and the trimmed new
                     // name, each under a key from StringPool; the same two values go into
                     // DeviceRenamedHandler.
                     Map params = MapsKt.mapOf(objectIdParam, new Pair<>(nameKey, newName));
                     ParseCloud.callFunctionInBackground(StringPool.decode(-70467160933170L, pool), params,
                           new ParseFunctionCallback(handler, 2));
                  }
               }
            }
            return;
         }
      }
   }
}
