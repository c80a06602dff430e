/*
 * Tests WheelView scrolling driven by real touch events: a slow drag settles on the nearest item,
 * a quick flick without looping stops at the last item, and with looping a drag past the first
 * item wraps round to the end. Each test drags, then settle advances the main looper until the
 * selection listener has fired.
 */
package takecare.widget.wheelview;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
    private WheelView wheel;
    /**
     * Each entry is the position followed by the item, such as "3D", so one list checks both
     * values and also how many times the listener fired.
     */
    private final List<String> picked = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        wheel = new WheelView(activity);
        activity.setContentView(wheel);
        // Five items, starting on index 1, which is B.
        wheel.setItems(new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E")), 1);
        wheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                picked.add(position + item);
            }
        });
        // Lets the view lay out and run its posted work so itemHeightOuter is set before a test
        // uses it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Slow drag: down, move (time apart so it is no fling), up.
     */
    private void drag(float fromY, float toY, long duration) {
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + duration, MotionEvent.ACTION_MOVE, 50, toY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + duration, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    private void settle() throws InterruptedException {
        // Up to 300 rounds, each sleeping 10 ms and moving the looper clock on by 50 ms, stopping
        // as soon as the listener reports a pick.
        for (int i = 0; i < 300 && picked.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    @Test
    public void dragSettlesOnNearestItemAndReportsIt() throws Exception {
        // 1.6 items up from B: rounds to D
        drag(300, 300 - 1.6f * wheel.itemHeightOuter, 2000);
        settle();
        assertEquals(Arrays.asList("3D"), picked);
        // The final scroll offset is a whole number of items, so the wheel rests on an item rather
        // than between two.
        assertEquals(0, wheel.totalScrollY % (int) wheel.itemHeightOuter);
        assertEquals("D", wheel.getSelectedItem());
    }

    @Test
    public void flingStopsAtTheEndWithoutLoop() throws Exception {
        // a short quick flick travels past the last item
        drag(300, 260, 20);
        settle();
        // A 40-pixel move in 20 ms counts as a fling; without looping the wheel is held at the
        // last index, 4, which is E.
        assertEquals(Arrays.asList("4E"), picked);
    }

    @Test
    public void loopWrapsPastTheFirstItem() throws Exception {
        wheel.isLoop = true;
        // 3 items down from B: B -> A -> E -> D
        drag(100, 100 + 3 * wheel.itemHeightOuter, 2000);
        settle();
        // From index 1, three items down gives 1 - 3 = -2, which wraps to -2 + 5 = 3.
        assertEquals(3, wheel.getSelectedPosition());
        assertEquals(Arrays.asList("3D"), picked);
    }
}
