/*
 * Shows one followed person's schedule: a collapsible calendar that marks the days on which that
 * person has an itinerary, and below it the schedule lines for the selected day. initData reads
 * the person from the intent, initLayout wires the calendar callbacks, and initEnd sends both
 * queries. Picking a day updates selectDay and selectMonth and reruns initEnd, while switching
 * months rebuilds selectMonth and refreshes only the marks. Both queries write into shared state:
 * the Day objects they mark and the data list the adapter renders.
 */
package com.evrofen.environment.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrofen.environment.R;
import com.evrofen.environment.app.XListActivity;
import com.evrofen.environment.bean.AppendixesScheduleLineBean;
import com.evrofen.environment.bean.ScheduleAttentionBean;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.bean.model.ReadModel;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.home.schedule.ScheduleLineAdapter;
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

import takecare.lib.interfaces.IClick;
import takecare.lib.util.TimeUtil;

/**
 * 日程关注细节
 */
public class ScheduleAttentionActivity extends XListActivity {

    /**
     * Wraps the day label, and query() hides it when the selected day has no schedule lines.
     */
    @BindView(R.id.selectDayLayout)
    LinearLayout selectDayLayout;
    @BindView(R.id.selectDayTv)
    TextView selectDayTv;

    /**
     * Assigned with findViewById in initLayout rather than bound, so it is null until initLayout
     * has run.
     */
    private CollapseCalendarLayout calendarView;
    /**
     * Handed to the adapter once; query() clears and refills this same list, so the adapter never
     * needs a new reference.
     */
    private List<ScheduleLineBean> data = new ArrayList<>();
    ScheduleLineAdapter adapter;
    ScheduleAttentionBean gzBean;
    private String personId;
    /**
     * Starts as today's date from TimeUtil and is later replaced by the calendar's full date
     * string; query() sends it as the day to load.
     */
    private String selectDay;
    /**
     * Stays null until the user picks a day or a month, so the first initEnd passes null to the
     * month query.
     */
    private Date selectMonth;

    @Override
    public int create() {
        return R.layout.activity_schedule_attention;
    }

    @Override
    public boolean isShowProgress() {
        return false;
    }

    @Override
    public void initData() {
        selectDay = TimeUtil.getYYYYMMdd();
        Intent intent = getIntent();
        // The bean is dereferenced on the next line, so a caller must put a ScheduleAttentionBean
        // under key_intent or the activity fails with a NullPointerException.
        gzBean = (ScheduleAttentionBean) intent.getSerializableExtra("key_intent");
        personId = gzBean.getPersonId();
    }

    @Override
    public void initBar() {
        super.initBar();
        setToolbarTitle(gzBean.getName() + "的日程");
        inflateMenu(R.menu.menu_schedule_list);
    }

