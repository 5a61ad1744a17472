package com.pribevan.xsb_mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineMessageNotifyBean;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

//消息列表的adapter
public class MineMessageNotifyAdapter extends BaseRecyclerAdapter<MineMessageNotifyBean, BaseRecycleViewHolder> {

    public MineMessageNotifyAdapter(int item_layout_id) {
        super(item_layout_id);
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder baseRecycleViewHolder, MineMessageNotifyBean notifyBean, int position) {
        baseRecycleViewHolder.setText(R.id.tv_title, notifyBean.push_title);
        baseRecycleViewHolder.setText(R.id.rtv_content, notifyBean.push_content);
        baseRecycleViewHolder.setText(R.id.tv_time, NewsCommonUtils.displayTimeByMS(notifyBean.publish_time));
        ImageView img = baseRecycleViewHolder.getView(R.id.img_icon);
        TextView tv = baseRecycleViewHolder.getView(R.id.rtv_icon);
        if (TextUtils.isEmpty(notifyBean.push_icon)) {
            //显示tv
            NewsCommonUtils.setVisibility(img, View.GONE);
            // substring(0, 1) throws if push_title is null or empty.
            NewsCommonUtils.setVisibility(tv, View.VISIBLE).setText(notifyBean.push_title.substring(0, 1));
        } else {
            //显示图片
            NewsCommonUtils.setVisibility(img, View.VISIBLE);
            // The initial is still set on the hidden text view so it is ready when the icon is
            // missing on a later bind.
            NewsCommonUtils.setVisibility(tv, View.GONE).setText(notifyBean.push_title.substring(0, 1));
            GlideImageLoader.loadCircleImageWithPlaceholder(img.getContext(), notifyBean.push_icon, img, R.drawable.xsb_mine_notify_icon_gradient);
        }
        //未读且link_type非0时展示小红点
        boolean isNeverClickNotify = notifyBean.readed == 1 || notifyBean.link_type == 0;
        View view = baseRecycleViewHolder.getView(R.id.view_point);
        NewsCommonUtils.setVisibility(view, isNeverClickNotify ? View.GONE : View.VISIBLE);

    }
}
