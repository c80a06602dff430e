/*
 * Keeps only its date and the doing flag; everything else is computed on each call, so a Day
 * reused by both a Month and a Week answers the same in both and follows the manager's current
 * selection without being rebuilt.
 */
package com.evrofen.environment.view.calendar.manager;

import org.joda.time.LocalDate;

/**
 * One calendar cell. Selection, today and the active month are read from the manager; doing marks
 * a day that has plans.
 */
public class Day {
    private final CalendarManager manager;
    private final LocalDate date;
    private boolean doing;

    Day(CalendarManager manager, LocalDate date) {
        this.manager = manager;
        this.date = date;
    }

    public String getText() {
        // Day of month without padding, e.g. 5 rather than 05.
        return String.valueOf(date.getDayOfMonth());
    }

    public LocalDate getDate() {
        return date;
    }

    public boolean isSelected() {
        return date.equals(manager.getSelectedDay());
    }

    public boolean isToday() {
        // Compared with LocalDate.now() in the default time zone on each call, so a cell drawn
        // before midnight stays stale until it is redrawn.
        return date.equals(LocalDate.now());
    }

    public boolean isCurrent() {
        return manager.isInActiveMonth(date);
    }

    public boolean isEnabled() {
        return manager.isEnabled(date);
    }

    public boolean isDoing() {
        return doing;
    }

    /**
     * The only mutable state; it lives on this object, so a mark lasts only while the manager
     * keeps the same Week or Month.
     */
    public void setDoing(boolean doing) {
        this.doing = doing;
    }

    /**
     * Matches year and month only, so any day of the given month can be passed.
     */
    public boolean isDayInMonth(LocalDate month) {
        return date.getYear() == month.getYear() && date.getMonthOfYear() == month.getMonthOfYear();
    }

    /**
     * yyyy-MM-dd
     */
    @Override
    public String toString() {
        return date.toString();
    }
}
