/*
 * Shows an advertising poster that spans the item's width, keeping the picture's proportions, and
 * opens the poster's link on tap. bindData starts a Glide load of the poster URI. When the
 * drawable is ready, the listener resizes the whole item to the inherited contentWidth, with a
 * height scaled from the image's intrinsic size. The click listener is set again on each bind, so
 * it always reads the item most recently bound.
 */
package com.torsadex.widgetadapter.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torsadex.widgetadapter.Constants;
import com.torsadex.widgetadapter.R;
import com.torsadex.widgetadapter.TorsaDexBaseViewHolder;
import com.torsadex.widgetadapter.bean.TorsaDexBaseItemBean;
import com.pribevan.mvp.utils.JumpUtils;
import com.selrovel.core.common.glide.GlideApp;

/**
 * description : 广告横幅ViewHolder
 */

public class AdBannerViewHolder extends TorsaDexBaseViewHolder {

    ImageView adImage;
    public AdBannerViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        adImage = getView(R.id.img_ad);
    }

    @Override
    public void bindData(final TorsaDexBaseItemBean item, int position) {
        // Stays empty when the poster or its image is missing; otherwise it takes the image's uri,
        // which may itself be null.
        String adUrl = "";
        if (item.posterBean != null && item.posterBean.image != null) {
            adUrl = item.posterBean.image.uri;
        }
        GlideApp.with(adImage).load(adUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its own failure handling, so
                        // the item keeps whatever size it had.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        //按图片的原始尺寸等比压缩
                        int imgWidth = resource.getIntrinsicWidth();
                        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                        // Multiplying before dividing keeps integer precision: a 750x300 image
                        // with contentWidth 1080 gives 1080*300/750 = 432.
                        layoutParams.height = contentWidth * resource.getIntrinsicHeight() / imgWidth;
                        layoutParams.width = contentWidth;
                        itemView.setLayoutParams(layoutParams);

                        // False lets Glide still put the drawable into adImage after the resize.
                        return false;
                    }
                })
                .into(adImage);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap does nothing unless the poster has a link.
                if (item.posterBean != null && item.posterBean.link != null) {
                    String url = Constants.resolveLinkUrl(item.posterBean.link);
                    JumpUtils.activityJump(view.getContext(), url);
                }
            }
        });
    }
}