    @Override
    public void initLayout() {
        selectDayTv.setText(selectDay);
        calendarView = (CollapseCalendarLayout) findViewById(R.id.calendarView);
        // Selecting a day stores both the display string and the Date, then initEnd reloads the
        // month marks and that day's list.
        calendarView.setOnDateChangeListener(new OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(Date date, String fullDate) {
                selectDay = fullDate;
                selectMonth = date;
                selectDayTv.setText(fullDate);
                show();
                initEnd();
            }
        });
        calendarView.setOnItemListener(new IClick<LocalDate>() {
            @Override
            public void onClick(View view, LocalDate activeMonth, int sectionIndex, int itemIndex) {
                // java.util.Date counts years from 1900 and months from 0, while the Joda month
                // runs from 1 to 12. For example, an activeMonth in year Y and month 3 becomes
                // setYear(Y - 1900) and setMonth(2). Only the day is reset, so the time of day
                // stays that of now.
                selectMonth = new Date();
                //先置为1号，避免月末日期在切换月份时溢出到下个月
                selectMonth.setDate(1);
                selectMonth.setYear(activeMonth.getYear() - 1900);
                selectMonth.setMonth(activeMonth.getMonthOfYear() - 1);
                // Only the marks are refreshed here; the day list and selectDay keep their
                // previous values.
                querySelectMonthSchedule(personId, selectMonth);
            }
        });
    }

    @Override
    public void menuClick(MenuItem item, int id, String title) {
        Intent intent = new Intent();
        switch (id) {
            // The same bean goes forward under the same key, which ScheduleCareActivity reads in
            // its initData.
            case R.id.action_see_schedule:
                intent.putExtra("key_intent", gzBean);
                goNext(ScheduleCareActivity.class, intent);
                break;
        }
    }

    @Override
    public void initList() {
        super.initList();
        setDividerHeight(10);
        adapter = new ScheduleLineAdapter(self(), data);
        setAdapter(adapter);
    }

    @Override
    public void initEnd() {
        super.initEnd();
        //查询所选月份的日程
        querySelectMonthSchedule(personId, selectMonth);
        //查询当日日程
        query();
    }

    /**
     * 查询该查询月的日程情况(有无)
     * @param date
     */
    private void querySelectMonthSchedule(final String personId, Date date) {
        HomeFactory.querySelectMonthSchedule(this, personId, date, new TCDefaultCallback<ReadModel, String>(this) {
            @Override
            public void success(int total, int pageSize, List<ReadModel> data) {
                super.success(total, pageSize, data);
                // pageSize is taken as the row count; when it is 0, nothing is marked and the
                // calendar is not redrawn.
                if (pageSize > 0) {
                    //非空时，标记有日程的日期
                    CalendarManager calendarManager = calendarView.getManager();
                    // Depending on its collapse state, the manager exposes either a whole month or
                    // a single week, so the unit is cast to match.
                    if (calendarManager.getState() == CalendarManager.State.MONTH) {
                        List<Week> weeks = ((Month) calendarManager.getUnits()).getWeeks();
                        for (ReadModel calendar : data) {
                            if (!TextUtils.isEmpty(calendar.getDailyItinerary())) {
                                // loop is cleared on the first matching day so that the outer week
                                // loop also stops; each record marks at most one day.
                                boolean loop = true;
                                for (Week week : weeks) {
                                    List<Day> days = week.getDays();
                                    for (Day d : days) {
                                        // Day.toString() is compared with the first ten characters
                                        // of the record date, so a record date shorter than ten
                                        // characters throws StringIndexOutOfBoundsException.
                                        if (TextUtils.equals(d.toString(), calendar.getDate().substring(0, 10))) {
                                            // This code only sets marks; it does not clear marks
                                            // left by an earlier query.
                                            d.setDoing(true);
                                            loop = false;
                                            break;
                                        }
                                    }
                                    if (!loop) {
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // In week state, only days of the visible week can be marked, and records
                        // for any other day find no match.
                        Week week = (Week) calendarManager.getUnits();
                        List<Day> days = week.getDays();
                        for (ReadModel calendar : data) {
                            if (!TextUtils.isEmpty(calendar.getDailyItinerary())) {
                                for (Day d : days) {
                                    if (TextUtils.equals(d.toString(), calendar.getDate().substring(0, 10))) {
                                        d.setDoing(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Redraws once, after every record has been applied, rather than once per
                    // marked day.
                    calendarView.populateLayout();//更新日历控件
                }
            }
        });
    }

    /**
     * 获取当前选中的日程情况
     */
    private void query() {
        HomeFactory.queryScheduleLine(this, personId, selectDay, new TCDefaultCallback<ScheduleLineBean, AppendixesScheduleLineBean>(this) {
            @Override
            public void success(int total, int pageSize, List<ScheduleLineBean> data) {
                super.success(total, pageSize, data);
                // Cleared and refilled in place so that the adapter, which holds this same
                // instance, shows the new rows on notifyDataSetChanged.
                ScheduleAttentionActivity.this.data.clear();
                ScheduleAttentionActivity.this.data.addAll(data);
                if (ScheduleAttentionActivity.this.data.size() == 0) {
                    selectDayLayout.setVisibility(View.GONE);
                } else {
                    selectDayLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean appendix(ScheduleLineBean data, AppendixesScheduleLineBean appendixesLog) {
                // A line whose employee id matches the appendix entry's id takes that entry's full
                // name; the base class decides the return value.
                if (TextUtils.equals(data.getEmployeeId(), appendixesLog.getId())) {
                    data.setFullName(appendixesLog.getFullName());
                }
                return super.appendix(data, appendixesLog);
            }
        });
    }
}
