/*
 * Binds a block shown as a header plus a vertical list. The header has an optional head image, the
 * logo and the name, and under it each item of the block is rendered by MicroWeChatListItemHolder.
 * Tapping the logo opens the news list for this block's id and name. The layout manager and
 * adapter are rebuilt on each bind, so a reused holder shows only the newly bound block's items.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.micro;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class MicroWeChatItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {
    @BindView(R2.id.micro_head)
    AppCompatImageView head;
    @BindView(R2.id.micro_cover)
    AppCompatImageView cover;
    @BindView(R2.id.micro_title)
    AppCompatTextView title;
    @BindView(R2.id.weChat_news_list)
    RecyclerView recyclerView;
    public MicroWeChatItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data, int position) {
        // The head is shown or removed on every bind, since the reused view may still carry a
        // previous block's state.
        head.setVisibility(data.isHasHead()?View.VISIBLE: View.GONE);
        EasyGlide.loadImage(mContext, data.getLogo(), cover);
        // A null name is shown as empty text rather than passed to setText.
        final String titleStr = data.getName()==null?"":data.getName();
        title.setText(TextUtils.isEmpty(titleStr)?"":titleStr);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);//创建布局管理
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean.ItemsBean>(data.getItems(),R.layout.newstwo_old_micromatrix_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return  new MicroWeChatListItemHolder(itemView);
            }
        };

        // The listener captures this bind's data and replaces the one set by an earlier bind.
        cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                       NewsUtil.IntentNewsListActivity(data.getId(),data.getName());
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
