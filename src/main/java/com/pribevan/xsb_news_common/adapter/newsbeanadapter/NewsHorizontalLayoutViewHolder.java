/*
 * Shows a news row as a horizontal MarqueeRecyclerView of image cards, with an optional "more"
 * label and a title drawn over the image or below it. bindData computes one card width from the
 * screen width, the gaps, the padding and the bean's custom_show_num, and getWidth reports that
 * value. bindData sets the adapter's row bean before its list, because the adapter reads that bean
 * for looping, sizing and title placement. When cycle_carousel is set, the adapter reports 100000
 * times its real count and maps positions back with a modulo. Each card tap goes to the listener
 * set through bindItemClickListener.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerView;

/**
 * description :
 * 图文启用样式，横滑，
 */

public class NewsHorizontalLayoutViewHolder extends NewsNoPicViewHolder {
    private NewsHorizontalLayoutAdapter adapter;
    public MarqueeRecyclerView recyclerView;
    public TextView moreTextView;
    /**
     * Field initializer that runs after the super constructor, so the base class's resources field
     * is already available.
     */
    private float rightImageWidth = resources.getDimension(R.dimen.news_item_Horizontal_RightImg);
    private int itemWidth;


    NewsHorizontalLayoutViewHolder(View itemView, int orientation) {
        super(itemView, orientation);
        // Final so the decoration can capture it; each card gets this gap on its right.
        final int picSpace = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.news_item_Horizontal_pic_space);//间隔

        // 使用自定义的 Adapter
        recyclerView = (MarqueeRecyclerView) itemView.findViewById(R.id.xrv_item_news);

        adapter = new NewsHorizontalLayoutAdapter(R.layout.news_layout_news_list_horizontal_img);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = picSpace;
            }
        });
        // Shown only when the bean has a channel_url; see bindData.
        moreTextView = (TextView) itemView.findViewById(R.id.rtv_more);
    }


    public NewsHorizontalLayoutViewHolder bindItemClickListener(OnItemClickListener<NewsBean> itemClickListener) {
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        return this;
    }

    @Override
    public void bindData(int position, NewsBean data) {
        // The channel link becomes the row's url before the base bind uses it.
        data.url = data.channel_url;
        recyclerView.setCanLoop(data.cycle_carousel);
        // Hides the "more" label when there is no channel_url to open.
        NewsCommonUtils.setVisibility(moreTextView, TextUtils.isEmpty(data.channel_url) ? View.GONE : View.VISIBLE);
        super.bindData(position, data);

        int size = data.column_news_list == null ? 0 : data.column_news_list.size();
        // With at least two items and more items than custom_show_num, exactly custom_show_num
        // cards fit and room is kept for the right image. For example, with 1080 screen, 20 gap,
        // 30 padding, 60 image and custom_show_num 3: (1080 - 60 - 60 - 60) / 3 = 300.
        if (size >= 2 && size > data.custom_show_num) {//两个及以上且超过自定义显示数
            //设置宽度的时候减去了每个元素之间的间隔、两边的间隔和右侧图片宽度
            itemWidth = data.custom_show_num == 0 ? 0 : (int) (screenWidth - news_item_Horizontal_pic_space * (data.custom_show_num) - itemPadding * 2 - rightImageWidth) / (data.custom_show_num);
            adapter.setNewsBean(data);
            adapter.setData(data.column_news_list);
        } else {
            // Otherwise all cards share the width, with size - 1 gaps between them. For example, 2
            // cards: (1080 - 20 - 60) / 2 = 500; an empty list gives 0.
            itemWidth = size == 0 ? 0 : (int) (screenWidth - news_item_Horizontal_pic_space * (size - 1) - itemPadding * 2) / size;
            adapter.setNewsBean(data);
            adapter.setData(data.column_news_list);
        }
    }

    @Override
    protected int getWidth(int position) {
        // Reports the width computed in the latest bindData.
        return itemWidth;
    }

    @Override
    public boolean isShowLl_zanGone(NewsBean newsBean) {
        // Returns false for every bean in this row type.
        return false;
    }

    public class NewsHorizontalLayoutAdapter extends BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder> {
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
                // Virtual count for endless scrolling: 100000 times the real list size.
                return super.getItemCount() * 100000;
            } else {
                return super.getItemCount();
            }
        }

        public void setTitles(TextView textView, TextView textView_bottom, NewsBean item) {
            // An empty title hides both title views; otherwise both get the text, and setViewData
            // then picks which one stays visible.
            boolean isEmpty = TextUtils.isEmpty(item.list_title);
            if (isEmpty) {
                NewsCommonUtils.setVisibility(textView, View.GONE);
                NewsCommonUtils.setVisibility(textView_bottom, View.GONE);
            } else {
                NewsCommonUtils.setVisibility(textView, View.VISIBLE).setText(item.list_title);
                NewsCommonUtils.setVisibility(textView_bottom, View.VISIBLE).setText(item.list_title);
            }
        }

        @Override
        public void onBindViewHolder(BaseRecycleViewHolder holder, int position) {
            // The modulo turns a virtual looping position into a real list index.
            super.onBindViewHolder(holder, position % super.getItemCount());
        }


        @Override
        protected void setViewData(BaseRecycleViewHolder holder, NewsBean item, int position) {
            item.isUseSelfChannelId = true;
            ImageView imgView = (ImageView) holder.getView(R.id.civ_horizontal);
            String pic = NewsCommonUtils.isListEmpty(item.list_pics) ? null : item.list_pics.get(0);
            // Sizes both the image and its container from the row bean.
            setWidth(imgView, newsBean);
            setWidth((View) imgView.getParent(), newsBean);
            GlideAppUtils.disPlay(imgView.getContext(), pic, imgView, R.mipmap.topic_defalut_pic); //加载图片
            TextView textView = (TextView) holder.getView(R.id.tv_horizontalTitle);
            TextView textView_bottom = (TextView) holder.getView(R.id.tv_horizontalTitle_bottom);
            setTitles(textView, textView_bottom, item);
            // A custom_title_position of 0 shows the overlay title frame, and 1 shows the bottom
            // title if the title is not empty. Any other value hides both.
            NewsCommonUtils.setVisibility(holder.getView(R.id.fl_title), newsBean.custom_title_position == 0 ? View.VISIBLE : View.GONE);
            NewsCommonUtils.setVisibility(textView_bottom, newsBean.custom_title_position == 1 && !TextUtils.isEmpty(item.list_title) ? View.VISIBLE : View.GONE);
        }
    }

}
