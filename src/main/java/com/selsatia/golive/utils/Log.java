/*
 * Passes info messages to android.util.Log with tag and text unchanged.
 */
package com.selsatia.golive.utils;

/**
 * Logging of the app, through android.util.Log.
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
