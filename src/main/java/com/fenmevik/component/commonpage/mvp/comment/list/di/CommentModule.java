/*
 * Supplies the comment list's backing data and its RecyclerView adapter, and maps the model
 * interface to CommentModel. The list and the adapter are each activity-scoped, so within one
 * component the adapter is built with the same list instance that the fragment also receives.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.di;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentModel;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.holder.CommentHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class CommentModule {

    /**
     * Returns a new empty list; scoping limits this to one instance per component, which the
     * adapter and the fragment share.
     */
    @ActivityScope
    @Provides
    static List<CommentEntity> sets() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static BaseRecyclerAdapter provideCommentListAdapter(List<CommentEntity> list) {
        // Every row uses the commonpage_item_chat layout and is bound by a CommentHolder, whatever
        // its position or view type.
        return new BaseRecyclerAdapter<CommentEntity>(list, R.layout.commonpage_item_chat) {
            @Override
            public BaseViewHolder createHolder(View v, int position, int viewType) {
                return new CommentHolder(v);
            }
        };
    }

    /**
     * Requests for CommentContract.Model resolve to CommentModel.
     */
    @Binds
    abstract CommentContract.Model bindActivityModel(CommentModel model);
}
