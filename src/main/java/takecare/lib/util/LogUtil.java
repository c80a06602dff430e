/*
 * Writes log lines only while DebugUtil.isDebug is true, at five levels, under one tag made of the
 * app's package name plus ".log". Each one-argument method logs the message whole, or in
 * consecutive 4000-character slices when it is longer. Each two-argument overload only prefixes
 * the tag and a full-width colon, then delegates to the one-argument method. BaseApp.context must
 * be set before logging while debugging is on.
 */
package takecare.lib.util;

import android.util.Log;

import takecare.lib.base.BaseApp;

public class LogUtil {
    /**
     * 模块内容调试标识
     */
    private static String TAG = ".log";

    /**
     * msg must not be null while debugging is on, because length() is called on it; with debugging
     * off, msg is never touched.
     */
    public static void d(String msg) {
        if (DebugUtil.isDebug()) {
            // Slicing keeps each entry under logcat's per-entry length limit. For 9000 characters,
            // i = 0 logs 0–4000, i = 4000 logs 4000–8000 and i = 8000 logs 8000–9000; a message of
            // exactly 4000 characters is logged in a single call.
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    // For 8000 characters at i = 4000, 8000 is not less than 8000, so the final
                    // slice goes through the else branch and ends at the string's end.
                    if (i + 4000 < msg.length()) {
                        Log.d(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, i + 4000));
                    } else {
                        Log.d(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, msg.length()));
                    }
                }
            } else {
                Log.d(BaseApp.context.getPackageName() + TAG, msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        // Joins the tag and message with a full-width colon; string concatenation turns a null tag
        // or msg into the text "null" instead of throwing.
        d(tag + "：" + msg);
    }

    /**
     * Same slicing and debug check as d, at verbose level.
     */
    public static void v(String msg) {
        if (DebugUtil.isDebug()) {
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    if (i + 4000 < msg.length()) {
                        Log.v(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, i + 4000));
                    } else {
                        Log.v(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, msg.length()));
                    }
                }
            } else {
                Log.v(BaseApp.context.getPackageName() + TAG, msg);
            }
        }
    }

    public static void v(String tag, String msg) {
        v(tag + "：" + msg);
    }

    /**
     * Same slicing and debug check as d, at info level.
     */
    public static void i(String msg) {
        if (DebugUtil.isDebug()) {
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    if (i + 4000 < msg.length()) {
                        Log.i(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, i + 4000));
                    } else {
                        Log.i(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, msg.length()));
                    }
                }
            } else {
                Log.i(BaseApp.context.getPackageName() + TAG, msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        i(tag + "：" + msg);
    }

    /**
     * Same slicing and debug check as d, at warning level.
     */
    public static void w(String msg) {
        if (DebugUtil.isDebug()) {
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    if (i + 4000 < msg.length()) {
                        Log.w(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, i + 4000));
                    } else {
                        Log.w(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, msg.length()));
                    }
                }
            } else {
                Log.w(BaseApp.context.getPackageName() + TAG, msg);
            }
        }
    }

    public static void w(String tag, String msg) {
        w(tag + "：" + msg);
    }

    /**
     * Same slicing and debug check as d, at error level.
     */
    public static void e(String msg) {
        if (DebugUtil.isDebug()) {
            if (msg.length() > 4000) {
                for (int i = 0; i < msg.length(); i += 4000) {
                    if (i + 4000 < msg.length()) {
                        Log.e(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, i + 4000));
                    } else {
                        Log.e(BaseApp.context.getPackageName() + TAG,
                                msg.substring(i, msg.length()));
                    }
                }
            } else {
                Log.e(BaseApp.context.getPackageName() + TAG, msg);
            }
        }
    }

    public static void e(String tag, String msg) {
        e(tag + "：" + msg);
    }
}
