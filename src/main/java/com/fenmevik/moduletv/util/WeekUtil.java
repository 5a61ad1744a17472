/*
 * Builds seven consecutive calendar dates, starting with the device's current day, as yyyy-MM-dd
 * strings for choosing a programme-guide day.
 */
package com.fenmevik.moduletv.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeekUtil {

    /**
     * 节目单可选的 7 天: 今天起的 7 个日期 (yyyy-MM-dd)
     */
    public static List<String> getTimeList() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(format.format(calendar.getTime()));
            // Adding one DAY_OF_MONTH carries over month and year ends, e.g. Jan 31 is followed by
            // Feb 1.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
