/*
 * Contract between a section adapter and SectionExpandableListView. The adapter creates the pinned
 * header view, returns one of three states for a group and child position, and updates the
 * header's content with an alpha the list computes in the range up to 255.
 */
package takecare.lib.widget.section;

import android.view.View;

public interface ISectionHeader {
	int PINNED_HEADER_GONE = 0;
	int PINNED_HEADER_VISIBLE = 1;
	int PINNED_HEADER_PUSHED_UP = 2;

	View getHeaderView(View reuseView);

	int getHeaderState(int groupPosition, int childPosition);

	View updateHeaderView(View headerView, int groupPosition, int childPosition,
						   int alpha);

}
