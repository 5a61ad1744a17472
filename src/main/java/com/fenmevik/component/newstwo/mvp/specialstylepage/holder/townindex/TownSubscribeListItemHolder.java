/*
 * Binds one sub-block to a grid cell that shows only the sub-block's name in a single text view.
 * The town list holder uses it for each cell.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

public class TownSubscribeListItemHolder extends BaseViewHolder<NewsListEntity.BlockBean.SubblockBean> {
    @BindView(R2.id.townName)
    public AppCompatTextView name;

    public TownSubscribeListItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(NewsListEntity.BlockBean.SubblockBean bean, int position) {
        // Only the name is read from the bean; its cover, type and id are not used by this cell.
        name.setText(bean.getName());
    }
}
