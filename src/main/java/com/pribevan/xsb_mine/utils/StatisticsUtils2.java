/*
 * Converts a String map into an SWBuilder and hands it to one of four SWUtil reporting calls. Each
 * method pulls the four reserved keys out of the map as the builder's create arguments, and a
 * missing key becomes null. The three track methods pass every other entry to the builder as an
 * extra parameter.
 */
package com.pribevan.xsb_mine.utils;

import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 统计
 */
@Deprecated
public class StatisticsUtils2 {
    public static final String SE_NAME_KEY = "se_name";
    public static final String CE_NAME_KEY = "ce_name";
    public static final String EVENT_CODE_KEY = "event_code";
    public static final String PAGE_TYPE_KEY = "page_type";
    public static final String EVENT_DURATION_KEY = "event_duration";

    /**
     * 带日志、参数
     */
    public static void trackEventWithLog(Map<String, String> map) {
        // The remove calls change the caller's map, so afterwards it holds only the extra
        // parameters.
        SWBuilder b = SWBuilder.create(map.remove(SE_NAME_KEY), map.remove(EVENT_CODE_KEY), map.remove(CE_NAME_KEY), map.remove(PAGE_TYPE_KEY));
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            //se_objectType 用另一种方式上报
            if (entry.getKey().equals("se_objectType")) {
                b.addEntry(null, entry.getKey(), entry.getValue());
            } else {
                b.put(entry.getKey(), entry.getValue());
            }
        }
        LogUtils.log("SWUtil.onEvent");

        SWUtil.trackBuilder(b);
    }

    /**
     * 上报事件及自 startTime 起经过的时长（秒）
     */
    public static void trackEventWithDuration(Map<String, String> map, long startTime) {
        SWBuilder b = SWBuilder.create(map.remove(SE_NAME_KEY), map.remove(EVENT_CODE_KEY), map.remove(CE_NAME_KEY), map.remove(PAGE_TYPE_KEY));
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            b.put(entry.getKey(), entry.getValue());
        }
        // Whole seconds since startTime, rounded down by integer division, so 2500 ms gives "2".
        // startTime must be a System.currentTimeMillis() value.
        b.put(EVENT_DURATION_KEY, String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        SWUtil.reportBuilderEnd(b);
    }

    /**
     * 上报事件
     */
    public static void trackEvent(Map<String, String> map) {
        // Also strips the reserved keys from the caller's map. Unlike trackEventWithLog, it treats
        // se_objectType like any other key and logs nothing.
        SWBuilder b = SWBuilder.create(map.remove(SE_NAME_KEY), map.remove(EVENT_CODE_KEY), map.remove(CE_NAME_KEY), map.remove(PAGE_TYPE_KEY));
        Set<Map.Entry<String, String>> entries = map.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            b.put(entry.getKey(), entry.getValue());
        }

        SWUtil.trackBuilderDirect(b);
    }

    /**
     * 上报页面开始；调用方的 map 不被改动（页面停留时长之后还用它上报）
     */
    public static void trackPageStart(Map<String, String> map) {
        // Only the reserved keys reach the builder, and any other entries are not sent.
        Map<String, String> copy = new HashMap<>(map);
        SWUtil.reportBuilderStart(SWBuilder.create(copy.remove(SE_NAME_KEY), copy.remove(EVENT_CODE_KEY), copy.remove(CE_NAME_KEY), copy.remove(PAGE_TYPE_KEY)));
    }
}
