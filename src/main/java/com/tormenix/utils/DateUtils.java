/*
 * Formats epoch milliseconds with one shared Chinese-locale pattern of year, month, day and
 * 24-hour time.
 */
package com.tormenix.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期类
 */

public class DateUtils {

    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("y年M月d日 HH:mm", Locale.CHINA);


    /**
     * 格式化时间
     */
    public static String formatDate(long l) {
        return DATE_FORMAT.format(l);
    }
}
