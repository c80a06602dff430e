/*
 * Robolectric tests that log seeded users in against the in-process BackendServer and follow where
 * each kind of user lands: the main screen with its tabs, Mine list and log-out, the temporary
 * main screen's function list, and expert mode's web page. They drive the screens through the
 * AppTestBase and Host helpers and mostly check the intents the app starts, opening a started
 * screen only when the test goes on inside it.
 */
package com.evrofen.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.ListView;

import com.evrofen.environment.app.XApp;
import com.evrofen.environment.ui.MainActivity;
import com.evrofen.environment.ui.home.ContactFrag;
import com.evrofen.environment.ui.home.ExpertMainActivity;
import com.evrofen.environment.ui.home.MineFrag;
import com.evrofen.environment.ui.home.TempMainActivity;
import com.evrofen.environment.ui.home.WebActivity;
import com.evrofen.environment.ui.mine.MessageActivity;
import com.evrofen.environment.ui.mine.MineCareActivity;
import com.evrofen.environment.ui.mine.MineInfoActivity;
import com.evrofen.environment.ui.mine.MineProcessActivity;
import com.evrofen.environment.ui.mine.SettingActivity;
import com.evrofen.environment.ui.system.LoginActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import takecare.bean.TCLumpBean;
import takecare.widget.TCNetworkRoundImageView;

