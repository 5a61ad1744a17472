/*
 * Binds each RecordBean.InviteesBean into a recycler row whose layout id is passed to the
 * constructor. For each row it fills name, phone, formatted invite time and integral, and picks
 * one status label.
 */
package com.tormenix.adapter;

import android.text.TextUtils;
import android.view.View;

import com.tormenix.bean.RecordBean;
import com.tormenix.utils.DateUtils;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.view.RoundTextView;

import pribevan.com.xsb_vip.R;

public class RecordItemAdapter extends BaseRecyclerAdapter<RecordBean.InviteesBean, BaseRecycleViewHolder> {

    public RecordItemAdapter(int holderlayout) {
        super(holderlayout);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, RecordBean.InviteesBean item, int index) {
        holder.setText(R.id.tv_name, item.nick_name);
        holder.setText(R.id.tv_phone, item.phone_number);
        holder.setText(R.id.tv_time, DateUtils.formatDate(item.invite_time));

        // Status priority: a non-empty task_name wins, then an active-day label when day is above
        // 0, then a label chosen from status. For example, an empty task_name with day 3 gives
        // 活跃3天.
        String status = "";
        if (!TextUtils.isEmpty(item.task_name)) {
            status = item.task_name;
        } else {
            if (item.day > 0) {
                status = "活跃" + item.day + "天";
            } else {
                // Only status 0 and -1 have labels. Any other value leaves the status text empty.
                switch (item.status) {
                    case 0:
                        status = "邀请成功";
                        break;
                    case -1:
                        status = "待下载登录";
                        break;
                    default:
                        break;
                }
            }
        }
        // The integral badge is made visible on every bind, with the value prefixed. For example,
        // integral 50 shows 积分+50.
        RoundTextView integralTextView = (RoundTextView) holder.getView(R.id.tv_integral);
        integralTextView.setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_integral, "积分+" + item.integral);


        holder.setText(R.id.tv_inviteStatus, status);
    }
}
