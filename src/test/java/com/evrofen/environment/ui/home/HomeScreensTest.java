/*
 * Tests the home tab and the screens it and the mine tab open, logged in before each test against
 * the test backend. Taps go through the real views; started(...) then takes the next intent the
 * app started and checks its target, and host.open runs that intent when the screen itself is
 * needed. Web screens are checked by their intent's URL, which must carry the session passport,
 * and by fetching that URL with OkHttp to see the backend serve the expected page. Paging tests
 * restart the backend with copied seed rows so that a pull-up loads a second page.
 */
package com.evrofen.environment.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrofen.environment.AppTestBase;
import com.evrofen.environment.R;
import com.evrofen.environment.bean.NoticeBean;
import com.evrofen.environment.bean.PosterBean;
import com.evrofen.environment.ui.MainActivity;
import com.evrofen.environment.ui.home.attendance.AttendancePlaceActivity;
import com.evrofen.environment.ui.home.car.UseCarPlusActivity;
import com.evrofen.environment.ui.home.notice.NoticeActivity;
import com.evrofen.environment.ui.home.process.ProcessFrag;
import com.evrofen.environment.ui.home.process.ProcessTabActivity;
import com.evrofen.environment.ui.home.schedule.ScheduleActivity;
import com.evrofen.environment.ui.mine.MessageActivity;
import com.evrofen.environment.ui.mine.MessageFrag;
import com.evrofen.environment.ui.mine.MineProcessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import takecare.app.TCPreferences;
import takecare.lib.widget.banner.adapter.LoopPagerAdapter;
import takecare.lib.widget.swipe.RefreshLayout;
import takecare.widget.TCNetworkImageView;
import takecare.widget.TCNetworkRoundImageView;

