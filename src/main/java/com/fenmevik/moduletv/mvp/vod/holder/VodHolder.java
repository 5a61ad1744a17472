/*
 * Row view holder for the VOD list. ButterKnife binds its two views by id, and setData loads the
 * item's cover image with EasyGlide and shows the item name as the title.
 */
package com.fenmevik.moduletv.mvp.vod.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodHolder extends BaseViewHolder<VodBean> {
    @BindView(R2.id.tv_title)
    TextView titleTextView;

    @BindView(R2.id.img_vod)
    ImageView imageView;

    public VodHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(VodBean data, int position) {
        // Each bind starts a load of this row's cover into the recycled image view, using that
        // view's context.
        EasyGlide.loadImage(imageView.getContext(), data.getCover(), imageView);
        titleTextView.setText(data.getName());
    }
}
