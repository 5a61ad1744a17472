/*
 * Supplies the list screen's bindings: the contract Model maps to MyFactListModel, and
 * activity-scoped providers create a LinearLayoutManager for the View's activity, an empty Tip
 * list, and a recycler adapter over that list.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactList.holder.FactListHolder;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class MyFactListModule {

    @Binds
    abstract MyFactListContract.Model bindActivityModel(MyFactListModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(MyFactListContract.View view) {
        // The context is whatever view.getActivity() returns at the first request; the scope keeps
        // that manager afterwards.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<Tip> provideList() {
        // It starts empty; scoping makes it one list per component, shared by the adapter and the
        // activity.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(MyFactListContract.View view, List<Tip> list){
        return new BaseRecyclerAdapter<Tip>(list, R.layout.fact_item_list_by_lanxi) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int position) {
                return new FactListHolder(itemView);
            }
        };
    }
}
