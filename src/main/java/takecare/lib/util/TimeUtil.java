/*
 * Reformats date strings into zero-padded patterns and formats the current time. Parsing goes
 * through the two shared formats, while each output pattern gets a fresh SimpleDateFormat in
 * format; all of them use the Chinese locale.
 */
package takecare.lib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings. The parsers accept unpadded input such as "2024-3-5 9:7".
 */
public class TimeUtil {
    public static final String S_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final SimpleDateFormat YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat YYYY_MM_DD_HH_MM = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getYYYYMM(String date) throws ParseException {
        // Parses with the day pattern, so the input must carry a day: "2024-3-15" gives "2024-03".
        // parse ignores any text after the day, such as a time.
        return format("yyyy-MM", YYYY_MM_DD.parse(date));
    }

    public static String getYYYYMMdd(String date) throws ParseException {
        return format("yyyy-MM-dd", YYYY_MM_DD.parse(date));
    }

    public static String getYYYYMMddHHmm(String date) throws ParseException {
        return format("yyyy-MM-dd HH:mm", YYYY_MM_DD_HH_MM.parse(date));
    }

    public static String getYYYYMMdd() {
        return format("yyyy-MM-dd", new Date());
    }

    public static String getYYYYMMddHHmm() {
        return format("yyyy-MM-dd HH:mm", new Date());
    }

    public static String getYYYYMMddHHmmss() {
        return format(S_YYYY_MM_DD_HH_MM_SS, new Date());
    }

    /**
     * A stamp for file names, without separators.
     */
    public static String getYYYYMMDDHHMMSS() {
        return format("yyyyMMddHHmmss", new Date());
    }

    /**
     * "2024-3-15" gives 20240315, so days compare as numbers; an unreadable date gives 0.
     */
    public static int toYYYYMMdd(String date) {
        try {
            // Formatting as yyyyMMdd yields only digits, so parseInt cannot fail here.
            return Integer.parseInt(format("yyyyMMdd", YYYY_MM_DD.parse(date)));
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean isToday(String date) {
        // Both sides pass through the same conversion; an unreadable date gives 0 and so is never
        // today.
        return toYYYYMMdd(date) == toYYYYMMdd(getYYYYMMdd());
    }
}
