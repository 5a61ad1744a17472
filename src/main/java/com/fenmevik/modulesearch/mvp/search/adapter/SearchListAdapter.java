/*
 * Binds IndexSinglePicNews items to a RecyclerView through the shared BaseRecyclerAdapter, passing
 * the list and the MultiTypeSupport straight to the base class.
 */
package com.fenmevik.modulesearch.mvp.search.adapter;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;
import com.fenmevik.modulesearch.mvp.search.holder.SearchResultHolder;

import java.util.List;

public class SearchListAdapter extends BaseRecyclerAdapter<IndexSinglePicNews> {

    public SearchListAdapter(List<IndexSinglePicNews> list, MultiTypeSupport<IndexSinglePicNews> multiTypeSupport) {
        super(list, multiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View itemView, int type, int position) {
        return new SearchResultHolder(itemView);
    }
}
