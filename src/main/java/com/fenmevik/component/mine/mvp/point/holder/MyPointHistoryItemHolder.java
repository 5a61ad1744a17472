/*
 * Binds one per-rule entry inside a day's history row, showing the rule name and the points
 * gained. MyPointHistoryHolder creates these rows through its nested adapter.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

@LayoutId("mine_item_point_detail_item_recyclerview")
public class MyPointHistoryItemHolder extends CommonHolder<UserPointHistory.VoListBean> {
    @ViewId("action_name")
    public AppCompatTextView actionName;
    @ViewId("action_point")
    public AppCompatTextView actionPoint;

    @Override
    public void bindData(UserPointHistory.VoListBean detailBean) {
        actionName.setText(detailBean.getRuleName());
        // Points get a leading plus sign, so "5" shows as +5.
        actionPoint.setText("+"+detailBean.getPoints());
    }
}
