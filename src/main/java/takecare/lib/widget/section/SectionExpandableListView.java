/*
 * Expandable list that draws a pinned copy of the current group's header over its rows. setAdapter
 * requires a BaseSectionAdapter and asks it for the header view. onMeasure sizes that view, and
 * onLayout and onScroll map the first visible row to a group and child and call
 * configureHeaderView. That method shows, hides or pushes up the header, and dispatchDraw paints
 * it after the rows. onTouchEvent catches taps inside the header and routes them to the header or
 * group listener, or collapses the group.
 */
package takecare.lib.widget.section;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class SectionExpandableListView extends ExpandableListView implements
		AbsListView.OnScrollListener {

	private static final int MAX_ALPHA = 255;
	private BaseSectionAdapter baseSectionAdapter;
	private View viewHeader;
	private int headerWidth;
	private int headerHeight;
	private float downX;
	private float downY;
	/**
	 * Visible bottom edge of the pinned header. It shrinks while the header is pushed up, and taps
	 * below it are not header clicks.
	 */
	private int headerBottomHeight;
	/**
	 * Set by configureHeaderView. Gates both drawing the header and intercepting touches.
	 */
	private boolean isHeaderVisible;
	private boolean isAlwaysExpand = true;
	private OnHeaderClickListener onHeaderClickListener;
	private OnGroupClickListener onGroupClickListener;
	/**
	 * Starts at -1, so the first layout always positions the header.
	 */
	private int oldState = -1;


	public SectionExpandableListView(Context context) {
		super(context);
		registerListener();
	}

	public SectionExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		registerListener();
	}

	public SectionExpandableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		registerListener();
	}

	private void registerListener() {
		// The list is its own scroll listener. Another setOnScrollListener call would replace it
		// and stop header updates.
		setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// Any adapter that is not a BaseSectionAdapter fails this cast.
		this.baseSectionAdapter = (BaseSectionAdapter) adapter;
		baseSectionAdapter.setAlwaysExpand(isAlwaysExpand);

		// The previous header is passed back so the adapter can reuse it.
		viewHeader = baseSectionAdapter.getHeaderView(viewHeader);
		if (viewHeader != null) {
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT);
			
			//设置header的布局属性
			viewHeader.setLayoutParams(lp);
			setFadingEdgeLength(0);
		}
		requestLayout();
	}

	//当头部被点击的时候 处理监听
	private boolean onHeaderClick() {
		// The header stands for the group of the first visible row. With always-expand, the header
		// listener wins over the group listener. Otherwise the group is collapsed, selected, and
		// false is returned.
		boolean isProcessed = false;
		
		long packedPosition = getExpandableListPosition(getFirstVisiblePosition());
		int groupPosition = getPackedPositionGroup(packedPosition);

		if (isAlwaysExpand) {
			if (onHeaderClickListener == null) {
				if (onGroupClickListener != null) {
					isProcessed = onGroupClickListener.onGroupClick(this,
							viewHeader, groupPosition, packedPosition);
				}
			} else {
				isProcessed = onHeaderClickListener.onHeadClick(this,
						viewHeader, groupPosition, packedPosition);
			}
		} else {
			collapseGroup(groupPosition);
			setSelectedGroup(groupPosition);
		}
		return isProcessed;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Touches are intercepted only while the header is shown. Coordinates are compared to its
		// size because it is laid out from the list's top-left corner.
		boolean isProcessed = true;
		
		if (isHeaderVisible) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				downX = ev.getX();
				downY = ev.getY();
				// A down inside the header is consumed, so the rows beneath do not start their own
				// press.
				isProcessed = (downX <= headerWidth && downY <= headerHeight);
				
				if (isProcessed) {
					return isProcessed;
				}
				break;
			}
			case MotionEvent.ACTION_UP: {
				float x = ev.getX();
				float y = ev.getY();
				
				float offsetX = Math.abs(x - downX);
				float offsetY = Math.abs(y - downY);
				
				// A click needs the up inside the header, movement within the header's size, and
				// the up above headerBottomHeight. Example: a 100px header pushed up to bottom 40
				// ignores an up at y=60.
				boolean isClicked = (x <= headerWidth && y <= headerHeight
						&& offsetX <= headerWidth && offsetY <= headerHeight && y <= headerBottomHeight);
				
				if (isClicked) {
					if (viewHeader != null) {
						isProcessed = onHeaderClick();
					}
					
					return isProcessed;
				} else {
					break;
				}
			}
			}
		}
		// Moves, cancels and taps outside the header fall through to normal list handling.
		isProcessed = super.onTouchEvent(ev);
		return isProcessed;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (viewHeader == null) {
			return;
		}
		
		// The header is not a real child, so it is measured here by hand. headerBottomHeight
		// starts at the full height.
		measureChild(viewHeader, widthMeasureSpec, heightMeasureSpec);
		headerWidth = viewHeader.getMeasuredWidth();
		headerHeight = viewHeader.getMeasuredHeight();
		if (headerBottomHeight == 0) {
			headerBottomHeight = headerHeight;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		
		if (viewHeader == null) {
			return;
		}
		
		long flatPostion = getExpandableListPosition(getFirstVisiblePosition());
		int groupPos = ExpandableListView.getPackedPositionGroup(flatPostion);
		int childPos = ExpandableListView.getPackedPositionChild(flatPostion);
		// The header is laid back out at the top only when the state changes.
		int state = baseSectionAdapter.getHeaderState(groupPos, childPos);
		if (baseSectionAdapter != null && state != oldState) {
			oldState = state;
			viewHeader.layout(0, 0, headerWidth, headerHeight);
		}
		
		configureHeaderView(groupPos, childPos);
	}

	public void configureHeaderView(int groupPosition, int childPosition) {
		// Without a header, an adapter or any group there is nothing to pin.
		if (viewHeader == null || baseSectionAdapter == null || baseSectionAdapter.getGroupCount() == 0) {
			return;
		}
		
		int state = baseSectionAdapter.getHeaderState(groupPosition, childPosition);
		switch (state) {
			case ISectionHeader.PINNED_HEADER_GONE: {
				isHeaderVisible = false;
				break;
			}
			case ISectionHeader.PINNED_HEADER_VISIBLE: {
				baseSectionAdapter.updateHeaderView(viewHeader, groupPosition, childPosition, MAX_ALPHA);
				
				// In VISIBLE state the header is shown at full alpha, snapped back to the top if
				// it was shifted, and its whole height counts as clickable.
				if (viewHeader.getTop() != 0) {
					viewHeader.layout(0, 0, headerWidth, headerHeight);
				}
				isHeaderVisible = true;
				headerBottomHeight = viewHeader.getHeight();
				break;
			}
			case ISectionHeader.PINNED_HEADER_PUSHED_UP: {
				// In PUSHED_UP state the first visible row is the group's last child, and its
				// bottom marks where the header must end. Example with a 100px header and a row
				// bottom of 40: y = -60 and alpha = 255*40/100 = 102, so the header occupies -60
				// to 40.
				View firstView = getChildAt(0);
				headerBottomHeight = firstView.getBottom();		
									
				// This local uses the laid-out height. The layout call below uses the measured
				// height stored in the field.
				int headerHeight = viewHeader.getHeight();			
				int y = 0;
				int alpha = MAX_ALPHA;
				
				if (headerBottomHeight < headerHeight) {
					y = (headerBottomHeight - headerHeight);
					alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;
				}
				baseSectionAdapter.updateHeaderView(viewHeader, groupPosition, childPosition, alpha);
				
				if (viewHeader.getTop() != y) {
					viewHeader.layout(0, y, headerWidth, y + this.headerHeight);
				}
				isHeaderVisible = true;
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (viewHeader != null && isHeaderVisible) {
			// The header is drawn after the rows so it sits on top. drawChild is called by hand
			// because the header is not attached as a child.
			drawChild(canvas, viewHeader, getDrawingTime());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// The header is recomputed on every scroll callback, so it tracks the rows as they move.
		long flatPos = getExpandableListPosition(firstVisibleItem);
		int groupPosition = ExpandableListView.getPackedPositionGroup(flatPos);
		int childPosition = ExpandableListView.getPackedPositionChild(flatPos);
		configureHeaderView(groupPosition, childPosition);
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	public boolean isAlwaysExpand() {
		return isAlwaysExpand;
	}

	public void setAlwaysExpand(boolean isAlwaysExpand) {
		this.isAlwaysExpand = isAlwaysExpand;
		// If no adapter is set yet, the value is applied later in setAdapter.
		if (baseSectionAdapter != null) {
			baseSectionAdapter.setAlwaysExpand(isAlwaysExpand);
		}
	}

	public void setOnHeaderClickListener(
			OnHeaderClickListener onHeaderClickListener) {
		this.onHeaderClickListener = onHeaderClickListener;
	}

	@Override
	public void setOnGroupClickListener(
			OnGroupClickListener onGroupClickListener) {
		super.setOnGroupClickListener(onGroupClickListener);
		// Kept so that header taps can be forwarded as group clicks when no header listener is
		// set.
		this.onGroupClickListener = onGroupClickListener;
	}
}
