/*
 * Callback reporting whether saving a picture succeeded, given its path.
 */
package com.pribevan.xsb_news;

/**
 * 功能描述：图片保存结果回调
 */
public interface NewsPicSavedListener {
    void hasSaved(String picPath);
    void onSaveImageFailed(String picPath);
}
