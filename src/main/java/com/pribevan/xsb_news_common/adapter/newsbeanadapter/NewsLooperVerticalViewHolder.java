/*
 * Binds banner_list to a LooperVerticalView through one adapter that is created with the holder
 * and attached in the constructor. Each row shows a title and opens its article on tap.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;
import android.widget.TextView;

import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.view.LooperVerticalView.LooperVerticalView;
import com.pribevan.view.LooperVerticalView.LooperVerticalViewAdapter;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;

/**
 * 文章跑马灯（样式 0）：banner_list 中的标题逐条向上滚动，点击打开对应文章
 */
public class NewsLooperVerticalViewHolder extends NewsBeanViewHolder {
    LooperVerticalView looperVertical;
    final LooperVerticalViewAdapter<NewsBean> adapter = new LooperVerticalViewAdapter<NewsBean>(R.layout.news_layout_looper_vertical_item) {
        @Override
        public void setViewData(NewsBean data, View view, int position) {
            TextView title = view.findViewById(R.id.tv_title);
            (title == null ? (TextView) view : title).setText(data.list_title);
            view.setOnClickListener(v -> NewsJumpUtils.openNews(data, v.getContext(), null));
        }
    };

    public NewsLooperVerticalViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        looperVertical = itemView.findViewById(R.id.looper_vertical);
        looperVertical.setAdapter(adapter);
    }

    @Override
    public void bindData(int position, NewsBean newsBean) {
        // This is a reference check: rebinding the same list object skips setDataWithLooper, while
        // a new list with equal contents is still passed on.
        if (adapter.getData() != newsBean.banner_list) {
            adapter.setDataWithLooper(newsBean.banner_list);
        }
    }
}
