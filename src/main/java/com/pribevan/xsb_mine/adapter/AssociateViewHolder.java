/*
 * Fills a list row telling the user that another account followed them. The constructor looks up
 * the name, time and avatar views once, and bindAssociate writes one AssociateBean into them each
 * time the row is bound.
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

public class AssociateViewHolder extends BaseRecycleViewHolder {
    TextView userNameView;
    TextView timeView;
    ImageView headerImage;

    public AssociateViewHolder(View itemView, int type) {
        super(itemView, type);
        userNameView = itemView.findViewById(R.id.rtv_userName);
        timeView = itemView.findViewById(R.id.rtv_time);
        headerImage = itemView.findViewById(R.id.img_header);
    }

    /**
     * A null bean returns early, so the recycled row keeps whatever text and image it showed
     * before.
     */
    public void bindAssociate(int index, AssociateBean associate) {
        if (associate == null) {
            return;
        }

        userNameView.setText(associate.from_account_name + "关注了你");
        timeView.setText(NewsCommonUtils.displayTimeByMS(associate.created_at));
        GlideAppUtils.disCirclePlay(associate.from_account_portrait, headerImage);
    }
}
