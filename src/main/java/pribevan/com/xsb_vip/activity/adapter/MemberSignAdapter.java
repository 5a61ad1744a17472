/*
 * Renders one day cell of the member daily sign-in strip from a DailySignListBean. Each bind works
 * out two conditions: whether the day is today, and whether it is dimmed because its position is
 * below selectedIndex or it is already signed. These pick the cell's selection state,
 * transparency, label, text colours and icon. selectedIndex is read afresh on every bind, so items
 * must be re-bound after it changes.
 */
package pribevan.com.xsb_vip.activity.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenix.bean.DailySignListBean;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.MemberActivity;

public class MemberSignAdapter extends BaseRecyclerAdapter<DailySignListBean, BaseRecycleViewHolder> {
    /**
     * 位置小于此值的item半透明显示
     */
    public int selectedIndex = -1;

    public MemberSignAdapter() {
        super(R.layout.member_item_member_header_sign);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder viewHolder, DailySignListBean info, int position) {
        // A day counts as today only when its current string is non-null and non-empty; the string
        // itself is never displayed.
        boolean isToday = !TextUtils.isEmpty(info.current);

        View ll_item = viewHolder.getView(R.id.ll_item);
        //今天且未签到的item选中
        ll_item.setSelected(isToday && !info.signed);
        //已签到或过期的item半透明显示
        ll_item.setAlpha(position < selectedIndex || info.signed ? 0.5f : 1f);

        TextView text1 = viewHolder.getView(R.id.tv_signDay);
        text1.setText(isToday ? "今天" : info.date_str);
        // Same dim test as the alpha above, so a faded cell also gets the light grey text.
        text1.setTextColor(position < selectedIndex || info.signed ? Color.parseColor("#C3C3C3") : Color.parseColor("#525252"));

        ImageView img_icon = viewHolder.getView(R.id.img_icon);
        // Signed days take the signed icon whatever the date; among unsigned days, today gets the
        // red packet icon and the rest the plain gold one.
        if (info.signed) {
            img_icon.setImageResource(R.mipmap.member_icon_signed_gold);
        } else {
            img_icon.setImageResource(isToday ? R.mipmap.member_icon_sign_redpacket : R.mipmap.member_icon_sign_gold);
        }

        TextView text2 = viewHolder.getView(R.id.tv_signString);
        // With goneJf() false, signIntegral 5 and signExperience 10, the text is "积分5 经验10"; with
        // it true, only "经验10" remains.
        text2.setText((MemberActivity.goneJf() ? "" : "积分" + info.signIntegral + " ") + "经验" + info.signExperience);
        text2.setTextColor(position < selectedIndex || info.signed ? Color.parseColor("#606060") : Color.parseColor("#876300"));
    }

}
