/*
 * Draws one grid cell of a category: the entry's name, an optional intro line, and its logo loaded
 * from the entry's logo value. Cells are created by the grid adapter in GovAffairHolder, which
 * calls setData once for each position.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;

public class GovAffairItemHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> {

    @BindView(R2.id.item_services_grid_textviewId)
    TextView name;

    @BindView(R2.id.item_services_grid_introduceId)
    TextView introduce;

    @BindView(R2.id.item_services_grid_imaeviewId)
    ImageView imageView;

    public GovAffairItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean data, int position) {
        name.setText(data.getName());
        introduce.setText(data.getIntro());
        // An empty intro uses GONE rather than INVISIBLE, so the cell gives up that row's space
        // instead of leaving a blank gap.
        introduce.setVisibility(StringUtils.isNotEmpty(data.getIntro())?View.VISIBLE:View.GONE);

        // Glide is keyed to the image view's context, so the request follows that screen's
        // lifecycle.
        Glide.with(imageView.getContext()).load(data.getLogo()).into(imageView);
    }


}
