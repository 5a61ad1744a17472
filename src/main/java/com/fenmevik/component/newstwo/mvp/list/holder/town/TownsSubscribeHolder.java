/*
 * Shows a town block as a row title, a wrapping flow of tag chips built from the block's
 * sub-categories, and a "more" link. Tapping a chip asks the injected dispatch service to open
 * that sub-category's news list. Tapping "more" asks the same service to open the town page for
 * the whole block. Both actions depend on ARouter having injected dispatchNewsDetailService before
 * the user taps. The flexbox layout is set up once, in the constructor, and each setData call
 * builds a new adapter.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.town;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.LinkedList;

/**
 * 乡镇圈标签
 */

public class TownsSubscribeHolder extends BaseViewHolder<NewsListEntity.BlockBean> {

    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    @BindView(R.id.town_home)
    RecyclerView recyclerView;
    @BindView(R.id.RowName)
    public AppCompatTextView name;
    @BindView(R.id.TownMore)
    public AppCompatTextView more;

    public TownsSubscribeHolder(View itemView) {
        super(itemView);

        // Chips flow left to right and wrap onto a new line when a row is full. STRETCH makes the
        // chips in one line share that line's height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        recyclerView.setLayoutManager(flexboxLayoutManager);
    }


    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {

        name.setText(data.getName());
        // The list is held in a final local so the chip click listener can index into the same
        // list the adapter shows.
        final LinkedList<NewsListEntity.BlockBean.SubCategoryBean> sub_category = data.getSub_category();
        // Each sub-category gets a TownTagHolder inflated from the town tag layout, and a new
        // adapter is made per bind so stale chips are never reused.
        BaseRecyclerAdapter<NewsListEntity.BlockBean.SubCategoryBean> adapter = new BaseRecyclerAdapter<NewsListEntity.BlockBean.SubCategoryBean>(sub_category, R.layout.newstwo_holder_item_recycler_town_tag) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int layoutId) {
                return new TownTagHolder(itemView);
            }
        };
        recyclerView.setAdapter(adapter);

        // i is the tapped chip's adapter position in sub_category.
        adapter.setOnItemClickListener(i -> {
            final NewsListEntity.BlockBean.SubCategoryBean subCategoryBean = sub_category.get(i);
            dispatchNewsDetailService.startNewsListActivity(subCategoryBean.getId(), subCategoryBean.getName());
        });

        // The "more" listener is set again on every bind, so it always opens the town of the block
        // currently shown.
        more.setOnClickListener(v ->
                dispatchNewsDetailService.startTownByQinTian(data.getId(), data.getName())
        );
    }


}
