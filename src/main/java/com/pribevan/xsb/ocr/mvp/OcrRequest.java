/*
 * Holds the two values posted for recognition, in public fields set once by the constructor.
 */
package com.pribevan.xsb.ocr.mvp;

import com.pribevan.xsb_core_net.basebean.BaseRequest;

/**
 * 识别请求: 拍摄的图片(Base64 JPEG)和页面传入的参数
 */
public class OcrRequest extends BaseRequest {
    public String image;
    public String params;

    public OcrRequest(String image, String params) {
        this.image = image;
        this.params = params;
    }
}
