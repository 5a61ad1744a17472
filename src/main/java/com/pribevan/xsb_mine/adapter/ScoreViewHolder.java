/*
 * Binds the score notice layout that AssociateAdapter uses for message type 16. It shows the
 * message text in the name view, the relative time, and the sender's avatar through GlideAppUtils.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.AssociateBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class ScoreViewHolder extends BaseRecycleViewHolder {
    TextView userNameView;
    TextView timeView;
    ImageView headerView;


    public ScoreViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        userNameView = (TextView) itemView.findViewById(R.id.rtv_userName);
        timeView = (TextView) itemView.findViewById(R.id.rtv_time);
        headerView = (ImageView) itemView.findViewById(R.id.img_header);

    }

    public void bind(int position, AssociateBean associateBean) {
        if (associateBean == null) {
            return;
        }
        // message_content goes into rtv_userName as it is, without the sender's name or a fixed
        // phrase, unlike the collection holder.
        userNameView.setText(associateBean.message_content);
        timeView.setText(NewsCommonUtils.displayTimeByMS(associateBean.created_at));
        GlideAppUtils.disCirclePlay(associateBean.from_account_portrait, headerView);
    }

}
