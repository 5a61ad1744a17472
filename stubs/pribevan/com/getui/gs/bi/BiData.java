/*
 * Stand-in for the Getui GS analytics SDK (com.getui.gs), which no registry serves: one BI record
 * as the SDK's uploader (com.getui.gs.upload.BiUploader) sends it.
 */
package com.getui.gs.bi;

public class BiData {
    public int type;
    public String sessionId;
    public String data;
}
