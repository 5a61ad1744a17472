/*
 * Turns a millisecond position into the player's clock text; formatDuration and getStringForTime
 * return the same as formatTime.
 */
package com.pribevan.xsb_vr;

import java.util.Formatter;
import java.util.Locale;

/**
 * 播放器时间显示：毫秒转成 "mm:ss"，一小时以上 "h:mm:ss"
 */
public class Utils {

    public static String formatTime(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.CHINA);
        // 3,725,000 ms is 3,725 s, which gives "1:02:05"; 65,000 ms gives "01:05"; negative input
        // counts as 0 and gives "00:00".
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    public static String formatDuration(long durationMs) {
        return formatTime(durationMs);
    }

    public static String getStringForTime(long timeMs) {
        return formatTime(timeMs);
    }
}
