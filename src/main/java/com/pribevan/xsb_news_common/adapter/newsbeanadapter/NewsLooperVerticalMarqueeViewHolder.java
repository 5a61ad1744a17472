/*
 * Forwards banner_list to a MarqueeLayout that scrolls the titles. The click listener and text
 * color go straight to that layout, so they can be set before or after binding.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.widget.marqee.MarqueeLayout;

/**
 * 文章跑马灯（横向滚动）：banner_list 的标题依次滚动
 */
public class NewsLooperVerticalMarqueeViewHolder extends NewsBeanViewHolder {
    MarqueeLayout ml_looper;

    public NewsLooperVerticalMarqueeViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        ml_looper = itemView.findViewById(R.id.ml_looper);
    }

    public NewsLooperVerticalMarqueeViewHolder setItemClickListener(OnItemClickListener onItemClickListener) {
        ml_looper.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public void setMarqueeTextColor(int color) {
        ml_looper.setMarqueeTextColor(color);
    }

    @Override
    public void bindData(int position, NewsBean newsBean) {
        // Binding uses banner_list only; the position argument is ignored.
        ml_looper.setList(newsBean.banner_list);
    }
}
