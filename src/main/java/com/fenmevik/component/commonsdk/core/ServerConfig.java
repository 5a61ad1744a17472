package com.fenmevik.component.commonsdk.core;

import java.net.URI;

/**
 * 服务器地址的设置: 系统属性 fenmevik.server (例如 http://127.0.0.1:8080) 给出时, 默认 BaseUrl 和各
 * RetrofitUrlManager 域名都换到这台服务器上 (保留原地址的路径部分); 没有设置时用代码里写的地址
 */
public final class ServerConfig {
    public static final String PROPERTY = "fenmevik.server";

    private ServerConfig() {
    }

    public static String url(String configured) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return configured;
        }
        String path = URI.create(configured).getRawPath();
        return server.replaceAll("/+$", "") + (path == null ? "" : path);
    }
}
