/*
 * Tests the picker screen: it lists the string array passed under "key_intent", finishes with
 * RESULT_OK and the chosen row's text and index when a row is clicked, and finishes with
 * RESULT_CANCELED and no result intent when cancel is clicked.
 */
package takecare.widget.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.lib.takecare.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerActivityTest {

    private PickerActivity start() {
        // Three options make the row count checkable and give a distinct string at index 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickerActivity.class)
                .putExtra("key_intent", new String[]{"男", "女", "保密"});
        return Robolectric.buildActivity(PickerActivity.class, intent).setup().get();
    }

    @After
    public void idle() {
        // Runs any work left queued on the main looper after the activity finishes, so it cannot
        // spill into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingARowReturnsIt() {
        PickerActivity activity = start();
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(3, list.getAdapter().getCount());
        // Clicking position 1 picks the second of the three strings, which must come back as
        // key_title along with key_position 1.
        list.performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("女", shadow.getResultIntent().getStringExtra("key_title"));
        assertEquals(1, shadow.getResultIntent().getIntExtra("key_position", -1));
    }

    @Test
    public void cancelClosesWithoutResult() {
        PickerActivity activity = start();
        activity.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
