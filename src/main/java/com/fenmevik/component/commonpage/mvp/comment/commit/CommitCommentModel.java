package com.fenmevik.component.commonpage.mvp.comment.commit;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The bottom bar makes no requests of its own: comments and favourites go through the comment and
 * collect presenters.
 */
public class CommitCommentModel extends BaseModel implements CommitCommentContract.Model {

    @Inject
    public CommitCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
