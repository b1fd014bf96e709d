// Stands in for the Parse server and the app's cloud code (neither can be had): an in-process
// replacement that keeps users, their sessions, devices and paid orders in memory for the run.
package com.parse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import strings.StringPool;

/**
 * An in-memory replacement for Parse Server and the app's cloud functions. Parse Server keeps
 * users and sessions in a database that outlasts the process and stores passwords only as bcrypt
 * hashes. Here, each start replaces all state from the starting file, and logIn compares passwords
 * as plain strings.
 */
public final class LocalParseServer {
    private static final String TAG = "LocalParseServer";

    // The cloud functions and parameter keys, under the names the app sends.
    private static final String DEVICE_LIST = key(-72335471706930L);
    private static final String REMOVE_DEVICE = key(-72434255954738L);
    private static final String REMOVE_OBJECT_ID = key(-72472910660402L);
    private static final String RENAME_DEVICE = key(-70467160933170L);
    private static final String RENAME_OBJECT_ID = key(-70389851521842L);
    private static final String RENAME_NAME = key(-70454276031282L);
    private static final String DELETE_ACCOUNT = key(-71184420471602L);
    private static final String SAVE_PURCHASE = key(-71094226158386L);
    private static final String ORDER_ID = key(-70750628774706L);
    private static final String PURCHASE_TIME = key(-70827938186034L);
    private static final String PRODUCT_ID = key(-70806463349554L);
    private static final String PURCHASE_TOKEN = key(-70982557008690L);

    private static volatile LocalParseServer running = new LocalParseServer();

    private final Map<String, User> users = new HashMap<>();
    /** Username by session token. */
    private final Map<String, String> sessions = new HashMap<>();

    private static final class User {
        final String password;
        /** Device name by objectId, in registration order. */
        final Map<String, String> devices = new LinkedHashMap<>();
        /** Paid orders by orderId. */
        final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

        User(String password) {
            this.password = password;
        }
    }

    private static String key(long id) {
        return StringPool.decode(id, StringPool.table);
    }

    public static LocalParseServer get() {
        return running;
    }

    /**
     * Starts afresh from the JSON file at dataPath: {"users": [{"username", "password", "devices":
     * [{"objectId", "name"}], "orders": [{"orderId", "productId", "purchaseToken", "purchaseTime"}]}]}.
     * No file, no users.
     */
    static void start(String dataPath) {
        LocalParseServer server = new LocalParseServer();
        if (dataPath != null && new File(dataPath).isFile()) {
            try {
                server.load(Files.readString(new File(dataPath).toPath()));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read the server data in " + dataPath, e);
            }
        } else {
            PLog.w(TAG, "No server data at " + dataPath + ", so no users");
        }
        running = server;
    }

    @SuppressWarnings("unchecked")
    private void load(String json) throws JSONException {
        Map<String, Object> data = (Map<String, Object>) new ParseDecoder().decode(new JSONObject(json));
        for (Object userData : (List<Object>) data.getOrDefault("users", List.of())) {
            Map<String, Object> fields = (Map<String, Object>) userData;
            User user = new User((String) fields.get("password"));
            for (Object device : (List<Object>) fields.getOrDefault("devices", List.of())) {
                Map<String, Object> deviceFields = (Map<String, Object>) device;
                user.devices.put((String) deviceFields.get("objectId"), (String) deviceFields.get("name"));
            }
            for (Object order : (List<Object>) fields.getOrDefault("orders", List.of())) {
                Map<String, Object> orderFields = (Map<String, Object>) order;
                user.orders.put((String) orderFields.get("orderId"), orderFields);
            }
            users.put((String) fields.get("username"), user);
        }
    }

    /** Returns a new session token. */
    synchronized String logIn(String username, String password) throws ParseException {
        checkCredentials(username, password);
        User user = users.get(username);
        if (user == null || !user.password.equals(password)) {
            throw new ParseException(ParseException.OBJECT_NOT_FOUND, "Invalid username/password.");
        }
        return newSession(username);
    }

    /** Creates the account and returns a new session token. */
    synchronized String signUp(String username, String password) throws ParseException {
        checkCredentials(username, password);
        if (users.containsKey(username)) {
            throw new ParseException(ParseException.USERNAME_TAKEN, "Account already exists for this username.");
        }
        users.put(username, new User(password));
        return newSession(username);
    }

