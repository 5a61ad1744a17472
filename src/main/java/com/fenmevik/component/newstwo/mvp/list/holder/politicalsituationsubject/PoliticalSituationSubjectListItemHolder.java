/*
 * Binds one sub-block entry of the horizontal list. setData loads the cover and logo images with
 * EasyGlide and writes the name and intro into their text views, turning null text into an empty
 * string. The five view fields are assigned by the matching ViewBinding class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class PoliticalSituationSubjectListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {
    @BindView(R2.id.item_imgId)
    ImageView cover;
    @BindView(R2.id.nameId)
    TextView name;
    @BindView(R2.id.introId)
    TextView intro;
    @BindView(R2.id.logoId)
    ImageView logo;
    @BindView(R2.id.rootId)
    ConstraintLayout constraintLayout;

    public PoliticalSituationSubjectListItemHolder(View itemView) {
        super(itemView);
        ViewUtil.getScreenWidth(constraintLayout.getContext());
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean data, int pos) {
        // Only the cover load passes R.drawable.zhengqing_default as an extra drawable; the logo
        // load passes none.
        EasyGlide.loadImage(mContext, data.getCover(), cover, R.drawable.zhengqing_default);
        EasyGlide.loadImage(mContext, data.getLogo(), logo);
        // A null name or intro is set as empty text, so a reused row drops the previous entry's
        // text.
        name.setText(data.getName()==null?"":data.getName());
        intro.setText(data.getIntro()==null?"":data.getIntro());
    }
}
