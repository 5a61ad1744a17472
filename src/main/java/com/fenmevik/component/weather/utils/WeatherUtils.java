/*
 * Stateless static helpers for weather display. One maps weather text to a drawable id, one
 * formats millisecond timestamps with a pattern, and one turns day numbers into Chinese weekday
 * names. Since no state is kept, they can be called from any thread.
 */
package com.fenmevik.component.weather.utils;

import com.fenmevik.component.weather.R;

import java.text.SimpleDateFormat;

public class WeatherUtils {
    /**
     * 获取天气图标
     */
    public static int getIconByWeather(String weather) {
        int icon;
        // Matching is on exact text. A range such as "中雨-大雨" gets the icon of its heavier end,
        // weather_dayu, the same as "大雨". Any text not listed falls to weather_default, and a null
        // weather throws NullPointerException, as a switch on a null String does.
        switch (weather) {
            case "晴":
                icon = R.drawable.weather_qingtian;
                break;
            case "多云":
                icon = R.drawable.weather_duoyun;
                break;
            case "阴":
                icon = R.drawable.weather_yin;
                break;
            case "阵雨":
                icon = R.drawable.weather_zhenyu;
                break;
            case "雷阵雨":
                icon = R.drawable.weather_leizhenyu;
                break;
            case "雨夹雪":
                icon = R.drawable.weather_yujiaxue;
                break;
            case "小雨":
                icon = R.drawable.weather_xiaoyu;
                break;
            case "中雨":
                icon = R.drawable.weather_zhongyu;
                break;
            case "大雨":
                icon = R.drawable.weather_dayu;
                break;
            case "暴雨":
                icon = R.drawable.weather_baoyu;
                break;
            case "大暴雨":
                icon = R.drawable.weather_dabaoyu;
                break;
            case "特大暴雨":
                icon = R.drawable.weather_tedabaoyu;
                break;
            case "阵雪":
                icon = R.drawable.weather_zhenxue;
                break;
            case "小雪":
                icon = R.drawable.weather_xiaoxue;
                break;
            case "中雪":
                icon = R.drawable.weather_zhongxue;
                break;
            case "大雪":
                icon = R.drawable.weather_daxue;
                break;
            case "暴雪":
                icon = R.drawable.weather_baoxue;
                break;
            case "雾":
                icon = R.drawable.weather_wu;
                break;
            case "沙尘暴":
                icon = R.drawable.weather_shachenbao;
                break;
            case "小雨-中雨":
                icon = R.drawable.weather_zhongyu;
                break;
            case "中雨-大雨":
                icon = R.drawable.weather_dayu;
                break;
            case "大雨-暴雨":
                icon = R.drawable.weather_baoyu;
                break;
            case "暴雨-大暴雨":
                icon = R.drawable.weather_dabaoyu;
                break;
            case "小雪-中雪":
                icon = R.drawable.weather_zhongxue;
                break;
            case "中雪-大雪":
                icon = R.drawable.weather_daxue;
                break;
            case "大雪-暴雪":
                icon = R.drawable.weather_baoxue;
                break;
            default:
                icon = R.drawable.weather_default;
                break;
        }

        return icon;
    }

    /**
     * 毫秒时间戳转换为String类型
     * formatType格式为yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH时mm分ss秒
     * date 毫秒时间戳
     */
    public static String date2String(long date, String formatType) {
        // A new SimpleDateFormat per call means no instance of that non-thread-safe class is
        // shared. It uses the default locale and time zone, and format(Object) reads the boxed
        // long as epoch milliseconds. For example, date 0 with "yyyy-MM-dd" gives "1970-01-01"
        // when the zone is UTC. An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        return sdf.format(date);
    }

    /**
     * 数字转化为星期几
     */
    public static String number2String(String number) {
        String string;
        // Numbering starts at Monday: "1" gives 星期一 and "7" gives 星期日. Any other text, such as "0"
        // or "8", yields an empty string, and a null number throws NullPointerException.
        switch (number) {
            case "1":
                string = "星期一";
                break;
            case "2":
                string = "星期二";
                break;
            case "3":
                string = "星期三";
                break;
            case "4":
                string = "星期四";
                break;
            case "5":
                string = "星期五";
                break;
            case "6":
                string = "星期六";
                break;
            case "7":
                string = "星期日";
                break;
            default:
                string = "";
                break;
        }

        return string;
    }
}
