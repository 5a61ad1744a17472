/*
 * Binds one VodDetailBean to a list row. ButterKnife fills the three view fields from the layout,
 * and setData, called once per bean, loads the cover image, shows the date and title, and colours
 * the title to mark the entry that is playing.
 */
package com.fenmevik.moduletv.mvp.vodDetail.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;

import me.bzcoder.easyglide.EasyGlide;

public class VodDetailHolder extends BaseViewHolder<VodDetailBean> {
    @BindView(R2.id.iv_cover)
    public ImageView         cover;
    @BindView(R2.id.tv_date)
    public AppCompatTextView date;
    @BindView(R2.id.tv_title)
    public AppCompatTextView title;

    public VodDetailHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void setData(VodDetailBean data, int position) {
        EasyGlide.loadImage(cover.getContext(), data.getCover(), cover);
        date.setText(data.getDate());
        title.setText(data.getTitle());
        // Both branches set a colour, so a recycled row that last showed the playing item is reset
        // when it shows a different item.
        if (data.isPlaying()) {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_colorPrimary));
        } else {
            title.setTextColor(title.getContext().getResources().getColor(R.color.public_color_4A4A4A));
        }
    }
}
