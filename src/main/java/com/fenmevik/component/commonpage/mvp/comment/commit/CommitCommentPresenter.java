package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter of the bottom comment bar; the fragment sends comments and favourites through the
 * comment and collect presenters it also holds.
 */
public class CommitCommentPresenter extends BasePresenter<CommitCommentContract.Model, CommitCommentContract.View> {

    @Inject
    public CommitCommentPresenter(CommitCommentContract.Model model, CommitCommentContract.View rootView) {
        super(model, rootView);
    }
}
