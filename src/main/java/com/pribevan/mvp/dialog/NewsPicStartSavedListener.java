package com.pribevan.mvp.dialog;

/**
 * 开始保存图片到本地
 * */
public interface NewsPicStartSavedListener {
    /**
     * 开始保存图片
     * */
    void startSave();
}
