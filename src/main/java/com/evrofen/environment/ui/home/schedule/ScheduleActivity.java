/*
 * Shows the current user's schedule for one chosen day under a collapsible calendar, and lets the
 * user add a plan for today or a later day, edit it, or open its summary. The calendar listeners
 * update selectDay and selectMonth. query() loads that day's lines into the shared data list and
 * switches the plus button, summary button and schedule layout. querySelectMonthSchedule marks the
 * calendar days that have an itinerary. When the plan screen (request 10) or the summary screen
 * (request 12) returns OK, initEnd runs both queries again, so the calendar marks and the day list
 * refresh together.
 */
package com.evrofen.environment.ui.home.schedule;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AppendixesScheduleLineBean;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.bean.model.ReadModel;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.mine.MineCareActivity;
import com.evrofen.environment.view.ItemButton;
import com.evrofen.environment.view.calendar.CollapseCalendarLayout;
import com.evrofen.environment.view.calendar.OnDateChangeListener;
import com.evrofen.environment.view.calendar.manager.CalendarManager;
import com.evrofen.environment.view.calendar.manager.Day;
import com.evrofen.environment.view.calendar.manager.Month;
import com.evrofen.environment.view.calendar.manager.Week;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

import takecare.dialog.TCDialogManager;
import takecare.lib.interfaces.IClick;
import takecare.lib.util.StringUtil;
import takecare.lib.util.TimeUtil;
import takecare.lib.util.ToastUtil;

/**
 * 客户/日程/计划总结
 */
public class ScheduleActivity extends XListActivity {
    /**
     * query() hides this button once the day has a line and shows it again when the day's list
     * comes back empty. ButterKnife routes its clicks to plusSchedule.
     */
    @BindView(R.id.plusScheduleIBtn)
    ImageButton plusScheduleIBtn;
    @BindView(R.id.scheduleLayout)
    LinearLayout scheduleLayout;
    @BindView(R.id.selectDayTv)
    TextView selectDayTv;
    /**
     * query() hides this button for a line that is already done and sets its text to the summary
     * label otherwise. For an empty day it turns INVISIBLE rather than GONE, so it keeps its space
     * in the layout.
     */
    @BindView(R.id.itemButton)
    ItemButton submitBtn;
    /**
     * Found with findViewById in initLayout rather than bound by annotation, so it is null until
     * initLayout has run. The month query's callback reads its manager.
     */
    private CollapseCalendarLayout calendarView;
    // 当前日期
    private String selectDay;
    // 当前日期所在月
    private Date selectMonth;
    // 数据
    private final List<ScheduleLineBean> data = new ArrayList<ScheduleLineBean>();
    /**
     * Created in initList over the data list. query() clears and refills that same list instead of
     * replacing it.
     */
    private ScheduleLineAdapter adapter;
    /**
     * Taken from XApp's current user in initData and passed to both queries.
     */
    private String personId;
    /**
     * The single line that query() last returned for selectDay. doScheduleSummarize checks its
     * done flag and hands it to the summary screen.
     */
    private ScheduleLineBean scheduleLineBean;

    @Override
    public int create() {
        return R.layout.activity_schedule;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(R.string.title_schedule_my);
        inflateMenu(R.menu.menu_schedule_record);
    }

    @Override
    public void initData() {
        // 当天日期
        selectDay = TimeUtil.getYYYYMMdd();
        // selectMonth is not set here; only the two calendar listeners assign it.
        personId = XApp.getInstance().getCurrentUserId();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        selectDayTv.setText(selectDay);
        // 设置日历管理器
        calendarView = (CollapseCalendarLayout) findViewById(R.id.calendarView);
        // Choosing a day stores both its string and its Date, shows the string and reloads that
        // day's lines. The month marks are not reloaded on this path.
        calendarView.setOnDateChangeListener(new OnDateChangeListener() {
            @Override public void onSelectedDayChange(Date day, String selectedDay) {
                selectDay = selectedDay;
                selectMonth = day;
                selectDayTv.setText(selectDay);
                query();
            }
        });
        // Receives the active month as a Joda LocalDate, builds a java.util.Date that falls inside
        // that month, and reloads that month's marks.
        calendarView.setOnItemListener(new IClick<LocalDate>() {
            @Override public void onClick(View v, LocalDate activeMonth, int p, int subPosition) {
                Date date = new Date();
                // 先定到1号，避免月末日期溢出到下个月
                date.setDate(1);
                // Date counts years from 1900 and months from 0, while Joda months run from 1 to
                // 12, so Joda month 3 becomes setMonth(2).
                date.setYear(activeMonth.getYear() - 1900);// 年份
                date.setMonth(activeMonth.getMonthOfYear() - 1);// 月份
                selectMonth = date;
                querySelectMonthSchedule(personId, selectMonth);
            }
        });
    }

