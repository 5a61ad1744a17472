/*
 * Callback that the capture handler uses to deliver a decoded zxing Result.
 */
package com.pribevan.scanner.interfaces;

import com.google.zxing.Result;

/**
 * 扫码结果回调
 */
public interface OnScanerListener {
    void onSuccess(Result result);

    void onFail();
}
