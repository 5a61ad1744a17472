/*
 * Renders a forum recommendation card with a title, a nested non-scrolling list of at most three
 * child news items, and a title row that opens the item's more link. The constructor creates the
 * nested NewsBeanListAdapter once per holder. Each bindData call only swaps that adapter's data
 * and rebinds the title and click target. setItemClickListener forwards the listener to that
 * adapter and returns the holder so calls can be chained.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;

import java.util.List;

public class NewsRecommendForumViewHolder extends NewsBeanViewHolder {
    TextView titleText, moreText;
    RecyclerView forumRecyclerView;
    NewsBeanListAdapter adapter;

    public NewsRecommendForumViewHolder(View itemView, int itemType) {
        super(itemView, itemType);
        titleText = itemView.findViewById(R.id.rtv_title);
        //论坛推荐
        forumRecyclerView = itemView.findViewById(R.id.rlv_recommend_forum);
        // Vertical scrolling is switched off so the nested list does not take vertical drags; the
        // outer list does the scrolling.
        forumRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The anonymous subclass gives each child row a transparent bordered background. It also
        // calls forumLeftRightSpace(true) before the base binding runs.
        adapter = new NewsBeanListAdapter(itemView.getContext()) {
            @Override
            public int getItemBackground(@Nullable NewsBean item, NewsBeanViewHolder holder, int position) {
                return R.drawable.bg_list_item_transparent_border;
            }
            @Override
            public void onBindViewHolder(NewsBeanViewHolder holder, int position) {
                holder.forumLeftRightSpace(true);
                super.onBindViewHolder(holder, position);
            }
        };
        forumRecyclerView.setAdapter(adapter);
        moreText = itemView.findViewById(R.id.tv_more);
    }

    public NewsRecommendForumViewHolder setItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    @Override
    public void bindData(int position, NewsBean item) {
        super.bindData(position, item);
        titleText.setText(item.list_title);
        List<NewsBean> children = null;
        // Caps the children at three. With 5 beans, subList(0, 3) gives a view of the first three.
        // With 2 beans, both are passed as they are. With null, null goes to setData.
        if (item.form_list_beans != null && item.form_list_beans.size() > 3) {
            children = item.form_list_beans.subList(0, 3);
        } else {
            children = item.form_list_beans;
        }
        adapter.setData(children);
        // The listener is set again on every bind so the lambda captures the item bound now, not
        // one from an earlier use of this recycled holder.
        itemView.findViewById(R.id.ll_TitleMore)
                .setOnClickListener(v -> JumpUtils.activityJump(v.getContext(), item.form_more_link));
    }

    /**
     * The whole card uses one color, whatever the item or position.
     */
    @Override
    public int getItemBackground(@Nullable NewsBean item, int position) {
        return R.color.news_item_news_recommend_forum_more;
    }
}
