/*
 * Fills rows of a horizontal list from NewsHorizontalListBean items in the given layout: a top
 * divider line, an optional time label and the title.
 */
package com.pribevan.xsb_news_common.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsHorizontalListBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 功能:查询战中用到的横向列表
 */

public class NewsHorizontalListAdapter extends BaseRecyclerAdapter<NewsHorizontalListBean, BaseRecycleViewHolder> {


   public NewsHorizontalListAdapter(@LayoutRes int resId) {
        super(resId);
    }

    private int displayMode;

    public NewsHorizontalListAdapter setDisplayMode(int mode) {
        displayMode = mode;
        return this;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsHorizontalListBean item, int position) {
        // A null item leaves the row's views as they were.
        if (item == null) {
            return;
        }
        // The first row's top line is INVISIBLE rather than GONE, so it still takes its space in
        // the layout.
        NewsCommonUtils.setVisibility(holder.getView(R.id.view_LineTop), position == 0 ? View.INVISIBLE : View.VISIBLE);
        TextView tvHotTime = (TextView) holder.getView(R.id.tv_hot_time);
        String time = "";
        // The time label appears only in display mode 1 and only with a non-null sort_number,
        // formatted by displayTimeByMS; in every other case it is GONE. setDisplayMode returns the
        // adapter so calls can be chained.
        if (item.sort_number != null && displayMode == 1) {
            time = NewsCommonUtils.displayTimeByMS(item.sort_number);
            NewsCommonUtils.setVisibility(tvHotTime, View.VISIBLE).setText(time);
        } else {
            NewsCommonUtils.setVisibility(tvHotTime, View.GONE);
        }
        holder.setText(R.id.tv_hot_title, String.valueOf(item.title));
    }
}