/** The home tab and the screens it and the mine tab open, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends AppTestBase {
    /**
     * Set by home() so that later steps reach the mine tab of the same main screen.
     */
    MainActivity main;

    /**
     * Runs before each test, so every test starts logged in with this account.
     */
    @Before
    public void logInAsZhangwei() throws Exception {
        logIn("zhangwei", "zw1234");
    }

    /** The intent of the screen the app started next, which must be that screen. */
    Intent started(Class<?> screen) {
        // Idling first lets posted work start its activity; getNextStartedActivity consumes the
        // intent, so each call checks the next start in order.
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String fetch(String url) throws Exception {
        // A separate client fetches the URL; anything but HTTP 200 fails the test, and
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /** Scrolls the list to its end and drags the page up: the next page loads. */
    static void pullUp(RefreshLayout refresh, ListView list) {
        // Selecting the last row first puts the list at its end; the down at y 400 and up at y 100
        // then make a 300 px upward drag, which asks for the next page.
        list.setSelection(list.getCount() - 1);
        idle();
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    HomeFrag home() throws Exception {
        // The wait ends only when all three loads are done: two news rows, three notice rows in
        // the flipper and an adapter on the banner pager.
        main = openMain();
        HomeFrag home = frag(main, HomeFrag.class, 0);
        await(() -> home.getListView().getCount() == 2 && home.messageFlipper.getChildCount() == 3
                && ((ViewPager) home.banner.getChildAt(0)).getAdapter() != null);
        return home;
    }

    void assertPage(Intent intent, String aspx, String id, String title) throws Exception {
        // The URL must start with base, the page and "?", and hold the id and the current session;
        // fetching it then checks the page contains the title.
        String url = intent.getStringExtra("key_url");
        assertTrue(url, url.startsWith(base + aspx + "?") && url.contains("Id=" + id)
                && url.contains("_SHORTCUT_PASSPORT_=" + TCPreferences.getInstance().getSession()));
        assertTrue(fetch(url).contains(title));
    }

    @Test
    public void homeShowsPostersNoticesAndNewsAndOpensEachEntryByItsTitle() throws Exception {
        HomeFrag home = home();
        // banner: the posters with an image, newest first; a tap opens the poster's page
        ViewPager pager = (ViewPager) home.banner.getChildAt(0);
        // getRealCount gives the three posters with an image; the looping adapter may show more
        // pages than that.
        assertEquals(3, ((LoopPagerAdapter) pager.getAdapter()).getRealCount());
        await(() -> pager.getChildCount() > 0);
        // Pages are matched by image id a3, not position, as looping shifts which child shows
        // which poster.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if ("a3".equals(((TCNetworkImageView) pager.getChildAt(i)).getImgId())) click(pager.getChildAt(i));
        }
        Intent poster = started(WebActivity.class);
        assertEquals("垃圾分类进社区", poster.getStringExtra("key_title"));
        assertPage(poster, "NewsDetail.aspx", "p3", "垃圾分类进社区");
        // notice line: each read-state row shows the title of the notice it points to
        String[] titles = {"考勤制度调整", "车辆年检安排", "清明节放假通知"};
        for (int i = 0; i < 3; i++) {
            // Flipper rows are in the order of the titles array; the third row points to notice
            // n1.
            assertEquals(titles[i], ((TextView) ((ViewGroup) home.messageFlipper.getChildAt(i)).getChildAt(0)).getText());
        }
        click(home.messageFlipper.getChildAt(2));
        assertPage(started(WebActivity.class), "NoticeDetail.aspx", "n1", "清明节放假通知");
        // news: the two latest
        assertEquals("四月排班已发布", text(row(home.getListView(), 0), R.id.titleTv));
        clickRow(home.getListView(), 1);
        assertPage(started(WebActivity.class), "NewsDetail.aspx", "p3", "垃圾分类进社区");
        // grid: the entry's title id picks its screen
        Class<?>[] screens = {AttendancePlaceActivity.class, UseCarPlusActivity.class, ScheduleActivity.class,
                OfficeActivity.class, WebActivity.class, WebActivity.class, WebActivity.class};
        String[] pages = {null, null, null, null, "WorkFlow.aspx", "Project.aspx", "Data.aspx"};
        for (int i = 0; i < screens.length; i++) {
            clickRow(home.homeGv, i);
            Intent entry = started(screens[i]);
            // The expected title comes from the grid item's own title id, so the check holds
            // whatever order the grid uses.
            int title = ((HomeGridAdapter) home.homeGv.getAdapter()).getItem(i).getTitleId();
            assertEquals(main.getString(title), entry.getStringExtra("key_title"));
            if (pages[i] != null) {
                String url = entry.getStringExtra("key_url");
                assertTrue(url, url.startsWith(base + pages[i]) && url.contains("_SHORTCUT_PASSPORT_="));
            }
        }
    }

    @Test
    public void noticesPageOnPullUpAndOpen() throws Exception {
        restart(seed -> {
            // The loop copies rows 1 and 2 in turn (i % 2 + 1) under new ids, 22 copies in all;
            // with the seeded rows that makes 25, loaded as a page of 20 and then 5 more on
            // pull-up.
            JsonArray reads = rows(seed, "NoticeRead");
            for (int i = 0; i < 22; i++) {
                JsonObject read = reads.get(i % 2 + 1).getAsJsonObject().deepCopy();
                read.addProperty("Id", "rx" + i);
                reads.add(read);
            }
        });
        logIn("zhangwei", "zw1234");
        HomeFrag home = frag(openMain(), HomeFrag.class, 0);
        click(home.getView().findViewById(R.id.noticeLayout));
        NoticeActivity notices = (NoticeActivity) host.open(started(NoticeActivity.class));
        ListView list = notices.getListView();
        await(() -> list.getCount() == 20);
        pullUp(notices.getRefreshHas(), list);
        await(() -> list.getCount() == 25);
        // every row shows the title and release time of the notice it points to
        for (int i = 0; i < 25; i++) {
            String id = ((NoticeBean) list.getItemAtPosition(i)).getPrimaryId();
            // Each row's notice id picks the title and release time it must show.
            String[] notice = id.equals("n1") ? new String[]{"清明节放假通知", "2025-03-30 10:00:00"}
                    : id.equals("n2") ? new String[]{"考勤制度调整", "2025-03-15 10:00:00"} : new String[]{"车辆年检安排", "2025-03-05 10:00:00"};
            assertEquals(notice[0], text(row(list, i), R.id.titleTv));
            assertEquals(notice[1], text(row(list, i), R.id.timeTv));
        }
        clickRow(list, 24);
        Intent page = started(WebActivity.class);
        assertEquals(notices.getString(R.string.notice_detail_title), page.getStringExtra("key_title"));
        // "<html" only checks that the backend serves a page for that id.
        assertPage(page, "NoticeDetail.aspx", ((NoticeBean) list.getItemAtPosition(24)).getPrimaryId(), "<html");
    }

    @Test
    public void noticesWithNoRowsShowTheEmptyTitle() throws Exception {
        // An empty NoticeRead table: the no-rows layout shows, the list layout is gone, and the
        // empty view carries the no-notices title.
        restart(seed -> seed.getAsJsonObject("Tables").add("NoticeRead", new JsonArray()));
        logIn("zhangwei", "zw1234");
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        await(() -> notices.getRefreshNo().getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, notices.getRefreshHas().getVisibility());
        assertTrue(notices.getEmptyView().isShown());
        assertEquals("没有通知...", text(notices.getEmptyView(), R.id.tv_title));
    }

    @Test
    public void moreNewsPagesThePostersOnPullUpAndOpensOne() throws Exception {
        restart(seed -> {
            JsonArray posters = rows(seed, "Poster");
            // 21 copies of poster 3 get ids px0 to px20 and release days 10 to 30 of January; with
            // the seeded posters that is 25 rows, 20 on the first page.
            for (int i = 0; i < 21; i++) {
                JsonObject poster = posters.get(3).getAsJsonObject().deepCopy();
                poster.addProperty("Id", "px" + i);
                poster.addProperty("ReleaseTime", "2025-01-" + (10 + i) + " 09:00:00");
                posters.add(poster);
            }
        });
        logIn("zhangwei", "zw1234");
        HomeFrag home = frag(openMain(), HomeFrag.class, 0);
        click(home.getView().findViewById(R.id.dynamicForwardBtn));
        PosterActivity news = (PosterActivity) host.open(started(PosterActivity.class));
        assertEquals(news.getString(R.string.home_title_dynamic), news.getToolbar().getTitle());
        ListView list = news.getListView();
        await(() -> list.getCount() == 20);
        assertEquals("四月排班已发布", text(row(list, 0), R.id.titleTv));
        assertEquals("阅读 12", text(row(list, 3), R.id.readTxtTv));
        pullUp(news.getRefreshHas(), list);
        await(() -> list.getCount() == 25);
        // Posters are listed newest first, so px0, the oldest copy, lands last, at index 24.
        assertEquals("px0", ((PosterBean) list.getItemAtPosition(24)).getId());
        clickRow(list, 2);
        Intent page = started(WebActivity.class);
        // Opened from the news list, the web screen gets door 1.
        assertEquals(1, page.getIntExtra("key_door", 0));
        assertPage(page, "NewsDetail.aspx", "p2", "春季道路保洁专项行动");
    }

    @Test
    public void webScreensLoadThePageWithTheSessionShowTheTitleAndGoBack() throws Exception {
        HomeFrag home = home();
        click(home.messageFlipper.getChildAt(0));
        WebActivity notice = (WebActivity) host.open(started(WebActivity.class));
        assertEquals(notice.getString(R.string.notice_detail_title), notice.getToolbar().getTitle());
        String url = shadowOf(notice.getWebView()).getLastLoadedUrl();
        assertEquals(notice.getIntent().getStringExtra("key_url"), url);
        assertTrue(fetch(url).contains("考勤制度调整"));
        // A web screen opened from the notice line finishes on the first back.
        notice.onBackPressed();
        assertTrue(notice.isFinishing());
        // a page opened at door 0 goes back through the pages it followed first
        clickRow(home.homeGv, 4);
        WebActivity process = (WebActivity) host.open(started(WebActivity.class));
        String first = shadowOf(process.getWebView()).getLastLoadedUrl();
        // The greedy (?s).* before href keeps the last link on the page; it is unescaped and put
        // after base to get the followed page's URL.
        String link = base + fetch(first).replaceAll("(?s).*href=\"([^\"]*)\".*", "$1").replace("&amp;", "&");
        assertTrue(fetch(link).contains("用车申请-李娜"));
        // The two pushed history entries let the web view go back; the first back calls goBack
        // once and keeps the screen, and the second finishes it.
        shadowOf(process.getWebView()).pushEntryToHistory(first);
        shadowOf(process.getWebView()).pushEntryToHistory(link);
        process.onBackPressed();
        assertFalse(process.isFinishing());
        assertEquals(1, shadowOf(process.getWebView()).getGoBackInvocations());
        process.onBackPressed();
        assertTrue(process.isFinishing());
    }

    @Test
    public void workflowTabsAndMyWorkflowsListWithTheSponsorsPhotoAndOpenTheDetail() throws Exception {
        HomeFrag home = home();
        clickRow(home.homeGv, 3);
        OfficeActivity office = (OfficeActivity) host.open(started(OfficeActivity.class));
        // Grid entry 3 opens the office screen, whose first item opens the workflow tabs.
        clickRow((AdapterView<?>) office.findViewById(R.id.gridView), 0);
        ProcessTabActivity tabs = (ProcessTabActivity) host.open(started(ProcessTabActivity.class));
        ListView pending = frag(tabs, ProcessFrag.class, 0).getListView();
        await(() -> pending.getCount() == 1);
        assertEquals("用车申请-李娜", text(row(pending, 0), R.id.titleTv));
        assertEquals("a12", ((TCNetworkRoundImageView) row(pending, 0).findViewById(R.id.headIv)).getImgId());
        // The tab layout's first child holds the segment views; tapping the second moves the pager
        // to page 1.
        ViewGroup segments = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabLayout)).getChildAt(0);
        click(segments.getChildAt(1));
        assertEquals(1, ((ViewPager) tabs.findViewById(R.id.viewPager)).getCurrentItem());
        ListView processed = frag(tabs, ProcessFrag.class, 1).getListView();
        await(() -> processed.getCount() == 1);
        assertEquals("王强", text(row(processed, 0), R.id.personNameTv));
        assertEquals("a13", ((TCNetworkRoundImageView) row(processed, 0).findViewById(R.id.headIv)).getImgId());
        clickRow(processed, 0);
        // A processed row opens DetailWebActivity on workflowdetail.aspx for that workflow.
        Intent detail = started(DetailWebActivity.class);
        assertEquals(tabs.getString(R.string.process_detail_title), detail.getStringExtra("key_title"));
        assertPage(detail, "workflowdetail.aspx", "w2", "请假申请-王强");
        // my launched workflows, from the mine tab
        entry(tab(main, 2).getView().findViewById(R.id.listView), main.getString(R.string.mine_menu_process));
        MineProcessActivity mine = (MineProcessActivity) host.open(started(MineProcessActivity.class));
        await(() -> mine.getListView().getCount() == 1);
        assertEquals("a11", ((TCNetworkRoundImageView) row(mine.getListView(), 0).findViewById(R.id.headIv)).getImgId());
        clickRow(mine.getListView(), 0);
        DetailWebActivity page = (DetailWebActivity) host.open(started(DetailWebActivity.class));
        assertEquals(page.getString(R.string.process_detail_title), page.getToolbar().getTitle());
        assertTrue(fetch(shadowOf(page.getWebView()).getLastLoadedUrl()).contains("物资采购-张伟"));
    }

    @Test
    public void messageTabsListTheUsersMessagesAndOpenOne() throws Exception {
        home();
        entry(tab(main, 2).getView().findViewById(R.id.listView), main.getString(R.string.mine_menu_message));
        MessageActivity messages = (MessageActivity) host.open(started(MessageActivity.class));
        ListView unread = frag(messages, MessageFrag.class, 0).getListView();
        await(() -> unread.getCount() == 2);
        assertEquals("系统", text(row(unread, 0), R.id.nameTv));
        assertEquals("2025-03-25 09:10:00", text(row(unread, 1), R.id.timeTv));
        ((ViewPager) messages.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        assertTrue(((ViewGroup) ((ViewGroup) messages.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).isSelected());
        ListView read = frag(messages, MessageFrag.class, 1).getListView();
        await(() -> read.getCount() == 1);
        assertEquals("赵敏", text(row(read, 0), R.id.nameTv));
        clickRow(unread, 0);
        Intent page = started(WebActivity.class);
        // The title of a message page is the sender shown in the row.
        assertEquals("系统", page.getStringExtra("key_title"));
        assertPage(page, "MessageDetail.aspx", "m3", "<html");
    }

    @Test
    public void officeAndDataScreensOpenAndTheirEntriesWork() throws Exception {
        HomeFrag home = home();
        clickRow(home.homeGv, 3);
        OfficeActivity office = (OfficeActivity) host.open(started(OfficeActivity.class));
        assertEquals(office.getString(R.string.home_menu_office_office), office.getToolbar().getTitle());
        AdapterView<?> grid = office.findViewById(R.id.gridView);
        assertEquals(office.getString(R.string.office_process_title), text(grid.getAdapter().getView(0, null, grid), R.id.tv_title));
        clickRow(grid, 0);
        started(ProcessTabActivity.class);
        // the data and project entries: pages with the session and the person id
        for (int entry : new int[]{6, 5}) {
            clickRow(home.homeGv, entry);
            WebActivity web = (WebActivity) host.open(started(WebActivity.class));
            String url = shadowOf(web.getWebView()).getLastLoadedUrl();
            assertTrue(fetch(url).contains(entry == 6 ? "通讯资料" : "城东作业点"));
        }
        // Every start has been consumed by the checks above, so no further screen was started.
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }
}
