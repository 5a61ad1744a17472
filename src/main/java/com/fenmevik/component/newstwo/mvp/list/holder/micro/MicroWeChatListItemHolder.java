/*
 * Binds one article row of a block's list: author and title text, plus a row click that opens the
 * article detail through the common-page dispatch service, using the item's type, id and redirect
 * URL.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class MicroWeChatListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean.ItemsBean> {
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @BindView(R2.id.tv_author)
    public AppCompatTextView author;
    @BindView(R2.id.tv_title)
    public AppCompatTextView title;

    public MicroWeChatListItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean.ItemsBean data, int position) {
        author.setText(data.getAuthor_name());
        // Set visible on every bind, regardless of the reused view's earlier state.
        author.setVisibility(View.VISIBLE);
        title.setText(data.getTitle());
        // The id is passed as a string built by concatenation, so 42 becomes "42".
        itemView.setOnClickListener(view -> dispatchNewsDetailService.startNewsDetailActivity(data.getType(), data.getId() + "", data.getRedirect_url()));
    }
}
