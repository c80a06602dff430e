/*
 * Renders a CalendarManager's current units as a vertical stack of WeekView rows: every week of
 * the month in MONTH state, or a single week otherwise. Each drawMonthView call removes all rows
 * and rebuilds them from the manager's days and the colours set beforehand, marking selection,
 * today, tips, enabled and current state per day. Tapping a day inside the active month asks the
 * manager to select it, and an accepted selection redraws the grid and tells the
 * OnDateChangeListener.
 */
package com.evrofen.environment.view.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evrofen.environment.R;
import com.evrofen.environment.view.calendar.OnDateChangeListener;
import com.evrofen.environment.view.calendar.manager.CalendarManager;
import com.evrofen.environment.view.calendar.manager.Day;
import com.evrofen.environment.view.calendar.manager.Month;
import com.evrofen.environment.view.calendar.manager.Week;

import java.util.List;

import org.joda.time.LocalDate;

import takecare.lib.util.ResourceUtil;

public class MonthView extends LinearLayout {

    private OnDateChangeListener listener;
    /**
     * Source of the displayed units and of the selection; drawMonthView does nothing while it is
     * null.
     */
    private CalendarManager manager;

    /**
     * These colours stay 0 until their setters run and are read only when rows are built, so set
     * them before drawing.
     */
    private int dayColor;
    private int dayBg;
    private int todayBg;

    public MonthView(Context context) {
        super(context);
        init();
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        setOrientation(VERTICAL);
    }

    public void drawMonthView(){
        if (manager != null){
            if (manager.getState() == CalendarManager.State.MONTH){
                // The units are cast by state: MONTH yields a Month of several weeks, and any
                // other state yields a single Week.
                draw((Month) manager.getUnits());
            }else {
                draw((Week) manager.getUnits());
            }
        }
    }

    public void setManeger(CalendarManager maneger) {
        this.manager = maneger;
    }

    private void draw(Month month){
        removeAllViews();
        List<Week> weekList = month.getWeeks();
        int weekNum = weekList.size();
        for (int i=0;i<weekNum;i++){
            addWeekItem(weekList.get(i));
        }
    }

    private void draw(Week week){
        removeAllViews();
        addWeekItem(week);
    }

    private void addWeekItem(Week week){
        WeekView weekView = new WeekView(getContext());
        final List<Day> days = week.getDays();
        // Reads seven days, so each week must hold at least seven; the WeekView always has seven
        // cells to fill.
        for (int i=0;i<7;i++){
            final Day day = days.get(i);
            DayView dayView = weekView.getChildAt(i);
            dayView.setText(day.getText());

            if (day.isSelected()){
                dayView.setTextBackground(dayBg);
            }else {
                dayView.setTextBackground(ResourceUtil.getColor(android.R.color.transparent));
            }

            // Runs after the selection background, so today keeps its own background even when it
            // is also selected.
            if (day.isToday()){
                dayView.setTextBackground(todayBg);
            }

            if (day.isDoing()){
                dayView.showTip();
            }else {
                dayView.hideTip();
            }

            // Only days in the active month get the day colour and a click handler; other days are
            // greyed and get no handler.
            if (day.isDayInMonth(manager.getActiveMonth())){
                dayView.setTextColor(dayColor);
                dayView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocalDate date = day.getDate();
                        // Only a selection the manager accepts redraws the whole grid and notifies
                        // the listener, with both a Date and the LocalDate's ISO text.
                        if (manager.selectDay(date)) {
                            drawMonthView();
                            if (listener != null) {
                                listener.onSelectedDayChange(date.toDate(), date.toString());
                            }
                        }
                    }
                });
            }else {
                dayView.setOnClickListener(null);
                dayView.setTextColor(ResourceUtil.getColor(R.color.color12));
            }
            dayView.setCurrent(day.isCurrent());
            dayView.setEnabled(day.isEnabled());
        }
        addView(weekView);
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    public void setDayColor(int dayColor) {
        this.dayColor = dayColor;
    }

    public void setDayBg(int dayBg) {
        this.dayBg = dayBg;
    }

    public void setTodayBg(int todayBg) {
        this.todayBg = todayBg;
    }
}
