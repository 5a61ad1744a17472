/*
 * Row holder the fact list adapter uses, showing a Tip's user name, content, date and image in
 * four views that FactListHolder2_ViewBinding finds by id. Unlike FactListHolder, its title view
 * shows the tip's content, not its title.
 */
package com.fenmevik.component.fact.mvp.FactList.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import me.bzcoder.easyglide.EasyGlide;

public class FactListHolder2 extends BaseViewHolder<Tip> {
    @BindView(R2.id.iv_fact)
    public ImageView factImg;

    @BindView(R2.id.tv_nickname_fact)
    public AppCompatTextView nickName;

    @BindView(R2.id.tv_title_fact)
    public AppCompatTextView title;

    @BindView(R2.id.tv_date_fact)
    public AppCompatTextView date;


    public FactListHolder2(View v) {
        super(v);
    }

    @Override
    public void setData(Tip data, int position) {
        nickName.setText(data.getUsername());
        title.setText(data.getContent());
        // create_at becomes a Long first; the pattern yyyy.MM.dd gives a four-digit year, then
        // two-digit month and day, joined by dots.
        date.setText(DateFormatUtils.TimeFormat(Long.valueOf(data.getCreate_at()),"yyyy.MM.dd"));
        // Uses mContext from BaseViewHolder and no loading drawable, unlike FactListHolder.
        EasyGlide.loadImage(mContext,data.getImage(),factImg);
    }
}
