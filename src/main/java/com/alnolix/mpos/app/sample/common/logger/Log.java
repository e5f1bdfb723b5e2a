/*
 * Offers only the verbose level and passes tag and message through unchanged.
 */
package com.alnolix.mpos.app.sample.common.logger;

/**
 * The sample's logger; it hands on to android.util.Log.
 */
public class Log {
    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }
}
