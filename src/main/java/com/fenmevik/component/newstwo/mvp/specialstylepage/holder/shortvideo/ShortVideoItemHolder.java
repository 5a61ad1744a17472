/*
 * Shows one short video item as a card with a thumbnail, a title and a view count label. Glide
 * loads the thumbnail at a fixed width of about half the screen and keeps the original height.
 * fitCenter then scales the image to fit without changing its aspect ratio.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.DisplayUtil;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class ShortVideoItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {

    @BindView(R2.id.imgId)
    ImageView imageView;
    @BindView(R2.id.root)
    LinearLayout rootView;
    @BindView(R2.id.tv_title)
    AppCompatTextView title;
    @BindView(R2.id.visit)
    TextView visit;

    // half the screen width, minus 16dp of spacing
    private int width = mContext.getResources().getDisplayMetrics().widthPixels / 2 - DisplayUtil.dp2px(mContext, 8 * 2);

    /**
     * The width field initializer runs after super(itemView) returns, so it depends on the base
     * constructor having already set mContext.
     */
    public ShortVideoItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(NewsListEntity.BlockBean.ItemsBean data, int position) {
        // The width is computed once per holder, so it does not change on rebinds or after the
        // screen size changes.
        Glide.with(mContext)
            .load(data.getThumb())
            .override(width, Target.SIZE_ORIGINAL)
            .fitCenter()
            .into(imageView);

        title.setText(data.getTitle());

        // String concatenation turns the hit value into text, followed by a fixed label.
        visit.setText(data.getHits_fake()+"在看");
    }

}
