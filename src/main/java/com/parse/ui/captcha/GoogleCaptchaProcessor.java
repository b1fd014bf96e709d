/*
 * Runs a captcha check through the Play services captcha client and reports the outcome to a
 * CaptchaProcessor.Callback. verifyWithCaptcha builds a client for the activity, queues a verify
 * request on the API manager's handler, and attaches success and failure listeners that run on the
 * main-thread executor and are registered with the activity. handleResult and handleFailure turn a
 * finished verification into callback calls: a non-empty token becomes onSuccess with a fixed
 * prefix, anything else becomes onFailure.
 */
package com.parse.ui.captcha;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.Api;

import java.util.concurrent.Executor;

import availability.ServiceAvailability;
import availability.ServiceVersion;

import apiclient.ApiClient;
import apiclient.ApiSettings;

import apimanager.ApiCall;
import apimanager.ApiCallTask;
import apimanager.ApiClientWrapper;
import apimanager.ApiManager;

import apicommon.Checks;
import apicommon.ResultConverter;
import apicommon.TaskStatusListener;

import recaptcha.VerifyRequest;
import recaptcha.VerifyResult;

import captchaapi.CaptchaApi;
import captchaapi.CaptchaClient;
import captchaapi.CaptchaResponse;
import captchaapi.CaptchaToken;

import tasks.ActivityListenerRegistry;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskSource;

import executors.MainThreadExecutor;

import listenerqueue.ListenerQueue;

import exceptionmapping.ExceptionMapper;

import captchalisteners.CaptchaResultListener;

public class GoogleCaptchaProcessor implements CaptchaProcessor {
    /**
     * Only status 0 from the availability check counts as available.
     */
    public static boolean isAvailable(Context context) {
        return ServiceAvailability.instance.availabilityStatus(context, ServiceVersion.versionCode) == 0;
    }

    /**
     * Succeeds only when the result holds a token object whose token string is non-null and
     * non-empty; a missing token object or an empty string both lead to onFailure.
     */
    private static void onResult(Callback callback, CaptchaResponse task) {
        CaptchaToken response = ((VerifyResult) task.result).response;
        String tokenResult = null;
        if (response != null) {
            tokenResult = response.token;
        }
        if (tokenResult != null && !tokenResult.isEmpty()) {
            // The callback receives this decoded constant prefix joined to the token, not the bare
            // token.
            String prefix = CaptchaStringPool.decode(-178527638894L, CaptchaStringPool.table);
            callback.onSuccess(prefix.concat(tokenResult));
            return;
        }
        callback.onFailure();
    }

    /**
     * Every error, whatever its type, ends as a plain onFailure; the exception itself is not
     * passed on.
     */
    private static void onError(Callback callback, Exception error) {
        callback.onFailure();
    }

    public static void handleFailure(Callback callback, Exception error) {
        onError(callback, error);
    }

    public static void handleResult(Callback callback, CaptchaResponse task) {
        onResult(callback, task);
    }

    @Override
    public void verifyWithCaptcha(final Activity activity, final Callback callback) {
        ExceptionMapper exceptionMapper = new ExceptionMapper(13);
        Looper mainLooper = activity.getMainLooper();
        Checks.checkNotNull(mainLooper, "Looper must not be null.");
        ApiSettings settings = new ApiSettings(exceptionMapper, mainLooper);
        Api api = CaptchaApi.api;
        ApiClient captchaClient = new CaptchaClient(activity, activity, api, null, settings);
        // The site key comes from the string pool; an empty result stops here with
        // IllegalArgumentException before any request is queued.
        String captchaSite = CaptchaStringPool.decode(-2433979758L, CaptchaStringPool.table);
        if (TextUtils.isEmpty(captchaSite)) {
            throw new IllegalArgumentException("Null or empty site key in verifyWithRecaptcha");
        }
        ApiClientWrapper clientWrapper = captchaClient.clientWrapper;
        VerifyRequest request = new VerifyRequest(clientWrapper, captchaSite);
        ApiClient apiClient = clientWrapper.api;
        // Once set, deliverImmediately stays true; otherwise it takes the current
        // inResultTransform flag from BasePendingResult.
        request.deliverImmediately = request.deliverImmediately || (Boolean) BasePendingResult.inResultTransform.get();

        // Queue the verify call on the API manager's handler.
        ApiManager manager = apiClient.manager;
        ApiCallTask callTask = new ApiCallTask(request);
        int callId = manager.callCounter.get();
        ApiCall call = new ApiCall(callTask, callId, apiClient);
        Handler handler = manager.handler;
        // The request is queued as message 4 to the manager's handler, and this method does not
        // wait for it to run.
        handler.sendMessage(handler.obtainMessage(4, call));

        CaptchaResponse response = new CaptchaResponse();
        ResultConverter converter = new ResultConverter(response);
        TaskSource taskSource = new TaskSource();
        // Ties the request's status to the task source through the converter; the listeners below
        // are attached to that source's task.
        request.addStatusListener(new TaskStatusListener(request, taskSource, converter));

        // Deliver success and failure to the callback on the main thread, bound to the activity.
        CaptchaResultListener successListener = new CaptchaResultListener(callback);
        PendingTask task = taskSource.task;
        MainThreadExecutor executor = MainExecutors.mainThread;
        // Both listeners wrap the same callback and use the main-thread executor; each entry is
        // also registered with the activity's listener registry.
        ListenerEntry successEntry = new ListenerEntry((Executor) executor, (SuccessListener) successListener);
        ListenerQueue listenerQueue = task.listenerQueue;
        listenerQueue.add(successEntry);
        ActivityListenerRegistry.forActivity(activity).register(successEntry);
        task.flushListeners();
        CaptchaResultListener failureListener = new CaptchaResultListener(callback);
        ListenerEntry failureEntry = new ListenerEntry((Executor) executor, (FailureListener) failureListener);
        listenerQueue.add(failureEntry);
        ActivityListenerRegistry.forActivity(activity).register(failureEntry);
        task.flushListeners();
    }
}
