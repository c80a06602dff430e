package com.evrofen.environment.ui.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evrofen.environment.R;

import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.db.DBHelper;
import com.evrofen.environment.ui.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import libra.standin.BackendServer;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import takecare.app.TCPreferences;
import takecare.bean.TCLumpBean;

/**
 * Jobs reached from a tab of the main screen after log-in, against the backend stand-in (on the
 * seed file, or on a copy the test changes); each test starts with an empty local database.
 */
public abstract class TabJob extends HomeGridJob {

    /** The local database and the preferences are kept in singletons: new ones for this test's app. */
    @Before
    public void freshStores() throws Exception {
        for (Class<?> type : new Class<?>[]{DBHelper.class, TCPreferences.class, XAppData.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        TCPreferences.getInstance().setServerAddress("http://127.0.0.1:" + server.port() + "/");
    }

    /** Logs in as the app does and opens the main screen. */
    protected MainActivity openMain(String user, String password) throws Exception {
        logIn(user, password);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the bottom bar's tab at that position; returns the page it shows. */
    protected static View tab(Activity main, int tab) {
        ((ViewGroup) main.findViewById(com.lib.takecare.R.id.autoRadioGroup)).findViewById(tab).performClick();
        idle();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                return page.getView();
            }
        }
        return null;
    }

    /** Taps the menu entry with that title in a list of entries. */
    protected static void entry(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof TCLumpBean && title.equals(((TCLumpBean) list.getItemAtPosition(i)).getTitle())) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /** Restarts the stand-in on a copy of the seed data that edit has changed. */
    protected void restart(Consumer<JsonObject> edit) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = BackendServer.start(0, file.getPath());
        TCPreferences.getInstance().setServerAddress("http://127.0.0.1:" + server.port() + "/");
    }

    /** The message of the dialog on show. */
    protected static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
    }

    protected static JsonArray rows(JsonObject seed, String table) {
        return seed.getAsJsonObject("Tables").getAsJsonArray(table);
    }

    protected static JsonObject record(String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            row.addProperty(fields[i], fields[i + 1]);
        }
        return row;
    }
}
