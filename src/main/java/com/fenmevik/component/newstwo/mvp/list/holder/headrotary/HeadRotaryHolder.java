/*
 * Shows a block's name and logo above its items in a BulletinView. setData writes the name into
 * title and loads the logo URL through EasyGlide using the base class's mContext. It then builds a
 * HeadRotaryAdapter over the items and sends a clicked item to NewsUtil with the injected dispatch
 * service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

import me.bzcoder.easyglide.EasyGlide;

public class HeadRotaryHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.bulletinviewId)
    BulletinView bulletinView;

    @BindView(R2.id.titleId)
    TextView title;
    @BindView(R2.id.imgId)
    ImageView logo;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HeadRotaryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        title.setText(data.getName());
        EasyGlide.loadImage(mContext, data.getLogo(), logo);
        // A new adapter and click listener are created on every bind, so each reflects only the
        // current block's items.
        HeadRotaryAdapter headRotaryAdapter = new HeadRotaryAdapter(bulletinView.getContext(), data.getItems());
        bulletinView.setAdapter(headRotaryAdapter);
        bulletinView.setOnBulletinItemClickListener(position1 -> {
            // position1 indexes the same list the adapter displays, so the dispatched item matches
            // the one tapped.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data.getItems().get(position1));
        });
    }
}
