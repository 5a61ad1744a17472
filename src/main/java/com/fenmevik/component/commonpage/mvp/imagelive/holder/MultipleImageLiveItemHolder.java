/*
 * Shows one thumbnail in the image strip of an image-live entry. setData hides the image view for
 * a null or empty URL; otherwise it shows the view and hands the URL to EasyGlide.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.holder;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import me.bzcoder.easyglide.EasyGlide;

public class MultipleImageLiveItemHolder extends BaseViewHolder<String> {

    @BindView(R2.id.thumbnail)
    AppCompatImageView thumbnail;


    public MultipleImageLiveItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(String data, int position) {
        if(TextUtils.isEmpty(data)){
            thumbnail.setVisibility(View.GONE);
        }else {
            // Visibility is set again on every bind because a recycled holder may still be GONE
            // from an earlier empty item.
            thumbnail.setVisibility(View.VISIBLE);
            EasyGlide.loadImage(thumbnail.getContext(),data,thumbnail);
        }

    }
}
