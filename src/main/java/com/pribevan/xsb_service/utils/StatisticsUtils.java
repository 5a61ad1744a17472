/*
 * Thin wrappers over the statistics library that build an SWBuilder, send it as an event, or
 * report a page start and end. onPageEnd adds an event_duration in whole seconds before reporting.
 */
package com.pribevan.xsb_service.utils;

import androidx.annotation.NonNull;

import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

public class StatisticsUtils {
    public static SWBuilder getBuilder(String id, String name, String element_type, String element_position) {
        return new SWBuilder(id, name, element_type, element_position);
    }


    public static void onEvent(@NonNull SWBuilder builder) {
        SWUtil.trackBuilder(builder);
    }

    /**
     * 页面关闭
     *
     * @param builder
     * @param startTime
     */
    public static void onPageEnd(@NonNull SWBuilder builder, long startTime) {
        // Example: a startTime of 1000 ms and a current time of 4500 ms give 3500/1000 = 3.
        // Integer division drops the fraction, so startTime must be a System.currentTimeMillis
        // value.
        builder.put("event_duration", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        SWUtil.reportBuilderEnd(builder);
    }

    /**
     * 页面开启
     *
     * @param builder
     */
    public static void onPageStart(@NonNull SWBuilder builder) {
        SWUtil.reportBuilderStart(builder);
    }
}
