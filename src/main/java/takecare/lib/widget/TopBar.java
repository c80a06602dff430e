/*
 * A top bar with left, center and right slots, each holding a text and an image button, plus two
 * extra image buttons and a divider line, all inflated from one layout. The attribute constructor
 * reads each slot's text and image from XML and passes them through the same public setters a
 * caller would use. Image setters reveal a button only for a non-zero id or a non-null drawable,
 * while text setters always make their TextView visible. The hide and show methods switch views
 * between GONE and VISIBLE. Listener setters attach straight to the child views, and getters hand
 * those views out for further styling.
 */
package takecare.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.takecare.R;

public class TopBar extends LinearLayout {
    private RelativeLayout rl_bg;
    private View line;

    private TextView tv_left;
    private TextView tv_center;
    private TextView tv_right;

    private ImageButton ib_left;
    private ImageButton ib_center;
    private ImageButton ib_right;
    private ImageButton ib_doubleLeft;
    private ImageButton ib_doubleRight;

    /**
     * 初始化头部
     *
     * @param context
     */
    public TopBar(Context context) {
        // Only inflates the layout, so each view keeps the visibility and content the layout gives
        // it.
        super(context);
        init();
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Text attributes missing from the XML come back as null, and the text setters still make
        // those TextViews visible with empty text. Missing image attributes come back as 0, which
        // the image setters ignore.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        boolean hasLine = a.getBoolean(R.styleable.TopBar_topBar_hasLine, true);
        String leftText = a.getString(R.styleable.TopBar_topBar_leftText);
        int leftImg = a.getResourceId(R.styleable.TopBar_topBar_leftImg, 0);
        String centerText = a.getString(R.styleable.TopBar_topBar_centerText);
        int centerImg = a.getResourceId(R.styleable.TopBar_topBar_centerImg, 0);
        String rightText = a.getString(R.styleable.TopBar_topBar_rightText);
        int rightImg = a.getResourceId(R.styleable.TopBar_topBar_rightImg, 0);
        int doubleLeftImg = a.getResourceId(R.styleable.TopBar_topBar_doubleLeftImg, 0);
        int doubleRightImg = a.getResourceId(R.styleable.TopBar_topBar_doubleRightImg, 0);

        // The divider is shown when the attribute is missing.
        setLine(hasLine);
        setLeftText(leftText);
        setLeftImg(leftImg);
        setCenterText(centerText);
        setCenterImg(centerImg);
        setRightText(rightText);
        setRightImg(rightImg);
        setDoubleLeftImg(doubleLeftImg);
        setDoubleRightImg(doubleRightImg);

        a.recycle();
    }

    /**
     * Looks up every field; all setters and getters assume these ids exist in the inflated layout.
     */
    private void init() {
        inflate(getContext(), R.layout.top_bar, this);
        rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
        line = findViewById(R.id.line);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_center = (TextView) findViewById(R.id.tv_center);
        tv_right = (TextView) findViewById(R.id.tv_right);
        ib_left = (ImageButton) findViewById(R.id.ib_left);
        ib_center = (ImageButton) findViewById(R.id.ib_center);
        ib_right = (ImageButton) findViewById(R.id.ib_right);
        ib_doubleLeft = (ImageButton) findViewById(R.id.ib_doubleLeft);
        ib_doubleRight = (ImageButton) findViewById(R.id.ib_doubleRight);
    }

    /**
     * 设置样式
     *
     * @param color
     */
    public void setBarColor(int color) {
        // Takes a colour value rather than a resource id.
        rl_bg.setBackgroundColor(color);
    }

    /**
     * The cast requires rl_bg's layout params to be LinearLayout.LayoutParams; the height is in
     * pixels.
     */
    public void setBarHeight(int height) {
        LinearLayout.LayoutParams lp = (LayoutParams) rl_bg.getLayoutParams();
        lp.height = height;
        rl_bg.setLayoutParams(lp);
    }

    /**
     * 设置左边按钮
     *
     * @param leftSize
     */
    public void setLeftSize(float leftSize) {
        // TextView.setTextSize with a single float reads the value as sp, which also holds for the
        // center and right sizes.
        tv_left.setTextSize(leftSize);
    }

