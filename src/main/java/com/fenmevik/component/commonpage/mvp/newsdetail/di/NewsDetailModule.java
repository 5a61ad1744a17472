/*
 * Binds the article screen's model and provides a ShareUtils made from the bound view, which the
 * component's builder puts into the graph.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class NewsDetailModule {

    /**
     * Any request for NewsDetailContract.Model in this component receives a NewsDetailModel.
     */
    @Binds
    abstract NewsDetailContract.Model bindNewsDetailModel(NewsDetailModel model);

    /**
     * Shares from the article screen; the dialog goes on the activity's fragment manager.
     */
    @ActivityScope
    @Provides
    static ShareUtils provideShareUtils(NewsDetailContract.View view) {
        // ActivityScope keeps one ShareUtils for every injection made through the same component.
        return new ShareUtils(view.getActivity(), view.getNewsDetailFragmentManager());
    }
}
