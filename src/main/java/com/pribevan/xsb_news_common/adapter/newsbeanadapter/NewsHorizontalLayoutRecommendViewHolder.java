/*
 * Shows a news row as a horizontal MarqueeRecyclerView of image-and-title cards, sized so that at
 * most five fit across the screen. When the bean's cycle_carousel is set, the inner adapter
 * reports 100000 times its real item count and maps each position back to a real item with a
 * modulo, so the strip can scroll without end. bindData must give the adapter the row bean before
 * its list, because getItemCount and onBindViewHolder read that bean. Images load through Glide
 * with a shared rounded-corner transform and a default picture. Card taps reach the caller
 * listener and also send two tracking calls.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.utils.LogUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerView;
import com.selrovel.core.common.glide.GlideApp;

/**
 * description :
 * 图文启用样式，横滑，
 */

public class NewsHorizontalLayoutRecommendViewHolder extends NewsNoPicViewHolder {
    private NewsHorizontalLayoutAdapter adapter;
    public MarqueeRecyclerView recyclerView;
    int textLength;

    /**
     * 每个item的宽度
     */
    int itemWidth;

    /**
     * 一行显示5个
     */
    int columnCount = 5;

    /**
     * Built once in the constructor and applied to every card image.
     */
    RoundedCorners roundedCorners;


    NewsHorizontalLayoutRecommendViewHolder(View itemView, int orientation) {
        super(itemView, orientation);
        textLength = itemView.getResources().getInteger(R.integer.NewsHorizontalViewPagerViewHolder_textLength);//获取最大Title长度
        // A MarqueeRecyclerView, so the looping flag can be switched on each bind.
        recyclerView = (MarqueeRecyclerView) itemView.findViewById(R.id.marqueeRecyclerView_horizontal);

        adapter = new NewsHorizontalLayoutAdapter(R.layout.news_layout_news_list_horizontal_img_text);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Width of one column: the screen width minus a side space on both edges, split five ways.
        // For example, 1080 px with a 30 px space gives (1080 - 60) / 5 = 204.
        itemWidth = (int) (screenWidth - (itemView.getResources().getDimension(R.dimen.new_news_img_item_space)) * 2) / columnCount;

        int new_news_list_img_radios = (int) itemView.getResources().getDimension(R.dimen.new_news_list_img_radios);
        // Clamped to at least 1, since Glide's RoundedCorners rejects a radius that is not
        // positive.
        if (new_news_list_img_radios <= 0) {
            new_news_list_img_radios = 1;
        }
        roundedCorners = new RoundedCorners(new_news_list_img_radios);


    }

    /**
     * 设置间隔
     *
     * @param first
     */
    @Override
    public void setItemMargin(boolean first) {
        super.setItemMargin(first);
        // Recomputes the column width with the same formula whenever the margin is reset.
        itemWidth = (int) (screenWidth - (itemView.getResources().getDimension(R.dimen.new_news_img_item_space)) * 2) / columnCount;
        int new_news_list_img_radios = (int) itemView.getResources().getDimension(R.dimen.new_news_list_img_radios);

    }


    /**
     * Returns this for chaining; a null listener leaves the current one in place.
     */
    public NewsHorizontalLayoutRecommendViewHolder bindItemClickListener(OnItemClickListener<NewsBean> itemClickListener) {
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        return this;
    }

    @Override
    public void bindData(int position, NewsBean data) {
        LogUtils.m("-------------NewsHorizontalLayoutRecommendViewHolder----------->");
        // Copies channel_url into url before the base bind, so the base row uses the channel link.
        data.url = data.channel_url;
        // Looping follows the bean's cycle_carousel flag.
        recyclerView.setCanLoop(data.cycle_carousel);
        super.bindData(position, data);
        // Must come before setData, because getItemCount dereferences newsBean.
        adapter.setNewsBean(data);
        adapter.setData(data.column_news_list);
    }

