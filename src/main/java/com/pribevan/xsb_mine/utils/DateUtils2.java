/*
 * Turns timestamps into display strings. Some helpers take seconds: getRelativeTime,
 * formatDateOnly, formatTimeOnly, getMinutesSince and formatDateTime. Others take milliseconds:
 * formatSmartTime, formatDate, formatDateHourMinute and formatFullDateTime. formatSmartTime picks
 * a relative wording, a today/yesterday label or the caller's formatter, depending on how old the
 * time is. The static formatters are shared across calls, and the remaining helpers build a new
 * yyyy-MM-dd style formatter on each call.
 */
package com.pribevan.xsb_mine.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Description：日期工具类
 */

public class DateUtils2 {

    /**
     * H is the unpadded 0-23 hour, so 9:05 prints as "9:05", while dateTimeMinuteFormat's HH
     * prints "09:05".
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("H:mm", Locale.CHINA);
    public static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("M月d日 H:mm", Locale.CHINA);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("y年M月d日", Locale.CHINA);
    public static final SimpleDateFormat dateTimeSecondFormat = new SimpleDateFormat("y年M月d日 H:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat dateTimeMinuteFormat = new SimpleDateFormat("y年M月d日 HH:mm", Locale.CHINA);

    /**
     * Formats the device's current date in the default locale and time zone, e.g. 2020-04-09.
     */
    public static String getTodayDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String todayStr = df.format(date);
        return todayStr;
    }

    /**
     * 获取相对于现在的时间
     *
     * @param timeStamp 时间戳，秒级，必须
     * @return
     */
    public static String getRelativeTime(long timeStamp) {
        // A month is a flat 30 days and a year is 12 such months (360 days), so long intervals
        // drift from real calendar months and years.
        final long INTERVAL_MINUTE = 60;
        final long INTERVAL_HOUR = 60 * INTERVAL_MINUTE;
        final long INTERVAL_DAY = 24 * INTERVAL_HOUR;
        final long INTERVAL_MONTH = 30 * INTERVAL_DAY;
        final long INTERVAL_YEAR = 12 * INTERVAL_MONTH;

        long nowDate = System.currentTimeMillis();
        long nowTimeStamp = nowDate / 1000;

        // This is negative when the timestamp is in the future; no range below matches it, so it
        // falls through to the final return.
        long relativeTimeStamp = nowTimeStamp - timeStamp;

        if (relativeTimeStamp < INTERVAL_MINUTE && relativeTimeStamp >= 0) {
            return "刚刚";
        } else if (relativeTimeStamp >= INTERVAL_MINUTE && relativeTimeStamp < INTERVAL_HOUR) {
            return (relativeTimeStamp / INTERVAL_MINUTE) + "分钟前";
        } else if (relativeTimeStamp >= INTERVAL_HOUR && relativeTimeStamp < INTERVAL_DAY) {
            return (relativeTimeStamp / INTERVAL_HOUR) + "小时前";
        } else if (relativeTimeStamp >= INTERVAL_DAY && relativeTimeStamp < INTERVAL_MONTH) {
            // Dividing by the hour and then by 24 is the same as dividing by INTERVAL_DAY. For
            // example, 200000 s gives 200000/3600 = 55, and 55/24 = 2, so the result is "2天前".
            return (relativeTimeStamp / INTERVAL_HOUR / 24) + "天前";
        } else if (relativeTimeStamp >= INTERVAL_MONTH && relativeTimeStamp < INTERVAL_YEAR) {
            return (relativeTimeStamp / INTERVAL_HOUR / 24 / 30) + "个月前";
        } else if (relativeTimeStamp >= INTERVAL_YEAR) {
            return (relativeTimeStamp / INTERVAL_HOUR / 24 / 30 / 12) + "年前";
        }

        //时间戳晚于当前时间
        return "刚刚";
    }

    /**
     * 格式化时间
     *
     * @param timeStamp      毫秒级时间戳
     * @param dateTimeFormat 用于他日时的格式
     * @return
     */
    public static String formatSmartTime(long timeStamp, SimpleDateFormat dateTimeFormat) {
        // A zero timestamp means no time at all and yields null, so callers must handle a null
        // result.
        if (timeStamp == 0) {
            return null;
        }
        long now = new Date().getTime();
        // A future timestamp makes this negative, so it passes the first check and prints "刚刚".
        long intervalMillis = now - timeStamp;
        final long ONE_MINUTE_MILLIS = 1000 * 60;
        final long ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS;

        Calendar calendarNow = Calendar.getInstance();
        int dayOfYearNow = calendarNow.get(Calendar.DAY_OF_YEAR);
        int yearNow = calendarNow.get(Calendar.YEAR);
        // The clone keeps calendarNow on today. Calendar.add rolls across years, so on Jan 1 this
        // gives Dec 31 of the year before, which is why both the year and the day of year are
        // compared below.
        Calendar calendarYesterday = (Calendar) calendarNow.clone();
        calendarYesterday.add(Calendar.DAY_OF_YEAR, -1);

        Calendar calendarTimeStamp = Calendar.getInstance();
        calendarTimeStamp.setTimeInMillis(timeStamp);
        int yearTimeStamp = calendarTimeStamp.get(Calendar.YEAR);
        int dayOfYearTimeStamp = calendarTimeStamp.get(Calendar.DAY_OF_YEAR);

        if (intervalMillis <= ONE_MINUTE_MILLIS) {
            return "刚刚";
        } else if (intervalMillis <= ONE_HOUR_MILLIS) {
            // The long division truncates before Math.round sees the value, so 150000 ms gives 2
            // minutes, not 3.
            int minute = Math.round(intervalMillis / ONE_MINUTE_MILLIS);
            return String.format(Locale.CHINA, "%d分钟前", minute);
        } else if (dayOfYearNow == dayOfYearTimeStamp && yearNow == yearTimeStamp) {
            final String todayFormat = "今天 %s";
            return String.format(todayFormat, timeFormat.format(timeStamp));
        } else if (calendarYesterday.get(Calendar.DAY_OF_YEAR) == dayOfYearTimeStamp && calendarYesterday.get(Calendar.YEAR) == yearTimeStamp) {
            final String yesterdayFormat = "昨天 %s";
            return String.format(yesterdayFormat, timeFormat.format(timeStamp));
        } else if (yearNow == yearTimeStamp) {
            return dateTimeFormat.format(timeStamp);
        } else {
            return dateTimeFormat.format(timeStamp);
        }
    }

    /**
     * Seconds since the epoch, the unit that getRelativeTime and the other seconds-based helpers
     * expect.
     */
    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Expects milliseconds. It falls back to the y年M月d日 date without a time for anything older
     * than yesterday, and returns null for 0.
     */
    public static String formatDate(long timeStamp) {
        return formatSmartTime(timeStamp, dateFormat);
    }


    public static String getYesterdayDate() {
        Calendar calendar = Calendar.getInstance();
        // DATE rollback crosses month and year boundaries, so on March 1 this returns the last day
        // of February.
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String todayStr = df.format(date);
        return todayStr;
    }

    /**
     * 格式化时间 2020年4月9日 14:25
     *
     * @param timeStamp
     */
    public static String formatDateHourMinute(long timeStamp) {
        // Takes milliseconds, unlike formatDateOnly and the other seconds-based helpers below.
        String date = dateTimeMinuteFormat.format(timeStamp);
        return date;

    }

    /**
     * 格式化时间 2020年4月9日 14:25:59
     *
     * @param timeStamp
     */
    public static String formatFullDateTime(long timeStamp) {
        String date = dateTimeSecondFormat.format(timeStamp);
        return date;

    }


    /**
     * 将时间戳转换为时间  格式 yyyy-MM-dd
     */
    public static String formatDateOnly(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The input is in seconds and is scaled to milliseconds for Date; 1586413559 becomes
        // 1586413559000.
        Date date = new Date(s * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 将时间戳转时分秒
     */
    public static String formatTimeOnly(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s * 1000);
        res = simpleDateFormat.format(date);
        // Splits the formatted text at the space between date and time and keeps the time part,
        // e.g. "14:25:59".
        if (res != null && res.split("\\s").length > 1) {
            return res.split("\\s")[1];
        }
        return null;
    }

    /**
     * 获取相差的分钟数
     *
     * @param s
     * @return
     */
    public static String getMinutesSince(long s) {
        // Despite its name, the variable holds elapsed seconds. The division by 60 truncates, so
        // 119 s gives "1", and a future s gives a negative number.
        long millis = System.currentTimeMillis() / 1000 - s;
        return millis / 60 + "";
    }


    /**
     * 将秒级时间戳转为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The product is a long, which DateFormat.format(Object) accepts as epoch milliseconds.
        return simpleDateFormat.format(time * 1000);
    }

}
