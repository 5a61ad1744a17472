/*
 * Builds the Dagger graph for NewsDetailActivity for one activity's lifetime under ActivityScope,
 * from NewsDetailModule, CommentModule and whatever AppComponent exposes. The builder takes the
 * article view and the comment view as bound instances, so one build serves both contracts, and
 * inject then fills the activity's injected fields.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The article screen with its comment list: the comment module gives the list, its adapter and
 * the comment presenter's model.
 */
@ActivityScope
@Component(modules = {NewsDetailModule.class, CommentModule.class}, dependencies = AppComponent.class)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewsDetailContract.View view);

        @BindsInstance
        Builder commentView(CommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's build() throws IllegalStateException if view, commentView or appComponent was
         * never set, so all three must be called first.
         */
        NewsDetailComponent build();
    }
}
