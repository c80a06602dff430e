/*
 * Holds no logic of its own: the XActivity base takes the layout id from create(), and ButterKnife
 * fills each @BindView field with the view of that id, failing at bind time if the layout lacks
 * one.
 */
package com.evrofen.environment.ui.home.schedule;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XActivity;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * 日程（日历控件版）
 */
public class ScheduleActivity2 extends XActivity {
    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.rl_tool)
    RelativeLayout mRelativeTool;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;

    /**
     * The layout returned here must contain every id bound above.
     */
    @Override
    public int create() {
        return R.layout.activity_schedule2;
    }
}
