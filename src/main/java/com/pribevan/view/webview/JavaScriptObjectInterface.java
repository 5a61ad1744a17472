package com.pribevan.view.webview;

/**
 * description：js操作的定义
 */

public interface JavaScriptObjectInterface {
    /**
     * @param url 点击的图片
     * @param checkSrcs 返回的图片列表
     * @param checkIndex 图片下标
     * */
    void openImage(String url, String checkSrcs, int checkIndex);
}
