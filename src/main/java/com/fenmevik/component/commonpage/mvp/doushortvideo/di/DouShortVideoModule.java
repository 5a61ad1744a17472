/*
 * Supplies the parts of the short-video list screen: a vertical linear layout manager using the
 * view's activity as context, a snap helper that scrolls one page at a time, an item list, and an
 * adapter that renders each entry with a short-video holder. Each provider is activity-scoped, so
 * one component hands out one instance of each.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public abstract class DouShortVideoModule {

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLayoutManager(DouShortVideoContract.View view){
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Starts empty; the adapter below receives this same scoped list, so items that other users of
     * the component add to it are what the adapter shows.
     */
    @ActivityScope
    @Provides
    static ArrayList<DouShortVideoBean> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static PagerSnapHelper providePageSnapHelper(){
        return new PagerSnapHelper();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(DouShortVideoContract.View newsListView, ArrayList<DouShortVideoBean> list){
        // Every row uses one layout, and holder creation ignores type and position.
        return new BaseRecyclerAdapter<DouShortVideoBean>(list, R.layout.commonpage_item_activity_doushortvideo) {
            @Override
            public BaseViewHolder createHolder(View v, int type, int position) {
                return new DouShortVideoHolder(v);
            }
        };
    }


    /**
     * Requests for the contract's model are served by the concrete model class.
     */
    @Binds
    abstract DouShortVideoContract.Model bindImageLiveModel(DouShortVideoModel model);
}
