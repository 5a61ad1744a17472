/*
 * Shows a block of related articles from data.column_news_list as a grid inside one list row. The
 * grid has as many columns as the smaller of the list size and custom_show_num, and at most
 * maxRows rows. bindData first calls limitNews, which records newsCount and trims the list. It
 * then builds a GridLayoutManager and a fresh adapter whose cells split the padded screen width
 * evenly. The item decoration reads newsCount and columnCount, which bindData sets, to give only
 * the first row a bottom gap. Cells are bound by NewsHorizontalViewPagerViewHolder.bindItemView
 * with the click listener set through setItemClickListener.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.utils.DensityUtil;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

/**
 * 四条横向文章
 */
public class NewsFourItemViewHolder extends NewsNoPicViewHolder {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RoundedCorners roundedCorners;
    int columnCount;
    int itemSpacing;
    /**
     * 跳转回调
     */
    OnItemClickListener<NewsBean> itemClickListener;

    int newsCount;

    /**
     * 最大行数
     */
    public int maxRows = 2;

    NewsFourItemViewHolder(View itemView, int type) {
        super(itemView, type);
        recyclerView = itemView.findViewById(R.id.rcv_item);
        recyclerView.setNestedScrollingEnabled(false);
        int radios = (int) itemView.getResources().getDimension(R.dimen.new_news_list_img_radios);
        // A radius of 0 or less falls back to 1 px before building RoundedCorners.
        roundedCorners = new RoundedCorners(radios <= 0 ? 1 : radios);
        itemSpacing = DensityUtil.dip2px(itemView.getContext(), 10);
        // The offsets are read when the grid lays out, so they use the newsCount and columnCount
        // from the latest bindData. Since rows are capped at maxRows, only the first row gets the
        // gap.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                //新闻总数不大于列数，只有一行，不需要下边间距
                if (newsCount <= columnCount) {
                    outRect.bottom = 0;
                } else if (childAdapterPosition < columnCount) {//第一行需要下边间距
                    outRect.bottom = itemSpacing;
                } else {//最后一行 不需要下边间距
                    outRect.bottom = 0;
                }
            }
        });
    }

    /**
     * 限制数据完全展示
     */
    public List<NewsBean> limitNews(NewsBean data) {
        List<NewsBean> newsList = data.column_news_list;
        newsCount = newsList == null ? 0 : newsList.size();
        int rows = data.custom_show_num <= 0 ? 1 : data.custom_show_num;
        //总个数 > 一行个数*行数 时截取
        if (newsCount > rows * maxRows && newsCount != 0) {
            return data.column_news_list.subList(0, maxRows * rows);
        }
        return data.column_news_list;
    }

    @Override
    public void bindData(int position, final NewsBean data) {
        super.bindData(position, data);
        final List<NewsBean> mList = data.column_news_list;
        // For example, 5 articles with custom_show_num 3 give 3 columns, and 2 articles with
        // custom_show_num 3 give 2 columns. A result of 0 or less, from an empty or null list or a
        // non-positive custom_show_num, becomes 1.
        columnCount = mList == null || mList.size() == 0 ? 1 : Math.min(data.column_news_list.size(), data.custom_show_num);
        columnCount = columnCount <= 0 ? 1 : columnCount;
        layoutManager = new GridLayoutManager(itemView.getContext(), columnCount);
        recyclerView.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder> mAdapter = new BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder>(limitNews(data), R.layout.news_layout_news_list_horizontal_img_text) {
            @Override
            protected void setViewData(BaseRecycleViewHolder holder, NewsBean bean, int itemPosition) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Each cell gets an equal share of the screen width minus itemPadding on both
                // sides, both inherited from the parent holder; for example, 1080 px with 30 px
                // padding and 3 columns gives 340 px.
                int padding = (int) (screenWidth - itemPadding * 2);
                layoutParams.width = padding / columnCount;
                holder.itemView.setLayoutParams(layoutParams);
                NewsHorizontalViewPagerViewHolder.bindItemView(NewsFourItemViewHolder.this, holder.itemView, bean, itemClickListener, roundedCorners, position, itemPosition);
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    public NewsFourItemViewHolder setItemClickListener(OnItemClickListener<NewsBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public boolean isShowLl_zanGone(NewsBean data) {
        return false;
    }
}
