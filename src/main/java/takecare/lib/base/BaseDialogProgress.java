/*
 * Builds a centered progress dialog from the lib_progress_dialog_view layout, themed
 * BaseProgressDialog by default. Every constructor calls init, so the view, progress bar and
 * message text exist before any setter runs. The setters then change the background, the spinner
 * drawable, the bar size and the message.
 */
package takecare.lib.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.takecare.R;

public class BaseDialogProgress extends Dialog {

    private View                                  progressView;
    private TextView                              progressMsgTv;
    private ProgressBar                           progressBar;

    public BaseDialogProgress(Context context) {
        super(context, R.style.BaseProgressDialog);
        init();
    }

    public BaseDialogProgress(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected BaseDialogProgress(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        progressView = View.inflate(getContext(), R.layout.lib_progress_dialog_view, null);
        progressBar = (ProgressBar) progressView.findViewById(R.id.progressBar);
        progressMsgTv = (TextView) progressView.findViewById(R.id.progressMsgTv);
        // Gravity is set on the window attributes before the content is set, which centers the
        // dialog on screen.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(progressView);
    }

    public void setBackground(Drawable background) {
        progressView.setBackground(background);
    }

    public void setIndeterminateDrawable(Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }

    /**
     * 设置正方形progressbar的大小
     * 
     * @param size
     */
    public void setProgressBarSize(int size) {
        // The new params carry no layout rules, so any positioning the bar had in the inflated
        // layout is dropped; sizes are in pixels, so 48 gives a 48 by 48 bar.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        progressBar.setLayoutParams(lp);
    }

    public void setProgressBarSize(int width, int height) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        progressBar.setLayoutParams(lp);
    }

    public void setMessage(String strMessage) {
        // If the layout has no progressMsgTv, the message is ignored.
        if (progressMsgTv != null) {
            progressMsgTv.setText(strMessage);
        }
    }

    public void setMessage(int intMessageRes) {
        if (progressMsgTv != null) {
            progressMsgTv.setText(intMessageRes);
        }
    }
}
