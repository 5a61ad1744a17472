/*
 * Binds topic groups as tabs, highlighting the one whose name equals selectedGroupName and
 * forwarding taps to onItemClickListener. A tap does not change the selection here; the caller
 * must call setSelectedGroupName and refresh the list to move the highlight.
 */
package com.pribevan.xsb_news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsTopicGroup;

public class NewsDetailTopicGroupAdapter extends BaseRecyclerAdapter<NewsTopicGroup, BaseRecycleViewHolder> {
    /**
     * Read once from a boolean resource; a stroke is drawn only when this is true and the tab is
     * not selected.
     */
    private final boolean strokeEnabled;
    Context context;
    /**
     * Compared by name; a null selection matches only a group whose name is also null.
     */
    String selectedGroupName;

    public NewsDetailTopicGroupAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
        strokeEnabled = context.getResources().getBoolean(R.bool.news_topic_ItemIsStroke);
    }

    public String getSelectedGroupName() {
        return selectedGroupName;
    }

    public void setSelectedGroupName(String selectedGroupName) {
        this.selectedGroupName = selectedGroupName;
    }

    @Override
    protected void setViewData(BaseRecycleViewHolder holder, final NewsTopicGroup group, final int position) {
        final RoundTextView tabView = holder.getView(R.id.tv_tab);
        tabView.setText(group.group_name);
        boolean selected = TextUtils.equals(group.group_name, selectedGroupName);
        // The selected tab gets the theme color and no stroke; unselected tabs get the group
        // background color and a stroke when strokeEnabled is true.
        tabView.setRoundBg(selected ? context.getResources().getColor(R.color.color_normal_theme):context.getResources().getColor(R.color.news_topicGroupItemTextRoundBg),strokeEnabled && !selected);
        tabView.setTextColor(selected ? context.getResources().getColor(R.color.white):context.getResources().getColor(R.color.news_topicGroupItemTextColor));
        // The listener captures this bind's group and position and passes the tab view as the
        // clicked view.
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(tabView,group,position);
                }
            }
        });
    }
}
