/*
 * Binds one day of points history to a row: the date, the day's total and a nested list of
 * per-rule entries. The nested list gets its own LinearLayoutManager and a CommonAdapter of
 * MyPointHistoryItemHolder on every bind.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.adapter.CommonAdapter;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;

@LayoutId("mine_item_point_detail_recyclerview")
public class MyPointHistoryHolder extends CommonHolder<UserPointHistory> {
    @ViewId("date")
    public AppCompatTextView date;
    @ViewId("total_point")
    public AppCompatTextView totalPoint;
    @ViewId("recyclerView")
    public RecyclerView recyclerView;

    @Override
    public void bindData(UserPointHistory userPointHistory) {
        date.setText(userPointHistory.getDate());
        // The total is wrapped in fixed text, so a total of 15 reads 共获取+15分.
        totalPoint.setText("共获取+"+userPointHistory.getTotalPoints()+"分");
        // A null or empty voList hides the nested list. The else branch is needed so that a
        // recycled row that showed entries before does not keep them visible.
        if (userPointHistory.getVoList() != null && userPointHistory.getVoList().size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // A fresh adapter is built on each bind and attached to the nested list. Only then
            // does addAll fill it and notifyDataSetChanged redraw it.
            CommonAdapter<UserPointHistory.VoListBean, MyPointHistoryItemHolder> adapter = CommonAdapter.create(recyclerView.getContext(), MyPointHistoryItemHolder.class).attach(recyclerView);
            adapter.addAll(userPointHistory.getVoList());
            adapter.notifyDataSetChanged();
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }

}
