/*
 * Binds each NewsTab in a RecyclerView list to a row inflated from the layout id given to the
 * constructor, writing only the tab's name into the rtv_City text view.
 */
package com.pribevan.xsb_local.adapter;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.NewsTab;

public class LocalChangeCityAdapter extends BaseRecyclerAdapter<NewsTab, BaseRecycleViewHolder> {

    public LocalChangeCityAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsTab tab, int position) {
        holder.setText(R.id.rtv_City, tab.name);
    }
}
