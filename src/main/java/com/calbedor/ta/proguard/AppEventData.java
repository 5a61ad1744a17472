/*
 * Turns one app event into a flat key/value map ready for storage. It copies the session, the
 * formatted visit time, the type, the duration and the page name, and adds a fixed e_type. Every
 * write from the constructor or from Map.put goes through putEventField before reaching the
 * SafeParamMap parent.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

/**
 * 行为数据对象
 *
 */
public class AppEventData extends SafeParamMap {

    public AppEventData(TRSAppEvent trsAppEvent) {
        putEventField("pv", trsAppEvent.session());    //会话唯一标识
        putEventField("vt", Utils.formatTaTime(trsAppEvent.vt()));  //用户访问时间
        putEventField("e_key", trsAppEvent.type());   //事件类型
        putEventField("e_type", "bas_sdk_event");  //值均为 bas_sdk_event
        // se_ost is written only when a launch mode exists, and it is stored as the enum ordinal,
        // so reordering that enum changes the stored numbers.
        if (null != trsAppEvent.launchMode()) {
            putEventField("se_ost", trsAppEvent.launchMode().ordinal());   //应用的启动方式（launchMode的序号）
        }
        putEventField("e_dur", trsAppEvent.dur());   //事件时长
        putEventField("vc", trsAppEvent.activityName());  //页面名称
    }

    public Object putEventField(String key, Object value) {
        return super.put(key, value);
    }

    /**
     * Routes Map.put through putEventField.
     */
    @Override
    public Object put(String key, Object value) {
        return putEventField(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ?> m) {
        super.putAll(m);
    }
}
