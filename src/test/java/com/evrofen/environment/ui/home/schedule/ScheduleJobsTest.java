/*
 * Runs the schedule screens opened from the home grid: the collapsible month calendar with dots on
 * planned days, adding and editing a day's plan, summarising a plan with trip details, and
 * searching lines. plan stores a line for the logged-in user through HomeFactory before the screen
 * opens. cell and dot map a date to its calendar cell through the calendar manager's current Month
 * or Week. Dates are taken relative to TODAY, except for seeded lines dated 2025-03-31.
 */
package com.evrofen.environment.ui.home.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evrofen.environment.AppTestBase;
import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.bean.ScheduleLineBean;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.view.ItemAdd;
import com.evrofen.environment.view.calendar.CollapseCalendarLayout;
import com.evrofen.environment.view.calendar.manager.Day;
import com.evrofen.environment.view.calendar.manager.Month;
import com.evrofen.environment.view.calendar.manager.Week;
import com.evrofen.environment.view.calendar.view.MonthView;
import com.evrofen.environment.view.calendar.view.WeekView;

import com.google.gson.JsonArray;

import java.util.List;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import takecare.lib.util.StringUtil;

@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest extends AppTestBase {
    /**
     * Taken once when the class loads, so every test and helper compares against the same day.
     */
    static final LocalDate TODAY = LocalDate.now();

    @Test
    public void myCalendarShowsTheMonthWithDotsOnPlannedDays() throws Exception {
        logIn("zhangwei", "zw1234");
        // In the edit test, type keys 1 and 2 show as 办公 and 外勤.
        plan(TODAY, "部门例会", "城东巡查", "1", "2");
        Activity screen = openFromHome(R.string.home_menu_office_stroke);
        CollapseCalendarLayout calendar = screen.findViewById(R.id.calendarView);
        // The dot appears only after the month's lines have loaded, so it is awaited.
        await(() -> dot(screen, TODAY));
        // Monday-first weeks from the Monday on or before the 1st to the week of the last day
        LocalDate first = TODAY.withDayOfMonth(1);
        LocalDate monday = first.withDayOfWeek(DateTimeConstants.MONDAY);
        MonthView month = calendar.getMonthView();
        int weeks = 0;
        // Counts week rows from the Monday on or before the 1st while the row's start is not past
        // the month's last day; March 2025 starts on a Saturday, so the starts are 24 February and
        // 3, 10, 17, 24 and 31 March, giving 6 rows.
        for (LocalDate start = monday; !start.isAfter(first.dayOfMonth().withMaximumValue()); start = start.plusWeeks(1)) {
            weeks++;
        }
        assertEquals(weeks, month.getChildCount());
        // The first cell of the first row is that Monday, which can fall in the previous month.
        assertEquals(String.valueOf(monday.getDayOfMonth()), text(((WeekView) month.getChildAt(0)).getChildAt(0), R.id.tv_day));
        assertEquals(TODAY.toString("yyyy年M月"), text(screen, R.id.title));
        assertTrue(row(screen, 0).contains("上午：部门例会\n下午：城东巡查"));

        // Another day of the same month that has no plan: the 1st, or the 2nd when today is the
        // 1st.
        LocalDate other = TODAY.getDayOfMonth() == 1 ? TODAY.plusDays(1) : first;
        cell(screen, other).performClick();
        await(() -> ((ListView) screen.findViewById(R.id.listView)).getCount() == 0);
        assertFalse(dot(screen, other));
        cell(screen, TODAY).performClick();
        await(() -> ((ListView) screen.findViewById(R.id.listView)).getCount() == 1);

        // prev moves the title back one month; next returns, and the dot must come back once the
        // month reloads.
        screen.findViewById(R.id.prev).performClick();
        assertEquals(TODAY.minusMonths(1).toString("yyyy年M月"), text(screen, R.id.title));
        screen.findViewById(R.id.next).performClick();
        await(() -> dot(screen, TODAY));

        // A negative dy moves the finger up, which collapses the month to the single row holding
        // the selected day; a downward swipe restores every row.
        swipe(calendar, -200);// up: the week of the selected day
        assertEquals(1, month.getChildCount());
        assertTrue(dot(screen, TODAY));
        swipe(calendar, 200);
        assertEquals(weeks, month.getChildCount());
    }

    @Test
    public void addAPlanOnTodayOrLater() throws Exception {
        logIn("zhangwei", "zw1234");
        Activity screen = openFromHome(R.string.home_menu_office_stroke);
        // Yesterday may fall in the previous month; the calendar is then stepped back first so its
        // cell is on show, and forward again afterwards.
        LocalDate past = TODAY.minusDays(1);
        if (past.getMonthOfYear() != TODAY.getMonthOfYear()) {
            screen.findViewById(R.id.prev).performClick();
        }
        cell(screen, past).performClick();
        click(screen, R.id.plusScheduleIBtn);
        // With a past day selected, add only shows this dialog and starts no form.
        assertEquals("日程的计划时间未选定或过时啦", dialogMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
        if (past.getMonthOfYear() != TODAY.getMonthOfYear()) {
            screen.findViewById(R.id.next).performClick();
        }
        cell(screen, TODAY).performClick();

        click(screen, R.id.plusScheduleIBtn);
        Activity form = next(screen);
        assertEquals("日程：" + TODAY, text(form, R.id.scheduleTitleTv));
        click(form, R.id.itemButton);
        // Saving with both contents empty gives the empty-content toast first.
        awaitToast(form.getString(R.string.toast_schedule_add_null_content));
        content(form, R.id.itemAMContent).setText("部门例会");
        content(form, R.id.itemPMContent).setText("城东巡查");
        // Choosing 外勤 and 出差 for the two halves stores keys 2 and 3, as the saved line shows
        // below.
        choose(content(form, R.id.startTime), "外勤");
        choose(content(form, R.id.endTime), "出差");
        click(form, R.id.itemButton);
        awaitToast("新增成功");
        returnResult(form, screen);
        ListView list = screen.findViewById(R.id.listView);
        await(() -> dot(screen, TODAY) && list.getCount() == 1);
        // Once today has a line the add button is hidden, and a further click on it is answered
        // with a dialog instead of a form.
        assertEquals(View.GONE, screen.findViewById(R.id.plusScheduleIBtn).getVisibility());
        ScheduleLineBean saved = (ScheduleLineBean) list.getAdapter().getItem(0);
        assertEquals("部门例会/城东巡查/2/3", saved.getAmItinerary() + "/" + saved.getPmItinerary() + "/" + saved.getType1Key() + "/" + saved.getType2Key());

        click(screen, R.id.plusScheduleIBtn);
        assertEquals("已增加行程计划", dialogMessage());
    }

    @Test
    public void editAPlan() throws Exception {
        logIn("zhangwei", "zw1234");
        plan(TODAY, "部门例会", "城东巡查", "1", "2");
        Activity screen = openFromHome(R.string.home_menu_office_stroke);
        ListView list = screen.findViewById(R.id.listView);
        await(() -> list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        Activity form = next(screen);
        // Waiting until the end type reads 外勤, the label of key 2, means the line has loaded
        // before the other fields are read.
        await(() -> "外勤".contentEquals(content(form, R.id.endTime).getText()));
        assertEquals("部门例会", content(form, R.id.itemAMContent).getText().toString());
        assertEquals("办公", content(form, R.id.startTime).getText().toString());
        content(form, R.id.itemPMContent).setText("城西巡查");
        click(form, R.id.itemButton);
        awaitToast("保存成功");
        returnResult(form, screen);
        await(() -> row(screen, 0).contains("下午：城西巡查"));
        // The daily itinerary joins the two halves as 上午：…；下午：….
        assertEquals("上午：部门例会；下午：城西巡查", ((ScheduleLineBean) list.getAdapter().getItem(0)).getDailyItinerary());
        // The calendar's itemButton opens the summary form, titled with that itinerary.
        click(screen, R.id.itemButton);
        assertEquals("日程：上午：部门例会；下午：城西巡查", text(next(screen), R.id.titleTv));
    }

    @Test
    public void summarizeAPlanWithItsTripDetails() throws Exception {
        logIn("zhangwei", "zw1234");
        // Types 3 and 1 make the morning a trip, so the summary form opens showing 上午出差 and the
        // trip fields.
        plan(TODAY, "赴市局汇报", "返回", "3", "1");
        Activity screen = openFromHome(R.string.home_menu_office_stroke);
        await(() -> screen.findViewById(R.id.itemButton).getVisibility() == View.VISIBLE);
        click(screen, R.id.itemButton);
        Activity form = next(screen);
        View trip = form.findViewById(R.id.outLayout);
        await(() -> "上午出差".contentEquals(((TextView) form.findViewById(R.id.amTypeEt)).getText()));
        assertEquals("a travel type shows the trip fields", View.VISIBLE, trip.getVisibility());
        // With both halves set to office the trip fields hide; choosing 出差返回 for the afternoon
        // shows them again, and it is stored as key 4.
        choose(form.findViewById(R.id.amTypeEt), "办公");
        assertEquals(View.GONE, trip.getVisibility());
        choose(form.findViewById(R.id.pmTypeEt), "出差返回");
        assertEquals(View.VISIBLE, trip.getVisibility());

        // Answering no makes a change reason required; the save then asks in turn for reason,
        // summary, destination address and transport, one toast per tap.
        form.findViewById(R.id.noRb).performClick();
        click(form, R.id.itemButton);
        awaitToast("请输入修改计划原因");
        content(form, R.id.changeContent).setText("市局改期");
        click(form, R.id.itemButton);
        awaitToast("请输入行程总结");
        content(form, R.id.summarizeContent).setText("上午在办公室，下午返回");
        click(form, R.id.itemButton);
        awaitToast("输入前往的地址");
        ((TextView) form.findViewById(R.id.planAddressEt)).setText("市局");
        click(form, R.id.itemButton);
        awaitToast("输入乘坐交通工具");
        ((TextView) form.findViewById(R.id.planTrafficEt)).setText("汽车");
        click(form, R.id.itemButton);
        awaitToast("保存成功");
        returnResult(form, screen);
        await(() -> screen.findViewById(R.id.itemButton).getVisibility() == View.GONE);
        assertTrue(row(screen, 0).contains("上午在办公室，下午返回"));
        ScheduleLineBean saved = (ScheduleLineBean) ((ListView) screen.findViewById(R.id.listView)).getAdapter().getItem(0);
        // Done and Changed are both True, the reason is kept, and the stored types are 1 and 4.
        assertEquals("True/True/市局改期/1/4/市局/汽车", saved.getDone() + "/" + saved.getChanged() + "/" + saved.getReason() + "/"
                + saved.getType1Key() + "/" + saved.getType2Key() + "/" + saved.getAddress() + "/" + saved.getTraffic());
    }

    @Test
    public void withNoPlanTypesTheWheelConfirmsNothingAndTheSaveAsksForTypes() throws Exception {
        // Replacing the ScheduleType table with an empty array before login leaves the type wheel
        // with nothing to offer.
        restart(seed -> seed.getAsJsonObject("Tables").add("ScheduleType", new JsonArray()));
        logIn("zhangwei", "zw1234");
        Activity screen = openFromHome(R.string.home_menu_office_stroke);
        click(screen, R.id.plusScheduleIBtn);
        Activity form = next(screen);
        content(form, R.id.itemAMContent).setText("部门例会");
        content(form, R.id.itemPMContent).setText("城东巡查");
        tap(content(form, R.id.startTime));
        // Confirming the empty wheel sets no type, so the save stops at the missing-type toast
        // even with both contents filled.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        click(form, R.id.itemButton);
        awaitToast(form.getString(R.string.toast_schedule_type_null_content));
    }

    @Test
    public void aChangedPlanWhoseTypeIsUnknownAsksForIt() throws Exception {
        logIn("zhangwei", "zw1234");
        // Key 9 matches no plan type; only the morning's 上午办公 is awaited, and a changed,
        // summarised save is refused until an afternoon type is chosen.
        plan(TODAY, "部门例会", "城东巡查", "1", "9");
        Activity screen = openFromHome(R.string.home_menu_office_stroke);
        await(() -> screen.findViewById(R.id.itemButton).getVisibility() == View.VISIBLE);
        click(screen, R.id.itemButton);
        Activity form = next(screen);
        await(() -> "上午办公".contentEquals(((TextView) form.findViewById(R.id.amTypeEt)).getText()));
        form.findViewById(R.id.noRb).performClick();
        content(form, R.id.changeContent).setText("改期");
        content(form, R.id.summarizeContent).setText("已完成");
        click(form, R.id.itemButton);
        awaitToast(form.getString(R.string.toast_schedule_type_null_content));
        choose(form.findViewById(R.id.pmTypeEt), "外勤");
        click(form, R.id.itemButton);
        awaitToast("保存成功");
    }

    @Test
    public void searchListsLinesByNameMineFirst() throws Exception {
        logIn("zhangwei", "zw1234");
        // Twenty lines from tomorrow onward fill one search page with the newest date first; the
        // 21st row, on page 1, is a seeded 2025-03-31 line for the same user.
        for (int i = 1; i <= 20; i++) {
            plan(TODAY.plusDays(i), "计划" + i, "计划" + i, "1", "1");
        }
        Activity screen = openFromHome(R.string.home_menu_office_stroke);
        menu(screen, R.id.action_search);
        ScheduleSearchActivity search = (ScheduleSearchActivity) next(screen);
        ListView list = search.findViewById(R.id.listView);
        await(() -> list.getCount() == 20);
        assertTrue(row(search, 0).startsWith("张伟  " + TODAY.plusDays(20)));
        search.onLoad(1);
        await(() -> list.getCount() == 21);
        assertTrue(row(search, 20).startsWith("张伟  2025-03-31\n上午：部门例会"));
        ((TextView) search.findViewById(R.id.et_key)).setText("李");
        ((TextView) search.findViewById(R.id.et_key)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getCount() == 1);
        assertTrue(row(search, 0).startsWith("李娜  2025-03-31"));
    }

    /**
     * The line belongs to the logged-in user, so this must run after logIn and before the screen
     * loads the month.
     */
    private void plan(LocalDate date, String am, String pm, String type1, String type2) throws InterruptedException {
        ScheduleLineBean bean = new ScheduleLineBean();
        bean.setId(StringUtil.getUUID());
        bean.setEmployeeId(XApp.getInstance().getCurrentUserId());
        bean.setDate(date.toString());
        bean.setAmItinerary(am);
        bean.setPmItinerary(pm);
        bean.setType1Key(type1);
        bean.setType2Key(type2);
        send(callback -> HomeFactory.addScheduleLine(app, bean, callback));
    }

    /**
     * Plan form fields are ItemAdd views; the tests write and read their inner value field.
     */
    private static TextView content(Activity form, int itemId) {
        return ((ItemAdd) form.findViewById(itemId)).getEtValue();
    }

    /** The day's cell in the calendar on show. */
    private static View cell(Activity screen, LocalDate date) {
        // The units are cast to Month, so this expects the full month on show; it walks the
        // manager's weeks and days in step with the MonthView's rows and cells.
        CollapseCalendarLayout calendar = screen.findViewById(R.id.calendarView);
        List<Week> weeks = ((Month) calendar.getManager().getUnits()).getWeeks();
        for (int w = 0; w < weeks.size(); w++) {
            List<Day> days = weeks.get(w).getDays();
            for (int d = 0; d < 7; d++) {
                if (days.get(d).getDate().equals(date)) {
                    return ((WeekView) calendar.getMonthView().getChildAt(w)).getChildAt(d);
                }
            }
        }
        // A date outside the month on show fails the test with its own message.
        throw new AssertionError(date + " is not on show");
    }

    private static boolean dot(Activity screen, LocalDate date) {
        CollapseCalendarLayout calendar = screen.findViewById(R.id.calendarView);
        // A single row means the calendar is collapsed to one week, whose units are a Week; the
        // matching cell's tip dot is read from that row.
        if (calendar.getMonthView().getChildCount() == 1) {
            List<Day> days = ((Week) calendar.getManager().getUnits()).getDays();
            for (int d = 0; d < 7; d++) {
                if (days.get(d).getDate().equals(date)) {
                    return ((WeekView) calendar.getMonthView().getChildAt(0)).getChildAt(d).findViewById(R.id.iv_tip).getVisibility() == View.VISIBLE;
                }
            }
        }
        // Otherwise the cell is found through cell.
        return cell(screen, date).findViewById(R.id.iv_tip).getVisibility() == View.VISIBLE;
    }

    private static void swipe(View view, int dy) {
        // Presses at y 300, moves halfway and then all the way to 300 + dy in 10 ms steps, and
        // lifts there; with dy -200 the finger ends at y 100.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 300 + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 5, 300 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 5, 300 + dy, 0));
    }
}
