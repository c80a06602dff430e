/*
 * Drives the mine tab and the settings screen end to end under Robolectric: each test logs in,
 * opens an entry by its title and checks what the opened screen shows and what it sends to the
 * backend. The photo test plays the camera, gallery and crop screens itself. It writes JPEG bytes
 * to the file behind each intent's output URI, feeds the result back, and checks that the image
 * served for the new id equals the last crop. The push tests read switch states from fresh
 * PushSetActivity instances and PushAgent. The version tests rewrite the backend's seed data
 * through restart before opening the about screens.
 */
package com.evrofen.environment.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.Switch;

import com.evrofen.environment.AppTestBase;
import com.evrofen.environment.R;
import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.service.UmengNotificationService;
import com.evrofen.environment.ui.MainActivity;
import com.evrofen.environment.ui.home.MineFrag;
import com.evrofen.environment.ui.home.WebActivity;
import com.evrofen.environment.ui.mine.push.HuaWeiPushMessageActivity;
import com.evrofen.environment.ui.mine.push.MiPushMessageActivity;
import com.evrofen.environment.utils.LogUtil;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import takecare.lib.widget.photopicker.PhotoDetailActivity;
import takecare.net.TCImageUrl;
import takecare.widget.TCNetworkRoundImageView;

/** The mine tab's and the settings screen's entries, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppTestBase {
    /**
     * Main activity opened by mine; kept so a test can reach its tabs after the child screen
     * closes. Null until mine runs.
     */
    private MainActivity home;

    /** Logs in as 张伟 and taps the mine tab's entry with that title. */
    private Activity mine(String title) throws Exception {
        home = openMain("zhangwei", "zw1234");
        // Tab index 2 holds the mine list; entry taps the row whose title matches.
        entry(tab(home, 2).getView().findViewById(R.id.listView), title);
        // The screen that tap opened is what the caller works with.
        return next(home);
    }

    /** Opens the settings screen's entry with that title. */
    private Activity setting(String title) throws Exception {
        Activity setting = mine("设置");
        entry(setting.findViewById(R.id.listView), title);
        return next(setting);
    }

    /** What a camera or crop screen does: writes a picture to the file the intent's URI grants; returns its bytes. */
    private static byte[] picture(Intent intent, int color) throws Exception {
        // Throws a NullPointerException if the intent carries no EXTRA_OUTPUT, so it only suits
        // intents that name an output file.
        Uri uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);// the provider's external path "."
        byte[] bytes = jpeg(color);
        // Dropping the "/external/" prefix maps the URI onto external storage, e.g. path
        // "/external/a/b.jpg" becomes <external storage>/a/b.jpg.
        Files.write(new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length())).toPath(), bytes);
        return bytes;
    }

    /** The crop screen the app opened crops and returns; the cropped picture's bytes. */
    private static byte[] crop(Activity info, int color) throws Exception {
        // The crop must be the next activity started for a result, so call this right after the
        // result that triggers it.
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        byte[] bytes = picture(crop, color);
        // The result hands the same output URI back, so the screen reads the picture just written
        // there.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, (Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        return bytes;
    }

    @Test
    public void profilePhoto() throws Exception {
        Activity info = mine("个人信息");
        TCNetworkRoundImageView avatar = info.findViewById(R.id.avatarIv);
        // Before any change the avatar shows the image id the account already has.
        assertEquals("a11", avatar.getImgId());
        click(info, R.id.saveBtn);
        assertFalse("no new photo: nothing to save", info.isFinishing());
        click(info, R.id.avatarIv);
        // Tapping the avatar opens the full-size viewer, not the chooser.
        assertEquals(PhotoDetailActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // Item 0 of the chooser dialog is the camera path, as the capture assertion below shows.
        click(info, R.id.modifyAvatarTv);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(null, 0, 0);
        // Granting in the shadow and then calling the callback plays a user's approval; request
        // code 10 must match the code the screen asked with.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        info.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        picture(camera, 0xFF1E88E5);
        // No data intent, because the camera result lives in the output file.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // This first crop's bytes are dropped: the gallery pick below replaces the photo before
        // saving.
        crop(info, 0xFF43A047);
        click(info, R.id.modifyAvatarTv);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = new File(Environment.getExternalStorageDirectory(), "DCIM/picked.jpg");
        picked.getParentFile().mkdirs();
        Files.write(picked.toPath(), jpeg(0xFFFB8C00));
        // The gallery returns a file URI to a real JPEG, which the screen then sends to crop.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Only this last crop should reach the server.
        byte[] photo = crop(info, 0xFF8E24AA);
        assertEquals("not saved yet: the user keeps his photo", "a11", XApp.getInstance().getUserBean().getImgId());

        click(info, R.id.saveBtn);
        awaitToast("保存成功");
        String imgId = XApp.getInstance().getUserBean().getImgId();
        assertNotEquals("a11", imgId);
        assertTrue(info.isFinishing());
        // Moving the main screen through pause, stop, restart and resume lets the mine fragment
        // show the new head image.
        mainScreen.pause().stop().restart().resume();// 个人信息 closed: the main screen is in view again
        View head = frag(home, MineFrag.class, 0).getView().findViewById(R.id.viewHead);
        assertEquals(imgId, ((TCNetworkRoundImageView) head).getImgId());
        // Downloads the image by its new id over HTTP and compares it byte for byte with the last
        // crop.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(new TCImageUrl(app, imgId).buildUrl()).build()).execute().body().bytes();
        assertArrayEquals(photo, served);
        // Clearing the user and starting a fresh main screen shows the new id is reloaded from the
        // backend, not kept in memory.
        XApp.getInstance().setUserBean(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> XApp.getInstance().getUserBean() != null && imgId.equals(XApp.getInstance().getUserBean().getImgId()));
        // Visits tab 0 first, so reading tab 2 reflects the reloaded user.
        tab(home, 0);
        assertEquals(imgId, ((TCNetworkRoundImageView) tab(home, 2).getView().findViewById(R.id.viewHead)).getImgId());
    }

    @Test
    public void pushSettings() throws Exception {
        Activity push = setting("推送设置");
        Switch pushSwitch = push.findViewById(R.id.switch_push);
        // Both switches start on for a new account.
        assertTrue(pushSwitch.isChecked());
        assertTrue(((Switch) push.findViewById(R.id.switch_voice)).isChecked());
        pushSwitch.performClick();
        assertFalse(PushAgent.getInstance(app).isEnabled());
        // A new instance reads the stored state: push off leaves sound unchecked and unclickable.
        Activity again = Robolectric.buildActivity(PushSetActivity.class).setup().get();
        Switch voice = again.findViewById(R.id.switch_voice);
        assertFalse(((Switch) again.findViewById(R.id.switch_push)).isChecked());
        assertFalse(voice.isChecked() || voice.isClickable());
    }

    /** Sound is locked off while push is off, keeps its own choice, and is changed only while push is on. */
    @Test
    public void soundFollowsPush() {
        // Needs no login; the screen is built directly.
        Activity push = Robolectric.buildActivity(PushSetActivity.class).setup().get();
        Switch pushSwitch = push.findViewById(R.id.switch_push);
        Switch voice = push.findViewById(R.id.switch_voice);
        pushSwitch.performClick();
        assertFalse(voice.isChecked() || voice.isClickable());
        // Turning push off does not overwrite the stored sound choice.
        assertTrue("the sound choice is kept", XAppData.getInstance().isVoice());
        pushSwitch.performClick();
        assertTrue(PushAgent.getInstance(app).isEnabled());
        // Turning push back on restores the kept sound choice and makes it clickable again.
        assertTrue(voice.isChecked() && voice.isClickable());
        voice.performClick();
        assertFalse(XAppData.getInstance().isVoice());
        assertEquals(2, PushAgent.getInstance(app).getNotificationPlaySound());
    }

    /** Restarts the stand-in with that latest version of the app. */
    private void latest(int value, String url) throws Exception {
        // Rewrites the seed before the backend restarts, so the version check sees the new values.
        restart(seed -> {
            JsonObject version = seed.getAsJsonObject("Settings").getAsJsonObject("Versions").getAsJsonObject("10007");
            version.addProperty("VersionValue", value);
            // The value becomes the version string, e.g. 2 gives "2.0", which the update button
            // shows as "v2.0".
            version.addProperty("VersionCode", value + ".0");
            version.addProperty("UpDateUrl", url);
        });
    }

    @Test
    public void aboutAndUpdate() throws Exception {
        latest(2, "download/environment.apk");
        // The about screen's text has two spaces before the version; the update screen's has one.
        assertEquals("Android  v1.0", text(setting("关于"), R.id.about_version));
        Activity about = setting("版本更新");
        assertEquals("Android v1.0", text(about, R.id.currentTv));
        // The version check finishes asynchronously, so the test waits for the button.
        await(() -> about.findViewById(R.id.ensureBtn).getVisibility() == View.VISIBLE);
        assertEquals("发现最新版本v2.0", text(about, R.id.ensureBtn));
        click(about, R.id.ensureBtn);
        assertEquals("确定下载最新版本么？", dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_right).performClick();
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The relative download path is resolved against the backend base address.
        assertEquals(base + "download/environment.apk", browser.getDataString());
    }

    /** The update button shows only for a newer version; a newer one without a download address says so. */
    @Test
    public void updateOnlyWhenNewer() throws Exception {
        // Values 1 and 0 are equal to or older than the running v1.0, so no button may appear.
        for (int value : new int[]{1, 0}) {
            latest(value, "download/environment.apk");
            Activity about = Robolectric.buildActivity(AboutActivity2.class).setup().get();
            // Waits until the latest dialog is no longer showing, which marks the end of the
            // check.
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.GONE, about.findViewById(R.id.ensureBtn).getVisibility());
        }
        // A newer version with an empty address still shows the button, but tapping it only shows
        // a toast.
        latest(2, "");
        Activity about = Robolectric.buildActivity(AboutActivity2.class).setup().get();
        await(() -> about.findViewById(R.id.ensureBtn).getVisibility() == View.VISIBLE);
        click(about, R.id.ensureBtn);
        awaitToast("下载地址有误，请联系管理员");
    }

    @Test
    public void privacyPage() throws Exception {
        WebActivity web = (WebActivity) setting("隐私政策");
        String url = shadowOf(web.getWebView()).getLastLoadedUrl();
        // The page loads from the backend base and the URL contains the privacy page name.
        assertTrue(url, url.startsWith(base) && url.contains("privacy.aspx"));
    }

    @Test
    public void pushMessages() throws Exception {
        // The flag is read when the class loads, so it is set through reflection after loading to
        // turn logging on.
        Field output = LogUtil.class.getDeclaredField("mIsLogOutput");// read once when the class loads
        output.setAccessible(true);
        output.set(null, true);
        // handleIntent runs the service's work on this thread, so the log is there right after.
        Robolectric.buildIntentService(UmengNotificationService.class, new Intent().putExtra("body", "{\"text\":\"新消息\"}")).handleIntent();
        assertEquals("onMessage", ShadowLog.getLogsForTag("UmengNotificationService").get(0).msg);
        // Both click screens must log the message body and must not start another screen.
        for (Class<? extends Activity> type : new Class[]{MiPushMessageActivity.class, HuaWeiPushMessageActivity.class}) {
            ShadowLog.clear();
            Activity click = Robolectric.buildActivity(type, new Intent(app, type).putExtra("body", "{\"text\":\"新消息\"}")).setup().get();
            assertNull(shadowOf(click).getNextStartedActivity());
            await(() -> !ShadowLog.getLogsForTag("UmengNotifyClick").isEmpty());
            assertTrue(ShadowLog.getLogsForTag("UmengNotifyClick").get(0).msg.contains("新消息"));
        }
    }
}
