/*
 * Fills the shared header of a list block and leaves the block body to subclasses, which call
 * setData through super first. The block logo goes into the icon and the block name into the
 * label. A tap on the "more" label opens the news list screen with that block's name and id. Two
 * display flags on the block show or hide the "more" label and the whole header.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public abstract class BaseHolderWithCommonHead extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.head_icon)
    protected ImageView icon;
    @BindView(R2.id.head_name)
    protected TextView name;
    @BindView(R2.id.head_more)
    protected TextView more;
    @BindView(R2.id.rl_head)
    RelativeLayout head;


    public BaseHolderWithCommonHead(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean o, int pos) {
        EasyGlide.loadImage(mContext, o.getLogo(), icon);
        name.setText(o.getName());
        // The lambda captures this call's block o, so each rebind of a recycled holder replaces
        // the listener and the route carries the current block's title and id.
        more.setOnClickListener(v -> ARouter.getInstance().build("/news/news_list_activity")
                .withString("title", o.getName()).withString("id", o.getId()).navigation());

        // Only a flag of exactly 1 shows a view. A 0 or any other value hides it with GONE, which
        // also removes it from the layout.
        setMoreStatus(o.getMore_app_display() == 1);
        setHeadStatus(o.getTitle_app_display() == 1);
    }

    public void setHeadStatus(boolean show) {
        if (show) {
            head.setVisibility(View.VISIBLE);
        } else {
            head.setVisibility(View.GONE);
        }
    }

    public void setMoreStatus(boolean show) {
        if (show) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
    }

}
