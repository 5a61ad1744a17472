/*
 * Shows a block of news items in a ViewFlipper that cycles through them one row at a time. setData
 * clears the flipper, then inflates one row per item with its title, source and formatted time.
 * Each row gets a click listener that passes the row index and the whole block to
 * NewsUtil.DispatchNewsDetail through the injected dispatch service. The ButterKnife binding class
 * must have set textFlipper before setData runs, and the ARouter injector must have set the
 * service before any row is tapped.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

/**
 * 快闪新闻
 */
public class ExpressHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.text_flipper)
    public ViewFlipper textFlipper;

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public ExpressHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, final int position) {
        // Holders are reused, so without this clear the rows from a previously bound block would
        // stay and flip alongside the new ones.
        textFlipper.removeAllViews();
        for (int i = 0; i < data.getItems().size(); i++) {
            // Copied into an effectively final local so each lambda captures its own row position
            // rather than the loop variable.
            final int index = i;
            final NewsListEntity.BlockBean.ItemsBean item = data.getItems().get(i);
            // Inflated with a null parent, so the row gets its layout parameters only when addView
            // attaches it below.
            View inflate = LayoutInflater.from(itemView.getContext()).inflate(R.layout.newstwo_holder_express_content_item, null);
            TextView text = inflate.findViewById(R.id.tv_quick_news_title);
            LinearLayout llExpressContentItem = inflate.findViewById(R.id.ll_express_content_item);
            llExpressContentItem.setOnClickListener(v -> {
                NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,index,data);
            });
            text.setText(item.getTitle());
            TextView source = inflate.findViewById(R.id.tv_item_source);
            source.setText(item.getReferer_name());
            TextView time = inflate.findViewById(R.id.tv_item_time);
            time.setText(item.getReferer_name());
            // This formatted creation time is the text that stays displayed in the time view.
            time.setText(DateFormatUtils.getNewsDateIndex20190610(item.getCreate_at()));

            textFlipper.addView(inflate);

            // This runs after each added row. With exactly one item, flipping is stopped so the
            // single row stays still; otherwise it starts. An empty item list skips the loop
            // entirely, leaving the flipper empty and its flipping state as it was.
            if (data.getItems().size() == 1) {
                textFlipper.stopFlipping();
            } else {
                textFlipper.startFlipping();
            }
        }

    }
}
