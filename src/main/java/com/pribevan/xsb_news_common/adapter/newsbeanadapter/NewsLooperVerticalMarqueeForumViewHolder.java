/*
 * Adds a title bar over the scrolling marquee of the parent holder. The parent's bindData fills
 * the marquee from banner_list, then this holder sets list_title and a "more" link. The
 * setItemClickListener override only narrows the return type, so chained calls keep this class.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * 跟帖跑马灯：标题栏（标题与"更多"）下滚动展示 banner_list
 */
public class NewsLooperVerticalMarqueeForumViewHolder extends NewsLooperVerticalMarqueeViewHolder {
    TextView rtv_title;
    View tv_more;

    public NewsLooperVerticalMarqueeForumViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        rtv_title = itemView.findViewById(R.id.rtv_title);
        tv_more = itemView.findViewById(R.id.tv_more);
    }

    @Override
    public NewsLooperVerticalMarqueeForumViewHolder setItemClickListener(com.pribevan.listener.OnItemClickListener onItemClickListener) {
        super.setItemClickListener(onItemClickListener);
        return this;
    }

    @Override
    public void bindData(int position, NewsBean newsBean) {
        super.bindData(position, newsBean);
        rtv_title.setText(newsBean.list_title);
        // The more link shows only when url is non-empty; the click listener is attached either
        // way, but a GONE view takes no taps.
        NewsCommonUtils.setVisibility(tv_more, TextUtils.isEmpty(newsBean.url) ? View.GONE : View.VISIBLE);
        tv_more.setOnClickListener(v -> JumpUtils.activityJump(v.getContext(), newsBean.url));
    }
}
