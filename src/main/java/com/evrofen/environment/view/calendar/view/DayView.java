package com.evrofen.environment.view.calendar.view;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrofen.environment.R;

/**
 * A day cell: the day number over a background, and a dot below it when the day has plans.
 */
public class DayView extends FrameLayout {
    private TextView tvDay;
    private ImageView ivTip;

    public DayView(Context context) {
        super(context);
        inflate(context, R.layout.calendar_day_view, this);
        tvDay = (TextView) findViewById(R.id.tv_day);
        ivTip = (ImageView) findViewById(R.id.iv_tip);
    }

    public void setText(String text) {
        tvDay.setText(text);
    }

    public void setTextColor(int color) {
        tvDay.setTextColor(color);
    }

    /**
     * A drawable resource id; 0 (also the transparent colour) clears the background.
     */
    public void setTextBackground(int resId) {
        tvDay.setBackgroundResource(resId);
    }

    public void showTip() {
        ivTip.setVisibility(VISIBLE);
    }

    public void hideTip() {
        ivTip.setVisibility(INVISIBLE);
    }

    /**
     * Days of the active month are set in bold.
     */
    public void setCurrent(boolean current) {
        tvDay.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
    }
}
