/*
 * Builds seven consecutive Day objects once, from the date given, and returns the same live list
 * each time; index 0 is that start date, which callers treat as the week's identity.
 */
package com.evrofen.environment.view.calendar.manager;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Seven days from a Monday.
 */
public class Week {
    private final List<Day> days = new ArrayList<>();

    Week(CalendarManager manager, LocalDate monday) {
        for (int i = 0; i < 7; i++) {
            days.add(new Day(manager, monday.plusDays(i)));
        }
    }

    public List<Day> getDays() {
        return days;
    }
}
