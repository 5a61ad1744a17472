/*
 * Adds three thumbnail images and a whole-item click to the shared recommend holder. The click
 * opens the item's detail page through NewsUtil and the dispatch service that ARouter injects.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendThreeImageHolder extends BaseRecommendHolder {

    @BindView(R2.id.iv_three_images_1)
    ImageView ivThreeImages1;
    @BindView(R2.id.iv_three_images_2)
    ImageView ivThreeImages2;
    @BindView(R2.id.iv_three_images_3)
    ImageView ivThreeImages3;

    /**
     * Set only by ARouter.inject, which the constructor here does not call.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;


    public RecommendThreeImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        // The base setData fills the shared views before the three images are loaded.
        super.setData(bean, position);

        // TextUtils.isEmpty treats null and "" alike, so a null URL is passed on as an empty
        // string rather than as null.
        EasyGlide.loadImage(mContext, TextUtils.isEmpty(bean.getExt_image_1()) ? "" : bean.getExt_image_1(), ivThreeImages1);
        EasyGlide.loadImage(mContext, TextUtils.isEmpty(bean.getExt_image_2()) ? "" : bean.getExt_image_2(), ivThreeImages2);
        EasyGlide.loadImage(mContext, TextUtils.isEmpty(bean.getExt_image_3()) ? "" : bean.getExt_image_3(), ivThreeImages3);

        // The lambda captures bean, so each rebind replaces the listener and a click opens the
        // item bound at that moment. The service is passed to NewsUtil as it is, even when null.
        itemView.setOnClickListener(view -> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,bean));
    }
}
