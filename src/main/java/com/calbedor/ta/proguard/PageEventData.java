/*
 * Builds a page operation event through typed setters that write fixed keys into a SafeParamMap.
 * PageEventStorageRunnable later adds dur and renames any keys listed in EventKeys before the
 * event is stored.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

/**
 * 操作事件
 *
 */
public class PageEventData extends SafeParamMap {

    /**
     * @param eventCode 自定义Key
     */
    public void setEventCode(String eventCode) {
        put("se_code", eventCode);
    }

    void setPage(String pageId) {
        put("pv", pageId);
    }

    void setPageType(String pageId) {
        put("se_pt", pageId);
    }

    void setRefer(String refer) {
        put("refer", refer);
    }

    void setVisitTime(long time) {
        String timeString = Utils.formatTaTime(time);
        // 同时保留vt和se_vt两个key
        put("vt", timeString);
        put("se_vt", timeString);
    }

    void setEventNo(int no) {
        put("se_no", no);
    }

    void putExtras(Map<String, Object> extras) {
        if (extras == null) {
            return;
        }
        // Extras are copied with the last write winning, so an extra with the same key as a setter
        // overwrites that value when putExtras runs after the setter.
        putAll(extras);
    }
}
