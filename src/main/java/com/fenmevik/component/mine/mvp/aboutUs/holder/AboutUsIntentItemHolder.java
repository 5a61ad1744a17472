/*
 * List row that shows an about-us item's title. On tap, it passes the item's type, id, redirect
 * URL and title to DispatchCommonPageService, which opens the matching page. The constructor
 * injects that service through ARouter, so the service is set before setData wires the click.
 */
package com.fenmevik.component.mine.mvp.aboutUs.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.R2;
import com.fenmevik.component.mine.mvp.aboutUs.entity.AboutUsIntent;

public class AboutUsIntentItemHolder extends BaseViewHolder<AboutUsIntent> {

    RelativeLayout rlNews;

    @BindView(R2.id.titleId)
    AppCompatTextView title;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public AboutUsIntentItemHolder(View itemView) {
        super(itemView);
        // Must run before any click, or dispatchNewsDetailService stays null when onClick uses it.
        ARouter.getInstance().inject(this);
    }


    @Override
    public void setData(final AboutUsIntent itemsBean, int position) {

        title.setText(TextUtils.isEmpty(itemsBean.getTitle()) ? "" : itemsBean.getTitle());

        // The container is looked up and given a new listener on every bind, replacing the old
        // one. A recycled holder therefore dispatches the item it currently shows.
        rlNews = itemView.findViewById(R.id.rl_news);
        rlNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchNewsDetailService.startNewsDetailActivity(itemsBean.getType(),itemsBean.getId(),itemsBean.getRedirect_url(),itemsBean.getTitle());
            }
        });
    }




}
