/*
 * Binds grade or perk items into rows of a layout chosen by the caller. Each row loads an image,
 * title and message, then styles a status button by the bean's status. Tapping that button opens
 * the bean's url through JumpUtils whatever the status is. The first row hides its separator line.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineVipGradeItemBean;
import com.pribevan.xsb_mine.utils.CommonUtils;

public class MineVipGradeItemAdapter extends BaseRecyclerAdapter<MineVipGradeItemBean, BaseRecycleViewHolder> {

    public MineVipGradeItemAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, final MineVipGradeItemBean bean, int position) {
        CommonUtils.setVisibility(holder.getView(R.id.viewLine)
                , position == 0 ? View.INVISIBLE : View.VISIBLE);
        ImageView imgImg = (ImageView) holder.getView(R.id.imgImg);
        Glide.with(imgImg).load(bean.img).into(imgImg);

        holder.setText(R.id.rtvTitle, bean.title);
        holder.setText(R.id.rtvMgs, bean.msg);
        // The defaults match case 0, so any status other than 0, 1 or 2 gets the "去使用" text, white
        // color and go-use background.
        int textColor = R.color.white;
        int bgSrc = R.drawable.xsb_mine_vip_grade_item_status_go_use;
        String text = "去使用";
        TextView rtvStatus = (TextView) holder.getView(R.id.rtvStatus);
        switch (bean.status) {
            case 0:
                textColor = R.color.white;
                bgSrc = R.drawable.xsb_mine_vip_grade_item_status_go_use;
                text = "去使用";
                break;
            case 1:
                textColor = R.color.mine_vip_grade_item_status_hasUse;
                bgSrc = R.drawable.xsb_mine_vip_grade_item_status_has_use;
                text = "已使用";
                break;
            case 2:
                textColor = R.color.white;
                bgSrc = R.drawable.xsb_mine_vip_grade_item_status_timeout;
                text = "已过期";
                break;
        }
        rtvStatus.setTextColor(rtvStatus.getResources().getColor(textColor));
        rtvStatus.setText(text);
        rtvStatus.setBackgroundResource(bgSrc);
        // The click handler is attached for every status, including the used and expired ones.
        rtvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtils.activityJump(view.getContext(), bean.url);
            }
        });
    }
}