/** The main screen and log-out, the temporary main screen, expert mode. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends AppTestBase {

    @Test
    public void mainTabsSwitchTheMineTabOpensItsScreensAndLogOutReturnsToLogIn() throws Exception {
        // zhangwei's log-in routes to MainActivity; the wait for the user bean comes first, as the
        // Mine tab is then checked for that user's name and head.
        MainActivity main = (MainActivity) logInOnScreen("zhangwei", "zw1234");
        await(() -> XApp.getInstance().getUserBean() != null);
        assertTrue(tab(main, 1) instanceof ContactFrag);
        MineFrag mine = (MineFrag) tab(main, 2);
        assertEquals("张伟（综合办公室）", text(mine.getView(), R.id.tv_name));
        assertEquals("a11", ((TCNetworkRoundImageView) mine.getView().findViewById(R.id.viewHead)).getImgId());

        ListView list = mine.getListView();
        // screens[i] is the screen that list row i + 1 should start, row 0 being left out; rows 2
        // and 3 share MineCareActivity and rows 6 to 8 share WebActivity, told apart by door and
        // URL below.
        Class<?>[] screens = {MineInfoActivity.class, MineCareActivity.class, MineCareActivity.class, MineProcessActivity.class,
                MessageActivity.class, WebActivity.class, WebActivity.class, WebActivity.class, SettingActivity.class};
        String[] pages = {"Reimbursements.aspx", "Wagea.aspx", "Borrow.aspx"};
        Intent intent = null;
        for (int i = 0; i < screens.length; i++) {
            clickRow(list, i + 1);
            intent = host.nextIntent(500);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(((TCLumpBean) list.getItemAtPosition(i + 1)).getTitle(), intent.getStringExtra("key_title"));
            // i 1 and 2 expect doors 0 and 1, and i 5 to 7 map onto pages 0 to 2, each URL
            // carrying a query after the page.
            if (i == 1 || i == 2) assertEquals(i - 1, intent.getIntExtra("key_door", -1));
            if (i >= 5 && i < 8) assertTrue(intent.getStringExtra("key_url").startsWith(base + pages[i - 5] + "?"));
            Host.idle(20);
        }
        // After the loop intent holds the last row's start, SettingActivity, which is opened so
        // its log-out button can be pressed.
        Activity setting = host.open(intent);
        setting.findViewById(R.id.bt_logout).performClick();
        assertEquals(LoginActivity.class.getName(), host.nextIntent(500).getComponent().getClassName());
        // Log-out must finish both the main screen and the settings screen.
        assertTrue(main.isFinishing() && setting.isFinishing());
    }

    @Test
    public void tempMainListsTheFunctionsInOrderAndOpensOne() throws Exception {
        // wangqiang's log-in routes to TempMainActivity, whose list must hold exactly these three
        // functions in this order; the second opens Data.aspx in WebActivity with that user's
        // PersonId e3.
        TempMainActivity temp = (TempMainActivity) logInOnScreen("wangqiang", "wq1234");
        ListView list = temp.getListView();
        assertEquals(3, list.getCount());
        assertEquals("签到签退", ((TCLumpBean) list.getItemAtPosition(0)).getTitle());
        assertEquals("资料查询", ((TCLumpBean) list.getItemAtPosition(1)).getTitle());
        assertEquals("扫码签收", ((TCLumpBean) list.getItemAtPosition(2)).getTitle());
        clickRow(list, 1);
        Intent web = host.nextIntent(500);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("key_url");
        assertTrue(url, url.startsWith(base + "Data.aspx?") && url.contains("PersonId=e3"));
    }

    @Test
    public void expertLoadsItsPageAndItsMenuAndBackWork() throws Exception {
        // zhaomin's log-in routes to ExpertMainActivity; its SDK WebView wraps a platform WebView
        // as child 0, the one Robolectric's shadow can inspect.
        ExpertMainActivity expert = (ExpertMainActivity) logInOnScreen("zhaomin", "zm1234");
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) expert.findViewById(R.id.webView)).getChildAt(0);
        String first = expert.getIntent().getStringExtra("key_url");
        assertEquals(first, shadowOf(web).getLastLoadedUrl());
        assertFalse("a link to a new window opens on this page", web.getSettings().supportMultipleWindows());
        shadowOf(web).pushEntryToHistory(first);// the page has loaded: the web view's history holds it

        // A tapped link is reloaded in place with the user's parameters appended after the page's
        // own query, here PersonId e4.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "NewsDetail.aspx?Id=p1");
        String news = shadowOf(web).getLastLoadedUrl();
        assertTrue(news, news.startsWith(base + "NewsDetail.aspx?Id=p1&") && news.contains("PersonId=e4"));
        shadowOf(web).pushEntryToHistory(news);
        // With two history entries, the back key steps back to the first page instead of closing
        // the screen.
        expert.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(first, web.getUrl());
        assertFalse(expert.isFinishing());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, base + "NewsDetail.aspx?Id=p2");
        // The home menu entry reloads the first URL even from another page; the settings entry
        // then opens SettingActivity, whose log-out finishes expert mode too.
        expert.getToolbar().getMenu().performIdentifierAction(R.id.action_home, 0);
        assertEquals(first, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(first);// the page has loaded: the web view's history holds it
        expert.getToolbar().getMenu().performIdentifierAction(R.id.action_set, 0);
        Activity setting = host.next(500);
        assertTrue(setting instanceof SettingActivity);
        setting.findViewById(R.id.bt_logout).performClick();
        assertTrue(expert.isFinishing());
    }

    @Test
    public void expertTakesEachPhotoForAPageIntoItsOwnFile() throws Exception {
        ExpertMainActivity expert = (ExpertMainActivity) logInOnScreen("zhaomin", "zm1234");
        android.webkit.WebView web = (android.webkit.WebView) ((WebView) expert.findViewById(R.id.webView)).getChildAt(0);
        List<Uri> photos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Thread.sleep(1000);// the file names tell the second
            // The callback records the first Uri it is given; picking the chooser's first entry
            // and returning RESULT_OK with no data completes the camera step.
            shadowOf(web).getWebChromeClient().onShowFileChooser(web, value -> photos.add(value[0]), null);
            ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(null, 0, 0);// 拍照
            shadowOf(expert).receiveResult(shadowOf(expert).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        }
        // Two photos a second apart must land in different files.
        assertNotEquals(photos.get(0), photos.get(1));
    }
}
