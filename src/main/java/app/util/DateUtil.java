/*
 * Compares and formats dates held as text using SimpleDateFormat patterns, with small integer
 * codes that choose among fixed patterns. Formatting through formatWithPattern uses Locale.CHINA.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Both strings are parsed with the same pattern, so they must share one format; text that
     * cannot be parsed throws ParseException. Equal times return false, because before is strict.
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isBefore(String start, String end, boolean hourMinute) throws ParseException {
        SimpleDateFormat dd;
        if (hourMinute) {
            dd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        } else {
            dd = new SimpleDateFormat("yyyy-MM-dd");
        }
        Date startDate = dd.parse(start);
        Date endDate = dd.parse(end);
        return startDate.before(endDate);
    }


    /**
     * time is in epoch milliseconds; for example, type 4 gives a clock time such as "09:05".
     */
    public static String format2(long time, int type) {
        return formatWithPattern(time, patternOf(type));
    }


    public static String formatWithPattern(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Any code outside 2 to 8, including 0 and 1, falls back to the date-only pattern.
     */
    public static String patternOf(int type) {
        if (type == 2) {
            return "yyyy-MM-dd HH:mm";
        } else if (type == 3) {
            return "yyyy-MM-dd HH:mm:ss";
        } else if (type == 4) {
            return "HH:mm";
        }else if (type == 5) {
            return "HH:mm:ss";
        }else if (type == 6) {
            return "yyyy-MM";
        } else if (type == 7) {
            return "yyyy";
        }else if (type == 8) {
            return "MM";
        } else {
            return "yyyy-MM-dd";
        }
    }

}
