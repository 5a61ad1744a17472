/*
 * Reuses the base section holder's binding and title-row click. It swaps in the class variants:
 * ClassGridAdapter for the items, the class grid and horizontal layouts, and the class activity as
 * the default route when a section has no title_router_url.
 */
package com.torsadex.widgetadapter.viewholder;

import android.view.View;

import com.torsadex.widgetadapter.ClassGridAdapter;
import com.torsadex.widgetadapter.R;
import com.torsadex.widgetadapter.TorsaDexBaseAdapter;
import com.torsadex.widgetadapter.bean.GridItemData;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.pribevan.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * description : 班级采用RecyclerView的布局ViewHolder
 */

public class NormalClassRecyclerViewViewHolder extends NormalRecyclerViewViewHolder {

    public NormalClassRecyclerViewViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
    }

    @Override
    public void bindData(TorsaDexBaseItemBean bean, int position) {
        // Only delegates; all binding logic lives in the base class.
        super.bindData(bean, position);
    }

    @Override
    public BaseRecyclerAdapter createAdapter(List<GridItemData> items) {
        // The base bindData calls this on every bind to get a fresh adapter.
        return new ClassGridAdapter(items);
    }
    @Override
    public int getGridLayout() {
        return TorsaDexBaseAdapter.layoutNormalClassGrid;
    }

    @Override
    public int getHorizontalLayout() {
        return TorsaDexBaseAdapter.layoutNormalClassHorizontal;
    }

    @Override
    public int getActivityTitleRes() {
        // The base title click reads this string as the route.
        return R.string.FamilyEducationClassActivity;
    }
}
