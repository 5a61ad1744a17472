/*
 * Binds the concrete model to the contract's Model type and creates the screen's layout manager,
 * TipDetail list, list adapter and image viewer helper. The adapter wraps the list made by
 * provideList, so items later added to that list are the ones it shows. The layout manager and
 * image helper are built from the view's activity.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonpage.mvp.factdetail.holder.FactDetailImgHolder;
import com.fenmevik.component.commonpage.mvp.factdetail.widget.GlideSimpleLoader;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public abstract class FactDetailModule {

    @Binds
    abstract FactDetailContract.Model bindActivityModel(FactDetailModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(FactDetailContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<TipDetail> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(FactDetailContract.View view, List<TipDetail> list) {
        // Every row, whatever its view type or position, uses the commonpage_item_factdetail
        // layout and is bound through FactDetailImgHolder.
        return new BaseRecyclerAdapter<TipDetail>(list, R.layout.commonpage_item_factdetail) {
            @Override
            public BaseViewHolder createHolder(View itemView,int type,int position) {
                return new FactDetailImgHolder(itemView);
            }
        };
    }
    @ActivityScope
    @Provides
    static ImageWatcherHelper provideImageWatcherHelper(FactDetailContract.View view, List<TipDetail> list) {
        // The view's activity must be a FragmentActivity or this cast throws ClassCastException;
        // images load through GlideSimpleLoader, and error_picture is shown on failure.
        return ImageWatcherHelper.with((FragmentActivity) view.getActivity(), new GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture);
    }
}
