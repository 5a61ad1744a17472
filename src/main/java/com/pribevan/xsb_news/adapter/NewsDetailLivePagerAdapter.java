/*
 * Shows each template item's image as a pager page that opens the item's url on tap. getCount
 * reports 1,000,000 pages once there are two or more items instead of the real item count.
 */
package com.pribevan.xsb_news.adapter;

import android.view.View;
import android.widget.ImageView;

import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.response.NewsDetailLiveResponseTemplateItem;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

import java.util.List;

public class NewsDetailLivePagerAdapter extends BasePagerAdapter<NewsDetailLiveResponseTemplateItem> {
    public NewsDetailLivePagerAdapter(List<NewsDetailLiveResponseTemplateItem> data, int pagerLayout) {
        super(data, pagerLayout);
    }

    @Override
    protected void initViewData(final View pagerView, final NewsDetailLiveResponseTemplateItem item, int position) {
        ImageView itemImg = (ImageView) pagerView.findViewById(R.id.civ_item);
        GlideAppUtils.disPlay(pagerView.getContext(),item.image,itemImg);

        pagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转页面
                JumpUtils.activityJump(pagerView.getContext(),item.url);
            }
        });
    }

    @Override
    public int getCount() {
        int size = data == null ? 0 : data.size();
        // 0 items give 0 pages, 1 item gives 1, and 2 or more (for example 3) give 1,000,000.
        return size == 0 ?0 :(size == 1 ?1: 1000000);
    }
}
