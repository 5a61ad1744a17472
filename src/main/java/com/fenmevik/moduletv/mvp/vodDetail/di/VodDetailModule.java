/*
 * Supplies the detail screen's activity-scoped objects: the data list, a recycler adapter over
 * that list, a ShareUtils tied to the view, and the mapping from the contract's Model to
 * VodDetailModel.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import android.view.View;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
import com.fenmevik.moduletv.mvp.vodDetail.holder.VodDetailHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class VodDetailModule {

    /**
     * Starts each component with a new empty list. Being activity-scoped, that one list is both
     * the adapter's data and the activity's `mData`.
     */
    @ActivityScope
    @Provides
    static List<VodDetailBean> sets() {
        return new ArrayList<>();
    }

    //显示在列表中的适配器
    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideVodDetailListAdapter(List<VodDetailBean> list) {
        // The adapter wraps the injected list rather than a copy and inflates rows from
        // `tv_item_vod_detail_recyclerview`. Each row gets a VodDetailHolder, whatever the
        // `viewType` or `layoutId`.
        return new BaseRecyclerAdapter<VodDetailBean>(list, R.layout.tv_item_vod_detail_recyclerview) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                return new VodDetailHolder(v);
            }
        };
    }

    @ActivityScope
    @Provides
    static ShareUtils provideVodDetailShareUtils(VodDetailContract.View view) {
        // Calls `view.getActivity()` and `view.getVodDetailFragmentManager()` when ShareUtils is
        // first requested, which happens during `inject`.
        return new ShareUtils(view.getActivity(), view.getVodDetailFragmentManager());
    }

    /**
     * Lets code that asks for `VodDetailContract.Model` receive the VodDetailModel instance.
     */
    @Binds
    abstract VodDetailContract.Model bindActivityModel(VodDetailModel model);

}
