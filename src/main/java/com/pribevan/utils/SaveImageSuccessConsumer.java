/*
 * Success half of SaveImageTarget's pipeline. It receives the source URL, hands it to the listener
 * when one is set, then shows the saved toast when the target asked for toasts.
 */
package com.pribevan.utils;

import io.reactivex.functions.Consumer;

class SaveImageSuccessConsumer implements Consumer<String> {
    final SaveImageTarget saveTarget;

    SaveImageSuccessConsumer(SaveImageTarget saveTarget) {
        this.saveTarget = saveTarget;
    }

    @Override
    public void accept(String s) throws Exception {
        // 通知图片保存完毕
        if (saveTarget.listener != null) saveTarget.listener.hasSaved(s);
        if (saveTarget.showToast)
            ToastUtils.showTextToast(saveTarget.context, "图片已保存到本地");
    }
}
