/*
 * Error half of SaveImageTarget's pipeline, run on the main thread. It logs the failure, shows a
 * fixed failure toast when the target asked for toasts, and passes the throwable's localized
 * message to the listener when one is set.
 */
package com.pribevan.utils;

import io.reactivex.functions.Consumer;

class SaveImageErrorConsumer implements Consumer<Throwable> {
    final SaveImageTarget saveTarget;

    SaveImageErrorConsumer(SaveImageTarget saveTarget) {
        this.saveTarget = saveTarget;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 异常
        throwable.printStackTrace();
        if (saveTarget.showToast) ToastUtils.showTextToast(saveTarget.context, "保存失败");
        if (saveTarget.listener != null)
            saveTarget.listener.onSaveImageFailed(throwable.getLocalizedMessage());
    }
}
