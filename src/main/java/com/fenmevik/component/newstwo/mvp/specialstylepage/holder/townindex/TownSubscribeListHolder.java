/*
 * Renders a titled two-column grid of a block's sub-blocks. Tapping a cell opens either a town
 * detail page or a news list, chosen by that sub-block's type.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;

public class TownSubscribeListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService ;

    public TownSubscribeListHolder(View view) {
        super(view);
        // recyclerView and mContext are used right after super(view), so the base constructor must
        // already have set both. The grid has 2 columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    @Override
    public void setData(NewsListEntity.BlockBean bean, int position) {
        // The title is a fixed string and is forced visible, whatever the block's own name is.
        title.setText("其他乡镇");
        title.setVisibility(View.VISIBLE);
        // A fresh adapter over the block's sub-blocks is built on every bind, so the grid always
        // shows the current bean's list.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblockBean>(bean.getSubblock(), R.layout.newstwo_holder_town_subscribe_list_item) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int index) {
                return new TownSubscribeListItemHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(position1 -> {
            // Type "49" or "44" goes to the town detail route with the id and name. Any other type
            // opens the news list, including a null type, which yields "BLOCKnull". position1
            // indexes the same subblock list that the adapter shows.
            if(("BLOCK"+bean.getSubblock().get(position1).getType()).equals("BLOCK49")||("BLOCK"+bean.getSubblock().get(position1).getType()).equals("BLOCK44")){
                NewsListEntity.BlockBean.SubblockBean go = bean.getSubblock().get(position1);
                ARouter.getInstance()
                        .build("/news/news_town_index_detail_activity")
                        .withString("id",bean.getSubblock().get(position1).getId())
                        .withString("name",bean.getSubblock().get(position1).getName()).navigation();
            }else {
                NewsUtil.IntentNewsListActivity(bean.getSubblock().get(position1).getId(),bean.getSubblock().get(position1).getName());
            }
        });
    }
}
