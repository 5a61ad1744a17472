/*
 * Binds one grid cell of a visual news block: it loads a cover image, sets the title and shows the
 * video flag.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.visual;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class VisualItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.cover)
    ImageView cover;
    @BindView(R2.id.video_flag)
    AppCompatImageView flag;
    @BindView(R2.id.title)
    AppCompatTextView title;

    public VisualItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean bean, int position) {
        // The image source falls back in order: thumb if it is non-empty, otherwise ext_image_1 if
        // that is non-empty, otherwise an empty string. The square_loading drawable is passed as
        // the placeholder.
        EasyGlide.loadImage(
                mContext,
                TextUtils.isEmpty(bean.getThumb())?(TextUtils.isEmpty(bean.getExt_image_1()) ?"":bean.getExt_image_1()):bean.getThumb(), cover, R.drawable.square_loading
        );
        title.setText(bean.getTitle());
        // The flag is made visible on every bind, so no item in this grid hides it.
        flag.setVisibility(View.VISIBLE);
    }
}
