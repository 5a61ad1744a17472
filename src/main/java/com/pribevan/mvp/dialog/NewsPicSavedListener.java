package com.pribevan.mvp.dialog;

/**
 * 图片保存到本地 监听器
 */

public interface NewsPicSavedListener {
    /**
     * 是否已经存到本地
     * @param isSucceed
     */
    void hasSaved(String isSucceed);
}
