/*
 * Binds each area's name into its list row and marks the row as selected when it equals
 * currentChoose.
 */
package com.pribevan.subordinate.adapter;

import android.view.View;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 下辖区列表：显示地区名，当前所选地区处于选中状态
 */
public class SubordinateChangeAdapter extends BaseRecyclerAdapter<NewsTab, BaseRecycleViewHolder> {
    NewsTab currentChoose;

    public SubordinateChangeAdapter(int layoutId) {
        super(layoutId);
    }

    /**
     * Changing this does not refresh the rows; the caller must notify the adapter.
     */
    public void setCurrentChoose(NewsTab currentChoose) {
        this.currentChoose = currentChoose;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsTab tab, int position) {
        holder.setText(R.id.rtv_City, tab.name);
        View city = holder.getView(R.id.rtv_City);
        // The match uses NewsTab.equals.
        city.setSelected(tab.equals(currentChoose));
    }
}