    /**
     * The colour value goes straight to the TextView, unlike TabLayout, which takes colour
     * resource ids.
     */
    public void setLeftColor(int leftColor) {
        tv_left.setTextColor(leftColor);
    }

    /**
     * Always makes the text visible, even when the text is null or empty; hideLeftText is the way
     * to remove it.
     */
    public void setLeftText(String leftText) {
        tv_left.setText(leftText);
        tv_left.setVisibility(View.VISIBLE);
    }

    public void setLeftText(int id) {
        tv_left.setText(id);
        tv_left.setVisibility(View.VISIBLE);
    }

    /**
     * An id of 0 leaves the button as it was, including its visibility, so a missing XML attribute
     * changes nothing. The other image setters follow the same rule.
     */
    public void setLeftImg(int imgId) {
        if (imgId != 0) {
            ib_left.setImageResource(imgId);
            ib_left.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置中间按钮
     *
     * @param centerSize
     */
    public void setCenterSize(float centerSize) {
        tv_center.setTextSize(centerSize);
    }

    public void setCenterColor(int centerColor) {
        tv_center.setTextColor(centerColor);
    }

    public void setCenterText(String centerText) {
        tv_center.setText(centerText);
        tv_center.setVisibility(View.VISIBLE);
    }

    public void setCenterText(int id) {
        tv_center.setText(id);
        tv_center.setVisibility(View.VISIBLE);
    }

    public void setCenterImg(int imgId) {
        if (imgId != 0) {
            ib_center.setImageResource(imgId);
            ib_center.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边按钮
     *
     * @param rightSize
     */
    public void setRightSize(float rightSize) {
        tv_right.setTextSize(rightSize);
    }

    public void setRightColor(int rightColor) {
        tv_right.setTextColor(rightColor);
    }

    public void setRightText(String rightText) {
        tv_right.setText(rightText);
        tv_right.setVisibility(View.VISIBLE);
    }

    public void setRightText(int id) {
        tv_right.setText(id);
        tv_right.setVisibility(View.VISIBLE);
    }

    public void setRightImg(int imgId) {
        if (imgId != 0) {
            ib_right.setImageResource(imgId);
            ib_right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置双图标
     *
     * @param imgId
     */
    public void setDoubleLeftImg(int imgId) {
        if (imgId != 0) {
            ib_doubleLeft.setImageResource(imgId);
            ib_doubleLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drawable form of the int overload; a null drawable changes nothing.
     */
    public void setDoubleLeftImg(Drawable drawable) {
        if (drawable != null) {
            ib_doubleLeft.setImageDrawable(drawable);
            ib_doubleLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setDoubleRightImg(int imgId) {
        if (imgId != 0) {
            ib_doubleRight.setImageResource(imgId);
            ib_doubleRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each side is checked on its own, so passing 0 for one side sets only the other.
     */
    public void setDoubleImg(int leftImgId, int rightImgId) {
        setDoubleLeftImg(leftImgId);
        setDoubleRightImg(rightImgId);
    }

    /**
     * 标题点击监听
     *
     * @param listener
     */
    public void setLeftImgListener(OnClickListener listener) {
        // Covers the image button; setLeftBtnListener covers the text view of the same slot.
        ib_left.setOnClickListener(listener);
    }

    public void setLeftImgLongListener(OnLongClickListener listener) {
        ib_left.setOnLongClickListener(listener);
    }

    public void setLeftBtnListener(OnClickListener listener) {
        tv_left.setOnClickListener(listener);
    }

    public void setLeftBtnLongListener(OnLongClickListener listener) {
        tv_left.setOnLongClickListener(listener);
    }


    public void setCenterImgListener(OnClickListener listener) {
        ib_center.setOnClickListener(listener);
    }


    public void setCenterImgLongListener(OnLongClickListener listener) {
        ib_center.setOnLongClickListener(listener);
    }

    public void setCenterBtnListener(OnClickListener listener) {
        tv_center.setOnClickListener(listener);
    }

    public void setCenterBtnLongListener(OnLongClickListener listener) {
        tv_center.setOnLongClickListener(listener);
    }


    public void setRightImgListener(OnClickListener listener) {
        ib_right.setOnClickListener(listener);
    }


    public void setRightImgLongListener(OnLongClickListener listener) {
        ib_right.setOnLongClickListener(listener);
    }

    public void setRightBtnListener(OnClickListener listener) {
        tv_right.setOnClickListener(listener);
    }

    public void setRightBtnLongListener(OnLongClickListener listener) {
        tv_right.setOnLongClickListener(listener);
    }

    /**
     * 双图标监听
     *
     * @param imgListener
     */
    public void setDoubleLeftImgListener(OnClickListener imgListener) {
        ib_doubleLeft.setOnClickListener(imgListener);
    }

    public void setDoubleLeftImgLongListener(OnLongClickListener imgListener) {
        ib_doubleLeft.setOnLongClickListener(imgListener);
    }

    /**
     * 双图标监听
     *
     * @param imgListener
     */
    public void setDoubleRightImgListener(OnClickListener imgListener) {
        ib_doubleRight.setOnClickListener(imgListener);
    }

    public void setDoubleRightImgLongListener(OnLongClickListener imgListener) {
        ib_doubleRight.setOnLongClickListener(imgListener);
    }

    /**
     * 双图标监听
     *
     * @param leftImgListener
     * @param rightImgListener
     */
    public void setDoubleImgListener(OnClickListener leftImgListener, OnClickListener rightImgListener) {
        // Passing null for a side clears that side's click listener, as View.setOnClickListener
        // does.
        setDoubleLeftImgListener(leftImgListener);
        setDoubleRightImgListener(rightImgListener);
    }

    public void setDoubleImgLongListener(OnLongClickListener leftImgListener, OnLongClickListener rightImgListener) {
        setDoubleLeftImgLongListener(leftImgListener);
        setDoubleRightImgLongListener(rightImgListener);
    }

    /**
     * 返回
     */
    public void setLeftImgAsBack() {
        // The click casts the context to Activity and finishes it, so the bar must be created with
        // an Activity context, or the click throws ClassCastException.
        setLeftImgListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * GONE removes the view from layout as well as from sight, so the remaining views can take its
     * space.
     */
    public void hideLeftText() {
        tv_left.setVisibility(View.GONE);
    }

    public void hideLeftImg() {
        ib_left.setVisibility(View.GONE);
    }

    public void hideCenterText() {
        tv_center.setVisibility(View.GONE);
    }

    public void hideCenterImg() {
        ib_center.setVisibility(View.GONE);
    }

    public void hideRightText() {
        tv_right.setVisibility(View.GONE);
    }

    public void hideRightImg() {
        ib_right.setVisibility(View.GONE);
    }

    /**
     * Hides both extra buttons together.
     */
    public void hideDoubleImg() {
        ib_doubleLeft.setVisibility(View.GONE);
        ib_doubleRight.setVisibility(View.GONE);
    }

    public void showLeftText() {
        tv_left.setVisibility(View.VISIBLE);
    }

    public void showLeftImg() {
        ib_left.setVisibility(View.VISIBLE);
    }

    public void showCenterText() {
        tv_center.setVisibility(View.VISIBLE);
    }

    public void showCenterImg() {
        ib_center.setVisibility(View.VISIBLE);
    }

    public void showRightText() {
        tv_right.setVisibility(View.VISIBLE);
    }

    public void showRightImg() {
        ib_right.setVisibility(View.VISIBLE);
    }

    /**
     * Shows both extra buttons even if no image has been set on them.
     */
    public void showDoubleImg() {
        ib_doubleLeft.setVisibility(View.VISIBLE);
        ib_doubleRight.setVisibility(View.VISIBLE);
    }

    /**
     * Getters expose the child views for styling that the setters do not cover.
     */
    public RelativeLayout getBg() {
        return rl_bg;
    }

    public TextView getLeftTextView() {
        return tv_left;
    }

    public TextView getCenterTextView() {
        return tv_center;
    }

    public TextView getRightTextView() {
        return tv_right;
    }

    public ImageButton getLeftImageButton() {
        return ib_left;
    }

    public ImageButton getCenterImageButton() {
        return ib_center;
    }

    public ImageButton getRightImageButton() {
        return ib_right;
    }

    public ImageButton getDoubleLeftImageButton() {
        return ib_doubleLeft;
    }

    public ImageButton getDoubleRightImageButton() {
        return ib_doubleRight;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden line takes no height.
     */
    public void setLine(boolean hasLine) {
        line.setVisibility(hasLine ? View.VISIBLE : View.GONE);
    }
}
