// Stands in for the Parse SDK's ParseUser: the signed-in user, log in, sign up and log out against
// the in-process server replacement (LocalParseServer). Background calls answer on the main thread.
package com.parse;

import com.parse.boltsinternal.Task;

import java.util.Map;

public class ParseUser {
    /**
     * Kept in memory only, so it is null again after the process restarts, whereas the SDK keeps
     * the current user on disk and restores it.
     */
    private static volatile ParseUser currentUser;

    private String username;
    private String password;
    private String sessionToken;

    public static ParseUser getCurrentUser() {
        return currentUser;
    }

    static void setCurrentUser(ParseUser user) {
        currentUser = user;
    }

    static String currentSessionToken() {
        ParseUser user = currentUser;
        return user == null ? null : user.sessionToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /** Signs the user in; the callback gets the new current user. */
    public static void logInInBackground(String username, String password, LogInCallback callback) {
        ParseTaskUtils.callbackOnMainThread(Task.call(() -> {
            ParseUser user = new ParseUser();
            user.username = username;
            user.sessionToken = LocalParseServer.get().logIn(username, password);
            currentUser = user;
            return user;
        }, Task.BACKGROUND_EXECUTOR), callback);
    }

    /** Creates the account on the server and signs it in as the current user. */
    public void signUpInBackground(SignUpCallback callback) {
        ParseTaskUtils.callbackOnMainThread(Task.call(() -> {
            sessionToken = LocalParseServer.get().signUp(username, password);
            currentUser = this;
            return this;
        }, Task.BACKGROUND_EXECUTOR), (user, e) -> callback.done(e));
    }

    /** Ends the current user's session on the server and forgets the user. */
    public static void logOut() {
        ParseUser user = currentUser;
        currentUser = null;
        if (user != null) {
            LocalParseServer.get().logOut(user.sessionToken);
        }
    }

    public static void logOutInBackground(LogOutCallback callback) {
        ParseTaskUtils.callbackOnMainThread(Task.call(() -> {
            logOut();
            return null;
        }, Task.BACKGROUND_EXECUTOR), (result, e) -> callback.done(e));
    }

    // Continuation bodies that only the app's dispatch classes name; no path here reaches
    // them, so each passes its task's result on.
    static Object afterSessionTokenTask(ParseUser user, String sessionToken, Task task) { return task.getResult(); }
    static Object afterUserOperationsTask(ParseUser user, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object completeUserOperationsTask(ParseUser user, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object continueWithOtherUser(ParseUser user, ParseUser user2, String string, String string2, Map map, Task task) { return task.getResult(); }
    static Object continueWithUserState(State state, Task task) { return task.getResult(); }
    static Object onSessionTokenTask(ParseUser user, String sessionToken, Task task) { return task.getResult(); }
    static Object onUserOperationsTask(ParseUser user, ParseOperationSet operations, Task task) { return task.getResult(); }
    static Object operationSetContinuation(ParseUser user, ParseOperationSet operations, String string, String string2, Task task) { return task.getResult(); }
    static Object resultContinuation0(Task task) { return task.getResult(); }
    static Object resultContinuation1(Task task) { return task.getResult(); }
    static Object userContinuation0(ParseUser user, Task task) { return task.getResult(); }
    static Object userContinuation1(ParseUser user, Task task) { return task.getResult(); }
    static Object userContinuation2(ParseUser user, Task task) { return task.getResult(); }
    static Object userTaskContinuation(ParseUser user, Task task1, Task task) { return task.getResult(); }

    static class State {
    }
}
