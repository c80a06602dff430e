package com.evrofen.environment;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.ui.system.LoginActivity;

import java.lang.reflect.Field;

import libra.standin.BackendServer;
import org.junit.After;
import org.junit.Before;

import takecare.app.TCPreferences;
import takecare.dialog.TCDialogManager;

/**
 * The backend stand-in in-process on a free port, the app's settings pointing at it, and a device
 * whose stores start empty (the store singletons of an earlier test's app are dropped).
 */
public abstract class AppTestBase {
    BackendServer server;
    String base;
    Host host;

    @Before
    public void startStandIn() throws Exception {
        for (Field store : new Field[]{TCPreferences.class.getDeclaredField("preferences"), XAppData.class.getDeclaredField("appData")}) {
            store.setAccessible(true);
            store.set(null, null);
        }
        start("stubs/server/seed.json");
    }

    void start(String seed) throws Exception {
        server = BackendServer.start(0, seed);
        base = "http://127.0.0.1:" + server.port() + "/";
        host = new Host(server.port());
    }

    @After
    public void stopStandIn() throws Exception {
        TCDialogManager.dismiss();
        Host.idle(50);
        server.stop();
    }

    /** From the launcher intent: Splash, permissions allowed, the log-in screen after the delay. */
    LoginActivity toLogIn() throws Exception {
        host.answer(host.launch());
        return (LoginActivity) host.next(4000);
    }

    static void type(Activity login, String user, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.phoneEt)).setText(user);
        ((EditText) login.findViewById(R.id.psdEt)).setText(password);
        Host.idle(20);
        login.findViewById(R.id.submitBtn).performClick();
    }

    /** Logs in on the log-in screen and starts the screen it routes to. */
    Activity logIn(String user, String password) throws Exception {
        type(host.open(new Intent(host.app, LoginActivity.class)), user, password);
        return host.next(5000);
    }

    static String dialogText(int id) throws InterruptedException {
        for (int i = 0; i < 200 && (TCDialogManager.dialog == null || !TCDialogManager.dialog.isShowing()); i++) {
            Host.idle(10);
        }
        assertNotNull("a dialog shows", TCDialogManager.dialog);
        return ((TextView) TCDialogManager.dialog.findViewById(id)).getText().toString();
    }
}
