/*
 * Tests TCMainActivity through Main, which supplies four plain fragments and a system string array
 * for the tab texts and icons. The tests switch tabs by clicking a bottom button and by posting a
 * BottomChangeEvent, and check the back key's confirmation window. downloadAction is checked
 * against a local HttpServer: the started DownloadService is run by hand and the file it writes is
 * read back.
 */
package takecare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.lib.takecare.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import takecare.eventbus.BottomChangeEvent;
import takecare.lib.net.DownloadService;

/**
 * The main screen's bottom bar switches fragments, back asks for a second press, and
 * downloadAction starts DownloadService, which writes the file.
 */
@RunWith(RobolectricTestRunner.class)
public class TCMainActivityTest {

    public static class Main extends TCMainActivity {
        /**
         * Kept as fields so tests can check which fragment is showing.
         */
        final Fragment[] frags = {new Fragment(), new Fragment(), new Fragment(), new Fragment()};

        @Override
        public void setToolbarStyle(Toolbar toolbar) {
        }

        @Override
        public Fragment[] getFrags() {
            return frags;
        }

        // Four texts; a string array also serves as the icon array (no icons).
        @Override
        public int getTextsId() {
            // A system resource is used so the test needs no resources of its own.
            return android.R.array.emailAddressTypes;
        }

        @Override
        public int getIconsId() {
            return android.R.array.emailAddressTypes;
        }
    }

    static boolean shown(Fragment fragment) {
        // Checks both, since a fragment can stay added while hidden.
        return fragment.isAdded() && !fragment.isHidden();
    }

    @After
    public void drain() {
        // Runs pending main-thread tasks, such as the back-key timer, so they do not leak into the
        // next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchFragmentsAndBackNeedsASecondPress() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertTrue(shown(main.frags[0]));
        // The bottom buttons are looked up by view id; id 1 is the second one, matching text index
        // 1.
        RadioButton second = (RadioButton) main.findViewById(1);
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(android.R.array.emailAddressTypes)[1],
                second.getText().toString());

        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main.frags[1]));
        assertFalse(shown(main.frags[0]));

        // Posting the event switches to the fourth tab the same way a click would.
        EventBus.getDefault().post(new BottomChangeEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main.frags[3]));
        assertFalse(shown(main.frags[1]));
        // The button that was checked loses its check when the tab changes by event.
        assertFalse(second.isChecked());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only shows the exit toast.
        assertEquals(main.getString(R.string.toast_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After 2 s the window closes: the next press asks again instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // Both presses showed the toast and neither finished the activity.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void downloadActionWritesTheFile() throws Exception {
        final byte[] apk = "apk-bytes".getBytes("UTF-8");
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The declared length matches the body, so the client reads it all.
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();
        try {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            // The download writes to public storage, so the permission is granted before the call.
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            main.downloadAction("http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", "environment");
            Intent started = shadowOf(main).getNextStartedService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());

            // Robolectric does not run started services on its own, so the test builds the service
            // from the captured intent and starts it.
            Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);
            // The saved file is named after the title passed to downloadAction plus ".apk".
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "environment.apk");
            // Polls up to 100 times at 50 ms (about 5 s) until the file reaches the expected
            // length.
            for (int i = 0; i < 100 && file.length() < apk.length; i++) Thread.sleep(50);
            assertEquals("apk-bytes", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
