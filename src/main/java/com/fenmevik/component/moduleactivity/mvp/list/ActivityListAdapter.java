/*
 * Recycler adapter for the activity list. It leaves the entity list and multi-type handling to its
 * base class and decides only which holder wraps each item view.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;

import java.util.List;

public class ActivityListAdapter extends BaseRecyclerAdapter<ActivityEntity> {

    public ActivityListAdapter(List<ActivityEntity> mData, MultiTypeSupport<ActivityEntity> mMultiTypeSupport) {
        super(mData, mMultiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View itemView, int layoutId, int viewType) {
        return new ActivityListHolder(itemView);
    }
}
