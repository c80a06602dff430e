/*
 * Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout), whose published artifact
 * needs AndroidX: a row of equal segments, one per title of setTabData, the current one filled.
 * A tap on another segment makes it current and calls onTabSelect; a tap on the current one calls
 * onTabReselect; setCurrentTab only changes the look and never calls the listener.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends FrameLayout {
    /**
     * The colour is fixed here and the tl_ attributes in the layout XML are never read, whereas
     * FlycoTabLayout takes its indicator, bar and text colours from those attributes.
     */
    private static final int COLOR_ON = Color.parseColor("#FF6D00");
    private final LinearLayout tabs;
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabs = new LinearLayout(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, COLOR_ON);
        frame.setCornerRadius(8);
        tabs.setBackground(frame);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        tabs.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(Math.min(currentTab, Math.max(titles.length - 1, 0)));
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? COLOR_ON : Color.TRANSPARENT);
            tab.setTextColor(i == position ? Color.WHITE : COLOR_ON);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
