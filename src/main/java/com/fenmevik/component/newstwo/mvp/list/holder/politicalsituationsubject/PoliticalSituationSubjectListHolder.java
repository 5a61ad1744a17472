/*
 * Shows a block's sub-blocks as a horizontally scrolling list. The constructor gives the bound
 * RecyclerView a horizontal LinearLayoutManager and a spacing decoration. setData builds a fresh
 * adapter over the block's subblock list, and each row of that adapter is a
 * PoliticalSituationSubjectListItemHolder. Tapping a row opens a news list through NewsUtil with
 * that sub-block's id and name. The dispatch service field is assigned by the matching ARouter
 * injector class.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.politicalsituationsubject;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class PoliticalSituationSubjectListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public PoliticalSituationSubjectListHolder(View itemView) {
        super(itemView);
        // recyclerView is used right after super(itemView), so the view binding has to be complete
        // once the base constructor returns; otherwise this line fails with a
        // NullPointerException.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        setRecycleviewSpace();
    }

    @Override
    public void setData(final NewsListEntity.BlockBean newsList, int pos) {
        // A new adapter is built on every setData call, so binding this holder to another block
        // replaces the previous adapter and its list.
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(newsList.getSubblock(), R.layout.newstwo_holder_political_situation_subject_list_item) {
            @Override
            public BaseViewHolder createHolder(View root, int viewType, int pos) {
                return new PoliticalSituationSubjectListItemHolder(root);
            }
        };
        recyclerView.setAdapter(baseRecyclerAdapter);
        // The listener looks up the sub-block by position in the newsList captured at bind time,
        // which is the same list the adapter shows.
        baseRecyclerAdapter.setOnItemClickListener((position) -> {
            NewsUtil.IntentNewsListActivity(newsList.getSubblock().get(position).getId(), newsList.getSubblock().get(position).getName());
        });
    }

    /**
     * The decoration is added once in the constructor. Adding it on each bind would stack offsets,
     * because RecyclerView adds up the offsets of all its decorations.
     */
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // getChildAdapterPosition returns a negative value for a view that has no adapter
                // position, for example while it is being removed; such a view gets no offset.
                if (childAdapterPosition < 0) return;
                // Only rows after the first get a left gap. For positions 0, 1 and 2 the left
                // offsets are 0, 6 dp and 6 dp, so gaps appear only between rows.
                if (childAdapterPosition != 0) {
                    outRect.left = ViewUtil.dip2px(recyclerView.getContext(), 6);
                }
            }
        });
    }
}