    @Override
    public void menuClick(MenuItem item, int menuId, String menuName) {
        Intent intent = new Intent();
        // Both menu entries open their screen with key_door 0.
        switch (menuId) {
            // 客户关怀
            case R.id.action_care:
                intent.putExtra("key_door", 0);
                goNext(MineCareActivity.class, intent);
                break;
            // 搜索
            case R.id.action_search:
                intent.putExtra("key_door", 0);
                goNext(ScheduleSearchActivity.class, intent);
                break;
        }
    }

    @Override
    public void initList() {
        super.initList();
        setEmptyTitle("没有日程安排...");
        setDividerHeight(10);
        adapter = new ScheduleLineAdapter(self(), data);
        setAdapter(adapter);
        setOnItemListener(new IClick<ScheduleLineBean>() {
            @Override public void onClick(View view, ScheduleLineBean data, int p, int subPosition) {
                // Both day strings are turned into ints so the check below is a numeric
                // comparison.
                int selectDayValue = TimeUtil.toYYYYMMdd(selectDay);
                int currentValue = TimeUtil.toYYYYMMdd(TimeUtil.getYYYYMMdd());
                // Only a day later than today, or today itself, opens the editor. The tapped line
                // goes with key_door 1 under request 10, and taps on past days do nothing.
                if (selectDayValue > currentValue || TimeUtil.isToday(selectDay)) {
                    // 编辑事件计划
                    Intent intent = new Intent();
                    intent.putExtra("key_door", 1);
                    intent.putExtra("key_intent", data);
                    goNextForResult(SchedulePlusActivity.class, intent, 10);
                }
            }
        });
    }

    @Override
    public void onResultOk(int code, Intent data) {
        super.onResultOk(code, data);
        // Codes 10 (plan added or edited) and 12 (summary) both trigger a full reload.
        switch (code) {
            case 10:
            case 12:
                initEnd();
                break;
        }
    }

    @Override
    public void initEnd() {
        super.initEnd();
        // Reloads the calendar marks first, then the selected day's lines.
        querySelectMonthSchedule(personId, selectMonth);
        query();
    }

    /**
     * 执行事件总结
     */
    @OnClick(R.id.itemButton)
    void doScheduleSummarize() {
        // A summary needs at least one line for the day. A line already marked done only shows a
        // toast; otherwise the current line goes to the summary screen under request 12.
        if (data.size() > 0) {
            if (scheduleLineBean != null && StringUtil.isTrue(scheduleLineBean.getDone())) {
                ToastUtil.show("行程已总结啦");
            } else {
                Intent intent = new Intent();
                intent.putExtra("key_intent", scheduleLineBean);
                goNextForResult(ScheduleSummarizeActivity.class, intent, 12);
            }
        } else {
            ToastUtil.show("没有日程内容，无需进行总结");
        }
    }

    /**
     * 日历加号，显示选择页面
     */
    @OnClick(R.id.plusScheduleIBtn)
    void plusSchedule() {
        // Adding needs a non-empty selectDay that is today or later, and the day's list must be
        // empty, which keeps one plan per day. The new plan screen gets key_door 0 and the day
        // under key_value.
        if (!TextUtils.isEmpty(selectDay)
                && TimeUtil.toYYYYMMdd(selectDay) >= TimeUtil.toYYYYMMdd(TimeUtil.getYYYYMMdd())) {
            if (data.size() >= 1) {
                // 当天已有计划
                TCDialogManager.showTips(this, "已增加行程计划");
            } else {
                // 新增事件计划
                Intent intent = new Intent();
                intent.putExtra("key_door", 0);
                intent.putExtra("key_value", selectDay);
                goNextForResult(SchedulePlusActivity.class, intent, 10);
            }
        } else {
            TCDialogManager.showTips(this, "日程的计划时间未选定或过时啦");
        }
    }

