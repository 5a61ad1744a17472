/*
 * A template for storage tasks. Subclasses build the event map in data(). run then adds the
 * request context and the common SDK parameters, converts se_su, saves the map through the
 * EventStore and reports the save to the session handler. Any exception is logged and the event is
 * dropped.
 */
package com.calbedor.ta.proguard.runnables;

import com.calbedor.ta.proguard.EventStore;
import com.calbedor.ta.proguard.RequestContext;
import com.calbedor.ta.proguard.SdkState;
import com.calbedor.ta.proguard.Services;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

/**
 * 事件数据保存线程
 *
 */
public abstract class BaseStorageRunnable implements Runnable {

    private RequestContext mGlobalVariable;

    public BaseStorageRunnable(RequestContext globalVariables) {
        mGlobalVariable = globalVariables;
    }

    /**
     * 用来检测事件是否是启动或者挂起事件
     */
    private boolean checkUploadInstant(Map<String, Object> map) {
        if (map == null) {
            return false;
        }
        String event = Utils.getSafeString(map, "e_key");
        // Startup and suspend events set the force flag, so the session handler queues an upload
        // at once.
        return ("bas_startup".equals(event) || "bas_suspend".equals(event));
    }

    /**
     * 将se_su的布尔值转换为服务端使用的整数（false为1，true为0）
     */
    private void compatServerFieldValue(Map<String, Object> eventStateSwitch) {
        if (eventStateSwitch == null) {
            return;
        }
        Object stateSwitch = eventStateSwitch.get("se_su");
        if (stateSwitch != null && stateSwitch instanceof Boolean) {
            // Example: true becomes 0 and false becomes 1; a value that is not a Boolean is left
            // as it is.
            eventStateSwitch.put("se_su", !(Boolean) stateSwitch ? 1 : 0);
        }
    }

    /**
     * 生成事件数据，补充公共参数后保存，并通知sessionHandler
     */
    @Override
    public void run() {
        try {
            Map<String, Object> taData = data(mGlobalVariable);
            if (taData == null) {
                return;
            }
            // Order matters here: the context and common parameters are added before the se_su
            // conversion, so a Boolean se_su coming from either source is converted too.
            RequestContext.fillParams(mGlobalVariable, taData);
            SdkState.fillCommonParams(taData);
            compatServerFieldValue(taData);
            EventStore eventStore = Services.getEventStore();
            // The saved row id is passed along even when it is -1, so a failed save still counts
            // toward the upload threshold.
            Services.getSessionHandler().updateSession(eventStore.saveEvent(taData), checkUploadInstant(taData));
        } catch (Exception ex) {
            Logger.e("ta data save error.", ex);
        }
    }


    protected abstract Map<String, Object> data(RequestContext globalVariables);
}
