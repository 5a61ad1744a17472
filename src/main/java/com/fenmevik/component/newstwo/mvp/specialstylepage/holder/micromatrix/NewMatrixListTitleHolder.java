/*
 * Binds one block to a row that shows its name, its intro text and its logo image; the three views
 * must be assigned by the binding class before setData runs.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import me.bzcoder.easyglide.EasyGlide;

public class NewMatrixListTitleHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.nameId)
    TextView name;

    @BindView(R2.id.imgId)
    ImageView imageView;

    @BindView(R2.id.describeId)
    TextView describe;

    public NewMatrixListTitleHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // TextView shows a null name or intro as empty text. The logo is handed to EasyGlide with
        // imageView's own context, so the holder needs no separate context.
        name.setText(data.getName());
        describe.setText(data.getIntro());
        EasyGlide.loadImage(imageView.getContext(), data.getLogo(), imageView);
    }

}
