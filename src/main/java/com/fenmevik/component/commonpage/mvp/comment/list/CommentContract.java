/*
 * Sets out the contract between the comment list view and its model. The model fetches pages of
 * comments and uploads new ones; the view gets the loaded list, a load-error signal and, if it
 * wants, the upload result.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

public interface CommentContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * 加载评论
         */
        void loadComment(LinkedList<CommentEntity> commentList);

        /**
         * 请求评论出错
         */
        void loadErrorComment();

        /**
         * 评论之后
         */
        default void afterCommitComment(BaseEntity baseEntity){
            /**
             * 默认方法
             */
        };

    }

    interface Model extends IModel {
        /**
         * Returns one page of comments for the given id, wrapped in BaseEntity.
         */
        Observable<BaseEntity<LinkedList<CommentEntity>>> getComments(int newsId,int page);

        /**
         * Sends a new comment as key/value form parameters.
         */
        Observable<BaseEntity> uploadComment(Map<String, String> mapParmas);

    }
}
