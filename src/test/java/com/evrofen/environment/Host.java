package com.evrofen.environment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import takecare.app.TCPreferences;
import takecare.net.AppData;

/**
 * What Android does around the app, for the launcher and the tests: settings pointing at the backend
 * stand-in, screens started from their intents as the activity manager does, permissions the user
 * allows.
 */
public class Host {
    public final Application app = RuntimeEnvironment.getApplication();

    /** The app's settings point at the stand-in on 127.0.0.1. */
    public Host(int port) {
        String server = "http://127.0.0.1:" + port + "/";
        TCPreferences.getInstance().setServerAddress(server);
        AppData.getInstance(app).setVersionUrl(server + "download/Version.aspx?ProductCode=10007");
        AppData.getInstance(app).setUpdateAddress(server + "download/");
        AppData.getInstance(app).setFaceAddress(server);
    }

    public Activity launch() throws Exception {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Answers the screen's permission request; granted[i] tells whether the user allows permission i. */
    public ShadowActivity.PermissionsRequest answer(Activity screen, boolean... granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (granted.length == 0 || granted[i]) {
                shadowOf(app).grantPermissions(request.requestedPermissions[i]);
            } else {
                shadowOf(app).denyPermissions(request.requestedPermissions[i]);
                results[i] = -1;
            }
        }
        shadowOf(app).getNextStartedActivity();// the system's permission dialog
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request;
    }

    /** The next screen the app starts within the time, started; null if none. */
    public Activity next(long millis) throws Exception {
        Intent intent = nextIntent(millis);
        return intent == null ? null : open(intent);
    }

    public Intent nextIntent(long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            idle(20);
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
        }
        return null;
    }

    public static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
