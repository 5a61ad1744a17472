package com.fenmevik.component.app.mvp.upgrade.bean;

/**
 * 版本检查 (/app) 的 data: status 为 1 表示有新版本, newfeature 为更新说明, url 为 APK 下载地址
 */
public class AppUpgrade {
    private int status;
    private String version;
    private String newfeature;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getNewfeature() {
        return newfeature;
    }

    public String getUrl() {
        return url;
    }
}
