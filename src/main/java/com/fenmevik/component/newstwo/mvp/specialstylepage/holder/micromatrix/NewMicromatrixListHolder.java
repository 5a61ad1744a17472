/*
 * Renders one block as a titled, horizontally scrolling row of items with a more link. The
 * constructor sets up the horizontal layout and spacing once per holder. Each setData picks the
 * title icon and the more link's visibility from the block's template name, builds a fresh item
 * adapter over the block's items, and wires item taps to the injected dispatch service. It also
 * wires the more link to NewsUtil.IntentNewsListActivity with the block's id and name.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.SpaceItemDecoration;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.NewsUtil;
import com.fenmevik.component.newstwo.util.TextDrawableUtil;

public class NewMicromatrixListHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.item_special_column_recycleViewId)
    RecyclerView recyclerView;

    @BindView(R2.id.tv_special_column_more)
    TextView more;

    @BindView(R2.id.tv_special_column_title)
    TextView title;

    /**
     * Left unset until the ARouter injector fills it; the item click lambda reads this field when
     * a tap happens, not when setData runs.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public NewMicromatrixListHolder(View itemView) {
        super(itemView);
        // This runs once per holder. Adding the spacing decoration in setData instead would stack
        // another decoration on every rebind, because addItemDecoration appends.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(10);
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Template names other than the three checked here change nothing, so a recycled holder
        // keeps the icon and more-link visibility of the block it showed before.
        if (TextUtils.equals(data.getTemplate_name(), "微矩阵")) {
            more.setVisibility(View.VISIBLE);
            TextDrawableUtil.setTextViewDrawPos(title.getContext(), title, R.drawable.news_weijuzhen, "left", 16);
        }else if (TextUtils.equals(data.getTemplate_name(), "专题")) {
            more.setVisibility(View.VISIBLE);
            TextDrawableUtil.setTextViewDrawPos(title.getContext(), title, R.drawable.news_zhuanti, "left", 16);
        }else if (TextUtils.equals(data.getTemplate_name(), "推荐")) {
            more.setVisibility(View.GONE);
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A null name shows as empty text.
        title.setText(data.getName() == null ? "" : data.getName());
        // A new adapter is built on every bind, so the inner list shows this block's items rather
        // than a previous block's.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.ItemsBean>(data.getItems(), R.layout.newstwo_holder_new_micromatrix_list_item) {
            @Override
            public BaseViewHolder createHolder(View itemView, int position, int viewType) {
                return new NewMicromatrixListItemHolder(itemView);
            }
        };
        // The click sends the outer block and the tapped item's index.
        adapter.setOnItemClickListener((clickPosition)-> NewsUtil.DispatchNewsDetail(dispatchNewsDetailService, clickPosition, data));
        // The listener is replaced on each bind, so the id and name it sends always belong to the
        // current block.
        more.setOnClickListener((v)->   NewsUtil.IntentNewsListActivity(data.getId(), data.getName()));
        // The adapter is set after its click listener, so the listener is already in place when
        // the row first lays out its items.
        recyclerView.setAdapter(adapter);

    }
}
