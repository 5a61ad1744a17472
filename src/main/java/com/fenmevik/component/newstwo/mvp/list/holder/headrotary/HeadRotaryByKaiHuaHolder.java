/*
 * Shows a block's items in a BulletinView with no title or logo. setData hands the items to a new
 * HeadRotaryAdapter and sends each clicked item, on its own, to NewsUtil together with the
 * injected dispatch service.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.headrotary;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.view.bulletinview.BulletinView;

public class HeadRotaryByKaiHuaHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.bulletinviewId)
    BulletinView bulletinView;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public HeadRotaryByKaiHuaHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        HeadRotaryAdapter headRotaryAdapter = new HeadRotaryAdapter(bulletinView.getContext(), data.getItems());
        bulletinView.setAdapter(headRotaryAdapter);
        bulletinView.setOnBulletinItemClickListener(position1 -> {
            // position1 indexes the same data.getItems() list the adapter was built from, so the
            // dispatched item is the one displayed. The lambda captures data from this bind.
            NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, data.getItems().get(position1));
        });
    }
}
