/*
 * Builds its weeks once, in the constructor; getWeeks returns the same live list each time, so
 * callers that change it change the Month.
 */
package com.evrofen.environment.view.calendar.manager;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * The Monday-first weeks that cover one month.
 */
public class Month {
    private final LocalDate firstDay;
    private final List<Week> weeks = new ArrayList<>();

    Month(CalendarManager manager, LocalDate firstDay) {
        this.firstDay = firstDay;
        LocalDate last = firstDay.dayOfMonth().withMaximumValue();
        // Starts at the Monday of the first day's ISO week, never later than the first day, and
        // adds weeks while that Monday is not past the last day; e.g. a 31-day month beginning on
        // a Sunday gets six weeks, the first starting six days before it.
        for (LocalDate monday = firstDay.withDayOfWeek(DateTimeConstants.MONDAY);
             !monday.isAfter(last); monday = monday.plusWeeks(1)) {
            weeks.add(new Week(manager, monday));
        }
    }

    LocalDate getFirstDay() {
        return firstDay;
    }

    public List<Week> getWeeks() {
        return weeks;
    }
}
