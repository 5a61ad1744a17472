/*
 * Renders a mixed page of TorsaDexBaseItemBean sections by mapping each item's type string to a
 * layout resource id that also serves as the view type. getItemViewType picks the layout,
 * getViewHolder builds the matching holder and attaches any inner click listener, and setViewData
 * hands the item to that holder's bindData. getSpanSizeLookup tells a GridLayoutManager which
 * sections fill a whole row. Click listeners are copied into holders only when the holders are
 * created, so they need to be set before the list first binds.
 */
package com.torsadex.widgetadapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.torsadex.widgetadapter.listener.OnRecyclerInsideClickListener;
import com.torsadex.widgetadapter.viewholder.AdBannerViewHolder;
import com.torsadex.widgetadapter.viewholder.BannerViewHolder;
import com.torsadex.widgetadapter.viewholder.IconGridViewHolder;
import com.torsadex.widgetadapter.viewholder.NormalClassRecyclerViewViewHolder;
import com.torsadex.widgetadapter.viewholder.NormalRecyclerViewViewHolder;
import com.torsadex.widgetadapter.viewholder.TitleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;

public class TorsaDexBaseAdapter extends BaseRecyclerAdapter<TorsaDexBaseItemBean, TorsaDexBaseViewHolder> {

    /**
     * Layout ids double as view type values; getItemViewType returns them, and getViewHolder and
     * the span lookup compare against them.
     */
    public static final int layoutBanner = R.layout.widget_adapter_item_banner;//轮播图
    public static final int layoutGrid = R.layout.widget_adapter_item_grid;//图标分类，图标导航栏
    public static final int layoutCourseRecyclerView = R.layout.widget_adapter_item_course_recyclerview;//课程
    public static final int layoutClassRecyclerView = R.layout.widget_adapter_item_class_recyclerview;//班级
    public static final int layoutNull = R.layout.widget_adapter_item_null;//空白
    public static final int layoutTitle = R.layout.widget_adapter_item_title;//标题
    public static final int layoutNormalCourseGrid = R.layout.widget_adapter_item_normal_course_grid;//课程九宫格
    public static final int layoutNormalCourseHorizontal = R.layout.widget_adapter_item_normal_course_horizontal;//课程横向列表
    public static final int layoutNormalClassGrid = R.layout.widget_adapter_item_normal_class_grid;//班级九宫格
    public static final int layoutNormalClassHorizontal = R.layout.widget_adapter_item_normal_class_horizontal;//班级横向列表
    public static final int layoutAd = R.layout.widget_adapter_item_ad;//广告banner

    /**
     * These listeners are read only when a holder is created; changing one later does not reach
     * holders that already exist.
     */
    OnRecyclerInsideClickListener bannerClickListener;
    OnRecyclerInsideClickListener iconGridClickListener;
    OnRecyclerInsideClickListener titleClickListener;

    /**
     * col should equal the GridLayoutManager's span count, so that returning col fills the row
     * exactly while any type outside the list takes a single span.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup(final int col) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = getItemViewType(position);
                if (itemViewType == layoutBanner || itemViewType == layoutGrid || itemViewType == layoutTitle//一行一个item
                        || itemViewType == layoutNull || itemViewType == layoutNormalCourseHorizontal || itemViewType == layoutNormalClassHorizontal
                        || itemViewType == layoutAd || itemViewType == layoutCourseRecyclerView || itemViewType == layoutClassRecyclerView)
                    return col;//占满整行
                else
                    return 1;//其他占据一行的1个Item
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        //自定义返回的ViewType，按type区分item
        TorsaDexBaseItemBean itemBean = getData().get(position);
        // A switch on a null String throws NullPointerException, so every item needs a non-null
        // type.
        String type = itemBean.type;
        switch (type) {
            case "slide_show":
                return layoutBanner;
            case "graphic_navigation":
                return layoutGrid;
            case "title":
                return layoutTitle;
            case "course_list":
                return layoutCourseRecyclerView;
            case "classroom_list":
                // For example, a classroom_list whose data is null or has zero items renders as
                // the blank layout, and its holder is then the plain TorsaDexBaseViewHolder.
                return itemBean.data == null || itemBean.data.items == null || itemBean.data.items.size() == 0 ? layoutNull : layoutClassRecyclerView;//没有班级数据时显示空白
            case "poster":
                return layoutAd;
        }
        // Unknown types also fall back to the blank layout instead of failing.
        return layoutNull;
    }

    @Override
    protected TorsaDexBaseViewHolder getViewHolder(View view, int viewType) {
        // Only the banner, icon grid and title holders receive a listener, passed as is even when
        // it was never set.
        if (viewType == layoutBanner) return new BannerViewHolder(view, viewType).setInsideClickListener(bannerClickListener);
        if (viewType == layoutGrid) return new IconGridViewHolder(view, viewType).setInsideClickListener(iconGridClickListener);
        if (viewType == layoutTitle) return new TitleViewHolder(view, viewType).setInsideClickListener(titleClickListener);
        if (viewType == layoutCourseRecyclerView) return new NormalRecyclerViewViewHolder(view, viewType);
        if (viewType == layoutClassRecyclerView) return new NormalClassRecyclerViewViewHolder(view, viewType);
        if (viewType == layoutAd) return new AdBannerViewHolder(view, viewType);
        // layoutNull and any unmatched value get the base holder, which performs the binding for
        // blank rows.
        return new TorsaDexBaseViewHolder(view, viewType);
    }

    /**
     * Each setter returns this for chaining and should run before the adapter creates any holders.
     */
    public TorsaDexBaseAdapter setBannerClickListener(OnRecyclerInsideClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
        return this;
    }

    public TorsaDexBaseAdapter setIconGridClickListener(OnRecyclerInsideClickListener iconGridClickListener) {
        this.iconGridClickListener = iconGridClickListener;
        return this;
    }

    public TorsaDexBaseAdapter setTitleClickListener(OnRecyclerInsideClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
        return this;
    }

    /**
     * Binding is delegated entirely to the holder, whose subclass getViewHolder already chose from
     * the view type.
     */
    @Override
    protected void setViewData(TorsaDexBaseViewHolder holder, TorsaDexBaseItemBean itemBean, int position) {
        holder.bindData(itemBean, position);
    }


}
