/*
 * Binds one of today's point rules to a row: name, description, per-action points, cap text, a
 * progress bar and a done/not-done badge. It parses points and maxPoints once. A parsed maxPoints
 * of zero is the uncapped case, which drops the cap text and hides the progress parts.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.fenmevik.component.mine.R;
import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

@LayoutId("mine_item_my_point_recyclerview")
public class MyPointsRuleTodayHolder extends CommonHolder<UserTodayPointBean> {

    @ViewId("action_name")
    public AppCompatTextView actionName;
    @ViewId("action_intro")
    public AppCompatTextView actionIntro;
    @ViewId("max_point")
    public AppCompatTextView maxPoint;
    @ViewId("action_progress")
    public ProgressBar actionProgress;
    @ViewId("action_status")
    public AppCompatTextView actionStatus;

    @Override
    public void bindData(UserTodayPointBean pointBean) {
        // Both fields must be decimal integer strings. Integer.valueOf throws
        // NumberFormatException on null, empty or other text, which ends the bind before any view
        // is set.
        Integer points = Integer.valueOf(pointBean.getPoints());
        Integer maxPoints = Integer.valueOf(pointBean.getMaxPoints());
        actionName.setText(pointBean.getRuleName());
        actionIntro.setText(pointBean.getOnePoints()+"分/"+pointBean.getRuleRemark());
        if(TextUtils.equals(pointBean.getMaxPoints(),"0")){
            actionProgress.setProgress(100);
        }else {
            // The percentage is computed in double and truncated: 3 of 8 gives 37.5, shown as 37.
            // Points above the cap give more than 100, which ProgressBar clamps to its maximum.
            actionProgress.setProgress((int)((double)points/(double)maxPoints*100.0));
        }
        // Example: onePoints "2" and maxPoints "10" give +2分/上限10分, while a cap of 0 shows only
        // +2分.
        if(maxPoints==0){
            maxPoint.setText("+" + pointBean.getOnePoints() + "分");
        }else {
            maxPoint.setText("+"+pointBean.getOnePoints()+"分"+ "/上限" + pointBean.getMaxPoints() + "分");
        }

        // An uncapped rule can never be completed, so badge and bar are hidden. The other branch
        // shows both again, so a recycled row displays them correctly.
        if(maxPoints==0){
            actionStatus.setVisibility(View.GONE);
            actionProgress.setVisibility(View.GONE);
        }else {
            actionStatus.setVisibility(View.VISIBLE);
            actionProgress.setVisibility(View.VISIBLE);
            // Reaching or passing the cap marks the rule done with the gray colour resources.
            // Below the cap the badge uses white text on the global theme colour.
            if (points>= maxPoints) {
                actionStatus.setText("已完成");
                actionStatus.setTextColor(actionStatus.getContext().getResources().getColor(R.color.mine_txt_gray));
                actionStatus.setBackgroundColor(actionStatus.getContext().getResources().getColor(R.color.mine_bg_color));
            }else {
                actionStatus.setText("未完成");
                actionStatus.setTextColor(actionStatus.getContext().getResources().getColor(R.color.public_white));
                actionStatus.setBackgroundColor(actionStatus.getContext().getResources().getColor(R.color.public_global_color));
            }
        }
    }
}
