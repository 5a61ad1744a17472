/*
 * Shows a news item's column_news_list as horizontally swiped pages, each page a grid of
 * image-and-title cells, with a row of radio-button indicator points below. bindData splits the
 * list into pages of itemSize entries, hands them to the ViewPagerAdapter and rebuilds one point
 * per page. The page-change callback registered in the constructor then checks the point that
 * matches the selected page. Each page holds its own GridLayoutAdapter, whose clicks go to the
 * holder's itemClickListener; when a listener is set, each accepted click also sends a
 * recommend-position analytics event through trackRecommendClick. The corner radius and title
 * length limit are read once in the constructor and shared by every page.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.collect.Lists;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.news_title.MainTabBean;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

public class NewsHorizontalViewPager2ViewHolder extends NewsNoPicViewHolder {
    /**
     * Built once in the constructor and applied to every grid cell's image on every page.
     */
    RoundedCorners roundedCorners;
    ViewPagerAdapter viewPagerAdapter;
    private ViewPager2 viewPager;
    private RadioGroup pointGroup;
    private int pointStyle;
    private OnItemClickListener itemClickListener;
    public int itemSize;
    /**
     * Title length above which a cell title goes to RoundTextView with this limit instead of being
     * set in full.
     */
    int textLength;

    NewsHorizontalViewPager2ViewHolder(final View itemView, int viewType) {
        super(itemView, viewType);
        textLength = itemView.getResources().getInteger(R.integer.NewsHorizontalViewPagerViewHolder_textLength);
        viewPager = (ViewPager2) itemView.findViewById(R.id.mvp_horizontal);
        pointGroup = (RadioGroup) itemView.findViewById(R.id.ll_point);
        pointStyle = resources.getInteger(R.integer.news_NewsHorizontalViewPager2ViewHolder_point_style);
        // Entries per page and also the column count of a multi-page grid; it must be positive,
        // since Guava's Lists.partition rejects a size below 1.
        itemSize = resources.getInteger(R.integer.NewsHorizontalViewPagerViewHolder_ItemSize);
        int dimension = (int) itemView.getResources().getDimension(R.dimen.new_news_list_img_radios);
        // Keeps the radius at 1 or more, so a zero or negative dimension still gives a positive
        // rounding radius.
        roundedCorners = new RoundedCorners(dimension <= 0 ? 1 : dimension);
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Points are rebuilt in bindData, so a selected page index may have no point yet;
                // the bounds check avoids touching a missing child.
                if (pointGroup.getChildCount() > 0 && position < pointGroup.getChildCount()) {
                    View childAt = pointGroup.getChildAt(position);
                    if (childAt instanceof RadioButton) {
                        ((RadioButton) childAt).setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * Finds the tab name by looking for a BaseTitleFragment at the fragment that holds the view,
     * then at its parent, then at its grandparent, and stops at the first one that yields a
     * non-null MainTabBean. If none does, a fixed default tab name is sent. Models that are not a
     * NewsBean send nothing.
     */
    public static void trackRecommendClick(Object model, View view) {
        if (model instanceof NewsBean) {
            NewsBean newsBean = (NewsBean) model;
            Fragment attachFragment = BaseFragment.findAttachFragmentByView(view);
            MainTabBean mainTabBean = null;
            if (attachFragment instanceof BaseTitleFragment) {
                mainTabBean = ((BaseTitleFragment) attachFragment).getMainTabBean();
            }
            if (mainTabBean == null && attachFragment != null && attachFragment.getParentFragment() instanceof BaseTitleFragment) {
                mainTabBean = ((BaseTitleFragment) attachFragment.getParentFragment()).getMainTabBean();
            }
            if (mainTabBean == null && attachFragment != null && attachFragment.getParentFragment() != null && attachFragment.getParentFragment().getParentFragment() instanceof BaseTitleFragment) {
                mainTabBean = ((BaseTitleFragment) attachFragment.getParentFragment().getParentFragment()).getMainTabBean();
            }
            // The event carries the bean's id, channel id, channel name, list title and url.
            Analytics.create(view.getContext(), "C0001", mainTabBean == null ? "首页" : mainTabBean.tabName, false).name("推荐位点击").objectID(newsBean.mlf_id).classID(newsBean.channel_id).classShortName(newsBean.channel_name).objectShortName(newsBean.list_title).ilurl(newsBean.url).build().send();
        }

    }

    @Override
    public void bindData(int position, final NewsBean itemBean) {
        super.bindData(position, itemBean);
        List<NewsBean> xItems = itemBean.column_news_list;
        // Example: 7 items with itemSize 3 give pages of 3, 3 and 1, as sublist views over xItems.
        // An empty list yields no pages, and a null list gives null, which the adapter counts as
        // zero pages.
        List<List<NewsBean>> lists = xItems == null ? null : Lists.partition(xItems, itemSize);
        viewPagerAdapter.setPageData(lists);
        // Old points are cleared first, so a rebind to fewer pages leaves no stale points.
        pointGroup.removeAllViews();
        int size = lists == null ? 0 : lists.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Point style 0 uses the no-radius line layout; any other value uses the
                // line-point layout.
                View point = LayoutInflater.from(itemView.getContext()).inflate(pointStyle == 0 ? R.layout.news_item_viewpager_item_point_line_no_radius : R.layout.news_item_viewpager_item_point_line_point, pointGroup, false);
                pointGroup.addView(point);
            }
            // The pager can keep its current page across rebinds, so that page's point is checked.
            // If the index is past the new point count, getChildAt returns null and nothing is
            // checked.
            View childAt = pointGroup.getChildAt(viewPager.getCurrentItem());
            if (childAt instanceof RadioButton) {
                ((RadioButton) childAt).setChecked(true);
            }
        }
        // With zero or one point there is nothing to swipe to, so the indicator row is hidden.
        NewsCommonUtils.setVisibility(pointGroup, pointGroup.getChildCount() <= 1 ? View.GONE : View.VISIBLE);
    }

    void displayImage(ViewGroup parent, final ImageView imageView, String url) {
        if (imageView == null) return;
        GlideAppUtils.disPlay(imageView.getContext(), url, imageView);
    }

    /**
     * Returns this so the call can be chained. The listener is read at click time, so setting it
     * after pages exist still takes effect.
     */
    public NewsHorizontalViewPager2ViewHolder setItemClickListener(OnItemClickListener<NewsBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public boolean isShowLl_zanGone(NewsBean itemBean) {
        return false;
    }

    /**
     * Pager adapter with one page per partitioned sublist; each page is a RecyclerView laid out as
     * a grid.
     */
    public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewHolder> {
        List<List<NewsBean>> pageItems;

        @NonNull
        @Override
        public NewsHorizontalViewPager2ViewHolder.ViewPagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item_news_list_horizontal_layout_viewpager2_item_recyclerview, parent, false);
            return new NewsHorizontalViewPager2ViewHolder.ViewPagerAdapter.ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull NewsHorizontalViewPager2ViewHolder.ViewPagerAdapter.ViewHolder holder, int position) {
            List<NewsBean> pageItem = pageItems.get(position);
            holder.gridAdapter.setData(pageItem);
            // Example: with itemSize 4 and a single page of 3 items, the grid gets 3 columns so
            // the cells fill the width. With two or more pages, every page keeps itemSize columns,
            // so a short last page keeps the same cell width.
            int spCount = getItemCount() <= 1 ? Math.min(pageItem.size(), itemSize) : itemSize;
            // A new GridLayoutManager is set on each bind because the column count can change
            // between binds.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), spCount);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(holder.gridAdapter);
        }

        @Override
        public int getItemCount() {
            return pageItems == null ? 0 : pageItems.size();
        }

        /**
         * The whole data set is announced as changed, so a rebind to fewer pages, or to a null
         * list (no pages), drops the pages the pager showed before.
         */
        public void setPageData(List<List<NewsBean>> items) {
            pageItems = items;
            notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            RecyclerView recyclerView;
            /**
             * One grid adapter per page holder; it is reused when the holder is rebound to another
             * page.
             */
            GridLayoutAdapter gridAdapter;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.rlvContent);
                gridAdapter = new GridLayoutAdapter();
                gridAdapter.setOnItemClickListener((OnItemClickListener<NewsBean>) (view, data, position) -> {
                    // Without an outer listener the click is ignored and no analytics event is
                    // sent.
                    if (itemClickListener != null) {
                        // Rapid repeat clicks, as judged by ClickTracker, are dropped before the
                        // listener and the analytics call run.
                        if (ClickTracker.isDoubleClick()) {
                            return;
                        }
                        itemClickListener.onItemClick(view, data, position);
                        trackRecommendClick(data, view);
                    }
                });
            }
        }

        public class GridLayoutAdapter extends BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder> {
            public GridLayoutAdapter() {
                super(R.layout.news_layout_news_list_horizontal_viewpager2_img_text);
            }

            @Override
            protected void setViewData(BaseRecycleViewHolder viewHolder, NewsBean newsBean, int position) {

                ImageView imageView = (ImageView) viewHolder.getView(R.id.civ_horizontal);
                GlideApp.with(imageView.getContext())
                        .load(newsBean.getImagePic())
                        .error(R.mipmap.topic_defalut_pic)
                        .placeholder(R.mipmap.topic_defalut_pic)
                        .apply(RequestOptions.bitmapTransform(roundedCorners))
                        .into(imageView);
                String title = newsBean.list_title;
                // Turns literal backslash-n sequences in the title text into real line breaks.
                if (title != null && title.contains("\\n")) {
                    title = title.replace("\\n", "\n");
                }
                RoundTextView titleView = (RoundTextView) viewHolder.getView(R.id.tv_horizontalTitle);
                int length = NewsNoPicViewHolder.stringLength(title);
                // Titles longer than textLength, as measured by stringLength, go to the
                // two-argument setText together with the limit.
                if (length > textLength) {
                    titleView.setText(title, textLength);
                } else {
                    titleView.setText(title);
                }
                // Sets the flag on the bean itself, so it stays set on the shared NewsBean after
                // the cell is recycled.
                newsBean.isUseSelfChannelId = true;
            }
        }
    }
}
