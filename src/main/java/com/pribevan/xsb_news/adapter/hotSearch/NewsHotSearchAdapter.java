/*
 * Feeds a RecyclerView with two optional sections, search history first and hot searches second.
 * Each section is led by a header row that exists only while its list is non-empty. getItemCount
 * and getItemViewType derive the row layout from the two lists, onCreateViewHolder turns a view
 * type into an inflated row, and onBindViewHolder maps an adapter position back to an index in the
 * right list. Every click goes to one OnClearHistoryListener, which should be set before rows are
 * created because each holder copies it at creation. The setters only store the lists, keyword and
 * listener; nothing here refreshes the view.
 */
package com.pribevan.xsb_news.adapter.hotSearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsHotSearchBean;

import java.util.List;

/**
 * Title: NewsHotSearchAdapter
 * <p>
 * Description: 热搜adapter
 * </p>
 */

public class NewsHotSearchAdapter extends BaseRecyclerAdapter<NewsHotSearchBean, BaseRecycleViewHolder> {

    /**
     * Item types are small constants, while header types are the header layout ids themselves, so
     * onCreateViewHolder can inflate a header type directly; the item values must stay distinct
     * from any layout id used as a type.
     */
    static final public int historyItemType = 1000;
    static final public int historyHeaderLayout = R.layout.news_item_history_search_header;

    static final public int hotItemType = 100;
    static final public int hotHeaderLayout = R.layout.news_item_hot_search_header;

    private List<NewsHotSearchBean> hotSearchList;
    private List<NewsHotSearchBean> historyList;

    private NewsHotSearchViewHolder.OnClearHistoryListener clearHistoryListener;

    /**
     * Written as text onto the clear button of every bound row whose layout has one.
     */
    String keyword = "";

    // list size plus one header row, or 0 for an empty list
    private int getSectionCount(List list) {
        int size = Utils.size(list);
        if (size == 0) {
            return 0;
        }
        return size + 1;
    }

    @Override
    public int getItemCount() {
        // Example: 3 history and 5 hot entries give 4 + 6 = 10 rows; both lists empty give 0 rows,
        // so getItemViewType is never asked for position 0 in that case.
        return getSectionCount(hotSearchList) + getSectionCount(historyList);
    }

    /**
     * The history section comes first: its header at 0, its items at 1..n, then the hot header at
     * n+1, then hot items. With no history, row 0 is the hot header and every later row is a hot item.
     */
    @Override
    public int getItemViewType(int position) {
        if (Utils.isEmpty(historyList)) {
            if (position == 0) {
                return hotHeaderLayout;
            } else {
                return hotItemType;
            }
        }
        if (position == 0) {
            return historyHeaderLayout;
        }
        // Example with 3 history entries: the section count is 4, so positions 1 to 3 are history
        // items, 4 is the hot header and 5 onward are hot items.
        if (position < getSectionCount(historyList)) {
            return historyItemType;
        }
        if (position == getSectionCount(historyList)) {
            return hotHeaderLayout;
        }
        return hotItemType;
    }

    /**
     * Binding for this adapter is done in its own onBindViewHolder, so this hook has no body.
     */
    @Override
    protected void setViewData(BaseRecycleViewHolder holder, NewsHotSearchBean NewsHotSearchBean, int position) {

    }

    public String getKeyword() {
        return keyword;
    }

    public List<NewsHotSearchBean> getHotSearchList() {
        return hotSearchList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setHotSearchList(List<NewsHotSearchBean> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    public NewsHotSearchAdapter setHistoryList(List<NewsHotSearchBean> historyList) {
        this.historyList = historyList;
        return this;
    }

    public NewsHotSearchAdapter setClearHistoryListener(NewsHotSearchViewHolder.OnClearHistoryListener clearHistoryListener) {
        this.clearHistoryListener = clearHistoryListener;
        return this;
    }

    /**
     * 绑定view
     */
    public void bindItemView(NewsHotSearchViewHolder holder, NewsHotSearchBean news, int position) {
        // Header rows arrive here with null data and keep the text from their layout.
        if (news == null) {
            return;
        }
        if (holder.tabText != null) {
            holder.tabText.setText(news.content);
            // The holder's tab click listener reads these back: the bean as the plain tag and the
            // adapter position under tag_news_topicGroup_adapter.
            holder.tabText.setTag(news);
            holder.tabText.setTag(R.id.tag_news_topicGroup_adapter, position);
        }
    }

    @Override
    public void onBindViewHolder(final BaseRecycleViewHolder propertyTooler, int position) {
        final NewsHotSearchViewHolder viewHolder = (NewsHotSearchViewHolder) propertyTooler;
        int viewType = viewHolder.getItemViewType();
        NewsHotSearchBean data = null;
        if (viewType == historyItemType) {
            // Subtracting 1 skips the history header, so position 1 is history index 0.
            data = historyList.get(position - 1);
        } else if (viewType == hotItemType) {
            // Skips the whole history section plus the hot header. Example: 3 history entries make
            // the history section 4 rows, so position 5 maps to 5 - 4 - 1 = 0; with no history,
            // position 1 maps to index 0.
            data = hotSearchList.get(position - getSectionCount(historyList) - 1);
        }

        bindItemView(viewHolder, data, position);
        if (viewHolder.clearButton != null) {
            viewHolder.clearButton.setText(keyword);
            // Replaces the listener the holder set at creation and checks the adapter's current
            // listener at click time, so a listener set after the row was created still receives
            // clear clicks.
            viewHolder.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearHistoryListener != null) {
                        clearHistoryListener.onClearHistory(true, null, viewHolder.clearButton, 0);
                    }
                }
            });
        }
    }

    @Override
    public BaseRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == historyItemType || viewType == hotItemType) {
            // Both item types share one row layout; any other type is a header layout id and is
            // inflated as is.
            viewType = R.layout.news_item_search_hot;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        NewsHotSearchViewHolder viewHolder;
        viewHolder = new NewsHotSearchViewHolder(view, viewType);
        // The listener is copied into the holder now; if none is set yet, tab clicks on this
        // holder are never wired, because later binds only rewire the clear button.
        viewHolder.setOnClearHistoryListener(clearHistoryListener);
        return viewHolder;
    }
}
