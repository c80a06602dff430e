/*
 * Converts between Date, formatted strings and epoch milliseconds using SimpleDateFormat with
 * Locale.CHINA; a new formatter per call means no formatter state is shared between threads.
 */
package com.evrofen.environment.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换
 */
public class TimeFormatUtil {

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * parse reads from the start of the text and may leave trailing text unread; it throws
     * ParseException when no date can be read from the start.
     */
    public static Date stringToDate(String time, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(time);
    }

    public static long stringToLong(String time, String format) throws ParseException {
        return dateToLong(stringToDate(time, format));
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * Same result as dateToString.
     */
    public static String getTimeFormat(Date date, String format) {
        return dateToString(date, format);
    }
}
