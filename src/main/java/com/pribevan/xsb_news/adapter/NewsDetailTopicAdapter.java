/*
 * Extends the shared news list adapter with one extra row kind: entries whose list_type is 1221
 * use the topic layout and TopicViewHolder, and all others keep the parent's types and holders.
 * TopicViewHolder shows the entry's group name and tags its row under R.id.FIRST_STICKY_VIEW by
 * comparing that name with the row above.
 */
package com.pribevan.xsb_news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;

public class NewsDetailTopicAdapter extends NewsBeanListAdapter {
    public NewsDetailTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        NewsBean data = getData().get(position);
        // Only list_type 1221 is intercepted; the layout id returned here is matched again in
        // getViewHolder.
        if (data.list_type == 1221){
            return R.layout.news_item_new_topic;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected NewsBeanViewHolder getViewHolder(View itemView, int viewType) {
        // Any view type other than the topic layout is left to the parent adapter.
        if (viewType == R.layout.news_item_new_topic){
            return new TopicViewHolder(itemView,viewType);
        }
        return super.getViewHolder(itemView, viewType);
    }

    public class TopicViewHolder extends NewsBeanViewHolder{
        TextView groupNameView;
        View groupTitleLayout;
        public TopicViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
            groupNameView = (TextView) itemView.findViewById(R.id.tv_groupName);
            groupTitleLayout = itemView.findViewById(R.id.ll_groupTitle);
        }

        @Override
        public void bindData(int position, NewsBean bean) {
            // TextUtils.equals treats two nulls as equal, so consecutive rows without a group name
            // get tag 3, while a null name after a named row gets tag 2.
            String groupName = bean.group_name;
            // This is the group name of the previous adapter row; it is null for the first row.
            String oldGroupName = position > 0 ? getData().get(position - 1).group_name : null;
            if (position == 0){
                // Tag 1 marks the first row, 2 a group name differing from the previous row's
                // one, and 3 the same name. Whatever reads R.id.FIRST_STICKY_VIEW receives these
                // values.
                itemView.setTag(R.id.FIRST_STICKY_VIEW, 1);
            }else if (!TextUtils.equals(groupName,oldGroupName)){
                itemView.setTag(R.id.FIRST_STICKY_VIEW, 2);
            }else {
                itemView.setTag(R.id.FIRST_STICKY_VIEW, 3);
            }

            groupNameView.setText(groupName);
        }
    }
}
