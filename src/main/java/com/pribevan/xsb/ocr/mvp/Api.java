/*
 * Declares the recognition upload: the page supplies the URL, OcrRequest holds the posted
 * parameters, and the result carries an OcrResponse, returned as a BaseTask.
 */
package com.pribevan.xsb.ocr.mvp;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.annotation.PARAMS;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.RT;

public interface Api {
    /**
     * 上传拍摄的图片识别; 地址由页面给出
     */
    @POST("%s")
    BaseTask<RT<OcrResponse>> getOrcResult(String apiUrl, @PARAMS OcrRequest request);
}
