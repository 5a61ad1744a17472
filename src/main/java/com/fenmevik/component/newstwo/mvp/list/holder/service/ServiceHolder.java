/*
 * Shows a block's sub-blocks as one grid row of service entries, and sends a tap to a screen
 * chosen by the entry's view type string. setData sets a GridLayoutManager whose span count
 * matches the entry count. It builds an adapter of ServiceItemHolder rows over the block's
 * subblocks list and attaches a click listener that reads the tapped entry from that same list.
 * The dispatch service field, assigned by the matching ARouter injector, is handed to NewsUtil for
 * link entries. The common head comes from BaseHolderWithCommonHead.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import org.simple.eventbus.EventBus;

public class ServiceHolder extends BaseHolderWithCommonHead
{

    @BindView(R2.id.service_list) RecyclerView recyclerView;
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    public ServiceHolder(View itemView)
    {
        super(itemView);

        // The spacing decoration is added once here, because setData runs on every bind and
        // RecyclerView adds up the offsets of every decoration it holds.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(final NewsListEntity.BlockBean data, int pos)
    {

        // The span count equals the sub-block count, so all entries fit in one row. An empty list
        // uses a span count of 1, because GridLayoutManager rejects a span count of 0.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, Math.max(1, data.getSubblocks().size()));
        // The layout manager is replaced on each bind because the span count depends on the
        // current block. For example, 4 entries give 4 spans, so each entry takes one column of
        // the single row.
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter reads the same list the click listener indexes, so a tapped position maps to
        // the entry shown at that position.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean> baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubblocksBean>(data.getSubblocks(), R.layout.newstwo_holder_service_sub_holder)
        {
            @Override
            public BaseViewHolder createHolder(View root, int viewType, int pos)
            {
                return new ServiceItemHolder(root);
            }
        };

        baseRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                NewsListEntity.BlockBean.SubblocksBean bean = data.getSubblocks().get(position);

                // A switch on a String throws NullPointerException when getViewType() returns
                // null. A view type not listed matches no case and does nothing.
                switch (bean.getViewType()){

                    /*******************跳转链接**********************/
                    case "BLOCK33":
                        // Integer.valueOf parses the id string, so an id that is not a whole
                        // number throws NumberFormatException here. The redirect URL and name are
                        // passed along with it.
                        NewsUtil.JustGoLink(dispatchNewsDetailService,bean.getViewType(), Integer.valueOf(bean.getId()),bean.getRedirect_url(), bean.getName());
                        break;

                    /*******************跳到电视**********************/
                    case "BLOCK29":
                        // BLOCK29 and BLOCK30 open their two TV routes with no extras.
                        ARouter.getInstance().build("/tv/tv_activity").navigation();
                        break;

                    case "BLOCK30":
                        ARouter.getInstance().build("/tv/tv_broadcast_activity").navigation();
                        break;

                    /*******************跳到新闻页**********************/
                    case "BLOCK20":
                        // The news list route gets the entry's id under "id" and its name under
                        // "title".
                        ARouter.getInstance().build("/news/news_list_activity")
                                .withString("id",bean.getId())
                                .withString("title",bean.getName()).navigation();
                        break;

                    case "BLOCK43":
                        break;

                    /*******************跳到纸媒**********************/
                    case "BLOCK70":
                        // The paper route gets id and name, and the view type string itself under
                        // "type".
                        ARouter.getInstance().build("/news/news_readpaper2_activity")
                                .withString("id",bean.getId())
                                .withString("name",bean.getName())
                                .withString("type",bean.getViewType())
                                .navigation();
                        break;

                    case "BLOCK6":
                        // BLOCK6 opens no screen. It posts a bare Object to EventBus under the tag
                        // "news/news_menu_service_to_service_fragment", so only subscribers
                        // registered for that tag react.
                        EventBus.getDefault().post(new Object(),"news/news_menu_service_to_service_fragment");
                        break;

                    /*******************微矩阵**********************/
                    case "BLOCK24":
                    case "BLOCK35":
                        // BLOCK24 and BLOCK35 share the micro-matrix route. Unlike BLOCK70, "type"
                        // here carries getType() turned into a string, not the view type.
                        ARouter.getInstance().build("/news/news_micromatrix_activity")
                                .withString("id",bean.getId())
                                .withString("name",bean.getName())
                                .withString("type",bean.getType()+"").navigation();
                        break;


                }

            }
        });

        recyclerView.setAdapter(baseRecyclerAdapter);




    }

}
