/*
 * Static holder for one shared loading dialog. Callers set size, message, center image and
 * background through the static setters, then call show, which discards any existing dialog and
 * builds a fresh BaseDialogProgress from the current settings. The settings are static, so a value
 * set once applies to every later dialog until it is changed. A setter called after show takes
 * effect only on the next show, and dismiss closes the dialog if it is visible and drops the
 * reference.
 */
package takecare.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.lib.takecare.R;

import takecare.lib.base.BaseDialogProgress;
import takecare.lib.util.ResourceUtil;

public class TCDialogProgress {

    /**
     * Holds the dialog most recently built; it is null after dismiss and replaced on each show.
     */
    private static BaseDialogProgress progress = null;
    private static int size;
    private static int progressWidth;
    private static int progressHeight;
    private static String strMsg;
    private static int intMsg;
    private static int centerImgId;
    private static Drawable backgroundDrawable = ResourceUtil.getDrawable(R.drawable.lib_loading_bg);

    /**
     * Zero and empty values mean unset and are skipped. When both a size and a width/height pair
     * are set, the pair is applied last and wins, and a non-empty string message likewise
     * overrides a resource-id message. Touching outside never cancels, even when back-cancel is
     * allowed.
     */
    private static void init(Context context, boolean isCancelable) {//生成
        dismiss();
        if (progress == null) {
            progress = new BaseDialogProgress(context);
            progress.setBackground(backgroundDrawable);
            progress.setCancelable(isCancelable);
            progress.setCanceledOnTouchOutside(false);
            if (size != 0) {
                progress.setProgressBarSize(size);
            }
            if (progressWidth != 0 && progressHeight != 0) {
                progress.setProgressBarSize(progressWidth, progressHeight);
            }
            if (centerImgId != 0) {
                progress.setIndeterminateDrawable(ResourceUtil.getDrawable(centerImgId));
            }
            if (intMsg != 0) {
                progress.setMessage(intMsg);
            }
            if (!TextUtils.isEmpty(strMsg)) {
                progress.setMessage(strMsg);
            }
        }
    }

    /**
     * @param resId 设置进度条中间图标
     */
    public static void setCenterImgId(int resId) {
        centerImgId = resId;
    }

    /**
     * @param size 设置进度条大小
     */
    public static void setSize(int size) {
        TCDialogProgress.size = size;
    }

    /**
     * @param w 设置进度条大小
     * @param h 设置进度条大小
     */
    public static void setSize(int w, int h) {
        progressWidth = w;
        progressHeight = h;
    }

    /**
     * @param msg 设置文字
     */
    public static void setMessage(String msg) {
        strMsg = msg;
    }

    /**
     * @param msg 设置文字
     */
    public static void setMessage(int msg) {
        intMsg = msg;
    }

    /**
     * @param background 设置背景
     */
    public static void setBackground(Drawable background) {
        backgroundDrawable = background;
    }

    public static void show(Context context, boolean isCancelable) {
        init(context, isCancelable);
        if (progress != null && !progress.isShowing()) {
            progress.show();
        }
    }

    public static void show(Context context) {
        init(context, true);
        if (progress != null && !progress.isShowing()) {
            progress.show();
        }
    }

    public static void dismiss() {
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        progress = null;
    }
}
