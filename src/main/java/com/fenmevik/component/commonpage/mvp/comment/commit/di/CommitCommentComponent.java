/*
 * Declares the Dagger graph for the comment-commit screen. It combines the commit, collect and
 * comment modules with bindings exposed by AppComponent, and injects the result into
 * CommitCommentFragment. Scoped bindings live as long as one built component, so each build gives
 * the fragment its own dialog and share helper.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.di.CollectModule;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.di.CommentModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = {CommitCommentModule.class, CollectModule.class, CommentModule.class}, dependencies = AppComponent.class)
public interface CommitCommentComponent {
    // Fills the fragment's @Inject fields from this graph.
    void inject(CommitCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the commit view so CommitCommentModule can ask it for the activity and fragment
         * manager.
         */
        @BindsInstance
        Builder view(CommitCommentContract.View view);

        @BindsInstance
        Builder collectView(CollectContract.View view);

        @BindsInstance
        Builder commentView(CommentContract.View view);

        /**
         * Only bindings that AppComponent exposes are visible to the three modules.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's builder fails here if any required instance was never set.
         */
        CommitCommentComponent build();

    }
}
