/*
 * Shows attachment thumbnails loaded from each item's filePath, all forced to the height passed
 * into the constructor. A badge icon is shown whenever an item's fileType is not 0.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineBrokeAppendixMsgBean;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.selrovel.core.common.glide.GlideApp;

public class BrokeAppendixAdapter extends BaseRecyclerAdapter<MineBrokeAppendixMsgBean, BaseRecycleViewHolder> {
    private int imageHeight;

    public BrokeAppendixAdapter(int imageHeight) {
        super(R.layout.xsb_mine_item_broke_news_detail);
        this.imageHeight = imageHeight;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, MineBrokeAppendixMsgBean item, int position) {

        ImageView imageView = holder.getView(R.id.civ_img);
        ImageView iv_videoIcon = holder.getView(R.id.civ_videoIcon);
        // fileType 0 hides the civ_videoIcon badge, and any other value shows it.
        CommonUtils.setVisibility(iv_videoIcon, item.fileType == 0 ? View.GONE : View.VISIBLE);
        // The line colour serves as both placeholder and error image, so a slow or failed load
        // still fills the cell.
        GlideApp.with(imageView.getContext()).load(item.filePath)
                .error(R.color.color_img_bg_line)
                .placeholder(R.color.color_img_bg_line)
                .into(imageView);
        // Passing the changed params back through setLayoutParams makes the view request a new
        // layout with the fixed height.
        imageView.getLayoutParams().height = imageHeight;
        imageView.setLayoutParams(imageView.getLayoutParams());
    }
}
