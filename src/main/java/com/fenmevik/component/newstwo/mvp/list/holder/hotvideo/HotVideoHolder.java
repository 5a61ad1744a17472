/*
 * Binds one hot-video block of the news list. The shared head shows the block's logo and name, and
 * a horizontal RecyclerView lists the block's items through HotVideoItemHolder. The constructor
 * sets up the list once. Each setData call swaps in a new adapter over the new block's items, and
 * a tapped item's index and the whole block go to NewsUtil.DispatchNewsDetail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.hotvideo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class HotVideoHolder extends BaseHolderWithCommonHead {

    /**
     * Marked for ARouter injection by path; this class only forwards it to the click dispatch.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R2.id.hot_video_list)
    RecyclerView recyclerView;

    public HotVideoHolder(View view) {
        super(view);
        // The layout manager and decoration are set once here, so recycled holders keep them;
        // adding the decoration in setData would stack one more gap on every rebind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        super.setData(data, position);
        // TextUtils.isEmpty covers both null and an empty string, so a block with no logo hides
        // the icon.
        icon.setVisibility(TextUtils.isEmpty(data.getLogo()) ? View.GONE : View.VISIBLE);
        EasyGlide.loadImage(mContext, data.getLogo(), icon);
        // A missing or empty name falls back to the fixed default label.
        name.setText(TextUtils.isEmpty(data.getName()) ? "精选视频" : data.getName());
        BaseRecyclerAdapter baseRecyclerAdapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_hot_video_sub_holder) {
            @Override
            public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
                return new HotVideoItemHolder(view);
            }
        };
        // The lambda captures this call's data, so a tap dispatches against the block bound now,
        // not one from an earlier bind.
        baseRecyclerAdapter.setOnItemClickListener(itemPosition ->
        {
            NewsUtil.DispatchNewsDetail(
                    dispatchNewsDetailService,
                    itemPosition,
                    data
            );
        });
        recyclerView.setAdapter(baseRecyclerAdapter);
    }
}
