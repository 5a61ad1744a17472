/*
 * Supplies the activity list screen with its model binding, a LinearLayoutManager, an empty
 * backing list and an adapter over that list. The list and the adapter are both @FragmentScope.
 * The adapter is therefore built over the same list instance that every other injection point in
 * the component receives, and entries added to the injected list are the ones the adapter holds.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragmentModel;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.fenmevik.component.moduleactivity.mvp.list.holder.ActivityListHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class ActivityListFragmentModule {

    @Binds
    abstract ActivityListContract.Model bindActivityModel(ActivityListFragmentModel model);

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(ActivityListContract.View view) {
        // Uses the view's host activity as the context, so view.getActivity() must return the
        // activity by the time the component resolves this binding.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static List<ActivityEntity> provideList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(ActivityListContract.View newsListView, List<ActivityEntity> list) {
        // Each row inflates activity_item_activity_list and is always bound by an
        // ActivityListHolder; viewType and position do not change the holder type.
        return new BaseRecyclerAdapter<ActivityEntity>(list, R.layout.activity_item_activity_list) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int position) {
                return new ActivityListHolder(v);
            }
        };
    }
}
