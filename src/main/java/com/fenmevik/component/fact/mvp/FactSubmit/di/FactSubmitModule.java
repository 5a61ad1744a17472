/*
 * Supplies the screen's bindings: a media list and a recycler adapter built over that same list,
 * both scoped to the component. It also binds FactSubmitModel as the contract's Model.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.fenmevik.component.fact.mvp.FactSubmit.holder.SubmitFactImgHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract class FactSubmitModule {

    /**
     * Scoped, so every consumer in one component shares one list instance. Items added by the
     * fragment are therefore in the list that was handed to the adapter.
     */
    @ActivityScope
    @Provides
    static ArrayList<MediaSelectorFile> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideActivityListAdapter(ArrayList<MediaSelectorFile> list) {
        // Every row uses the fact_item_submit layout and is bound through SubmitFactImgHolder.
        // Position and viewType are ignored, so there is a single row type.
        return new BaseRecyclerAdapter<MediaSelectorFile>(list, R.layout.fact_item_submit) {
            @Override
            public BaseViewHolder createHolder(View root, int position, int viewType) {
                return new SubmitFactImgHolder(root);
            }
        };
    }

    @Binds
    abstract FactSubmitContract.Model bindActivityModel(FactSubmitModel model);
}
