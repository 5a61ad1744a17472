/*
 * Builds a horizontal news carousel, marked deprecated, on a classic ViewPager with fixed slot
 * views per page and drawn indicator points. bindData calls buildPages, which splits
 * column_news_list into pages of itemSize entries and inflates one point per page with the first
 * one selected. It then installs a fresh NewsHorizontalViewPagerAdapter that holds the pages, the
 * total item count and the list position. Each page fills its slots through the static
 * bindItemView, which loads the image, sets the title and attaches a click handler that forwards
 * to the listener and records clicks through NewsBeanListAdapter. The page-change listener
 * restyles every point through updatePointStyle whenever a page is selected.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.view.MyViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class NewsHorizontalViewPagerViewHolder extends NewsNoPicViewHolder {
    private MyViewPager viewPager;
    private LinearLayout pointLayout;
    /**
     * pointStyle 0 draws rectangles, 2 draws stretched lines, and any other value draws round
     * points. The two drawable fields only tell 0 apart from the rest; updatePointStyle swaps in
     * the line drawables for style 2.
     */
    private int pointStyle, selectedPointRes, normalPointRes;
    private OnItemClickListener itemClickListener;
    public int itemSize;
    RoundedCorners roundedCorners;
    int textLength;

    NewsHorizontalViewPagerViewHolder(final View itemView, int viewType) {
        super(itemView, viewType);
        textLength = itemView.getResources().getInteger(R.integer.NewsHorizontalViewPagerViewHolder_textLength);
        viewPager = (MyViewPager) itemView.findViewById(R.id.mvp_horizontal);
        pointLayout = (LinearLayout) itemView.findViewById(R.id.ll_point);
        pointStyle = resources.getInteger(R.integer.news_home_header_style);
        itemSize = resources.getInteger(R.integer.NewsHorizontalViewPagerViewHolder_ItemSize);
        selectedPointRes = pointStyle == 0 ? R.drawable.news_point_rectangle_selector : R.drawable.news_point_round_selector;
        normalPointRes = pointStyle == 0 ? R.drawable.news_point_rectangle_normal : R.drawable.news_point_round_normal;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every point is restyled, not only the old and new ones, so only the point at the
                // selected position ends up selected.
                int pointCount = pointLayout.getChildCount();
                for (int i = 0; i < pointCount; i++) {
                    updatePointStyle(pointLayout.getChildAt(i), i == position,
                            pointStyle, selectedPointRes, normalPointRes);
                }
            }
        });

        int dimension = (int) itemView.getResources().getDimension(R.dimen.new_news_list_img_radios);
        // Radius kept at 1 or more, so a zero or negative dimension still gives a positive
        // rounding radius.
        roundedCorners = new RoundedCorners(dimension <= 0 ? 1 : dimension);
    }


    /**
     * Binds one slot view with the first list picture, the title and a click handler. position is
     * the carousel's list position and pagePosition the page index; both end up in the tracked
     * position name.
     */
    public static void bindItemView(final NewsBeanViewHolder viewHolder, final View item, final NewsBean newsBean, final OnItemClickListener itemClickListener, RoundedCorners roundedCorners, final int position, final int pagePosition) {
        Resources resources = item.getResources();
        int length = resources.getInteger(R.integer.NewsHorizontalViewPagerViewHolder_textLength);
        // The bean is stored as the view tag and read back on click, so a click reports the bean
        // bound last to this view.
        item.setTag(newsBean);

        ImageView imageView = (ImageView) item.findViewById(R.id.civ_horizontal);
        // Only the first picture is used; a null or empty picture list passes a null model to
        // Glide.
        String pic = NewsCommonUtils.isListEmpty(newsBean.list_pics) ? null : newsBean.list_pics.get(0);
        GlideApp.with(imageView.getContext())
                .load(pic)
                .error(R.mipmap.topic_defalut_pic)
                .placeholder(R.mipmap.topic_defalut_pic)
                .apply(RequestOptions.bitmapTransform(roundedCorners))
                .into(imageView);
        String title = newsBean.list_title;
        // Turns literal backslash-n sequences in the title into real line breaks.
        if (title != null && title.contains("\\n")) {
            title = title.replace("\\n", "\n");
        }
        RoundTextView titleView = (RoundTextView) item.findViewById(R.id.tv_horizontalTitle);
        int stringLength = NewsNoPicViewHolder.stringLength(title);
        // The limit comes from the same integer resource as the instance field textLength, and
        // titles longer than it go to the two-argument setText.
        if (stringLength > length) {
            titleView.setText(title, length);
        } else {
            titleView.setText(title);
        }
        newsBean.isUseSelfChannelId = true;
        item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing happens without a listener or a tag.
                if (itemClickListener != null && v.getTag() != null) {
                    Object tag = v.getTag();
                    itemClickListener.onItemClick(v, tag, position);
                    NewsBeanListAdapter.trackRecommendClick(v.getTag(), v);
                    if (viewHolder != null) {
                        BaseRecyclerAdapter newsBeanListAdapter = viewHolder.newsBeanListAdapter;
                        // Operation-click tracking runs only when the holder belongs to a
                        // NewsBeanListAdapter and the tag is a NewsBean.
                        if (newsBeanListAdapter instanceof NewsBeanListAdapter) {
                            if (tag instanceof NewsBean) {
                                NewsBean newsBean = (NewsBean) tag;
                                NewsBeanListAdapter newsBeanAdapter = (NewsBeanListAdapter) newsBeanListAdapter;
                                NewsTab newsTab = newsBeanAdapter.getTab();
                                // The tab name falls back from the adapter's pageName, to the
                                // tab's name, to an empty string.
                                String tabName = !TextUtils.isEmpty(newsBeanAdapter.pageName) ? newsBeanAdapter.pageName : newsTab == null ? "" : newsTab.name;
                                // Example: tab name News, list position 5 and page 1 give
                                // News-5-1.
                                String positionName = tabName + "-" + position + "-" + pagePosition;
                                NewsBeanListAdapter.trackOperationClick(v.getContext(), "普通推荐位", positionName, newsBeanAdapter.originType, newsBean, newsBeanAdapter.getTab());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Edits the view's existing LinearLayout params in place, so the view must sit in a
     * LinearLayout. Rectangles keep the same size whether selected or not and differ only by
     * drawable, and round points switch between the selected and normal sizes. Style 2 lines get
     * zero width and weight 1, so all points share the row equally.
     */
    public static void updatePointStyle(View childAt, boolean selected, int pointStyle, int selectedPointRes, int normalPointRes) {
        Resources mes = childAt.getResources();
        LinearLayout.LayoutParams selectedParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
        if (selected) {
            if (pointStyle == 0) {
                selectedParams.width = (int) mes.getDimension(R.dimen.news_point_rectangle_width);
                selectedParams.height = (int) mes.getDimension(R.dimen.news_point_rectangle_height);
            } else if (pointStyle == 2) {
                selectedParams.width = 0;
                selectedParams.height = (int) mes.getDimension(R.dimen.news_common_point_line_height);
                selectedParams.weight = 1;
                // For style 2 the drawable passed in is replaced by the line drawable; the change
                // affects only this call's parameter, not the holder's fields.
                selectedPointRes = R.drawable.news_point_line_selector;
            } else {
                selectedParams.width = (int) mes.getDimension(R.dimen.news_point_selector_size);
                selectedParams.height = selectedParams.width;
            }
            childAt.setLayoutParams(selectedParams);
            childAt.setBackgroundResource(selectedPointRes);
        } else {
            if (pointStyle == 0) {
                selectedParams.width = (int) mes.getDimension(R.dimen.news_point_rectangle_width);
                selectedParams.height = (int) mes.getDimension(R.dimen.news_point_rectangle_height);
            } else if (pointStyle == 2) {
                selectedParams.height = (int) mes.getDimension(R.dimen.news_common_point_line_height);
                selectedParams.width = 0;
                selectedParams.weight = 1;
                normalPointRes = R.drawable.news_point_line_normal;
            } else {
                selectedParams.width = (int) mes.getDimension(R.dimen.news_point_normal_size);
                selectedParams.height = selectedParams.width;
            }
            childAt.setLayoutParams(selectedParams);
            childAt.setBackgroundResource(normalPointRes);
        }
        // Forces the new size to be measured and laid out again.
        childAt.requestLayout();
    }

    /**
     * Clears the points even when it then returns null for a null or empty list.
     */
    private List<List<NewsBean>> buildPages(NewsBean v_item) {
        pointLayout.removeAllViews();
        if (NewsCommonUtils.isListEmpty(v_item.column_news_list)) return null;
        List<NewsBean> itemBeans = v_item.column_news_list;
        List<List<NewsBean>> items = new ArrayList<>();
        int itemCount = itemBeans.size();
        // Example: 7 items with itemSize 3 give ceil(7 / 3.0) = 3 pages covering index ranges 0 to
        // 3, 3 to 6 and 6 to 7.
        int pointsCount = (int) Math.ceil((1.0 * itemCount) / itemSize);
        NewsCommonUtils.setVisibility(pointLayout, pointsCount <= 1 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < pointsCount; i++) {
            int indexEnd = Math.min(i * itemSize + itemSize, itemCount);
            // subList returns a view over column_news_list, not a copy.
            List<NewsBean> pageItems = itemBeans.subList(i * itemSize, indexEnd);
            items.add(pageItems);
            View point = LayoutInflater.from(itemView.getContext()).inflate(R.layout.news_item_viewpager_item_point, pointLayout, false);
            pointLayout.addView(point);
            // The first point starts selected, which matches page 0 of a newly installed adapter.
            updatePointStyle(point, i == 0, pointStyle, selectedPointRes, normalPointRes);
        }
        return items;
    }

    @Override
    public void bindData(int position, final NewsBean v_item) {
        super.bindData(position, v_item);
        List<NewsBean> gridItems = v_item.column_news_list;
        // Total item count across all pages; the page adapter uses it to choose between collapsing
        // and hiding unused slots.
        int gridItemCount = gridItems == null ? 0 : gridItems.size();
        int pageLayoutRes = R.layout.news_layout_news_list_horizontal_viewpager_item;
        List<List<NewsBean>> pageItems = buildPages(v_item);
        // A new adapter is installed on every bind and replaces the previous pages.
        viewPager.setAdapter(new NewsHorizontalViewPagerAdapter(pageItems, pageLayoutRes, gridItemCount, position));
    }


    void displayImage(ViewGroup parent, final ImageView imageView, String url) {
        if (imageView == null) return;
        GlideAppUtils.disPlay(imageView.getContext(), url, imageView);
    }

    @Deprecated
    public NewsHorizontalViewPagerViewHolder setItemClickListener(OnItemClickListener<NewsBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public boolean isShowLl_zanGone(NewsBean itemBean) {
        return false;
    }

    public class NewsHorizontalViewPagerAdapter extends BasePagerAdapter<List<NewsBean>> {
        /**
         * itemCount is the total across all pages; position is the carousel's list position.
         */
        int itemCount, position;

        public NewsHorizontalViewPagerAdapter(List<List<NewsBean>> pageItems, int layoutRes, int itemCount, int position) {
            super(pageItems, layoutRes);
            this.itemCount = itemCount;
            this.position = position;
        }

        @Override
        protected void initViewData(View view, List<NewsBean> items, int pagePosition) {
            LinearLayout containerViews = (LinearLayout) view.findViewById(R.id.ll_item_pager);
            int containerSize = containerViews.getChildCount();
            // When every item fits in one page's slots, slots past itemCount are set GONE so the
            // row collapses. Example: 2 items and 3 slots bind slots 0 and 1 and remove slot 2.
            if (itemCount <= containerSize) {
                //item数量 小于containerViews
                for (int i = 0; i < containerSize; i++) {
                    if (i < itemCount) {
                        //显示数量 小于item总数量
                        bindItemView(NewsHorizontalViewPagerViewHolder.this, containerViews.getChildAt(i), items.get(i), itemClickListener, roundedCorners, position, pagePosition);
                    } else {
                        NewsCommonUtils.setVisibility(containerViews.getChildAt(i), View.GONE);
                    }
                }
            } else {
                //item数量 大余containerViews
                int containerSize1 = containerViews.getChildCount();
                // Otherwise each page shows its own items and makes spare slots INVISIBLE, so they
                // keep their space and a short last page lines up with full ones. Example: 7 items
                // over 3 slots give a last page with one visible slot and two invisible ones.
                int pageItemSize = items == null ? 0 : items.size();
                for (int i = 0; i < containerSize1; i++) {
                    View child = containerViews.getChildAt(i);
                    NewsCommonUtils.setVisibility(child, i < pageItemSize ? View.VISIBLE : View.INVISIBLE);
                    if (i < pageItemSize) {
                        bindItemView(NewsHorizontalViewPagerViewHolder.this, child, items.get(i), itemClickListener, roundedCorners, position, pagePosition);
                    }
                }
            }
        }
    }
}
