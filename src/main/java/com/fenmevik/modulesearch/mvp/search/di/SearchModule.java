/*
 * Supplies the search screen's bindings: requests for the model interface resolve to SearchModel,
 * and activity-scoped empty lists are created and each handed to the adapter that displays it.
 * History entries use a plain recycler adapter with SearchHistoryHolder. Result items use
 * SearchListAdapter with one layout.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.modulesearch.R;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchModel;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchListAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;
import com.fenmevik.modulesearch.mvp.search.holder.SearchHistoryHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class SearchModule {
    /**
     * Lets any request for SearchContract.Model be met by SearchModel without a method body.
     */
    @Binds
    abstract SearchContract.Model bindActivityModel(SearchModel model);

    /**
     * Scoped, so one empty string list is shared per component rather than one per request.
     */
    @ActivityScope
    @Provides
    static List<String> sets() {
        return new ArrayList<>();
    }
    @ActivityScope
    @Provides
    static List<HistorySearch> provideHotList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<IndexSinglePicNews> provideSearchList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter providehotListAdapter(List<HistorySearch> list) {
        return new BaseRecyclerAdapter<HistorySearch>(list,R.layout.search_item_hot_search) {
            @Override
            public BaseViewHolder createHolder(View v, int type, int layoutId) {
                return new SearchHistoryHolder(v);
            }
        };
    }

    @ActivityScope
    @Provides
    static SearchListAdapter provideSearchListAdapter(List<IndexSinglePicNews> list) {
        return new SearchListAdapter(list,new MultiTypeSupport<IndexSinglePicNews>() {
            @Override
            public int getLayoutId(IndexSinglePicNews item, int position) {
                return R.layout.search_item_single_pic_recyclerview;
            }
        });
    }
}
