/*
 * Binds invitation records into rows built from the layout id passed to the constructor. Each row
 * shows the inviter's nickname and referral code after fixed labels, the scene name, and the
 * invite time formatted to the hour and minute.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineInvitationMeListItemBean;
import com.pribevan.xsb_mine.utils.DateUtils2;

//邀请码的adapter
public class InvitationAdapter extends BaseRecyclerAdapter<MineInvitationMeListItemBean, InvitationAdapter.InvitationViewHolder> {

    public InvitationAdapter(int item_layout_id) {
        super(item_layout_id);
    }

    @Override
    protected InvitationViewHolder getViewHolder(View itemView, int viewType) {
        return new InvitationViewHolder(itemView, viewType);
    }

    @Override
    protected void setViewData(InvitationViewHolder viewHolder, MineInvitationMeListItemBean bean, int position) {
        // String concatenation turns a null nickname or code into the text "null" after the label.
        viewHolder.setText(R.id.tv_invitationName, "邀请人：" + bean.inviter_nick_name);
        viewHolder.setText(R.id.tv_subTitle, bean.scene_name);
        viewHolder.setText(R.id.tv_time, DateUtils2.formatDateHourMinute(bean.invite_time));
        viewHolder.setText(R.id.tv_code, "邀请码：" + bean.inviter_ref_code);
    }


    /**
     * getViewHolder passes the view type as this constructor's second argument.
     */
    public static class InvitationViewHolder extends BaseRecycleViewHolder {

        public InvitationViewHolder(@NonNull View itemView, int position) {
            super(itemView, position);
        }
    }
}
