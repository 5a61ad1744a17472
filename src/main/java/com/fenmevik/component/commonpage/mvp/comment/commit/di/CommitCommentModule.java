/*
 * Supplies the commit screen's model, comment dialog and share helper. The dialog and the helper
 * are built from the bound commit view.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit.di;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentContract;
import com.fenmevik.component.commonpage.mvp.comment.commit.CommitCommentModel;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class CommitCommentModule {

    /**
     * Any request for the contract's Model receives a CommitCommentModel.
     */
    @Binds
    abstract CommitCommentContract.Model bindCommitCommentModel(CommitCommentModel model);

    /**
     * Scoped, so every injection within one component shares this one dialog.
     */
    @ActivityScope
    @Provides
    static EditCommentDialog provideEditCommentDialog(CommitCommentContract.View view) {
        return new EditCommentDialog(view.getActivity(), R.style.public_CustomDialogNew);
    }

    @ActivityScope
    @Provides
    static ShareUtils provideEditShareUtils(CommitCommentContract.View view) {
        return new ShareUtils(view.getActivity(), view.getCommitCommentFragmentManager());
    }

}
