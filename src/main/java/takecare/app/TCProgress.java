/*
 * Static holder for one shared BaseProgress spinner, set up through static setters and rebuilt
 * from those settings on every show. Unlike the dialog variant it carries no message. Instead it
 * can swap the indeterminate drawable and add a center image view, and the cancelable flag also
 * controls cancel-on-touch-outside.
 */
package takecare.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lib.takecare.R;

import takecare.lib.base.BaseProgress;
import takecare.lib.util.ResourceUtil;

public class TCProgress {

    private static BaseProgress progress = null;
    private static int size;
    private static int progressWidth;
    private static int progressHeight;
    private static int drawableId;
    private static int centerImgId;
    private static Drawable backgroundDrawable = ResourceUtil.getDrawable(R.drawable.lib_d_progress_bg);

    /**
     * dismiss runs first and nulls the reference, so each call builds a new BaseProgress. Zero
     * means unset, and a width/height pair, when both values are non-zero, is applied after the
     * single size and wins.
     */
    private static void init(Context context, boolean IsCancelable) {//生成
        dismiss();
        if (progress == null) {
            progress = new BaseProgress(context);
            progress.setBackground(backgroundDrawable);
            progress.setCancelable(IsCancelable);
            progress.setCanceledOnTouchOutside(IsCancelable);
            if (size != 0) {
                progress.setProgressBarSize(size);
            }
            if (progressWidth != 0 && progressHeight != 0) {
                progress.setProgressBarSize(progressWidth, progressHeight);
            }
            if (drawableId != 0) {
                progress.setIndeterminateDrawable(ResourceUtil.getDrawable(drawableId));
            }
            if (centerImgId != 0) {
                progress.addImageView(centerImgId);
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
        TCProgress.size = size;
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
     * @param background 设置背景
     */
    public static void setBackground(Drawable background) {
        backgroundDrawable = background;
    }

    public static void setDrawableId(int drawableId) {
        TCProgress.drawableId = drawableId;
    }

    public static void show(Context context, boolean IsCancelable) {
        init(context, IsCancelable);
        // show is called with no visibility check, on the instance that init has just built.
        progress.show();
    }

    public static void show(Context context) {
        init(context, true);
        progress.show();
    }

    public static void dismiss() {
        // Dismisses whenever an instance exists, visible or not, then drops it so the next show
        // starts fresh.
        if (progress != null) {
            progress.dismiss();
        }
        progress = null;
    }
}
