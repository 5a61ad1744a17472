/*
 * Binds one entry of the points rules list: the name, the per-action points with a plus sign, the
 * remark and the cap. Unlike today's row it parses nothing and shows the string fields as they
 * arrive.
 */
package com.fenmevik.component.mine.mvp.point.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import com.fenmevik.component.mine.common_adapter.LayoutId;
import com.fenmevik.component.mine.common_adapter.ViewId;
import com.fenmevik.component.mine.common_adapter.holder.CommonHolder;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;

@LayoutId("mine_item_point_rule_recyclerview")
public class PointsRuleHolder extends CommonHolder<UserTodayPointBean> {

    @ViewId("action_name")
    public AppCompatTextView actionName;
    @ViewId("action_point")
    public AppCompatTextView actionPoint;
    @ViewId("action_rule")
    public AppCompatTextView actionRule;
    @ViewId("max_point")
    public AppCompatTextView maxPoint;

    @Override
    public void bindData(UserTodayPointBean pointBean) {
        actionName.setText(pointBean.getRuleName());
        actionPoint.setText("+"+pointBean.getOnePoints());
        actionRule.setText(pointBean.getRuleRemark());
        // Only the exact string "0" counts as uncapped (无上限). Any other value, null included,
        // takes the else branch; for example "20" shows 上限20分.
        if(TextUtils.equals(pointBean.getMaxPoints(),"0")){
            maxPoint.setText("无上限");
        }else {
            maxPoint.setText("上限"+pointBean.getMaxPoints()+"分");
        }
    }
}
