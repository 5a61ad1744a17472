/*
 * Shows a block as a single cover image with its name underneath. A tap picks its destination from
 * the block type. Type "129" sends the block's name, id and redirect URL through the injected
 * dispatch service by way of NewsUtil.JustGoLink. Any other type opens the news list for the
 * block's id and name.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 专题活动 --小模块
 */

public class SubjectHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R.id.iv_subject_item)
    ImageView ivSubjectItem;

    @BindView(2131493728)
    TextView tvTitle;

    public SubjectHolder(View itemView) {
        super(itemView);
    }


    @Override public void setData(NewsListEntity.BlockBean data, int position) {
        // The image is loaded with the image view's own context and the block's cover URL.
        EasyGlide.loadImage(ivSubjectItem.getContext(), data.getCover(), ivSubjectItem);

        // The click listener is replaced on every bind, so it always refers to the block currently
        // shown.
        itemView.setOnClickListener(v -> {
            if (data.getType().equals("129")) {
                // This branch passes dispatchNewsDetailService along, so it depends on ARouter
                // injection having filled that field before the tap.
                NewsUtil.JustGoLink(dispatchNewsDetailService, data.getName(), "BLOCK129", Integer.valueOf(data.getId()), data.getRedirect_url());
            } else {
                NewsUtil.IntentNewsListActivity(data.getId(), data.getName());
            }
        });

        tvTitle.setText(data.getName());
    }
}
