/*
 * Shows one block's topics in a two-column grid. Each setData call builds a new adapter over the
 * block's topic list, and NewSubjectItemHolder draws each cell. Tapping a cell opens the news list
 * route and passes that topic's name as "title" and its id as "id". The grid's layout manager is
 * set once, in the constructor, so a rebind only swaps the adapter.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.subject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;

import java.util.LinkedList;

/**
 * 专题模块，两列网格展示专题
 */

public class NewSubjectHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    /**
     * The field stays null until ARouter injection runs for this holder.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    public NewSubjectHolder(View itemView) {
        super(itemView);
        // Relies on the base constructor having already bound recyclerView and set mContext,
        // because both are used straight after super returns.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        LinkedList<NewsListEntity.BlockBean.TopicsBean> topicsBeans = data.getTopics();
        // A new adapter is made on every bind, so a recycled holder never shows the topics of its
        // previous block.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.TopicsBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.TopicsBean>(topicsBeans, R.layout.newstwo_holder_new_subject_item_by_kaihua) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new NewSubjectItemHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // i is the tapped cell's adapter position, used as an index into the topic list of
                // the block this listener captured.
                NewsListEntity.BlockBean.TopicsBean topicsBean = data.getTopics().get(i);
                // The topic's name and id go to the news list screen as string extras.
                ARouter.getInstance().build("/news/news_list_activity")
                        .withString("title", topicsBean.getName())
                        .withString("id", topicsBean.getId())
                        .navigation();

            }
        });
    }
}
