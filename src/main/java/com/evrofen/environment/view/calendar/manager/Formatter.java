/*
 * Produces calendar header text for a date range and day names.
 */
package com.evrofen.environment.view.calendar.manager;

import org.joda.time.LocalDate;

public interface Formatter {
    String getHeaderText(int week, LocalDate sdate, LocalDate edate);
    String getDayName(LocalDate date);
}
