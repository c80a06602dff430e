/*
 * A Dialog that shows a loading spinner inflated from lib_view_progress and centered in its
 * window. Every constructor calls init(), which assigns the view fields before any setter can use
 * them. The public setters then restyle that inflated view: its background, the spinner drawable,
 * extra images in the container, or the spinner's size.
 */
package takecare.lib.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lib.takecare.R;

/**
 * 自定义的菊花dialog
 */

public class BaseProgress extends Dialog {
    private ProgressBar progressBar;
    private View progressView;
    private LinearLayout ll_dialog_container;

    public BaseProgress(Context context) {
        // Uses the library's BaseProgress style unless a theme is passed to the other constructor.
        super(context, R.style.BaseProgress);
        init();
    }


    public BaseProgress(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    @SuppressLint("NewApi")
    protected BaseProgress(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Must run after the Dialog constructor, because getContext() and getWindow() depend on it;
     * the setters below rely on the three fields assigned here.
     */
    private void init(){
        progressView = View.inflate(getContext(),R.layout.lib_view_progress,null);
        progressBar = (ProgressBar) progressView.findViewById(R.id.progressBar);
        ll_dialog_container = (LinearLayout) progressView.findViewById(R.id.ll_dialog_container);
        getWindow().getAttributes().gravity = android.view.Gravity.CENTER;
        setContentView(progressView);
    }

    @SuppressLint("NewApi")
    public void setBackground(Drawable drawable){
        progressView.setBackground(drawable);
    }

    public void setIndeterminateDrawable(Drawable drawable){
        progressBar.setIndeterminateDrawable(drawable);
    }

    /**
     * Each call appends one more ImageView to the container, so repeated calls stack images;
     * nothing here removes them.
     */
    public void addImageView(int redId){
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(redId);
        ll_dialog_container.addView(imageView);
    }

    public void setProgressBarSize(int size){
        // Width and height are in pixels; the new params replace any layout rules the spinner had
        // from the XML, for this overload and the one below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size,size);
        progressBar.setLayoutParams(params);
    }

    public void setProgressBarSize(int w, int h){
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w,h);
        progressBar.setLayoutParams(params);
    }
}
