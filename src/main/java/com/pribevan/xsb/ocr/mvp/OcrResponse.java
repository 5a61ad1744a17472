package com.pribevan.xsb.ocr.mvp;

import com.pribevan.xsb_core_net.basebean.BaseResponse;

/**
 * 识别结果: 提示文字和图片, 按钮文字与动作 (continue / close / 空: 继续扫描)
 */
public class OcrResponse extends BaseResponse {
    public boolean result;
    public String middle_content;
    public String middle_image;
    public String button_content;
    public String button_action;
}
