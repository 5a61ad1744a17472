/*
 * Binds a block's header. setData loads the block's logo and cover images with EasyGlide, passing
 * the zhengqing_default drawable with the cover. It writes intro and name into text views, with
 * null turned into an empty string. The four view fields are assigned by the matching ViewBinding
 * class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListTitleHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.logoId)
    ImageView logo;
    @BindView(R2.id.introId)
    TextView intro;
    @BindView(R2.id.nameId)
    TextView name;
    @BindView(R2.id.back_imgId)
    ImageView img;

    public PoliticalSituationSubjectListTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int pos) {
        EasyGlide.loadImage(mContext, data.getLogo(), logo);
        // The cover goes into the back_imgId view with the same default drawable the item holder
        // uses for its cover.
        EasyGlide.loadImage(mContext, data.getCover(), img,R.drawable.zhengqing_default);
        // A null intro or name shows as empty text, like the item holder,
        // which shows empty text.
        intro.setText(data.getIntro() == null ? "" : data.getIntro()+"");
        // Appending an empty string turns the returned value into its String form before setText.
        name.setText(data.getName() == null ? "" : data.getName()+"");
    }
}
