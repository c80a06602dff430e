package com.evrofen.environment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.evrofen.environment.ui.system.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as Android does (README "Start"); it is no test, and
 * surefire runs it only when named:
 * mvn -B -q test -Dtest=StartApp -Duser=USER -Dpassword=PASSWORD [-Dport=8080]
 * The settings point at the backend stand-in on 127.0.0.1, XApp and the manifest's launcher
 * activity start, the permissions asked for are allowed, the user and password are typed on the
 * log-in screen and log-in is pressed. Each screen reached is saved as target/screens/N-Screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private int shots;

    @Test
    public void start() throws Exception {
        Host host = new Host(Integer.parseInt(System.getProperty("port", "8080")));
        Activity screen = host.launch();
        host.answer(screen);
        shot(screen);
        for (Intent next; (next = host.nextIntent(10000)) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("Started outside the app: " + next);
                continue;
            }
            screen = host.open(next);
            if (screen instanceof LoginActivity) {
                ((EditText) screen.findViewById(R.id.phoneEt)).setText(System.getProperty("user", ""));
                ((EditText) screen.findViewById(R.id.psdEt)).setText(System.getProperty("password", ""));
                shot(screen);
                screen.findViewById(R.id.submitBtn).performClick();
            }
        }
        Host.idle(2000);
        shot(screen);
        if (screen instanceof LoginActivity) {
            System.out.println("Log-in did not go on: the log-in screen stays.");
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
