/*
 * Builds the mine-page menu items from MineFragmentLayoutBean entries, choosing one of two item
 * layouts by style. It tells the owning fragment when a bound item's url contains the
 * invite-friends route string.
 */
package com.pribevan.xsb_mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineFragmentLayoutBean;
import com.pribevan.xsb_mine.fragment.MineFragment;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.selrovel.core.common.glide.GlideApp;

public class MineMenuAdapter extends BaseRecyclerAdapter<MineFragmentLayoutBean, BaseRecycleViewHolder> {
    private MineFragment fragment;

    public MineMenuAdapter(MineFragment fragment, int style) {
        // style 1 picks xsb_mine_item_mine_item, and every other value picks
        // xsb_mine_item_mine_item2.
        super(style == 1 ? R.layout.xsb_mine_item_mine_item : R.layout.xsb_mine_item_mine_item2);
        this.fragment = fragment;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, MineFragmentLayoutBean item, int position) {
        // The flag is only ever set to true here, and only after a matching row has been bound.
        if (!TextUtils.isEmpty(item.url) && item.url.contains(holder.itemView.getResources().getString(R.string.member_InviteFriendsActivity))) {//检测是否有邀请好友
            fragment.hasYaoQingHaoyou = true;
        }
        if (getLayout() == R.layout.xsb_mine_item_mine_item2) {
            ImageView iv = holder.getView(R.id.mine_iv_top);
            RoundTextView tv = holder.getView(R.id.mine_tv_title);
            // icon is converted with toString() in both layouts, so it must be non-null for every
            // item.
            GlideImageLoader.loadImage(iv.getContext(), item.icon.toString(), iv);
            tv.setText(TextUtils.isEmpty(item.name) ? "" : item.name, 5);
        } else if (getLayout() == R.layout.xsb_mine_item_mine_item) {
            TextView title=holder.getView(R.id.rtv_itemLayout_title);
            title.setText(item.name);
            ImageView left=holder.getView(R.id.civ_itemLayout_left);
            GlideApp.with(left)
                    .load(item.icon.toString())
                    .into(left);
        }

    }
}
