/*
 * Recycler adapter over the item entities of a news list block. It hands the item list and a
 * multi-type support object to BaseRecyclerAdapter. Its createHolder override receives the item
 * view, its view type and its layout id.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.view.View;

import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;

import java.util.ArrayList;

public class DouShortVideoAdapter extends BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean> {

    public DouShortVideoAdapter(ArrayList<NewsListEntity.BlockBean.ItemsBean> datas, MultiTypeSupport<NewsListEntity.BlockBean.ItemsBean> multiTypeSupport) {
        super(datas, multiTypeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
        return null;
    }

}
