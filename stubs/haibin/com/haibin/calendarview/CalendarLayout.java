/*
 * Stand-in for haibin's CalendarLayout (com.haibin:calendarview is not on Maven Central): a plain
 * layout, since only a view binding names it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
