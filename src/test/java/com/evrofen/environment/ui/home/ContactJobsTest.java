/*
 * Tests the contacts tab, following colleagues and the employee sync through the app's screens
 * against the test backend. Most tests log in, wait until EmployeeDao holds all four seeded
 * employees, then work the list, side bar, search box and profile screens opened from it. Follow
 * state is read back from the server through HomeFactory.queryAttentionPeopleList, not from the
 * screen. Seed edits passed to restart add schedule, follow or employee rows before the app
 * starts. The sort test runs ComparatorUtil on beans it builds, with no screen.
 */
package com.evrofen.environment.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evrofen.environment.AppTestBase;
import com.evrofen.environment.R;
import com.evrofen.environment.bean.EmployeeBean;
import com.evrofen.environment.bean.ScheduleAttentionBean;
import com.evrofen.environment.db.EmployeeDao;
import com.evrofen.environment.factory.HomeFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.MainActivity;
import com.evrofen.environment.ui.mine.ContactAttentionActivity;
import com.evrofen.environment.ui.mine.ScheduleAttentionActivity;
import com.evrofen.environment.utils.ComparatorUtil;
import com.evrofen.environment.view.calendar.CollapseCalendarLayout;
import com.evrofen.environment.view.calendar.manager.Day;
import com.evrofen.environment.view.calendar.manager.Month;
import com.evrofen.environment.view.calendar.manager.Week;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import takecare.app.TCPreferences;
import takecare.lib.util.TimeUtil;
import takecare.lib.widget.contacts.SideBar;
import takecare.widget.TCNetworkRoundImageView;

