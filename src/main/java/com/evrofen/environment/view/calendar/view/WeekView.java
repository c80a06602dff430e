/*
 * Lays out seven square DayView cells in one row, each one seventh of the screen width, and hands
 * them out by index.
 */
package com.evrofen.environment.view.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import takecare.lib.util.DeviceUtil;
import takecare.lib.util.ResourceUtil;

public class WeekView extends LinearLayout {

    private ArrayList<DayView> dayViews = new ArrayList<DayView>();

    public WeekView(Context context) {
        super(context);
        init();
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setOrientation(HORIZONTAL);
        // Integer division drops the remainder: a 1080 px wide screen gives 154 px cells and
        // leaves 2 px unused.
        int width = DeviceUtil.getWidthPixels(getContext()) / 7;
        LayoutParams params = new LayoutParams(width,width);
        for (int i=0;i<7;i++){
            DayView dayView = new DayView(getContext());
            dayView.setTextColor(ResourceUtil.getColor(android.R.color.white));
            dayView.setLayoutParams(params);
            addView(dayView);
            dayViews.add(dayView);
        }
    }

    @Override
    public DayView getChildAt(int index){
        return dayViews.get(index);
    }
}
