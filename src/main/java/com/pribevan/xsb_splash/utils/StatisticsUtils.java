/*
 * Wraps the statistics library: getBuilder creates an SWBuilder from a name, channel id, channel
 * name and the commemType string, and onEvent submits a builder to SWUtil.trackBuilder.
 */
package com.pribevan.xsb_splash.utils;

import androidx.annotation.NonNull;

import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

public class StatisticsUtils {

    public static SWBuilder getBuilder(String name, String channelId, String channelName, String commemType) {
        return new SWBuilder(name, channelId, channelName, commemType);
    }

    public static void onEvent(@NonNull SWBuilder builder) {
        SWUtil.trackBuilder(builder);
    }
}
