/*
 * Drives the app's start, log-in and version check in Robolectric against the test backend, using
 * the inherited host, base, app and helper methods. Splash tests answer its permission request,
 * then time the next started intent with host.nextIntent and host.next. Log-in tests type into the
 * real screen and read the toast or dialog it leaves. Routing is checked twice: through the
 * screen, and by calling NewFactory.loginRouter directly after setting params on XAppData. Version
 * tests either call SystemFactory.queryUpdate themselves or restart the backend from an edited
 * seed, so that a newer forced version blocks log-in.
 */
package com.evrofen.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.factory.NewFactory;
import com.evrofen.environment.factory.SystemFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.MainActivity;
import com.evrofen.environment.ui.home.ExpertMainActivity;
import com.evrofen.environment.ui.home.TempMainActivity;
import com.evrofen.environment.ui.system.LoginActivity;
import com.evrofen.environment.ui.system.SplashActivity;
import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import takecare.app.TCPreferences;
import takecare.dialog.TCDialogManager;
import takecare.lib.base.BaseDialogProgress;
import takecare.net.AppData;

/** The start, log-in with its routing, the version check. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTestBase {
    @Test
    public void splashAsksForItsPermissionsAndOpensLogInAfterItsDelay() throws Exception {
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashActivity);
        // answer replies to the pending permission request and returns Robolectric's record of it,
        // so its request code and the number of permissions Splash asked for can be checked.
        ShadowActivity.PermissionsRequest request = host.answer(splash);
        assertEquals(10, request.requestCode);
        assertEquals(8, request.requestedPermissions.length);
        // Nothing may start in the first 2.5 s, yet log-in must follow within 2 s more, so
        // Splash's delay lies roughly between 2.5 and 4.5 s.
        assertNull(host.nextIntent(2500));
        assertTrue(host.next(2000) instanceof LoginActivity);
    }

    @Test
    public void aDeniedPermissionShowsItsSettingsHint() throws Exception {
        // The eight flags answer the eight requested permissions in order; only the third is
        // refused, which brings up a settings hint naming that permission, and Splash then starts
        // nothing for 3.5 s.
        host.answer(host.launch(), true, true, false, true, true, true, true, true);
        assertEquals("请到 设置-应用程序 中，打开 位置 权限", dialogMessage());
        assertNull(host.nextIntent(3500));
    }

    @Test
    public void logInChecksItsFieldsAndKeepsThemAfterAWrongPassword() throws Exception {
        LoginActivity login = toLogIn();
        // With both fields empty the user-name hint comes first, so the user is checked before the
        // password is looked at.
        type(login, "", "");
        assertEquals(login.getString(R.string.hint_system_import_phone), ShadowToast.getTextOfLatestToast());
        // A password of one space still gets the empty-password hint, so blank input counts as
        // empty.
        type(login, "zhangwei", " ");
        assertEquals(login.getString(R.string.hint_system_import_password), ShadowToast.getTextOfLatestToast());
        // A wrong password ends in the error dialog; the typed password stays in its field, and
        // the screen neither finishes nor starts another within 0.5 s.
        type(login, "zhangwei", "wrong");
        assertEquals(login.getString(R.string.hint_system_login_error), dialogMessage());
        assertEquals("wrong", text(login, R.id.psdEt));
        assertFalse(login.isFinishing());
        assertNull(host.nextIntent(500));
    }

    @Test
    public void logInRoutesByAuthorizationType() throws Exception {
        // Each seeded account has its own authorization type, and that type alone picks the main,
        // temporary or expert home.
        assertTrue(logInOnScreen("zhangwei", "zw1234") instanceof MainActivity);
        assertTrue(logInOnScreen("wangqiang", "wq1234") instanceof TempMainActivity);
        Activity expert = logInOnScreen("zhaomin", "zm1234");
        assertTrue(expert instanceof ExpertMainActivity);
        // The expert home is a web screen whose URL holds the base address, the person id and the
        // current session as passport.
        String url = expert.getIntent().getStringExtra("key_url");
        assertTrue(url, url.startsWith(base + "Expert.aspx?"));
        assertTrue(url, url.contains("PersonId=e4") && url.contains("_SHORTCUT_PASSPORT_=" + AppData.getInstance(null).getSession()));
        // no params: the main screen; an unknown type: nothing
        XAppData.getInstance().setParams("");
        assertEquals(MainActivity.class.getName(), NewFactory.loginRouter(app).getComponent().getClassName());
        XAppData.getInstance().setParams("{\"AuthorizationType\":4}");
        assertNull(NewFactory.loginRouter(app));
    }

    @Test
    public void savedPasswordFillsTheFieldsAndSplashLogsInByItselfAfterEightHours() throws Exception {
        // Ticking savePsdCbx before log-in stores the user and password, and a new LoginActivity
        // refills both fields from them.
        LoginActivity login = toLogIn();
        ((CheckBox) login.findViewById(R.id.savePsdCbx)).setChecked(true);
        type(login, "zhangwei", "zw1234");
        assertTrue(host.next(5000) instanceof MainActivity);
        login = (LoginActivity) host.open(new Intent(app, LoginActivity.class));
        assertEquals("zhangwei", text(login, R.id.phoneEt));
        assertEquals("zw1234", text(login, R.id.psdEt));

        // within 8 hours Splash goes straight to the routed screen after its delay
        host.launch();
        // Within eight hours of the stored log-in time, Splash goes to the routed home without
        // logging in again, but only after its usual delay.
        assertNull(host.nextIntent(2500));
        assertTrue(host.next(2000) instanceof MainActivity);
        // later it logs in again with the saved password, without the delay
        TCPreferences.getInstance().setLong("tc_key_login_time", System.currentTimeMillis() - 8 * 3600 * 1000 - 60000);
        host.launch();
        assertTrue(host.next(2500) instanceof MainActivity);
        assertTrue(System.currentTimeMillis() - TCPreferences.getInstance().getLoginTime() < 5000);
    }

    @Test
    public void theVersionQueryIsSentAndAFailedCheckLetsGoOfTheLogInScreen() throws Exception {
        // The callback runs later, so it writes the row count into a one-slot array that the
        // awaited lambda can read; -1 stands for no answer yet.
        int[] versions = {-1};
        SystemFactory.queryUpdate(app, new TCDefaultCallback<JsonObject, String>(app, false) {
            @Override
            public void success(int total, int count, List<JsonObject> rows) {
                versions[0] = count;
            }
        });
        await(() -> versions[0] == 1);
        int closed;
        // Binding port 0 and closing the socket gives a free port with nothing listening, so the
        // version request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        AppData.getInstance(app).setVersionUrl("http://127.0.0.1:" + closed + "/download/Version.aspx");// no server there
        toLogIn();
        // The failure shows its tip dialog, and after it no progress dialog may still be showing
        // over the log-in screen.
        await(() -> TCDialogManager.dialog != null && TCDialogManager.dialog.isShowing());// the failure's tip
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse("no progress left on show", dialog instanceof BaseDialogProgress && dialog.isShowing());
        }
    }

    @Test
    public void aNewerForcedVersionBlocksLogInAndOffersTheDownload() throws Exception {
        // restart rebuilds the backend from a changed seed: version record 10007 gets value 2, a
        // download path and the force flag.
        restart(seed -> {
            JsonObject version = seed.getAsJsonObject("Settings").getAsJsonObject("Versions").getAsJsonObject("10007");
            version.addProperty("VersionValue", 2);
            version.addProperty("UpDateUrl", "download/environment.apk");
            version.addProperty("IsForceUpDate", true);
        });

        LoginActivity login = toLogIn();
        assertEquals("您的版本过低，下载最新版本后才可正常使用", dialogMessage());
        assertEquals("退出", dialogText(com.lib.takecare.R.id.bt_left));
        // The right button opens base plus UpDateUrl in a browser through ACTION_VIEW.
        TCDialogManager.dialog.findViewById(com.lib.takecare.R.id.bt_right).performClick();
        Intent browser = host.nextIntent(500);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(base + "download/environment.apk", browser.getDataString());

        // While the forced update is pending, log-in is refused: the same dialog returns, nothing
        // starts, no log-in is stored, and the left button, labelled for exit, finishes the log-in
        // screen.
        type(login, "zhangwei", "zw1234");
        assertEquals("您的版本过低，下载最新版本后才可正常使用", dialogMessage());
        assertNull(host.nextIntent(1000));
        assertFalse(TCPreferences.getInstance().isLogin());
        TCDialogManager.dialog.findViewById(com.lib.takecare.R.id.bt_left).performClick();
        assertTrue(login.isFinishing());
    }
}
