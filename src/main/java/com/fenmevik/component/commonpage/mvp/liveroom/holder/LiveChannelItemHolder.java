/*
 * Binds one live-room stream entry into a list row and restyles the row to show whether it is the
 * selected channel. The @BindView fields are assigned by LiveChannelItemHolder_ViewBinding.
 * setData sets only the thumbnail and the name. The caller must also call setSelectedStatus for
 * each row to set its colours, frame background and status label.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class LiveChannelItemHolder extends BaseViewHolder<LiveRoomDetailEntity.StreamsBean> {

    @BindView(R2.id.iv_blue_item_live_stream_image)
    ImageView ivBlueItemLiveStreamImage;
    @BindView(R2.id.pointId)
    View point;
    @BindView(R2.id.live_statusId)
    TextView status;
    @BindView(R2.id.titleId)
    TextView title;
    @BindView(R2.id.this_moment_rootId)
    public RelativeLayout container;
    @BindView(R2.id.kuangId)
    View kuangView;
    public LiveChannelItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * The image is loaded asynchronously through EasyGlide using the holder's mContext. Text
     * colours are not touched here, so a recycled row keeps the styling of the last
     * setSelectedStatus call until it is called again.
     */
    @Override
    public void setData(LiveRoomDetailEntity.StreamsBean data, int position) {
        EasyGlide.loadImage(mContext,data.getImage(),ivBlueItemLiveStreamImage);
        title.setText(data.getName());
    }

    /**
     * Both branches write the same five properties (point colour, status colour and text, title
     * colour, frame background), so switching either way fully replaces the previous state.
     * Selected uses the primary colour and the selected_kuang drawable; unselected uses white with
     * a translucent black frame colour.
     */
    public void setSelectedStatus(boolean isSelected) {
        if (isSelected) {//选中
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_colorPrimary));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_colorPrimary));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
            kuangView.setBackgroundResource(R.drawable.selected_kuang);
            status.setText("正在直播");
        } else {
            point.setBackgroundColor(point.getContext().getResources().getColor(R.color.public_white));
            status.setTextColor(status.getContext().getResources().getColor(R.color.public_white));
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_white));
            kuangView.setBackgroundColor(Color.parseColor("#60000000"));
            status.setText("直播");
        }
    }


}
