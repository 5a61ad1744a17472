/*
 * Binds study-record beans to StudyStatisticsHolder rows and passes each row a shared flag for
 * hiding the credit score. setScoreHidden changes that flag for the whole list, not per row.
 */
package com.torsadex.familyeducation.adapter;

import android.view.View;

import com.torsadex.familyeducation.adapter.viewholder.StudyStatisticsHolder;
import com.torsadex.familyeducation.bean.StudyStatisticBean;
import com.pribevan.adapter.BaseRecyclerAdapter;

/**
 * 学习档案适配器
 * @see BaseRecyclerAdapter
 */
public class StudyStatisticAdapter extends BaseRecyclerAdapter<StudyStatisticBean, StudyStatisticsHolder> {
    /**
     * Read on every bind, so rows drawn after a change pick up the new value.
     */
    private boolean scoreHidden = false;//学分是否隐藏

    public StudyStatisticAdapter(int itemLayoutId) {
        super(itemLayoutId);
    }

    @Override
    protected StudyStatisticsHolder getViewHolder(View itemView, int viewType) {
        return new StudyStatisticsHolder(itemView, viewType);
    }

    @Override
    protected void setViewData(StudyStatisticsHolder holder, StudyStatisticBean bean, int position) {
        holder.bind(bean, scoreHidden);
    }

    /**
     * notifyDataSetChanged rebinds the rows already on screen; without it, visible rows would keep
     * the old score visibility until they scroll off.
     */
    public void setScoreHidden(boolean hidden) {
        scoreHidden = hidden;
        notifyDataSetChanged();
    }
}
