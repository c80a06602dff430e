/*
 * Receives taps on the pinned header. Its boolean result becomes the list's touch-event return
 * value.
 */
package takecare.lib.widget.section;

import android.view.View;
import android.widget.ExpandableListView;

public interface OnHeaderClickListener {

	boolean onHeadClick(ExpandableListView parent, View v, int groupPosition,
						long id);
}
