/*
 * Binds one "collected your post" notification row. The constructor caches four child views, and
 * bindData fills them from an AssociateBean and makes the quoted post text open the bean's url.
 */
package com.pribevan.xsb_mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.AssociateBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class MineAssociateCollectionViewHolder extends BaseRecycleViewHolder {
    public MineAssociateCollectionViewHolder(View itemView, int viewskindataid) {
        super(itemView, viewskindataid);

        userNameView = itemView.findViewById(R.id.rtv_userName);
        timeView = itemView.findViewById(R.id.rtv_time);
        headerImage = itemView.findViewById(R.id.img_header);
        originalView = itemView.findViewById(R.id.rtv_original);
    }

    TextView userNameView;

    TextView timeView;

    ImageView headerImage;

    TextView originalView;

    public void bindData(int position, AssociateBean data) {
        // With null data the holder keeps whatever content it showed from an earlier binding.
        if (data == null) return;

        // The collector's account name is followed by "收藏了你的帖子" ("collected your post").
        userNameView.setText(data.from_account_name + "收藏了你的帖子");
        timeView.setText(NewsCommonUtils.displayTimeByMS(data.created_at));
        GlideAppUtils.disCirclePlay(data.from_account_portrait, headerImage);
        originalView.setText(data.thread_content);
        // Each bind replaces the previous listener, so a recycled row always opens the url of the
        // bean it currently shows.
        originalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.activityJump(v.getContext(), data.url);
            }
        });
    }

}
