/*
 * One calendar day's summary: a date string and that day's itinerary text, both read-only.
 */
package com.evrofen.environment.bean.model;

/**
 * 日历视图：某天的行程概要，Date 以 "yyyy-MM-dd" 开头
 */
public class ReadModel {
    private String Date;
    private String DailyItinerary;

    public String getDate() {
        return Date;
    }

    public String getDailyItinerary() {
        return DailyItinerary;
    }
}