    @Override
    public boolean isShowLl_zanGone(NewsBean newsBean) {
        // Returns false for every bean in this row type.
        return false;
    }

    public class NewsHorizontalLayoutAdapter extends BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder> {
        /**
         * The row bean whose cycle_carousel flag and column_news_list drive the item count and
         * card width.
         */
        NewsBean newsBean;

        NewsHorizontalLayoutAdapter(final int itemResId) {
            super(itemResId);
        }

        public void setNewsBean(NewsBean newsBean) {
            this.newsBean = newsBean;
        }

        @Override
        public int getItemCount() {
            if (newsBean.cycle_carousel) {
                // The virtual count is 100000 times the real count; for example, 4 cards become
                // 400000 positions.
                return super.getItemCount() * 100000;
            } else {
                return super.getItemCount();
            }
        }

        @Override
        public void onItemClick(View view) {
            super.onItemClick(view);
            if (view != null) {
                Object tag1 = view.getTag(R.id.xsb_view_tag_item);
                NewsBeanListAdapter.trackRecommendClick(tag1, view);
                //埋点
                if (newsBeanListAdapter instanceof NewsBeanListAdapter && tag1 instanceof NewsBean) {
                    NewsBean newsBean = (NewsBean) tag1;
                    Object object = view.getTag(R.id.xsb_view_tag_item_position);
                    int position = -1;
                    if (object instanceof Integer) {
                        position = (int) object;
                    }
                    NewsBeanListAdapter adapter = (NewsBeanListAdapter) newsBeanListAdapter;
                    NewsTab currentNewsTab = adapter.getTab();
                    // Source is pageName if set, otherwise the tab name, otherwise "", then
                    // "-row-card"; the card index is -1 when its tag is missing.
                    String source = TextUtils.isEmpty(adapter.pageName) ? currentNewsTab == null ? "" : currentNewsTab.name : adapter.pageName;
                    source = source + "-" + getAdapterPosition() + "-" + position;

                    // Reports the click under a fixed label string.
                    NewsBeanListAdapter.trackOperationClick(view.getContext(), "\u666e\u901a\u63a8\u8350\u4f4d", source, adapter.originType, newsBean, adapter.getTab());
                }

            }
        }

        @Override
        public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
            int size = newsBean.column_news_list == null ? 0 : newsBean.column_news_list.size();
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Divides five columns' worth of width among min(size, 5) cards, so fewer cards
            // stretch to fill the row. With itemWidth 204, 3 cards each get 1020 / 3 = 340 px, and
            // 8 cards each get 204 px.
            layoutParams.width = itemWidth * columnCount / Math.min(size, 5);
            holder.itemView.setLayoutParams(layoutParams);
            // Maps a virtual position to a real index, for example 400001 % 4 = 1;
            // super.getItemCount is the real count.
            super.onBindViewHolder(holder, position % super.getItemCount());
        }


        @Override
        protected void setViewData(BaseRecycleViewHolder holder, NewsBean item, int position) {
            // Marks each child bean as it binds.
            item.isUseSelfChannelId = true;
            ImageView imgView = (ImageView) holder.getView(R.id.civ_horizontal);
            String pic = NewsCommonUtils.isListEmpty(item.list_pics) ? null : item.list_pics.get(0);
            // Shows the default picture while loading and on error, with the rounded-corner
            // transform.
            GlideApp.with(imgView.getContext()).load(pic)
                    .error(R.mipmap.topic_defalut_pic)
                    .placeholder(R.mipmap.topic_defalut_pic)
                    .apply(RequestOptions.bitmapTransform(roundedCorners))
                    .into(imgView);
            RoundTextView textView = (RoundTextView) holder.getView(R.id.tv_horizontalTitle);
            // Titles longer than textLength are passed with the limit.
            if (stringLength(item.list_title) > textLength)
                textView.setText(item.list_title, textLength);
            else textView.setText(item.list_title);
        }
    }

}
