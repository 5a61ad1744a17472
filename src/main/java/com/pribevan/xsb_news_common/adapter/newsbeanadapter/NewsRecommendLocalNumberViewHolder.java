/*
 * Shows recommended local accounts in pages of up to eight and lets the user tick accounts on or
 * off. The ticked ones go to an attention listener. bindData splits recommend_list into pages,
 * shows the first page and pre-selects every account on it. The change button moves through the
 * pages in a cycle and pre-selects the whole new page. selectedBeans is shared by the row taps,
 * the change button and the attention button, and the attention button is enabled only while that
 * list is not empty.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommendLocalNumberViewHolder extends NewsBeanViewHolder {
    BaseRecyclerAdapter<NewsLocalNumberBean, BaseRecycleViewHolder> adapter;
    /**
     * pageIndex is the page on screen and is reset to 0 on each bind. pageSize caps each page at
     * eight accounts.
     */
    int pageIndex, pageSize = 8;
    RecyclerView recyclerView;
    final TextView attentionButton;
    List<NewsLocalNumberBean> selectedBeans;
    List<List<NewsLocalNumberBean>> pageList;
    NewsBeanListAdapter.OnAttentionClickListener attentionClickListener;

    NewsRecommendLocalNumberViewHolder(View view, int screenWidth) {
        super(view, screenWidth);
        recyclerView = view.findViewById(R.id.rcv_recommend);
        selectedBeans = new ArrayList<>();//编辑状态中选中项
        attentionButton = view.findViewById(R.id.tv_attention);
        attentionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NewsCommonUtils.isListEmpty(selectedBeans)) {
                    // The selection travels as the view's tag. The list's toString, such as "[a,
                    // b]", loses its brackets and all whitespace, which gives "a,b" built from
                    // each bean's own toString.
                    view.setTag(selectedBeans.toString().replace("[", "").replace("]", "").replaceAll("\\s*", ""));
                    // The listener runs only when checkLogin returns true and a listener was set
                    // through setOnAttentionClickListener.
                    if (NewsCommonUtils.checkLogin(view.getContext(), 90) && attentionClickListener != null) {//关注
                        attentionClickListener.onClick(view);
                    }
                }
            }
        });
        adapter = new BaseRecyclerAdapter<NewsLocalNumberBean, BaseRecycleViewHolder>(R.layout.news_item_news_localnumber_recommend_item) {
            @Override
            protected void setViewData(BaseRecycleViewHolder holder, NewsLocalNumberBean newsLocalNumberBean, int i) {
                ((TextView) holder.getView(R.id.tv_name)).setText(newsLocalNumberBean.name);
                ImageView head = holder.getView(R.id.civ_header);
                GlideAppUtils.disPlay(head.getContext(), newsLocalNumberBean.url, head, R.mipmap.news_item_news_localnumber_img_default);
                ImageView choose = holder.getView(R.id.img_choose);
                // Every row is drawn with the selected icon, which matches bindData and the change
                // button, since both select the whole page shown.
                choose.setImageResource(R.drawable.place_recommend_selected_btn);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener<NewsLocalNumberBean>() {
            @Override
            public void onItemClick(View view, NewsLocalNumberBean newsLocalNumberBean, int i) {
                ImageView choose = view.findViewById(R.id.img_choose);
                // contains and remove depend on NewsLocalNumberBean equality, so a second tap on
                // the same account undoes the first.
                if (!selectedBeans.contains(newsLocalNumberBean)) {//未选中,加入选中列表并更改选中图标
                    choose.setImageResource(R.drawable.place_recommend_selected_btn);
                    selectedBeans.add(newsLocalNumberBean);
                } else {//选中,移除选中列表并更改非选中图标
                    choose.setImageResource(R.mipmap.place_recommend_unselected_btn);
                    selectedBeans.remove(newsLocalNumberBean);
                }
                attentionButton.setEnabled(!NewsCommonUtils.isListEmpty(selectedBeans));
            }
        });
        recyclerView.setAdapter(adapter);
        TextView changeButton = view.findViewById(R.id.rtv_change);
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pageList.isEmpty())
                    return;
                ++pageIndex;
                // Wraps back to the first page: with three pages, index 2 advances to 3 and
                // becomes 0.
                if (pageIndex == pageList.size())
                    pageIndex = 0;
                selectedBeans.clear();//重置选中列表
                selectedBeans.addAll(pageList.get(pageIndex));
                adapter.setData(pageList.get(pageIndex));
                // Enabled without a check because splitIntoPages never makes an empty page, so the
                // new selection always has at least one account.
                attentionButton.setEnabled(true);//重置按钮状态
            }
        });
    }

    /**
     * 将数据进行分页
     *
     * @param source 数据
     * @return 分页后的数据
     */
    public List<List<NewsLocalNumberBean>> splitIntoPages(List<NewsLocalNumberBean> source) {
        // The page count is size divided by pageSize, rounded up. 19 items give 2 with remainder
        // 3, so 3 pages; 16 items give exactly 2; an empty list gives 0 pages and an empty result.
        int page = 0;
        List<List<NewsLocalNumberBean>> pages = new ArrayList<>();
        if (source.size() % pageSize == 0)
            page = source.size() / pageSize;
        else page = source.size() / pageSize + 1;
        int startPos = 0, endPos = pageSize;
        List<NewsLocalNumberBean> list;
        for (int i = 0; i < page; i++) {
            // The last page ends at source.size(), so it takes the short remainder. For 19 items
            // the pages are [0,8), [8,16) and [16,19).
            if (i == page - 1)
                endPos = source.size();
            // subList returns views backed by source, not copies.
            list = source.subList(startPos, endPos);
            startPos = endPos;
            endPos = endPos + pageSize;
            pages.add(list);
        }
        return pages;
    }

    public NewsRecommendLocalNumberViewHolder setOnAttentionClickListener(NewsBeanListAdapter.OnAttentionClickListener clickListener) {
        this.attentionClickListener = clickListener;
        return this;
    }

    @Override
    public void bindData(int dataPosition, final NewsBean item) {
        // Each bind rebuilds the pages and starts again at page 0 with all its accounts selected,
        // which drops any selection left from an earlier item.
        pageList = splitIntoPages(item.recommend_list);
        int size = pageList.size();
        pageIndex = 0;
        selectedBeans.clear();//重置选中列表
        if (size > 0) {
            selectedBeans.addAll(pageList.get(pageIndex));
            adapter.setData(pageList.get(pageIndex));
        } else
            adapter.setData(null);
        attentionButton.setEnabled(!NewsCommonUtils.isListEmpty(selectedBeans));
    }
}
