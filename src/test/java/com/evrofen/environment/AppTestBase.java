package com.evrofen.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrofen.environment.app.XApp;
import com.evrofen.environment.app.XAppData;
import com.evrofen.environment.db.DBHelper;
import com.evrofen.environment.factory.LoginFactory;
import com.evrofen.environment.factory.TCDefaultCallback;
import com.evrofen.environment.ui.MainActivity;
import com.evrofen.environment.ui.home.HomeGridAdapter;
import com.evrofen.environment.ui.system.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import libra.standin.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import takecare.app.TCPreferences;
import takecare.bean.TCLumpBean;
import takecare.dialog.TCDialogManager;
import takecare.lib.base.BaseActivity;
import takecare.lib.base.BaseFragment;
import takecare.widget.wheelview.WheelView;

/**
 * The app's jobs against the backend stand-in: it runs in-process on a free port, the app's settings
 * point at it (see Host), and the device's stores start empty (the store singletons of an earlier
 * test's app are dropped). Then the steps a user takes: log-in, the main screen and its tabs and
 * home grid, taps, wheels, lists and dialogs.
 */
public abstract class AppTestBase {
    protected static final String SEED = "stubs/server/seed.json";
    protected final Application app = RuntimeEnvironment.getApplication();
    protected BackendServer server;
    protected String base;
    protected Host host;
    /** The main screen openMain opened last. */
    protected ActivityController<MainActivity> mainScreen;

    @Before
    public void startStandIn() throws Exception {
        for (Field store : new Field[]{DBHelper.class.getDeclaredField("helper"), TCPreferences.class.getDeclaredField("preferences"),
                XAppData.class.getDeclaredField("appData")}) {
            store.setAccessible(true);
            store.set(null, null);
        }
        Field roots = FileProvider.class.getDeclaredField("sCache");// the file roots of an earlier test's storage
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        start(SEED);
    }

    private void start(String seed) throws Exception {
        server = BackendServer.start(0, seed);
        base = "http://127.0.0.1:" + server.port() + "/";
        host = new Host(server.port());
    }

