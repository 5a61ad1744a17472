/*
 * Shows one service entry: setData loads the entry's logo into the icon with EasyGlide and writes
 * its name into the text view. The two views are assigned by the matching ViewBinding class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class ServiceItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblocksBean>
{
    @BindView(R2.id.iv_service) ImageView serviceIcon;
    @BindView(R2.id.tv_service_name) TextView serviceText;

    public ServiceItemHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblocksBean subblocksBean, int position)
    {
        EasyGlide.loadImage(mContext, subblocksBean.getLogo(), serviceIcon);
        // Unlike the political-subject holders, this holder passes the name to setText unchanged,
        // with no empty-string substitute for null.
        serviceText.setText(subblocksBean.getName());
    }
}
