/*
 * Fills one topic cell with a cover image cropped to a circle, a name and an intro. Each of the
 * three views is hidden with GONE when its value is empty and made VISIBLE again otherwise.
 * Setting VISIBLE explicitly matters because a recycled cell may still carry GONE from an earlier
 * topic.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewSubjectItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.TopicsBean> {


    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.intro)
    AppCompatTextView intro;
    @BindView(R.id.cover)
    AppCompatImageView cover;

    public NewSubjectItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.TopicsBean data, int position) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the cover.
        if (TextUtils.isEmpty(data.getCover())) {
            cover.setVisibility(View.GONE);
        } else {
            cover.setVisibility(View.VISIBLE);
            // zhengqing_default is passed to EasyGlide as the default drawable for the circular
            // image.
            EasyGlide.loadCircleImage(mContext, data.getCover(), cover, R.drawable.zhengqing_default);
        }

        if (TextUtils.isEmpty(data.getName())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getName() == null ? "" : data.getName());
        }

        // The intro follows the same rule as the title. An empty intro collapses its view, so the
        // remaining views take up its space.
        if (TextUtils.isEmpty(data.getIntro())) {
            intro.setVisibility(View.GONE);
        } else {
            intro.setVisibility(View.VISIBLE);
            intro.setText(data.getIntro() == null ? "" : data.getIntro());
        }

    }
}