    synchronized void logOut(String sessionToken) {
        sessions.remove(sessionToken);
    }

    private static void checkCredentials(String username, String password) throws ParseException {
        if (username == null || username.isEmpty()) {
            throw new ParseException(ParseException.USERNAME_MISSING, "Username is missing or empty.");
        }
        if (password == null || password.isEmpty()) {
            throw new ParseException(ParseException.PASSWORD_MISSING, "Password is missing or empty.");
        }
    }

    private String newSession(String username) {
        String sessionToken = "r:" + UUID.randomUUID();
        sessions.put(sessionToken, username);
        return sessionToken;
    }

    /** Runs a cloud function for the session's user; the answer is the JSON body {"result": ...}. */
    synchronized JSONObject callFunction(String name, Map<String, ?> params, String sessionToken) throws ParseException {
        String username = sessionToken == null ? null : sessions.get(sessionToken);
        // A missing token fails with INVALID_SESSION_TOKEN, just as an unknown one does, whereas
        // Parse Server runs a cloud function called without a token and leaves no user on the
        // request.
        if (username == null) {
            throw new ParseException(ParseException.INVALID_SESSION_TOKEN, "Invalid session token.");
        }
        User user = users.get(username);
        Map<String, Object> result = new HashMap<>();
        if (name.equals(DEVICE_LIST)) {
            List<Map<String, Object>> devices = new ArrayList<>();
            user.devices.forEach((objectId, deviceName) -> {
                Map<String, Object> device = new HashMap<>();
                device.put("objectId", objectId);
                device.put("name", deviceName);
                devices.add(device);
            });
            result.put("devices", devices);
            result.put("hasValidOrder", !user.orders.isEmpty());
        } else if (name.equals(RENAME_DEVICE)) {
            String objectId = (String) params.get(RENAME_OBJECT_ID);
            if (user.devices.containsKey(objectId)) {
                user.devices.put(objectId, (String) params.get(RENAME_NAME));
            } else {
                result.put("error", "No such device on this account.");
            }
        } else if (name.equals(REMOVE_DEVICE)) {
            if (user.devices.remove(params.get(REMOVE_OBJECT_ID)) == null) {
                result.put("error", "No such device on this account.");
            }
        } else if (name.equals(DELETE_ACCOUNT)) {
            if (user.orders.isEmpty()) {
                users.remove(username);
                sessions.values().removeIf(username::equals);
                result.put("errorCode", 0);
            } else {
                result.put("errorCode", 2);
            }
        } else if (name.equals(SAVE_PURCHASE)) {
            Map<String, Object> order = new HashMap<>();
            order.put("orderId", params.get(ORDER_ID));
            order.put("productId", params.get(PRODUCT_ID));
            order.put("purchaseToken", params.get(PURCHASE_TOKEN));
            order.put("purchaseTime", params.get(PURCHASE_TIME));
            if (isEmpty(order.get("orderId")) || isEmpty(order.get("productId")) || isEmpty(order.get("purchaseToken"))) {
                result.put("error", "The purchase lacks its order id, product id or purchase token.");
            } else {
                user.orders.put((String) order.get("orderId"), order);
            }
        } else {
            throw new ParseException(ParseException.SCRIPT_ERROR, "Invalid function: " + name);
        }
        PLog.d(TAG, name + " for " + username + ": " + result);
        return new JSONObject(Collections.singletonMap("result", result));
    }

    private static boolean isEmpty(Object value) {
        return value == null || value.toString().isEmpty();
    }

    // A read view of the state, for tests.

    /** The names of the user's devices in order; empty when there is no such user. */
    public synchronized List<String> deviceNames(String username) {
        User user = users.get(username);
        return user == null ? List.of() : new ArrayList<>(user.devices.values());
    }

    public synchronized boolean hasOrder(String username) {
        User user = users.get(username);
        return user != null && !user.orders.isEmpty();
    }

    /** Ends every session of the user, as when the server revokes them. */
    public synchronized void endSessions(String username) {
        sessions.values().removeIf(username::equals);
    }
}
