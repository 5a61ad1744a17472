package com.tormenix.push;

import com.igexin.sdk.PushService;

/**
 * 空Service.
 * 统一使用{@link com.tormenix.push.PushIntentService}.
 */
public class EmptyPushService extends PushService {}
