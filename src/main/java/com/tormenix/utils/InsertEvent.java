/*
 * Reports a tracking event from a flat string map: four reserved keys define the event and every
 * other entry becomes an extra parameter.
 */
package com.tormenix.utils;

import android.util.Log;

import com.pribevan.xsb_statistics.SWBuilder;
import com.pribevan.xsb_statistics.SWUtil;

import java.util.Map;

public class InsertEvent {


    /**
     * 全局参数中的参数名
     */
    public static final String SE_NAME = "se_name"; // 点击事件中文名

    public static final String SM_EVENT_CODE = "sm_event_code";// 点击事件编码

    public static final String CE_EVENT_CODE = "ce_event_code";// 事件编码

    public static final String PAGE_TYPE = "page_type";// 页面中文名

    /**
     * 返回true，则为全局参数项
     */
    private static boolean isEventKey(String key) {
        return SE_NAME.equals(key) || SM_EVENT_CODE.equals(key) || CE_EVENT_CODE.equals(key) || PAGE_TYPE.equals(key);
    }

    /**
     * 全局参数四项用于创建事件，其他的参数作为附加参数传递
     */
    public static void reportEvent(Map<String, String> hashMap) {
        // Missing reserved keys reach SWBuilder.create as null; the loop then copies the remaining
        // entries, so a map of the four keys plus shareType yields one extra parameter.
        SWBuilder builder = SWBuilder.create(hashMap.get(SE_NAME), hashMap.get(SM_EVENT_CODE), hashMap.get(CE_EVENT_CODE), hashMap.get(PAGE_TYPE));
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            if (!isEventKey(entry.getKey()))
                builder.put(entry.getKey(), entry.getValue());
        }
        Log.e("xsb_log", "埋个点");
        SWUtil.trackBuilder(builder);
    }


}
