/*
 * Shows one news block item as a round-navigation grid cell with an icon and a title. ButterKnife
 * binding fills both views when the holder is built. setData then loads the item's thumb URL into
 * the icon and copies the item's title into the text view.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class OldMicroMatrixRoundNavigationGridItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.iv_ico_micro_matrix)
    public ImageView logo;
    @BindView(R2.id.iv_title_micro_matrix)
    public AppCompatTextView title;

    public OldMicroMatrixRoundNavigationGridItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(mContext,data.getThumb(),logo);
        title.setText(data.getTitle());
    }

}
