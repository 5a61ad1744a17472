/*
 * Binds push notification rows showing time, title and content, with dividers that hide at the
 * list edges. The top divider is hidden only on the first row and the bottom divider only on the
 * last, so the list has no dividers at its outer edges.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.PushNotifiesBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class PushNotifyAdapter extends BaseRecyclerAdapter<PushNotifiesBean, BaseRecycleViewHolder> {
    public PushNotifyAdapter(int item_layout_id) {
        super(item_layout_id);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder baseRecycleViewHolder, PushNotifiesBean bean, int position) {
        if (bean != null) {
            //分隔线的显示
            if (position == 0) {
                baseRecycleViewHolder.getView(R.id.divider_top).setVisibility(View.GONE);
            } else {
                baseRecycleViewHolder.getView(R.id.divider_top).setVisibility(View.VISIBLE);
            }
            if (position == getItemCount() - 1) {
                baseRecycleViewHolder.getView(R.id.divider_bottom).setVisibility(View.GONE);
            } else {
                baseRecycleViewHolder.getView(R.id.divider_bottom).setVisibility(View.VISIBLE);
            }

            // The time text comes from sort_number, read as milliseconds.
            baseRecycleViewHolder.setText(R.id.tv_hot_time, NewsCommonUtils.displayTimeByMS(bean.sort_number));
            // String.valueOf makes a null title or content show as "null".
            baseRecycleViewHolder.setText(R.id.tv_hot_title, String.valueOf(bean.title));
            baseRecycleViewHolder.setText(R.id.tv_hot_des, String.valueOf(bean.content));
        }
    }
}
