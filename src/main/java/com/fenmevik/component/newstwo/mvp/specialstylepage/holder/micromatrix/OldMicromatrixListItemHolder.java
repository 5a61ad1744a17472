/*
 * Shows one news block item as a text row with author and title, and opens the item's detail page
 * when the row is tapped. The views come from the ButterKnife binding, and the dispatch service
 * comes from the ARouter Autowired injector, which must run before a tap.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class OldMicromatrixListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.tv_author)
    public AppCompatTextView author;

    @BindView(R2.id.tv_title)
    public AppCompatTextView title;

    /**
     * Stays null until the Autowired injector runs. It is package-private so the injector in the
     * same package can set it.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public OldMicromatrixListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        author.setText(data.getAuthor_name());
        title.setText(data.getTitle());
        // The listener is set again on each bind, so a recycled row opens the item it now shows.
        itemView.setOnClickListener(view -> {
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data);
        });

    }
}