/** The contacts tab and following colleagues, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest extends AppTestBase {

    /** Logs in as 张伟, waits for the employees to be stored and opens the contacts tab. */
    private View contacts() throws Exception {
        // The main screen is kept in the field so tests can take the screens it starts with
        // next(main).
        main = openMain("zhangwei", "zw1234");
        // The tab is read only once all four seeded employees are stored; before that the list
        // could still be empty or partial.
        await(() -> new EmployeeDao().querys().size() == 4);
        return tab(main, 1).getView();
    }

    private MainActivity main;

    /** The section header above a row, null where the row goes on the section above. */
    private static String section(ListView list, int position) {
        // Only a row that opens a section has a tv_head view; a row without it continues the
        // letter of the row above and yields null.
        TextView head = row(list, position).findViewById(R.id.tv_head);
        return head == null ? null : head.getText().toString();
    }

    private static List<String> names(ListView list) {
        // Names come from the adapter's items, so the result follows whatever filter the search
        // box has applied.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            names.add(((EmployeeBean) list.getItemAtPosition(i)).getFullName());
        }
        return names;
    }

    @Test
    public void contactsAfterLogIn() throws Exception {
        View page = contacts();
        // isGetEMP records that the full employee sync has run.
        assertTrue(TCPreferences.getInstance().isGetEMP());
        ListView list = page.findViewById(R.id.listView);
        assertEquals(Arrays.asList("李娜", "王强", "张伟", "赵敏"), names(list));
        // Rows are ordered by their sort letter; the fourth row shares Z with the third, so only
        // the first Z row has a header.
        assertEquals(Arrays.asList("L", "W", "Z", null), Arrays.asList(section(list, 0), section(list, 1), section(list, 2), section(list, 3)));
        // the side bar jumps to the first name under the letter touched
        SideBar sideBar = page.findViewById(R.id.sideBar);
        int w = Arrays.asList(SideBar.LETTERS).indexOf("W");
        // The touch lands in the middle of the W slot, the bar's height being split evenly over
        // LETTERS: index i of n letters on height h gives y = (i + 0.5) * h / n.
        float y = (w + 0.5f) * sideBar.getHeight() / SideBar.LETTERS.length;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        // The touched letter shows in tv_dialog, and the list selects the first row under it,
        // position 1.
        assertEquals("W", text(page, R.id.tv_dialog));
        assertEquals(1, list.getSelectedItemPosition());

        page.findViewById(R.id.ll_search).performClick();
        ((EditText) page.findViewById(R.id.et_keyword)).setText("zh");
        assertEquals(Arrays.asList("张伟", "赵敏"), names(list));
        ((EditText) page.findViewById(R.id.et_keyword)).setText("李");
        assertEquals(Arrays.asList("李娜"), names(list));

        // After the filter only one row remains, and its call button starts ACTION_DIAL with that
        // employee's number.
        row(list, 0).findViewById(R.id.ib_call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        ((EditText) page.findViewById(R.id.et_keyword)).setText("张伟");
        // Tapping one's own row shows a dialog about not following oneself and starts no profile.
        list.performItemClick(null, 0, 0);
        idle();
        assertEquals("无需关注自己...", dialogMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** 张伟 follows 王强 from his profile and stops again; the schedule needs the follow. */
    @Test
    public void followAndUnfollow() throws Exception {
        ((ListView) contacts().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        // Row 1 is the second colleague, whom the account does not follow yet, so the action reads
        // as follow.
        Activity profile = next(main);
        assertEquals("a13", ((TCNetworkRoundImageView) profile.findViewById(R.id.viewHead)).getImgId());
        assertEquals("环卫作业部", text(profile, R.id.departmentTv));
        assertEquals("13800000003", text(profile, R.id.mobileTv));
        assertEquals("关注", text(profile, R.id.attentionActionTv));
        // Without a follow, the schedule button only shows a hint and starts nothing.
        click(profile, R.id.scheduleIv);
        assertEquals("关注对方，才能查看对方日程安排...", dialogMessage());
        assertNull(shadowOf(profile).getNextStartedActivity());

        click(profile, R.id.attentionActionTv);
        // The label switches once the server has accepted the follow; a second profile built from
        // the same intent must show it too, so the state comes from the server and not from the
        // first screen.
        await(() -> "取消关注".equals(text(profile, R.id.attentionActionTv)));
        Activity again = Robolectric.buildActivity(ContactAttentionActivity.class, profile.getIntent()).setup().get();
        await(() -> "取消关注".equals(text(again, R.id.attentionActionTv)));
        click(again, R.id.scheduleIv);
        // With the follow in place the schedule button opens ScheduleAttentionActivity.
        assertEquals(ScheduleAttentionActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Unfollowing from the second screen toasts and finishes it; the server then lists only
        // the colleague followed in the seed.
        click(again, R.id.attentionActionTv);
        awaitToast("已取消关注");
        assertTrue(again.isFinishing());
        assertEquals(Arrays.asList("李娜"), follows("e1"));
    }

    /** The names the server lists as followed by that person. */
    private List<String> follows(String creator) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // The callback sets the flag after it has filled the names, so await returns only with the
        // full list.
        boolean[] done = new boolean[1];
        HomeFactory.queryAttentionPeopleList(app, creator, new TCDefaultCallback<ScheduleAttentionBean, String>(app, false) {
            @Override
            public void success(int total, int count, List<ScheduleAttentionBean> bodyList) {
                for (ScheduleAttentionBean bean : bodyList) {
                    names.add(bean.getName());
                }
                done[0] = true;
            }
        });
        await(() -> done[0]);
        return names;
    }

    /** From 李娜's profile (followed) her month with today's plan, then all her schedule lines. */
    @Test
    public void followedColleaguesSchedule() throws Exception {
        String today = TimeUtil.getYYYYMMdd();
        // A DailySchedule row for employee e2 dated today gives her one plan line and marks today
        // in the month view.
        restart(seed -> rows(seed, "DailySchedule").add(record("Id", "ds9", "EmployeeId", "e2", "Date", today + " 00:00:00",
                "AmItinerary", "城西巡查", "PmItinerary", "写周报", "DailyItinerary", "上午：城西巡查；下午：写周报")));
        ((ListView) contacts().findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Activity profile = next(main);
        await(() -> "取消关注".equals(text(profile, R.id.attentionActionTv)));
        click(profile, R.id.scheduleIv);
        Activity schedule = next(profile);
        ListView lines = schedule.findViewById(R.id.listView);
        await(() -> lines.getCount() == 1);
        assertTrue(row(schedule, 0).contains("城西巡查"));
        CollapseCalendarLayout calendar = schedule.findViewById(R.id.calendarView);
        // Walks every week and day of the month shown until today is found; the wait ends when
        // that day is marked as doing.
        await(() -> {
            for (Week week : ((Month) calendar.getManager().getUnits()).getWeeks())
                for (Day day : week.getDays())
                    if (day.toString().equals(today)) return day.isDoing();
            return false;
        });

        menu(schedule, R.id.action_see_schedule);
        Activity care = next(schedule);
        // The see-schedule menu opens the full list of her schedule lines, which must reach two
        // rows.
        await(() -> ((ListView) care.findViewById(R.id.listView)).getCount() == 2);
    }

    /** From the schedule menu the people 张伟 follows, by pinyin; long-press unfollows; the mine tab lists his fans. */
    @Test
    public void myFollowsAndFans() throws Exception {
        // The seed adds a follow from e1 to e4, so the follow list holds two people, ordered by
        // pinyin.
        restart(seed -> rows(seed, "ScheduleAttention").add(record("Id", "f0", "CreatorId", "e1", "PersonId", "e4",
                "Name", "赵敏", "ImgId", "a14", "DepartmentName", "环卫作业部", "Mobile", "13800000004")));
        logIn("zhangwei", "zw1234");
        Activity schedule = openFromHome(R.string.home_menu_office_stroke);
        menu(schedule, R.id.action_care);
        Activity care = next(schedule);
        ListView list = care.findViewById(R.id.listView);
        await(() -> names(list).equals(Arrays.asList("李娜", "赵敏")));
        list.performItemClick(null, 1, 1);
        // A tap starts a screen for a result, carrying the tapped EmployeeBean under key_intent.
        assertEquals("赵敏", ((EmployeeBean) shadowOf(care).getNextStartedActivityForResult().intent.getSerializableExtra("key_intent")).getFullName());

        // The listener is called directly; returning true marks the long press as consumed, so no
        // tap follows it.
        assertTrue("the long press is consumed: no tap follows", list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0));
        assertEquals("不关注李娜", dialogMessage());
        // Confirming with bt_right unfollows, and the list reloads down to the one remaining
        // person.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_right).performClick();
        await(() -> names(list).equals(Arrays.asList("赵敏")));

        MainActivity home = openMain("zhangwei", "zw1234");
        // Tab 2 is the mine tab; entry picks its row by text and opens the fans list.
        entry(tab(home, 2).getView().findViewById(R.id.listView), "我的粉丝");
        ListView fans = next(home).findViewById(R.id.listView);
        await(() -> names(fans).equals(Arrays.asList("李娜")));
    }

    /** "@" first, "#" last, letters between; rows under one letter tie and keep their order. */
    @Test
    public void sortLettersOrderTheRowsAndEqualLettersTie() {
        List<EmployeeBean> rows = new ArrayList<>();
        for (String letter : new String[]{"#", "B", "#", "@", "A", "@"}) {
            EmployeeBean row = new EmployeeBean();
            row.setSortLetter(letter);
            // Each name is its letter plus its input index, so the result shows where each row
            // started: "@3" was the fourth row in.
            row.setFullName(letter + rows.size());
            rows.add(row);
        }
        Collections.sort(rows, new ComparatorUtil());
        List<String> order = new ArrayList<>();
        for (EmployeeBean row : rows) {
            order.add(row.getFullName());
        }
        // "@" sorts first, "#" last, letters between; equal letters keep their input order, as
        // Collections.sort is stable.
        assertEquals(Arrays.asList("@3", "@5", "A4", "B1", "#0", "#2"), order);
    }

    /**
     * Synced once in full; on a later day only the employees hired since the stamp are added (one
     * with a name outside A–Z goes under "#"); later the same day nothing is asked for.
     */
    @Test
    public void syncOnceThenUpdateByDate() throws Exception {
        String today = TimeUtil.getYYYYMMdd();
        // The added employee was hired today and has a name starting with a digit.
        restart(seed -> rows(seed, "Employee").add(record("Id", "e9", "FullName", "1号保洁员", "DepartmentId", "d2", "YDDH", "13800000009", "RZRQ", today)));
        TCPreferences.getInstance().setGetEMP(true);
        // With the sync marked done and the stamp set to a day ago, the new main screen asks only
        // for employees hired since then; only e9 qualifies, so one row is stored, and its digit
        // name sorts under "#".
        TCPreferences.getInstance().setString("YYYYMMddHHmmEMP", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L)));
        openMain("zhangwei", "zw1234");
        await(() -> new EmployeeDao().querys().size() == 1);
        assertEquals("#", new EmployeeDao().queryEmployee("e9").getSortLetter());

        String stamp = today + " 00:00:00";
        // With the stamp at the start of today, a new MainActivity must leave it unchanged,
        // showing that no update ran later the same day.
        TCPreferences.getInstance().setString("YYYYMMddHHmmEMP", stamp);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertEquals(stamp, TCPreferences.getInstance().getString("YYYYMMddHHmmEMP"));
    }
}
