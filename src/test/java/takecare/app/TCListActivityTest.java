/*
 * Tests the paging of TCListActivity and TCGridFragment with simulated drag gestures under
 * Robolectric. Rows and Grid fill their adapters from loadPage, whose size comes from the shared
 * static total, and record each index passed to initEnd. pull sends a down, ten moves and an up,
 * then advances the main looper so loads and animations settle. Each test sets total before it
 * builds its screen.
 */
package takecare.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import takecare.lib.widget.swipe.RefreshLayout;
import takecare.widget.TCEmptyView;

/**
 * Base list and grid screens page through a source of rows by pulling.
 */
@RunWith(RobolectricTestRunner.class)
public class TCListActivityTest {
    /**
     * Size of the source that loadPage reads; shared by every screen in a test, so set it before
     * building one.
     */
    static int total;

    /** A page of the source, as a list screen's initEnd loads it: page 0 replaces, later pages append. */
    static int loadPage(List<String> rows, int index, int count) {
        if (index == 0) rows.clear();
        // Example: with total 5 and count 3, index 0 gives 3 rows (0 to 2) and index 3 gives
        // min(3, 2) = 2 rows; max keeps an index past the end at 0.
        int n = Math.max(0, Math.min(count, total - index));
        for (int i = 0; i < n; i++) rows.add("row " + (index + i));
        // The row count goes to stopRefresh, which uses it to tell a short page from a full one.
        return n;
    }

    public static class Rows extends TCListActivity {
        final List<String> rows = new ArrayList<>();
        final List<Integer> indexes = new ArrayList<>();

        @Override
        public void setToolbarStyle(Toolbar toolbar) {
        }

        @Override
        public void initList() {
            super.initList();
            // Page size 3, so the first load fills three rows.
            setCount(3);
            setEmptyTitle("没有记录");
            setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        }

        @Override
        public void initEnd() {
            // Each load's index is kept so tests can check which pages were asked for and in what
            // order.
            indexes.add(getIndex());
            stopRefresh(loadPage(rows, getIndex(), getCount()));
        }
    }

    public static class Grid extends TCGridFragment {
        final List<String> rows = new ArrayList<>();
        final List<Integer> indexes = new ArrayList<>();

        @Override
        public void setToolbarStyle(Toolbar toolbar) {
        }

        @Override
        public void initList() {
            super.initList();
            // Page size 4 for the grid.
            setCount(4);
            setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        }

        @Override
        public void initEnd() {
            indexes.add(getIndex());
            stopRefresh(loadPage(rows, getIndex(), getCount()));
        }
    }

    static void pull(View view, float fromY, float toY) {
        // All events share a single down time; moves are 10 ms apart and end at toY. fromY above
        // toY pulls up (load more), below pulls down (refresh).
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        // Two seconds of looper time lets delayed load callbacks and the spinner's animation
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    @Test
    public void listPagesByPullingUpWhilePagesAreFullAndRefreshesByPullingDown() {
        total = 5;
        Rows activity = Robolectric.buildActivity(Rows.class).setup().get();
        RefreshLayout refresh = activity.getRefreshHas();
        // The first page is loaded during setup.
        assertEquals(3, activity.getListView().getCount());

        // Pulling up loads the page at index 3, which holds only two rows.
        pull(refresh, 400, 100);
        assertEquals(Arrays.asList(0, 3), activity.indexes);
        assertEquals(5, activity.getListView().getCount());
        assertFalse(refresh.isRefreshing());

        // The short page switched the layout to TOP: pulling up loads nothing more.
        pull(refresh, 400, 100);
        assertEquals(Arrays.asList(0, 3), activity.indexes);

        // Pulling down reloads page 0, which replaces the rows, so the count drops back to 3.
        pull(refresh, 100, 400);
        assertEquals(Arrays.asList(0, 3, 0), activity.indexes);
        assertEquals(3, activity.getListView().getCount());
        assertEquals(View.VISIBLE, refresh.getVisibility());
    }

    @Test
    public void pullingUpMidListLoadsNothingAfterARefreshOrALoadButAtTheEndLoadsTheNextPage() {
        total = 100;
        Rows activity = Robolectric.buildActivity(Rows.class).setup().get();
        // Changing the page size after setup affects only later loads; the refresh below loads
        // rows 0 to 19.
        activity.setCount(20);
        RefreshLayout refresh = activity.getRefreshHas();
        ListView list = activity.getListView();
        pull(refresh, 100, 400);
        // The refresh, then each load, brought the spinner to the front.
        for (int next : new int[]{20, 40}) {
            // With a mid-list row selected, a short pull up must not trigger a load.
            list.setSelection(2);
            shadowOf(Looper.getMainLooper()).idle();
            pull(refresh, 300, 250);
            // Example: on the first pass the last index is still 0 from the refresh; on the second
            // it is 20 from the earlier load.
            assertEquals(next - 20, (int) activity.indexes.get(activity.indexes.size() - 1));
            // Selecting the last row puts the list at its end, where the same pull loads the next
            // page.
            list.setSelection(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            pull(refresh, 300, 250);
            assertEquals(next, (int) activity.indexes.get(activity.indexes.size() - 1));
        }
    }

    @Test
    public void emptyResultShowsTheEmptyViewWithItsTitle() {
        total = 0;
        Rows activity = Robolectric.buildActivity(Rows.class).setup().get();
        // With no rows the layout for rows is hidden and the empty view shows instead.
        assertEquals(View.GONE, activity.getRefreshHas().getVisibility());
        TCEmptyView empty = (TCEmptyView) activity.getEmptyView();
        assertTrue(empty.isShown());
        assertEquals("没有记录", empty.getTitleView().getText().toString());

        total = 2;
        // The empty state has its own refresh layout; pulling it down loads the two rows now in
        // the source.
        pull(activity.getRefreshNo(), 100, 400);
        assertEquals(2, activity.getListView().getCount());
        assertEquals(View.VISIBLE, activity.getRefreshHas().getVisibility());
        assertFalse(empty.isShown());
    }

    @Test
    public void gridFragmentShowsRowsAndLoadsThePageOffset() {
        total = 6;
        // Any AppCompatActivity can host the grid fragment.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Grid grid = new Grid();
        // commitNow runs the fragment's setup at once, so the first page of 4 is already loaded.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        assertEquals(4, grid.getGridView().getCount());
        // Pulling up loads from index 4, adding the last two of 6 rows.
        pull(grid.getRefreshHas(), 400, 100);
        assertEquals(Arrays.asList(0, 4), grid.indexes);
        assertEquals(6, grid.getGridView().getCount());
    }
}
