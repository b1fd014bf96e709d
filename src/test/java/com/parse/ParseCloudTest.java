/*
 * Makes real cloud calls from the client side and checks that the answer reaches the callback on
 * the main thread as plain maps and lists, and that PLog prints only messages at or above its
 * level. call turns function and parameter ids into keys through StringPool, builds the parameter
 * map and waits on the main looper until Answer.set has run. The PLog test changes a static level
 * by reflection and always restores it, since later tests rely on logging staying silent.
 */
package com.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Log;

import ar.zalvilin.companion.TestSupport;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import strings.StringPool;

/**
 * A cloud call as the app makes it, through the continuations MixedTaskContinuation 16,
 * ContinuationRouter 3 and CallbackContinuation 0, on the data of src/test/resources/server.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseCloudTest {
    /**
     * Id of the device-list function, turned into its key through StringPool.
     */
    private static final long DEVICE_LIST = -72335471706930L;

    /** What a callback received, and whether it ran on the main thread. */
    private static final class Answer {
        /**
         * Each field is written inside set, which runs in the callback; call reads done only after
         * waitFor sees it true.
         */
        boolean done;
        boolean onMainThread;
        Object result;
        ParseException error;

        void set(Object result, ParseException error) {
            this.done = true;
            // The thread is recorded at the moment the callback runs, so a callback run off the
            // main looper makes onMainThread false.
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            this.result = result;
            this.error = error;
        }
    }

    private static String key(long id) {
        return StringPool.decode(id, StringPool.table);
    }

    /** Calls a cloud function; params alternate parameter ids and values. */
    private static Answer call(long function, Object... params) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(key((Long) params[i]), params[i + 1]);
        }
        Answer answer = new Answer();
        // The method reference becomes a FunctionCallback<Object>, so the result reaches the test
        // without its type being checked.
        ParseCloud.callFunctionInBackground(key(function), map, (FunctionCallback<Object>) answer::set);
        TestSupport.waitFor(() -> answer.done);
        return answer;
    }

    @Test
    public void deviceListArrivesOnTheMainThreadAsPlainValues() {
        TestSupport.signIn("ana", "secret1");

        // The one parameter is the app's package name, sent under its own key.
        Answer answer = call(DEVICE_LIST, -72283932099378L, "ar.zalvilin.companion");

        assertTrue(answer.onMainThread);
        assertNull(answer.error);
        Map<?, ?> result = (Map<?, ?>) answer.result;
        List<?> devices = (List<?>) result.get("devices");
        // The user without an order gets two devices in server order and hasValidOrder false.
        assertEquals(2, devices.size());
        assertEquals("d1", ((Map<?, ?>) devices.get(0)).get("objectId"));
        assertEquals("Living room", ((Map<?, ?>) devices.get(0)).get("name"));
        assertEquals(Boolean.FALSE, result.get("hasValidOrder"));
        // PLog's level stays above every level, so the stand-in's log prints nothing.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.tag.equals("LocalParseServer")));
    }

    @Test
    public void plogPrintsEachMessageAtItsOwnLevel() throws Exception {
        // Nothing sets PLog's level, so the test lowers it to DEBUG for this one case.
        Field level = PLog.class.getDeclaredField("logLevel");
        level.setAccessible(true);
        level.setInt(null, Log.DEBUG);
        try {
            PLog.v("PLogTest", "below the level");
            PLog.w("PLogTest", "a warning");
            PLog.e("PLogTest", "an error", new IllegalStateException("cause"));
        } finally {
            level.setInt(null, Integer.MAX_VALUE);
        }

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PLogTest");
        // The verbose message falls below DEBUG and is dropped, leaving only the warning and the
        // error, in that order.
        assertEquals(2, logs.size());
        assertEquals(Log.WARN, logs.get(0).type);
        assertEquals("a warning", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        // An error with a throwable gets its stack trace appended after a newline, which is why it
        // carries the exception's class and message.
        assertTrue(logs.get(1).msg.startsWith("an error\n"));
        assertTrue(logs.get(1).msg.contains("IllegalStateException: cause"));
    }
}
