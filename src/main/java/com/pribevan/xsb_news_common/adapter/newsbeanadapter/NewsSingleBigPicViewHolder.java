/*
 * Big single-picture news row that gets all its behaviour from NewsSinglePicViewHolder; each
 * override only calls super.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;

import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;

public class NewsSingleBigPicViewHolder extends NewsSinglePicViewHolder {

    public NewsSingleBigPicViewHolder(View view, int screenWidth) {
        super(view, screenWidth);
    }

    @Override
    public void bindData(int dataPosition, NewsBean item) {
        super.bindData(dataPosition, item);
    }

    /**
     * These overrides add nothing except the MvpNetResult annotations. They mark this callback as
     * the success result and the one below as the failure result.
     */
    @Override
    @MvpNetResult(isSuccess = true)
    public void onNewsLiveAttentionSuccess(BaseResponse data, View attentionView) {
        super.onNewsLiveAttentionSuccess(data, attentionView);
    }

    /**
     * 直播点击关注失败回调
     */
    @Override
    @MvpNetResult(isSuccess = false)
    public void onNewsLiveAttentionFail(String msg, int type, View attentionView) {
        super.onNewsLiveAttentionFail(msg, type, attentionView);
    }
}
