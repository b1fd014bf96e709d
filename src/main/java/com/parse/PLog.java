/*
 * Static logging helpers that forward to android.util.Log, with one fixed priority per method, and
 * the two-argument forms pass a null Throwable. Every call ends in log, which drops any message
 * whose priority is below logLevel. When a Throwable is given, log appends its stack trace text.
 */
package com.parse;

import android.annotation.SuppressLint;
import android.util.Log;

public abstract class PLog {

    /*
     * Log Levels
     * VERBOSE       2
     * DEBUG         3
     * INFO          4
     * WARN          5
     * ERROR         6
     */
    private static int logLevel = Integer.MAX_VALUE;

    public static int getLogLevel() {
        return logLevel;
    }

    public static void d(String tag, String message) {
        d(tag, message, null);
    }

    public static void d(String tag, String message, Throwable t) {
        log(Log.DEBUG, tag, message, t);
    }

    public static void e(String tag, String message, Throwable t) {
        log(Log.ERROR, tag, message, t);
    }

    public static void i(String tag, String message) {
        i(tag, message, null);
    }

    public static void i(String tag, String message, Throwable t) {
        log(Log.INFO, tag, message, t);
    }

    public static void v(String tag, String message) {
        v(tag, message, null);
    }

    public static void v(String tag, String message, Throwable t) {
        log(Log.VERBOSE, tag, message, t);
    }

    public static void w(String tag, String message) {
        w(tag, message, null);
    }

    public static void w(String tag, String message, Throwable t) {
        log(Log.WARN, tag, message, t);
    }

    @SuppressLint("WrongConstant")
    private static void log(int type, String tag, String message, Throwable t) {
        // logLevel starts at Integer.MAX_VALUE and no shown code changes it, so for priorities 2
        // through 6 this test is false and nothing is printed.
        if (type >= logLevel) {
            if (t == null) {
                Log.println(type, tag, message);
            } else {
                // The stack trace goes on a new line after the message, and both are sent in a
                // single println call.
                Log.println(type, tag, message + "\n" + Log.getStackTraceString(t));
            }
        }
    }
}
