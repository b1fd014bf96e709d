package com.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import ar.zalvilin.companion.TestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringPool;

/**
 * The server replacement's rules, reached through the calls the app makes (ParseCloud with the
 * app's function names, ParseUser), on the starting data of src/test/resources/server.json.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalParseServerTest {
    private static final long DEVICE_LIST = -72335471706930L;
    private static final long REMOVE = -72434255954738L;
    private static final long REMOVE_OBJECT_ID = -72472910660402L;
    private static final long RENAME = -70467160933170L;
    private static final long RENAME_OBJECT_ID = -70389851521842L;
    private static final long RENAME_NAME = -70454276031282L;
    private static final long DELETE_ACCOUNT = -71184420471602L;
    private static final long SAVE_PURCHASE = -71094226158386L;
    private static final long ORDER_ID = -70750628774706L;
    private static final long PURCHASE_TIME = -70827938186034L;
    private static final long PRODUCT_ID = -70806463349554L;
    private static final long PURCHASE_TOKEN = -70982557008690L;

    /** What a callback received, and whether it ran on the main thread. */
    private static final class Answer {
        boolean done;
        boolean onMainThread;
        Object result;
        ParseException error;

        void set(Object result, ParseException error) {
            this.done = true;
            this.onMainThread = Looper.myLooper() == Looper.getMainLooper();
            this.result = result;
            this.error = error;
        }
    }

    @Before
    public void startServer() {
        Parse.initialize(new Parse.Configuration.Builder(RuntimeEnvironment.getApplication())
                .applicationId("app").clientKey("key").server("http://localhost/parse/").build());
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
        ParseCloud.callFunctionInBackground(key(function), map, (FunctionCallback<Object>) answer::set);
        TestSupport.waitFor(() -> answer.done);
        return answer;
    }

    private static Answer signUp(String username, String password) {
        ParseUser user = new ParseUser();
        user.setUsername(username);
        user.setPassword(password);
        Answer answer = new Answer();
        user.signUpInBackground(e -> answer.set(null, e));
        TestSupport.waitFor(() -> answer.done);
        return answer;
    }

    @Test
    public void deviceListArrivesOnTheMainThreadAsPlainValues() {
        TestSupport.signIn("ana", "secret1");

        Answer answer = call(DEVICE_LIST, -72283932099378L, "ar.zalvilin.companion");

        assertTrue(answer.onMainThread);
        assertNull(answer.error);
        Map<?, ?> result = (Map<?, ?>) answer.result;
        List<?> devices = (List<?>) result.get("devices");
        assertEquals(2, devices.size());
        assertEquals("d1", ((Map<?, ?>) devices.get(0)).get("objectId"));
        assertEquals("Living room", ((Map<?, ?>) devices.get(0)).get("name"));
        assertEquals(Boolean.FALSE, result.get("hasValidOrder"));
    }

    @Test
    public void logInSignUpAndLogOut() {
        assertEquals(ParseException.OBJECT_NOT_FOUND, TestSupport.signIn("ana", "wrong").getCode());
        assertNull(ParseUser.getCurrentUser());
        assertEquals(ParseException.USERNAME_MISSING, TestSupport.signIn("", "secret1").getCode());
        assertEquals(ParseException.PASSWORD_MISSING, signUp("carla", "").error.getCode());
        assertEquals(ParseException.USERNAME_TAKEN, signUp("ana", "other").error.getCode());

        assertNull(signUp("carla", "secret3").error);
        assertEquals("carla", ParseUser.getCurrentUser().getUsername());
        assertTrue(((Map<?, ?>) call(DEVICE_LIST).result).get("devices") instanceof List);

        Answer loggedOut = new Answer();
        ParseUser.logOutInBackground(e -> loggedOut.set(null, e));
        TestSupport.waitFor(() -> loggedOut.done);
        assertNull(loggedOut.error);
        assertNull(ParseUser.getCurrentUser());
        assertNull(TestSupport.signIn("carla", "secret3"));
    }

    @Test
    public void renameAndRemoveOnlyTheCallersDevices() {
        TestSupport.signIn("ana", "secret1");

        assertEquals(Map.of(), call(RENAME, RENAME_OBJECT_ID, "d1", RENAME_NAME, "Hall").result);
        assertTrue(((Map<?, ?>) call(RENAME, RENAME_OBJECT_ID, "d3", RENAME_NAME, "Mine").result).containsKey("error"));
        assertEquals(Map.of(), call(REMOVE, REMOVE_OBJECT_ID, "d2").result);
        assertTrue(((Map<?, ?>) call(REMOVE, REMOVE_OBJECT_ID, "d2").result).containsKey("error"));

        assertEquals(List.of("Hall"), LocalParseServer.get().deviceNames("ana"));
        assertEquals(List.of("Kitchen"), LocalParseServer.get().deviceNames("bruno"));
        assertEquals(ParseException.SCRIPT_ERROR, call(-1L).error.getCode());
    }

    @Test
    public void purchasesAndAccountDeletion() {
        TestSupport.signIn("bruno", "secret2");
        assertEquals(Map.of("errorCode", 2), call(DELETE_ACCOUNT).result);

        TestSupport.signIn("ana", "secret1");
        Answer incomplete = call(SAVE_PURCHASE, ORDER_ID, "GPA.2", PRODUCT_ID, "unlock", PURCHASE_TIME, 1L);
        assertTrue(((Map<?, ?>) incomplete.result).containsKey("error"));
        assertFalse(LocalParseServer.get().hasOrder("ana"));
        assertEquals(Map.of(), call(SAVE_PURCHASE, ORDER_ID, "GPA.2", PRODUCT_ID, "unlock", PURCHASE_TIME, 1L,
                PURCHASE_TOKEN, "token-2").result);
        assertEquals(Boolean.TRUE, ((Map<?, ?>) call(DEVICE_LIST).result).get("hasValidOrder"));

        assertNull(signUp("dora", "secret4").error);
        assertEquals(Map.of("errorCode", 0), call(DELETE_ACCOUNT).result);
        Answer afterDelete = call(DEVICE_LIST);
        assertEquals(ParseException.INVALID_SESSION_TOKEN, afterDelete.error.getCode());
        assertNull(afterDelete.result);
        assertEquals(ParseException.OBJECT_NOT_FOUND, TestSupport.signIn("dora", "secret4").getCode());
    }
}
