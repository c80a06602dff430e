/*
 * Builds an empty-state view that fills its parent and holds a title, a subtitle and a button
 * text. Setters change their text, size and color. Both constructors run init, so the three text
 * views are found before any setter can run. Setting button text also makes the button visible.
 * The getters hand out the inner views for anything the setters don't cover.
 */
package takecare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.takecare.R;

/**
 * 空视图
 *
 */
public class TCEmptyView extends LinearLayout {

    private TextView tv_title;
    private TextView tv_subtitle;
    private TextView tv_btn;

    public TCEmptyView(Context context) {
        super(context);
        init();
    }

    public TCEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates the layout into this view, then asks for MATCH_PARENT on both axes. The lookups
     * must come after inflate, because the ids exist only in the inflated layout.
     */
    private void init() {
        inflate(getContext(), R.layout.tc_view_empty, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
        tv_btn = (TextView) findViewById(R.id.tv_btn);
    }

    public void setTitle(int resid) {
        tv_title.setText(resid);
    }

    public void setTitle(String text) {
        tv_title.setText(text);
    }

    public void setTitleSize(float size) {
        tv_title.setTextSize(size);
    }

    public void setTitleColor(int color) {
        tv_title.setTextColor(color);
    }

    public void setSubtitle(int resid) {
        tv_subtitle.setText(resid);
    }

    public void setSubtitle(String text) {
        tv_subtitle.setText(text);
    }

    public void setSubtitleSize(float size) {
        tv_subtitle.setTextSize(size);
    }

    public void setSubtitleColor(int color) {
        tv_subtitle.setTextColor(color);
    }

    /**
     * Setting text also shows the button, so callers only need to set text to reveal it.
     */
    public void setBtnText(int resid) {
        tv_btn.setText(resid);
        tv_btn.setVisibility(VISIBLE);
    }

    public void setBtnText(String text) {
        tv_btn.setText(text);
        tv_btn.setVisibility(VISIBLE);
    }

    public void setBtnImg(int resid) {
        tv_btn.setBackgroundResource(resid);
    }

    public void setBtnSize(float size) {
        tv_btn.setTextSize(size);
    }

    public void setBtnColor(int color) {
        tv_btn.setTextColor(color);
    }

    public TextView getTitleView() {
        return tv_title;
    }

    public TextView getSubtitleView() {
        return tv_subtitle;
    }

    public TextView getBtnView() {
        return tv_btn;
    }
}
