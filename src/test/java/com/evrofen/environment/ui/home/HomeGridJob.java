package com.evrofen.environment.ui.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.evrofen.environment.R;

import com.evrofen.environment.factory.LoginFactory;
import com.evrofen.environment.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import libra.standin.BackendServer;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import takecare.app.TCPreferences;
import takecare.lib.base.BaseActivity;
import takecare.widget.wheelview.WheelView;

/**
 * Jobs reached from the home grid: the backend stand-in runs on a free port, the user logs in as the
 * app does, the main screen opens and a grid entry is tapped.
 */
public abstract class HomeGridJob {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected BackendServer server;

    @Before
    public void startStandIn() throws Exception {
        server = BackendServer.start(0, "stubs/server/seed.json");
        TCPreferences.getInstance().setServerAddress("http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopStandIn() {
        server.stop();
        idle();
    }

    /** Logs in as the log-in screen does. */
    protected void logIn(String user, String password) throws InterruptedException {
        final boolean[] done = new boolean[1];
        new LoginFactory(app, user, password, new LoginFactory.OnLoginCallback() {
            public void onSuccess(String type) { done[0] = true; }

            public void onFailure() { }
        }).post(false);
        await(() -> done[0]);
    }

    /** Opens the main screen and taps the home grid entry with that title. */
    protected Activity openFromHome(int titleId) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdapterView<?> grid = main.findViewById(R.id.homeGv);
        for (int i = 0; i < grid.getCount(); i++) {
            if (((HomeGridAdapter) grid.getAdapter()).getItem(i).getTitleId() == titleId) {
                grid.performItemClick(null, i, i);
            }
        }
        return next(main);
    }

    /** Opens the screen the activity started last, as the activity manager would. */
    protected Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a screen's result back to the one that started it for a result. */
    protected void returnResult(Activity from, Activity to) {
        Intent started = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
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
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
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

    /** The texts a list row shows, one line each. */
    protected static String row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.listView);
        List<View> views = new ArrayList<>();
        collect(list.getAdapter().getView(position, null, list), views);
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
}
