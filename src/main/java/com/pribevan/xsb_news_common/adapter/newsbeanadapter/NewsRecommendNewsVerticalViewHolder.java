/*
 * Shows a recommendation block in list mode. The parent binds the header item, then every
 * column_news_list entry goes into an inner list that does not scroll. Its rows get a fixed
 * background and are flagged isUseSelfChannelId after they bind. The title is bold at 18sp, and
 * the more link is visible only when the item has a channel_url.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * desc   : 看了还看(智能推荐：列表模式，推荐新闻：列表模式，推荐掌发号：列表模式)
 */
public class NewsRecommendNewsVerticalViewHolder extends NewsNoPicViewHolder {
    RecyclerView recyclerView;
    NewsBeanListAdapter columnAdapter;
    View.OnClickListener clickListener;
    public TextView moreText;

    NewsRecommendNewsVerticalViewHolder(View view, int screenWidth) {
        super(view, screenWidth);
        recyclerView = view.findViewById(R.id.rcv_recommend);
        // Vertical scrolling is turned off so the inner list does not scroll on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        columnAdapter = new NewsBeanListAdapter(view.getContext()) {
            @Override
            public int getItemBackground(@Nullable NewsBean column_newBean, NewsBeanViewHolder noPicViewHolder, int position) {
                return R.color.news_item_news_recommend_news_vertical_more;
            }

            @Override
            public void onBindViewHolder(@NonNull NewsBeanViewHolder newsListSinglePicViewHolder, int position) {
                super.onBindViewHolder(newsListSinglePicViewHolder, position);
                // The bean is read back from the row's tag after super has bound it, then flagged
                // isUseSelfChannelId.
                Object bean = newsListSinglePicViewHolder.itemView.getTag(R.id.xsb_view_tag_item);
                if (bean instanceof NewsBean) {
                    ((NewsBean) bean).isUseSelfChannelId = true;
                }
            }
        };
        recyclerView.setAdapter(columnAdapter);
        // tv_title can be missing from the layout, which is why it is checked for null.
        if (tv_title != null) {
            tv_title.getPaint().setFakeBoldText(true);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        moreText = view.findViewById(R.id.rtv_more);
    }


    /**
     * Finds the video row inside the inner list through columnAdapter. Returns null when the
     * layout manager is not a LinearLayoutManager.
     */
    public NewsVideoSinglePicViewHolder findSinglePicHolder() {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            return columnAdapter.findVideoHolder((LinearLayoutManager) recyclerView.getLayoutManager(), recyclerView);
        }
        return null;
    }

    @Override
    public void bindData(int dataPosition, final NewsBean item) {
        super.bindData(dataPosition, item);
        // Set after super.bindData, so this is the background that stays.
        itemView.setBackgroundResource(R.color.news_item_news_recommend_news_vertical_more);
        NewsCommonUtils.setVisibility(moreText, TextUtils.isEmpty(item.channel_url) ? View.GONE : View.VISIBLE);
        // The bean itself is changed: item.url becomes channel_url when one is present.
        item.url = TextUtils.isEmpty(item.channel_url) ? item.url : item.channel_url;
        // All entries go to the inner list; unlike the card holder, none is taken out as a top
        // story.
        columnAdapter.setData(item.column_news_list);
    }

    /**
     * Puts the listener only on the inner adapter's rows.
     */
    public NewsRecommendNewsVerticalViewHolder setItemClickListener(OnItemClickListener itemClickListener) {
        this.columnAdapter.setOnItemClickListener(itemClickListener);
        return this;
    }

    public NewsRecommendNewsVerticalViewHolder setColumnItemClickListener(OnItemClickListener itemClickListener) {
        this.columnAdapter.setItemClickListener(itemClickListener);
        return this;
    }
}
