/*
 * An upload pass that runs on the upload thread. It loads up to 20 stored events at a time, sends
 * them as one JSON array and deletes them when the server replies "ok". Afterwards it reruns any
 * cached failed device-id or account send, then the upload from the older database, so those
 * retries ride along with every upload pass.
 */
package com.calbedor.ta.proguard.runnables;

import com.calbedor.ta.proguard.EventStore;
import com.calbedor.ta.proguard.Services;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 从DatabaseStorage获取数据并封装数据同时向服务端发送事件数据
 *
 */
public class DataUploadRunnable implements Runnable {

    // 每次上传的最大事件数量
    private static final int MAX_ITEMS_IN_PACKAGE = 20;

    private void printfLog(int count, String jsonArray) {
        Logger.iForDeveloper(Utils.formatString("ConstructMessage: {count:%d, data:%s}", count, jsonArray));
    }

    @Override
    public void run() {
        Logger.i("MUJING data start upload.");
        EventStore eventStore = Services.getEventStore();
        int uploadFailCount = 0;
        int loopCount = 0;
        // 最多循环MAX_ITEMS_IN_PACKAGE次，或者上传失败三次后结束
        while (uploadFailCount < 3 && loopCount < MAX_ITEMS_IN_PACKAGE) {
            try {
                // 如果记录为空则直接跳出循环
                EventStore.EventRecord[] records = eventStore.loadEvents(MAX_ITEMS_IN_PACKAGE);
                if (records == null || records.length == 0) {
                    break;
                }
                JSONArray dataArray = new JSONArray();  //数据缓存
                long[] rowIds = new long[records.length];
                for (int i = 0, len = records.length; i < len; i++) {
                    // The record text is parsed back into a JSONObject, so a malformed row throws
                    // and counts as a failed pass.
                    dataArray.put(new JSONObject(records[i].getName()));
                    rowIds[i] = records[i].getRowId();
                }
                String jsonArray = dataArray.toString();
                printfLog(records.length, jsonArray);
                Response response = Services.getHttpApi().fetchUrl(jsonArray);
                if (response.isSuccessful() && "ok".equals(response.body().string())) {
                    eventStore.deleteEvents(rowIds);
                }
                printfLog(response.toString());
            } catch (Exception ex) {
                uploadFailCount++;
                Logger.w("MUJING data upload error.", ex);
            } finally {
                // Incremented in finally, so both successful and failed passes count toward the
                // cap.
                loopCount++;
            }
        }
        Logger.i("MUJING data upload finished.");
        // The cached runnables run directly on this thread, after the event queue has been
        // drained.
        if (SendDeviceIdRunnable.sCachedFailedSendDeviceIdRunnable != null) {
            SendDeviceIdRunnable.sCachedFailedSendDeviceIdRunnable.run();
        }

        if (UserAccountChangedRunnable.sCachedFailedUserAccountChangedRunnable != null) {
            UserAccountChangedRunnable.sCachedFailedUserAccountChangedRunnable.run();
        }
        try {
            // Runs synchronously on this thread; its own running flag makes an overlapping call
            // return early.
            new CompatDataUploadRunnable().run();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void printfLog(String responseString) {
        Logger.iForDeveloper(Utils.formatString("ConstructMessage: %s", responseString));
    }
}
