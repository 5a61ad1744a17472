/*
 * Shows a text-only recommended item. BaseRecommendHolder binds the item's content, and this class
 * only adds a tap that passes the item to NewsUtil.DispatchNewsDetail through the injected
 * dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 推荐纯文本
 */
public class RecommendPlainTextItemHolder extends BaseRecommendHolder {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public RecommendPlainTextItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean itemsBean, int position) {
        super.setData(itemsBean, position);
        // Set on each bind so a reused holder opens the item it currently shows. A tap before
        // ARouter injection would pass a null service.
        itemView.setOnClickListener(v -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,itemsBean));
    }
}
