/*
 * Wraps android.util.Log so each level writes only when the app's output-log flag allows it.
 */
package com.evrofen.environment.utils;

import android.util.Log;

import com.evrofen.environment.app.XApp;

public class LogUtil {

    /**
     * Read once when the class loads, so changing the app's setting later does not change logging.
     * XApp must already exist before the first call.
     */
    private static boolean mIsLogOutput = XApp.getInstance().isOutputLog();

    public static void v(String tag, String msg) {
        if (mIsLogOutput)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (mIsLogOutput)
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (mIsLogOutput)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (mIsLogOutput)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (mIsLogOutput)
            Log.e(tag, msg);
    }
}
