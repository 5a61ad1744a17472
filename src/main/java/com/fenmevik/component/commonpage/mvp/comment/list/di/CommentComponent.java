/*
 * Declares the Dagger component that injects a CommentFragment. It takes shared services from
 * AppComponent and local bindings from CommentModule, and its builder needs both the view and the
 * AppComponent before build.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentModule.class)
public interface CommentComponent {
    void inject(CommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as a ready instance, so the presenter can receive it without any
         * module method.
         */
        @BindsInstance
        Builder view(CommentContract.View view);
        Builder appComponent(AppComponent appComponent);
        CommentComponent build();
    }
}
