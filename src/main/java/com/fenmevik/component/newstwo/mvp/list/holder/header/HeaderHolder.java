/*
 * A list row holder that adds nothing of its own: both its constructor and setData pass straight
 * through to BaseHolderWithCommonHead, so the row shows whatever that base binds.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.header;

import android.view.View;

import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

public class HeaderHolder extends BaseHolderWithCommonHead {


    public HeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean blockBean, int position) {
        super.setData(blockBean, position);
    }
}
