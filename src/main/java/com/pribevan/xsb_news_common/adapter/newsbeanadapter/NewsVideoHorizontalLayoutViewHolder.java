/*
 * Binds a row whose body is a horizontal RecyclerView of video cards, each showing a cover and a
 * title from bean.video_news_list. The nested adapter keeps the row's NewsBean, which bindData
 * sets before the card data. Card images are therefore loaded against that bean, and a card tap
 * can write its index into bean.video_pos before the video preview screen opens. The card width is
 * recomputed on each bind and reported through getWidth.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * description：横向滑动的视频列表
 */

public class NewsVideoHorizontalLayoutViewHolder extends NewsNoPicViewHolder {
    public RecyclerView newsRecyclerView;
    private NewsHorizontalLayoutAdapter horizontalAdapter;
    /**
     * 横向列表中单张图片的宽度
     */
    private int itemWidth;

    NewsVideoHorizontalLayoutViewHolder(View itemView, int listStyle) {
        super(itemView, listStyle);
        int picSpace = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.news_item_Horizontal_pic_space);
        newsRecyclerView = (RecyclerView) itemView.findViewById(R.id.xrv_item_news);
        horizontalAdapter = new NewsHorizontalLayoutAdapter(R.layout.news_layout_news_video_list_horizontal_img);
        newsRecyclerView.setAdapter(horizontalAdapter);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds picSpace to the right of every card, including the last one.
        newsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = picSpace;
            }
        });
        horizontalAdapter.setOnItemClickListener(new OnItemClickListener<CommunityVideoBean>() {
            @Override
            public void onItemClick(View itemView, CommunityVideoBean item, int index) {
                // Uses the bean last set by bindData, so the index written here belongs to the row
                // currently shown.
                NewsBean bean = horizontalAdapter.getNewsBean();
                bean.video_pos = index;
                NewsCommonUtils.toPreviewVideoActivity(itemView.getContext(), itemView.getResources().getString(R.string.CommunityVideoHorizontalListActivity), itemView, bean);
            }
        });
    }

    @Override
    public void bindData(int position, NewsBean bean) {
        super.bindData(position, bean);
        // Set before setData so that the binding of the new cards, and any later taps, see this
        // row's bean.
        horizontalAdapter.setNewsBean(bean);
        // Card width is the screen width minus one gap and the item padding, divided by 1.41. For
        // example, 1080 - 30 - 60 = 990, and 990 / 1.41 truncates to 702.
        itemWidth = (int) ((screenWidth - news_item_Horizontal_pic_space - itemPadding) / 1.41f);
        horizontalAdapter.setData(bean.video_news_list);
    }

    @Override
    protected int getWidth(int viewType) {
        return itemWidth;
    }

    //此类型不隐藏点赞栏
    @Override
    public boolean isShowLl_zanGone(NewsBean bean) {
        return false;
    }

    /**
     * Inner rather than static, so setViewData can call the outer holder's displayImg with the
     * row's bean.
     */
    public class NewsHorizontalLayoutAdapter extends BaseRecyclerAdapter<CommunityVideoBean, BaseRecycleViewHolder> {
        NewsBean newsBean;

        public NewsBean getNewsBean() {
            return newsBean;
        }

        public void setNewsBean(NewsBean newsBean) {
            this.newsBean = newsBean;
        }

        NewsHorizontalLayoutAdapter(int layout) {
            super(layout);
        }

        @Override
        protected void setViewData(BaseRecycleViewHolder holder, CommunityVideoBean bean, int position) {
            ImageView civ = holder.getView(R.id.civ_horizontal);
            NewsVideoHorizontalLayoutViewHolder.this.displayImg(newsBean, (ViewGroup) civ.getParent(), civ, bean.cover);
            holder.setText(R.id.tv_horizontalTitle,bean.thread_title);
        }
    }
}
