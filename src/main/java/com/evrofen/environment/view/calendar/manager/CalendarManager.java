package com.evrofen.environment.view.calendar.manager;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

/**
 * Calendar state: the selected day, the active month, and the unit on show (a Month in MONTH
 * state, the Week holding the selected day in WEEK state), browsable between min and max. The
 * units are kept until the view moves, so marks set on their days survive redraws.
 */
public class CalendarManager {

    public enum State {MONTH, WEEK}

    private final LocalDate minDate;
    private final LocalDate maxDate;
    private LocalDate selected;
    private LocalDate activeMonth;
    private State state;
    private Month month;
    private Week week;

    public CalendarManager(LocalDate selected, State state, LocalDate minDate, LocalDate maxDate) {
        this.selected = selected;
        this.state = state;
        this.minDate = minDate;
        this.maxDate = maxDate;
        activeMonth = selected.withDayOfMonth(1);
        month = new Month(this, activeMonth);
        week = weekOf(selected);
    }

    public State getState() {
        return state;
    }

    /**
     * A Month in MONTH state, otherwise a Week.
     */
    public Object getUnits() {
        return state == State.MONTH ? month : week;
    }

    public LocalDate getActiveMonth() {
        return activeMonth;
    }

    public LocalDate getSelectedDay() {
        return selected;
    }

    public String getHeaderText() {
        return activeMonth.toString("yyyy年M月");
    }

    public boolean hasPrev() {
        LocalDate first = state == State.MONTH ? activeMonth : week.getDays().get(0).getDate();
        return !first.minusDays(1).isBefore(minDate);
    }

    public boolean hasNext() {
        LocalDate next = state == State.MONTH ? activeMonth.plusMonths(1)
                : week.getDays().get(0).getDate().plusWeeks(1);
        return !next.isAfter(maxDate);
    }

    public boolean prev() {
        return hasPrev() && move(-1);
    }

    public boolean next() {
        return hasNext() && move(1);
    }

    /**
     * In WEEK state the active month becomes the one holding most of the new week (its Thursday).
     */
    private boolean move(int step) {
        if (state == State.MONTH) {
            activeMonth = activeMonth.plusMonths(step);
            month = new Month(this, activeMonth);
        } else {
            LocalDate monday = week.getDays().get(0).getDate().plusWeeks(step);
            activeMonth = monday.plusDays(3).withDayOfMonth(1);
            if (!month.getFirstDay().equals(activeMonth)) {
                month = new Month(this, activeMonth);
            }
            week = weekOf(monday);
        }
        return true;
    }

    /**
     * Accepts a day other than the selected one within min and max.
     */
    public boolean selectDay(LocalDate date) {
        if (date.equals(selected) || date.isBefore(minDate) || date.isAfter(maxDate)) {
            return false;
        }
        selected = date;
        return true;
    }

    /**
     * Collapses the month to the week of the selected day (or of the month's first day when the
     * selection lies in another month), or expands the week to the active month.
     */
    public void toggleView() {
        if (state == State.MONTH) {
            week = weekOf(isInActiveMonth(selected) ? selected : activeMonth);
            state = State.WEEK;
        } else {
            state = State.MONTH;
        }
    }

    boolean isInActiveMonth(LocalDate date) {
        return date.getYear() == activeMonth.getYear() && date.getMonthOfYear() == activeMonth.getMonthOfYear();
    }

    boolean isEnabled(LocalDate date) {
        return !date.isBefore(minDate) && !date.isAfter(maxDate);
    }

    /**
     * Reuses the Week of the kept Month when it holds the date, so its marks stay.
     */
    private Week weekOf(LocalDate date) {
        LocalDate monday = date.withDayOfWeek(DateTimeConstants.MONDAY);
        for (Week w : month.getWeeks()) {
            if (w.getDays().get(0).getDate().equals(monday)) {
                return w;
            }
        }
        return new Week(this, monday);
    }
}
