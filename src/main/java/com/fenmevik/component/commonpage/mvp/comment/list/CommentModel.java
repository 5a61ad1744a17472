/*
 * Data layer for comments: each call fetches the Retrofit CommonPageService from the repository
 * manager and returns its Observable untouched, leaving threading, retry and subscription to
 * CommentPresenter.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {


    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<CommentEntity>>> getComments(int newsId, int lastId) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class)
                .getCommentList(newsId, lastId);
    }

    @Override
    public Observable<BaseEntity> uploadComment(Map<String, String> body) {
        return mRepositoryManager.obtainRetrofitService(CommonPageService.class)
                .uploadComment(body);
    }
}
