/*
 * Callback for a selected day, with a date and a filter string.
 */
package com.evrofen.environment.view.calendar;

import java.util.Date;

/**
 * 监听日历日期改变
 */
public interface OnDateChangeListener {
    void onSelectedDayChange(Date date, String filterTaskListDate);
}
