/*
 * Shows short toasts by text or by string id, using BaseApp.context unless a context is given.
 * Toast needs a looper thread, so callers off the main thread post here, as ImgDownloadService
 * does.
 */
package takecare.lib.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import takecare.lib.base.BaseApp;

/**
 * Short toasts, from the application context unless a context is given.
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(BaseApp.context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int msgId) {
        Toast.makeText(BaseApp.context, msgId, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, @StringRes int msgId) {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }
}
