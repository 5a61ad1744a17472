package com.pribevan.xsb.settings.view;

import com.pribevan.mvp.view.IBaseView;

/**
 * 设置页
 */
public interface SettingsView extends IBaseView {
    /**
     * 显示缓存大小
     */
    void showCacheSize(String cacheSize);
}
