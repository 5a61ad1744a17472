package com.dravator.client.callback;

/**
 * 分享海报图片的回调
 */
public interface O2OPostImageCallback {
}
