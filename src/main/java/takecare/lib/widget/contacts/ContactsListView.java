/*
 * ListView that wraps a ContactsImp adapter in SectionAdapter, so each row is a SectionItem with
 * the adapter's header view above the first row of a group. Groups are found by comparing
 * getHeaderId of neighbouring positions. After the rows are drawn, dispatchDraw asks the same
 * adapter for the header of the first visible row, lays it out at the top and paints it over the
 * list, shifting it up as the next group's header arrives. Any other adapter is passed straight
 * through, with no headers.
 */
package takecare.lib.widget.contacts;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：ContactsImp 适配器的每组第一行上方显示分组头，首个可见行的分组头固定在顶部。
 * 分组头放在行内，不占行号，position 仍是适配器中的位置。
 */
public class ContactsListView extends ListView {
    private ContactsImp contactsAdapter;
    /**
     * Kept between frames and passed back as the convertView for getHeaderView.
     */
    private View pinnedHeader;

    public ContactsListView(Context context) {
        super(context);
    }

    public ContactsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Cleared so that a header view made for the previous adapter is not reused.
        pinnedHeader = null;
        if (adapter instanceof ContactsImp) {
            contactsAdapter = (ContactsImp) adapter;
            super.setAdapter(new SectionAdapter(contactsAdapter));
        } else {
            contactsAdapter = null;
            super.setAdapter(adapter);
        }
    }

    private boolean isSectionStart(int position) {
        // Position 0 always starts a group. Otherwise a group starts where the header id differs
        // from the row above.
        return position == 0 || contactsAdapter.getHeaderId(position) != contactsAdapter.getHeaderId(position - 1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // List header views are subtracted to get an adapter position. While they are on screen
        // the value is negative and nothing is pinned.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (contactsAdapter == null || first < 0 || first >= contactsAdapter.getCount()) {
            return;
        }
        pinnedHeader = contactsAdapter.getHeaderView(first, pinnedHeader, this);
        if (pinnedHeader.getLayoutParams() == null) {
            pinnedHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Measured at the list's full width with unbounded height, since it is not a child and
        // gets no layout pass from the list.
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = pinnedHeader.getMeasuredHeight();
        pinnedHeader.layout(0, 0, getWidth(), height);
        // 下一组的分组头到达顶部时把固定的分组头往上推
        int offset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            int position = first + i;
            // Child i is taken to show position first + i. The first later child that starts a
            // group decides how far the header is pushed.
            if (position < contactsAdapter.getCount() && isSectionStart(position)) {
                // With a 40 px header and the next group's row top at 25 px, offset is -15 and the
                // pinned header slides 15 px up. Once that row's top is at 40 px or lower, offset
                // stays 0.
                offset = Math.min(0, getChildAt(i).getTop() - height);
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }

    /**
     * 行视图：上方为分组头（仅每组第一行），下方为适配器的行
     */
    private static class SectionItem extends LinearLayout {
        private View header;
        private View item;

        SectionItem(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        void set(View header, View item) {
            // The item view is swapped only when the adapter returns a different view than the one
            // already held.
            if (this.item != item) {
                if (this.item != null) removeView(this.item);
                this.item = item;
                addView(item);
            }
            if (this.header != null) {
                // On rows that don't start a group, the held header is hidden rather than removed,
                // so it can be shown again when the row is recycled.
                this.header.setVisibility(header == null ? GONE : VISIBLE);
            }
            if (header != null && this.header != header) {
                if (this.header != null) removeView(this.header);
                this.header = header;
                // Index 0 puts the header above the item in this vertical layout.
                addView(header, 0);
            }
        }
    }

    private class SectionAdapter extends BaseAdapter {
        private final ContactsImp adapter;

        SectionAdapter(ContactsImp adapter) {
            this.adapter = adapter;
            // Forwards the wrapped adapter's change and invalidation events, so the list refreshes
            // when its data changes.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SectionItem row = convertView instanceof SectionItem ? (SectionItem) convertView : new SectionItem(getContext());
            // The row's previous item and header are offered back as convertViews, so the wrapped
            // adapter can rebind them instead of creating new views.
            View item = adapter.getView(position, row.item, row);
            View header = isSectionStart(position) ? adapter.getHeaderView(position, row.header, row) : null;
            row.set(header, item);
            return row;
        }
    }
}
