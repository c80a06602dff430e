/*
 * Stand-in for haibin's CalendarView (com.haibin:calendarview is not on Maven Central): a plain view,
 * since only a view binding names it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
