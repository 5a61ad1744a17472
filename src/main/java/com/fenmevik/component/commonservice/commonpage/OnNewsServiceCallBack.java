/*
 * Callback reporting whether a likeMediaAssets request succeeded.
 */
package com.fenmevik.component.commonservice.commonpage;

public interface OnNewsServiceCallBack {
    void likeMediaAssets(boolean isSuccess);
}
