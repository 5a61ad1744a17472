/*
 * Shows a block's sub-blocks as a spaced two-column grid of cells with cover images and no title.
 * Taps are routed as in the plain town list: types "49" and "44" open the town detail page, and
 * any other type opens a news list.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.ViewUtil;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class TownSubscribeRecommandListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    public TownSubscribeRecommandListHolder(View view) {
        super(view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The decoration is added once here rather than in setData, so rebinding the holder does
        // not stack extra offsets on every cell.
        setRecycleviewSpace();
    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // A new adapter over the current sub-block list is built on each bind, and its click
        // listener captures this bean.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(bean.getSubblock(), R.layout.newstwo_holder_town_subscribe_recommand_list_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int index) {
                return new TownSubscribeRecommandListItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(position1 -> {
            // A null type becomes "BLOCKnull", which matches neither value and falls through to
            // the news list.
            if(("BLOCK"+bean.getSubblock().get(position1).getType()).equals("BLOCK49")||("BLOCK"+bean.getSubblock().get(position1).getType()).equals("BLOCK44")){
                NewsListEntity.BlockBean.SubblockBean go = bean.getSubblock().get(position1);
                ARouter.getInstance().build("/news/news_town_index_detail_activity")
                        .withString("id",go.getId()).withString("name",go.getName())
                        .navigation();

            }else {
                NewsUtil.IntentNewsListActivity(bean.getSubblock().get(position1).getId(),bean.getSubblock().get(position1).getName());
            }

        });
    }

    /**
     * Gives each cell 12dp on its outer edge and 6dp on its inner edge, so with two columns the
     * gap between them adds up to 12dp, the same as the outer margins.
     */
    private void setRecycleviewSpace() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // A view that is not bound to an adapter position reports a negative position, and
                // it then keeps whatever offsets the superclass set.
                if(position < 0) {
                    return;
                }
                // Even positions are left-column cells in the 2-span grid. For example, position 4
                // gets left 12dp and right 6dp, and position 5 gets left 6dp and right 12dp.
                if(position % 2 == 0){
                    outRect.left = ViewUtil.dip2px(recyclerView.getContext(), (float) 12.0);
                    outRect.right = ViewUtil.dip2px(recyclerView.getContext(), (float) 6.0);
                }else {
                    outRect.left = ViewUtil.dip2px(recyclerView.getContext(), (float) 6.0);
                    outRect.right = ViewUtil.dip2px(recyclerView.getContext(), (float) 12.0);
                }

            }
        });
    }

}