    /**
     * 查询所选月份内的事件
     */
    private void querySelectMonthSchedule(final String personId, Date selectMonth) {
        // Marks days that have a non-empty daily itinerary in the calendar's current units by
        // matching each returned date against Day.toString(). populateLayout redraws only when
        // count is above zero, and stopRefresh runs either way.
        HomeFactory.querySelectMonthSchedule(this, personId, selectMonth,
                new TCDefaultCallback<ReadModel, String>(this) {
                    @Override public void success(int total, int count, List<ReadModel> list) {
                        super.success(total, count, list);
                        if (count > 0) {
                            CalendarManager manager = calendarView.getManager();
                            // In MONTH state the units are a Month and every week is searched,
                            // stopping at the first matching day; in any other state the units are
                            // cast to one Week.
                            if (manager.getState() == CalendarManager.State.MONTH) {
                                List<Week> weekList = ((Month) manager.getUnits()).getWeeks();
                                for (ReadModel readModel : list) {
                                    if (!TextUtils.isEmpty(readModel.getDailyItinerary())) {
                                        boolean isFound = false;
                                        for (Week week : weekList) {
                                            List<Day> days = week.getDays();
                                            for (Day day : days) {
                                                // Only the first ten characters of the returned date
                                                // are compared, so that date must have at least ten
                                                // characters and its prefix must use the same form
                                                // as Day.toString().
                                                if (TextUtils.equals(day.toString(), readModel.getDate().
                                                        substring(0, 10))) {
                                                    day.setDoing(true);
                                                    isFound = true;
                                                    break;
                                                }
                                            }
                                            // A date can match only one day, so once it is found
                                            // the outer week loop stops as well.
                                            if (isFound) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                Week week = ((Week) manager.getUnits());
                                List<Day> days = week.getDays();
                                for (ReadModel readModel : list) {
                                    if (!TextUtils.isEmpty(readModel.getDailyItinerary())) {
                                        for (Day day : days) {
                                            if (TextUtils.equals(day.toString(), readModel.getDate().
                                                    substring(0, 10))) {
                                                day.setDoing(true);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            calendarView.populateLayout();
                        }
                        stopRefresh(0);
                    }
                });
    }

    /**
     * 查询指定天填写的事件
     */
    private void query() {
        // The callback has two success hooks. The single-bean one stores scheduleLineBean and
        // shows the line's controls. The list one refills data and, when the list is empty,
        // restores the plus button.
        HomeFactory.queryScheduleLine(self(), personId, selectDay,
                new TCDefaultCallback<ScheduleLineBean, AppendixesScheduleLineBean>(self()) {
                    @Override public void success(ScheduleLineBean data) {
                        super.success(data);
                        scheduleLineBean = data;
                        if (data != null) {
                            // A line exists, so the plus button goes away and the summary button
                            // and layout appear. A done line then hides the summary button again.
                            plusScheduleIBtn.setVisibility(View.GONE);
                            submitBtn.setVisibility(View.VISIBLE);
                            scheduleLayout.setVisibility(View.VISIBLE);
                            if (StringUtil.isTrue(data.getDone())) {
                                submitBtn.setVisibility(View.GONE);
                            } else {
                                submitBtn.setText("总结");
                            }
                        }
                    }

                    @Override public void success(int total, int count, List<ScheduleLineBean> list) {
                        super.success(total, count, list);
                        // Clears and refills the same list in place, so the adapter built in
                        // initList keeps that list.
                        ScheduleActivity.this.data.clear();
                        ScheduleActivity.this.data.addAll(list);
                        // Visibility changes here only when the list is empty; otherwise the
                        // single-bean hook has already set it.
                        if (count == 0) {
                            scheduleLayout.setVisibility(View.GONE);
                            submitBtn.setVisibility(View.INVISIBLE);
                            plusScheduleIBtn.setVisibility(View.VISIBLE);
                        }
                        stopRefresh(0);
                    }

                    @Override public boolean appendix(ScheduleLineBean bean,
                            AppendixesScheduleLineBean appendix) {
                        // Copies the employee's full name onto the line when the appendix id
                        // equals the line's employeeId. The parent's result is returned unchanged.
                        if (TextUtils.equals(bean.getEmployeeId(), appendix.getId())) {
                            bean.setFullName(appendix.getFullName());
                        }
                        return super.appendix(bean, appendix);
                    }
                });
    }
}
