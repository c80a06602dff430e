/*
 * Base adapter for SectionExpandableListView. It reports the pinned-header state for a group and
 * child position, and when always-expand is on it re-expands every group after each data change.
 * Subclasses supply the data methods and the header view.
 */
package takecare.lib.widget.section;

import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

public abstract class BaseSectionAdapter extends BaseExpandableListAdapter implements ISectionHeader {

	private ExpandableListView listView;
	private boolean isAlwaysExpand;

	public BaseSectionAdapter(ExpandableListView listView) {
		this.listView = listView;
	}

	@Override
	public int getHeaderState(int groupPosition, int childPostion) {
		int childCount = getChildrenCount(groupPosition);

		// childPosition -1 is the group row itself. Example with a group of 3 children: child 2
		// gives PUSHED_UP, child 0 gives VISIBLE. A group with no children returns PUSHED_UP for
		// -1, because this test runs before the collapsed check.
		if (childPostion == childCount - 1) {
			return PINNED_HEADER_PUSHED_UP;
		} else if (childPostion == -1 && !listView.isGroupExpanded(groupPosition)) {
			return PINNED_HEADER_GONE;
		} else {
			return PINNED_HEADER_VISIBLE;
		}
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if (listView != null && isAlwaysExpand) {
			int size = getGroupCount();
			// Every group is expanded on each notify, so new groups appear open too.
			for (int i = 0; i < size; i++) {
				listView.expandGroup(i);
			}
		}
	}

	public boolean isAlwaysExpand() {
		return isAlwaysExpand;
	}

	public void setAlwaysExpand(boolean isAlwaysExpand) {
		this.isAlwaysExpand = isAlwaysExpand;
		// Notifying right away applies the new setting to the current groups.
		notifyDataSetChanged();
	}
}
