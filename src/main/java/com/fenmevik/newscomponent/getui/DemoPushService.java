package com.fenmevik.newscomponent.getui;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务 (PushManager.initialize 使用的自定义服务, 需在 manifest 中声明)
 */
public class DemoPushService extends PushService {
}
