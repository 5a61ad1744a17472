/*
 * Row holder that shows one Tip as an image, a title and a date. ButterKnife fills its three view
 * fields through FactListHolder_ViewBinding, and setData copies the tip's fields into them. The
 * annotations use R2 ids because a library module's R ids are not constants.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolder extends BaseViewHolder<Tip> {
    /**
     * Set by FactListHolder_ViewBinding and nulled by its unbind; setData expects them set.
     */
    @BindView(R2.id.iv_fact)
    public ImageView factImg;

    @BindView(R2.id.fact_item_title)
    public AppCompatTextView title;

    @BindView(R2.id.fact_date_fact)
    public AppCompatTextView date;


    public FactListHolder(View v) {
        super(v);
    }

    @Override
    public void setData(Tip data, int position) {
        // Also passes R.drawable.loading to EasyGlide, which FactListHolder2 does not.
        EasyGlide.loadImage(factImg.getContext(),data.getImage(),factImg, R.drawable.loading);
        title.setText(data.getTitle());
        date.setText(DateFormatUtils.getNewsDateIndex20190610(Long.valueOf(data.getCreate_at())));
    }
}
