package com.evrofen.environment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evrofen.environment.ui.system.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import takecare.app.TCPreferences;
import takecare.net.AppData;

/**
 * Starts the app in its host, Robolectric, as Android does (README "Start"); no test, surefire runs it
 * only when named:
 * mvn -B -q test -Dtest=StartApp -Duser=USER -Dpassword=PASSWORD [-Dport=8080]
 * The settings point at the backend stand-in on 127.0.0.1, XApp and then the manifest's launcher
 * activity start, the permissions asked for are granted, the user and password are typed on the log-in
 * screen and log-in is pressed. Each screen reached is saved as target/screens/N-Screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final Application app = RuntimeEnvironment.getApplication();
    private int shots;

    @Test
    public void start() throws Exception {
        String server = "http://127.0.0.1:" + System.getProperty("port", "8080") + "/";
        AppData settings = AppData.getInstance(app);
        TCPreferences.getInstance().setServerAddress(server);
        settings.setVersionUrl(server + "download/Version.aspx?ProductCode=10007");
        settings.setUpdateAddress(server + "download/");
        settings.setFaceAddress(server);
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request != null) {// the user allows each permission in the system dialog
            shadowOf(app).grantPermissions(request.requestedPermissions);
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        }
        shot(screen);
        screen = next();
        if (screen instanceof LoginActivity) {
            ((EditText) screen.findViewById(R.id.phoneEt)).setText(System.getProperty("user", ""));
            ((EditText) screen.findViewById(R.id.psdEt)).setText(System.getProperty("password", ""));
            shot(screen);
            screen.findViewById(R.id.submitBtn).performClick();
            Activity routed = next();
            if (routed == null) {
                System.out.println("Log-in did not go on: the log-in screen stays.");
            }
            screen = routed == null ? screen : routed;
        }
        if (screen != null) {
            idle(3000);
            shot(screen);
        }
    }

    /** Like the activity manager: starts the screen an intent names. */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app starts, within 10 s. */
    private Activity next() throws Exception {
        for (int i = 0; i < 200; i++) {
            idle(50);
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return open(intent);
            } else if (intent != null) {
                System.out.println("Started outside the app: " + intent);
            }
        }
        return null;
    }

    private void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void shot(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++shots) + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
