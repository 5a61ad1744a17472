/*
 * Stand-in for the Alibaba Cloud face/OCR SDK (com.dtf.face), a vendor AAR no registry serves; a
 * plain stand-in of the device/camera SDK that lets the code run (no camera, no OCR service):
 * records SDK events (an event name and key/value pairs) to the Android log.
 */
package com.dtf.face.log;

import android.util.Log;

import java.util.Arrays;

public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService j() {
        return INSTANCE;
    }

    public void t(RecordLevel level, String event, String... keyValues) {
        String text = event + " " + Arrays.toString(keyValues);
        if (level == RecordLevel.LOG_ERROR) {
            Log.e("RecordService", text);
        } else {
            Log.i("RecordService", text);
        }
    }
}
