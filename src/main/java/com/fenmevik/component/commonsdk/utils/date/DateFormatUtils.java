/*
 * Turns server timestamps into display strings. Values below 1e12 count as seconds and are scaled
 * to milliseconds. String overloads parse first, and return the input unchanged when it is not a
 * non-negative integer. getNewsDateIndex20190610 picks a relative label or a date pattern from the
 * time elapsed and the calendar day.
 */
package com.fenmevik.component.commonsdk.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化. 服务端给的时间是 Unix 时间戳 (秒, 数字或数字字符串); 大于 1e12 的按毫秒处理
 */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    private static long toMillis(long time) {
        // For example, 1_700_000_000 is read as seconds and becomes 1_700_000_000_000 ms.
        // 1_700_000_000_000 is kept as milliseconds.
        return time >= 1_000_000_000_000L ? time : time * 1000L;
    }

    private static long parse(String time) {
        try {
            // Spaces are trimmed. "12.5", "" and "abc" fail and give -1, and callers also treat
            // negative numbers such as "-5" as not a time.
            return Long.parseLong(time.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String TimeFormat(long time, String pattern) {
        return formatDate(new Date(toMillis(time)), pattern);
    }

    /**
     * 非数字的时间原样返回
     */
    public static String TimeFormat(String time, String pattern) {
        long t = time == null ? -1 : parse(time);
        // Null becomes "", and unparsable text is returned as it came.
        return t < 0 ? (time == null ? "" : time) : TimeFormat(t, pattern);
    }

    public static String formatDateDot(long time) {
        return TimeFormat(time, "yyyy.MM.dd HH:mm");
    }

    public static String formatDateDot(String time) {
        return TimeFormat(time, "yyyy.MM.dd HH:mm");
    }

    /**
     * 新闻列表时间: 1 分钟内 "刚刚", 1 小时内 "n分钟前", 当天 "n小时前", 今年 "MM-dd", 更早 "yyyy-MM-dd"
     */
    public static String getNewsDateIndex20190610(long time) {
        long millis = toMillis(time);
        long diff = System.currentTimeMillis() - millis;
        // Future times have a negative diff, so they skip every relative label and fall through to
        // a date pattern.
        if (diff >= 0 && diff < 60_000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 3_600_000L) {
            // Integer division rounds down, so 150000 ms gives "2分钟前".
            return diff / 60_000L + "分钟前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        // Same calendar day, more than an hour ago. For example, 5.5 hours gives "5小时前".
        if (diff >= 0 && sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return diff / 3_600_000L + "小时前";
        }
        // Yesterday or earlier in the same year shows "MM-dd". Other years show "yyyy-MM-dd".
        return formatDate(then.getTime(), sameYear ? "MM-dd" : "yyyy-MM-dd");
    }

    public static String getNewsDateIndex20190610(String time) {
        long t = time == null ? -1 : parse(time);
        // Handles null and unparsable input the same way as TimeFormat(String, String).
        return t < 0 ? (time == null ? "" : time) : getNewsDateIndex20190610(t);
    }
}
