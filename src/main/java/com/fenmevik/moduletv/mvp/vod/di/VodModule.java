/*
 * Supplies the VOD list's fragment-scoped pieces: an empty mutable list of VodBean, an adapter
 * built over that list that inflates tv_item_vod rows into VodHolder instances, and a binding that
 * serves VodModel wherever VodContract.Model is requested.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vod.holder.VodHolder;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class VodModule {
    @FragmentScope
    @Provides
    static List<VodBean> sets() {
        // FragmentScope makes this one list per component, so the adapter and the fragment's mData
        // receive the same object.
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static BaseRecyclerAdapter provideVodListAdapter(List<VodBean> data) {
        return new BaseRecyclerAdapter<VodBean>(data, R.layout.tv_item_vod) {
            @Override
            public BaseViewHolder createHolder(View view, int layoutId, int position) {
                return new VodHolder(view);
            }
        };
    }

    @Binds
    abstract VodContract.Model bindActivityModel(VodModel model);


}