    /** Restarts the stand-in on a copy of the seed data that edit has changed. */
    protected void restart(Consumer<JsonObject> edit) throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(seed);
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        start(file.getPath());
    }

    @After
    public void stopStandIn() throws Exception {
        TCDialogManager.dismiss();
        Host.idle(50);
        server.stop();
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

    /** From the launcher intent: Splash, permissions allowed, the log-in screen after the delay. */
    protected LoginActivity toLogIn() throws Exception {
        host.answer(host.launch());
        return (LoginActivity) host.next(4000);
    }

    protected static void type(Activity login, String user, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.phoneEt)).setText(user);
        ((EditText) login.findViewById(R.id.psdEt)).setText(password);
        Host.idle(20);
        login.findViewById(R.id.submitBtn).performClick();
    }

    /** Logs in on the log-in screen and starts the screen it routes to. */
    protected Activity logInOnScreen(String user, String password) throws Exception {
        type(host.open(new Intent(app, LoginActivity.class)), user, password);
        return host.next(5000);
    }

    /** Logs in as the log-in screen does, through LoginFactory. */
    protected void logIn(String user, String password) throws InterruptedException {
        final int[] result = new int[1];
        new LoginFactory(app, user, password, new LoginFactory.OnLoginCallback() {
            public void onSuccess(String type) { result[0] = 1; }

            public void onFailure() { result[0] = 2; }
        }).post(false);
        await(() -> result[0] != 0);
        assertEquals("logged in", 1, result[0]);
    }

    /** Opens the main screen and waits for the user it loads. */
    protected MainActivity openMain() throws InterruptedException {
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        await(() -> XApp.getInstance().getUserBean() != null);
        return main;
    }

    /** Logs in as the app does and opens the main screen. */
    protected MainActivity openMain(String user, String password) throws InterruptedException {
        logIn(user, password);
        return openMain();
    }

    /** Opens the main screen and taps the home grid entry with that title. */
    protected Activity openFromHome(int titleId) throws Exception {
        Activity main = openMain();
        AdapterView<?> grid = main.findViewById(R.id.homeGv);
        for (int i = 0; i < grid.getCount(); i++) {
            if (((HomeGridAdapter) grid.getAdapter()).getItem(i).getTitleId() == titleId) {
                grid.performItemClick(null, i, i);
            }
        }
        return next(main);
    }

    /** Taps the bottom bar's tab at that position; returns the page it shows. */
    protected static Fragment tab(Activity main, int tab) {
        ((ViewGroup) main.findViewById(R.id.autoRadioGroup)).findViewById(tab).performClick();
        idle();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (!page.isHidden()) {
                return page;
            }
        }
        return null;
    }

    /** The page of that type and door that the screen holds. */
    protected static <T extends Fragment> T frag(FragmentActivity activity, Class<T> type, int door) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((BaseFragment) f).getDoor() == door) return type.cast(f);
        }
        throw new AssertionError(type + " " + door);
    }

    /** Taps the menu entry with that title in a list of entries. */
    protected static void entry(ListView list, String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof TCLumpBean && title.equals(((TCLumpBean) list.getItemAtPosition(i)).getTitle())) {
                clickRow(list, i);
            }
        }
    }

    /** Opens the screen the activity started last, as the activity manager would. */
    protected Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return host.open(intent);
    }

    /** Hands a screen's result back to the one that started it for a result. */
    protected static void returnResult(Activity from, Activity to) {
        Intent started = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Makes a request through the app's factories and waits for its success. */
    protected void send(Consumer<TCDefaultCallback<?, ?>> request) throws InterruptedException {
        boolean[] done = new boolean[1];
        request.accept(new TCDefaultCallback<Object, Object>(app, false) {
            @Override
            public void success(String response) {
                done[0] = true;
            }
        });
        await(() -> done[0]);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("reached in time", condition.getAsBoolean());
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap as the touch listeners of the form fields see it. */
    protected static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    /** A click on a button bound through ButterKnife, which then takes the next click again. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
        idle();
    }

    /**
     * Drags the wheel of the dialog on show from its first item downwards; returns the items passed,
     * stopping at the one asked for (null: all of them).
     */
    protected static List<String> wheel(String stopAt) {
        WheelView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheelView);
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 100000, 0));
        List<String> items = new ArrayList<>();
        for (int y = 100000; y > 90000 && !items.contains(stopAt); y -= 5) {
            String item = wheel.getSelectedItem();
            if (item != null && !items.contains(item)) {
                items.add(item);
            }
            wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, y, 0));
        }
        return items;
    }

    /** Opens a field's wheel dialog once its list holds the item, turns it there and confirms. */
    protected static void choose(View field, String item) throws InterruptedException {
        await(() -> {
            tap(field);
            boolean found = wheel(item).contains(item);
            if (!found) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            return found;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
    }

    /** Opens the time picker of a field, sets its wheels in order and confirms. */
    protected static void pickTime(Activity screen, int fieldId, int... values) {
        tap(screen.findViewById(fieldId));
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        View confirm = null;
        int i = 0;
        for (View view : views) {
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(values[i++]);
            } else if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                confirm = view;
            }
        }
        confirm.performClick();
        idle();
    }

    /** Taps a toolbar menu entry. */
    protected static void menu(Activity screen, int id) {
        ((BaseActivity) screen).getToolbar().getMenu().performIdentifierAction(id, 0);
        idle();
    }

    protected static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts a row of the screen's list shows, one line each. */
    protected static String row(Activity screen, int position) {
        List<View> views = new ArrayList<>();
        collect(row((ListView) screen.findViewById(R.id.listView), position), views);
        StringBuilder text = new StringBuilder();
        for (View view : views) {
            if (view instanceof TextView) {
                text.append(((TextView) view).getText()).append('\n');
            }
        }
        return text.toString();
    }

    private static void collect(View view, List<View> views) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
        views.add(view);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of that view in the dialog on show, once one shows. */
    protected static String dialogText(int id) throws InterruptedException {
        await(() -> TCDialogManager.dialog != null && TCDialogManager.dialog.isShowing());
        return ((TextView) TCDialogManager.dialog.findViewById(id)).getText().toString();
    }

    /** The message of the dialog on show. */
    protected static String dialogMessage() throws InterruptedException {
        return dialogText(R.id.tv_message);
    }

    /** A picture of one colour, as a camera's JPEG. */
    protected static byte[] jpeg(int color) {
        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return bytes.toByteArray();
    }
}
