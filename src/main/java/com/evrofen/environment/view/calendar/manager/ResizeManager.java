/*
 * Tracks each gesture from touch events, and when a vertical drag ends, sets the manager's state
 * from its direction and asks the layout to rebuild. onTouchEvent calls onInterceptTouchEvent to
 * keep tracking, so both share downX, downY and dragging.
 */
package com.evrofen.environment.view.calendar.manager;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.evrofen.environment.view.calendar.CollapseCalendarLayout;

/**
 * Collapses the calendar to its week on an upward drag and expands it to the month on a downward
 * one.
 */
public class ResizeManager {
    private final CollapseCalendarLayout layout;
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public ResizeManager(CollapseCalendarLayout layout) {
        this.layout = layout;
        // The platform's scaled distance a finger must move before it counts as a drag.
        touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();
    }

    public void onDraw() {
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Each new gesture starts undecided.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                // Once vertical, a gesture stays a drag even if later moves go sideways; e.g. with
                // a slop of 8, a move of 20 down and 5 across counts, while 20 down and 30 across
                // does not.
                dragging = dragging || (dy > touchSlop && dy > Math.abs(ev.getX() - downX));
                break;
        }
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Events before the drag is decided, and moves during it, are consumed with no action;
        // only the UP of a drag acts. A cancel leaves dragging as it is until the next DOWN.
        if (!onInterceptTouchEvent(event) || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        dragging = false;
        CalendarManager manager = layout.getManager();
        // Only the UP position is compared with the DOWN position: ending above the start picks
        // WEEK; anything else, including no net movement, picks MONTH.
        CalendarManager.State target = event.getY() < downY ? CalendarManager.State.WEEK : CalendarManager.State.MONTH;
        // toggleView flips the state, so it is called only when the target differs.
        if (manager.getState() != target) {
            manager.toggleView();
            layout.populateLayout();
        }
        return true;
    }

    public void recycle() {
    }
}
