/*
 * Drives the search screen through a subclass that records each change and query callback as a
 * tagged string in one list, so a single assertion checks both what was reported and in what
 * order. The test types a padded key, fires the search action, clicks delete and then cancel,
 * while the delete button's visibility follows whether the key field holds text.
 */
package takecare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lib.takecare.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search screen hands typed keys and the search action on; delete clears, cancel leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class TCSearchActivityTest {

    /**
     * Blanks the toolbar styling hook and turns both callbacks into recorders; entries read
     * "change:" or "query:" followed by the key handed over.
     */
    public static class Search extends TCSearchActivity {
        final List<String> actions = new ArrayList<>();

        @Override
        public void setToolbarStyle(Toolbar toolbar) {
        }

        @Override
        public void onQueryAction(String key) {
            actions.add("query:" + key);
        }

        @Override
        public void onChangeAction(String key) {
            actions.add("change:" + key);
        }
    }

    @After
    public void drain() {
        // Runs posted main-looper work so nothing queued during a test spills into the next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingSearchingDeletingAndCancelling() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        EditText key = (EditText) search.findViewById(R.id.et_key);
        View delete = search.findViewById(R.id.ib_delete);
        // Delete starts hidden because the field is empty.
        assertEquals(View.GONE, delete.getVisibility());

        key.setText(" tea ");
        assertEquals(View.VISIBLE, delete.getVisibility());
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", key.getText().toString());
        assertEquals(View.GONE, delete.getVisibility());
        // The key " tea " arrives as "tea" in both callbacks, so the screen trims before handing
        // it on; clearing the field reports one change with an empty key.
        assertEquals("[change:tea, query:tea, change:]", search.actions.toString());

        search.findViewById(R.id.bt_cancel).performClick();
        assertTrue(search.isFinishing());
    }
}
