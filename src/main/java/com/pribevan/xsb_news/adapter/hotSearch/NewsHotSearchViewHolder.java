/*
 * Holds the views of one hot-search row or header: a tab label, an optional clear button and an
 * optional title whose font is switched through FontSwitcher. Both kinds of click go to a single
 * OnClearHistoryListener callback. The boolean tells them apart: true with no bean and position 0
 * for a clear request, false with the bean and position that the adapter stored as tags for a tap
 * on an entry.
 */
package com.pribevan.xsb_news.adapter.hotSearch;

import android.view.View;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.utils.FontSwitcher;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsHotSearchBean;

/**
 * Title: NewsHotSearchViewHolder
 * <p>
 * Description: 热搜viewHolder层
 * </p>
 */

public class NewsHotSearchViewHolder extends BaseRecycleViewHolder {

    TextView tabText;
    public TextView clearButton;

    NewsHotSearchViewHolder(View view, int viewType) {
        super(view, viewType);
        // findViewById returns null when the inflated layout lacks the id, so each field may be
        // null depending on whether a header or an item layout was inflated.
        tabText = view.findViewById(R.id.tv_tab);
        clearButton = view.findViewById(R.id.img_clear_History);
        RoundTextView textView = view.findViewById(R.id.tv_title);
        if(null!=textView)
            FontSwitcher.getInstance(XSBCoreApplication.getInstance()).applyFont(textView);
    }

    void setOnClearHistoryListener(final OnClearHistoryListener listener) {
        // Nothing is wired when the listener is null, so the listener must be known when this is
        // called.
        if (clearButton != null && listener != null) {
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClearHistory(true, null, itemView.findViewById(R.id.img_clear_History), 0);
                }
            });
        }
        if (tabText != null && listener != null) {
            tabText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tab with no bean tag, for example one not yet bound, ignores the click.
                    // The position cast relies on bindItemView having set both tags together.
                    if (v.getTag() instanceof NewsHotSearchBean) {
                        listener.onClearHistory(false, (NewsHotSearchBean) v.getTag(), v, (Integer) v.getTag(R.id.tag_news_topicGroup_adapter));
                    }
                }
            });
        }
    }

    public interface OnClearHistoryListener {
        void onClearHistory(boolean clear, NewsHotSearchBean tag, View view, int position);
    }
}
