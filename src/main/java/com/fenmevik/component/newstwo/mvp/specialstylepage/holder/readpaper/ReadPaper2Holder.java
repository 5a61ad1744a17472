/*
 * Binds a newspaper item to a single image cell. On a tap it records a read point and then opens
 * the item's redirect URL. The view comes from the ButterKnife binding and both services come from
 * the ARouter Autowired injector. The click handler reads the services when the tap happens, so
 * they must be injected before the user taps.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

/**
 * Newspaper entry shown as a single image. A click records a tracking point and then opens the
 * paper's link.
 */
public class ReadPaper2Holder extends BaseViewHolder<NewsListEntity.BlockBean.ItemsBean> {
    @BindView(R2.id.imgId)
    ImageView imageView;
    /**
     * Passed to NewsUtil.JustGoLink on each tap. Unlike pointService, it is not null-checked here.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ReadPaper2Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean.ItemsBean data, int position) {
        EasyGlide.loadImage(imageView.getContext(), data.getThumb(), imageView);
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If the point service was not injected, tracking is skipped but the link still
                // opens.
                if (null != pointService)
                    pointService.track(PointBehavior.ReadPaper, data.getId());
                // Integer.valueOf throws NumberFormatException if the id is not a plain decimal
                // integer, and then the link does not open.
                NewsUtil.JustGoLink(dispatchNewsDetailService,
                        "BLOCK70",
                        Integer.valueOf(data.getId()),
                        data.getRedirect_url(),
                        data.getTitle());

            }
        });
    }

}
