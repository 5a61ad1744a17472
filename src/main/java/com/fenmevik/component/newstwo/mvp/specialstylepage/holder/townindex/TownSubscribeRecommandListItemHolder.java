/*
 * Binds one sub-block to a recommended-town cell, loading its cover into a rounded image view and
 * setting its name as text. The recommended list holder creates one of these for each grid cell.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import me.bzcoder.easyglide.EasyGlide;

public class TownSubscribeRecommandListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {
    @BindView(R2.id.townCover)
    public QMUIRadiusImageView cover;
    @BindView(R2.id.townName)
    public AppCompatTextView name;

    public TownSubscribeRecommandListItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean bean, int position) {
        // No placeholder drawable is passed here, unlike the subject holder's cover load.
        EasyGlide.loadImage(mContext, bean.getCover(), cover);
        name.setText(bean.getName());
    }
}
