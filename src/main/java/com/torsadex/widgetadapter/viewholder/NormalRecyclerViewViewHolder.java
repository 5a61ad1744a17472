/*
 * Binds a titled section holding a nested RecyclerView of grid items. On each bind it builds a new
 * adapter through createAdapter and picks a layout: a 2-column grid for the "distichous" style, or
 * a vertical list otherwise. It also stores the section data as the title row's tag. The title
 * click reads that tag to build the jump Bundle. Subclasses change the adapter, the two item
 * layouts and the fallback route by overriding the four hooks.
 */
package com.torsadex.widgetadapter.viewholder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsadex.widgetadapter.CourseGridAdapter;
import com.torsadex.widgetadapter.R;
import com.torsadex.widgetadapter.TorsaDexBaseAdapter;
import com.torsadex.widgetadapter.TorsaDexBaseViewHolder;
import com.torsadex.widgetadapter.bean.GridItemData;
import com.torsadex.widgetadapter.bean.TorsaDexBaseGridData;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;

import java.util.List;

/**
 * description : 课程采用RecyclerView的布局ViewHolder
 */

public class NormalRecyclerViewViewHolder extends TorsaDexBaseViewHolder {
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    TextView titleView;
    View titleLayout;

    public NormalRecyclerViewViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        recyclerView = getView(R.id.rlv_grid);
        titleView = getView(R.id.tv_title);
        titleLayout = getView(R.id.ll_title);

        // The complete-data link is wired only for this view type, and only if the layout contains
        // it.
        if (viewType == TorsaDexBaseAdapter.layoutCourseRecyclerView) {
            TextView tv_completeData = getView(R.id.tv_completeData);
            if (tv_completeData != null) {
                tv_completeData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtils.activityJump(view.getContext(), R.string.FamilyEducationCompleteDataActivity, 10);
                    }
                });
            }
        }

        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the section that bindData stored most recently, so one listener
                // serves every bind.
                TorsaDexBaseGridData gridData = (TorsaDexBaseGridData) view.getTag();
                String categoryId = gridData.categoryId;
                Bundle bundle = new Bundle();
                 // A "0" categoryId is left out of the Bundle; any other value, null included, is
                 // put.
                 if (!TextUtils.equals("0", categoryId)) {
                    bundle.putString("categoryId", categoryId);
                }
                bundle.putParcelable("bean", gridData);
                // A non-empty title_router_url wins. Otherwise the string resource from
                // getActivityTitleRes is used as the route.
                JumpUtils.activityJump(view.getContext(), TextUtils.isEmpty(gridData.title_router_url) ? view.getResources().getString(getActivityTitleRes()) : gridData.title_router_url, bundle);
            }
        });
    }

    @Override
    public void bindData(TorsaDexBaseItemBean bean, int position) {
        boolean isGrid = TextUtils.equals("distichous", bean.data.displayStyle);
        // A new adapter is built on every bind, holding this section's items.
        BaseRecyclerAdapter adapter = createAdapter(bean.data.items);
        adapter.setLayout(isGrid ? getGridLayout() : getHorizontalLayout());

        // GridLayoutManager extends LinearLayoutManager, so both fit the field. A new
        // LinearLayoutManager lays out vertically by default.
        layoutManager = isGrid ? new GridLayoutManager(itemView.getContext(), 2) : new LinearLayoutManager(itemView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        titleView.setText(bean.data.title);
        // Stores the section data read by the title click.
        titleLayout.setTag(bean.data);
    }

    /**
     * Hook for subclasses; the default is the course adapter.
     */
    public BaseRecyclerAdapter createAdapter(List<GridItemData> items) {
        return new CourseGridAdapter(items);
    }

    public int getGridLayout() {
        return TorsaDexBaseAdapter.layoutNormalCourseGrid;
    }

    public int getHorizontalLayout() {
        return TorsaDexBaseAdapter.layoutNormalCourseHorizontal;
    }

    /**
     * Fallback route for the title click when title_router_url is empty.
     */
    public int getActivityTitleRes() {
        return R.string.FamilyEducationCourseActivity;
    }
}
