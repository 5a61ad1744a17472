/*
 * Drives the comment list: getComments fetches a page on the io scheduler and hands it to the view
 * on the main thread, and uploadComment checks the text, builds the form map and posts it. Both
 * chains are bound to the view's lifecycle and report errors through the injected RxErrorHandler,
 * which must be set before either call and is cleared in onDestroy.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    public void getComments(int newsId, int lastId) {

        // Up to 3 retries, 2 seconds apart, before onError; because retryWhen sits after
        // subscribeOn, each retry resubscribes on io.
        mModel.getComments(newsId, lastId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<LinkedList<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity<LinkedList<CommentEntity>> commentEntityBaseEntity) {
                        // A reply that is not a success shows the error state, as onError does.
                        if (commentEntityBaseEntity.isSuccess()) {
                            // hideLoading is called only on this branch; neither failure path
                            // calls it.
                            mRootView.loadComment(commentEntityBaseEntity.getData());
                            mRootView.hideLoading();
                        } else {
                            mRootView.loadErrorComment();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler before the view switches
                        // to its error state.
                        super.onError(t);
                        mRootView.loadErrorComment();
                    }
                });
    }


    // Woven by LoginAspect: runs only once the login check lets it through
    @LoginCheck
    public void uploadComment(String newsId, String content, int superiorId, String location) {
        // trim turns whitespace-only text into an empty string, so "   " is rejected with a toast
        // and nothing is sent.
        content = content.trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("评论内容不能为空");
            return;
        }

        Map<String, String> body = new HashMap<>();
        body.put("id", newsId);
        body.put("content", content);
        body.put("client", "android");
        // superiorId 0 leaves father_id out; 42 sends "42".
        if (superiorId != 0) body.put("father_id", superiorId + "");
        // A null or empty location leaves the key out.
        if (!TextUtils.isEmpty(location)) body.put("location", location);

        mModel.uploadComment(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The view gets the whole reply, success or not, and decides what to do
                        // with it.
                        mRootView.afterCommitComment(baseEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after super.onDestroy so the presenter no longer holds the handler.
        this.mErrorHandler = null;
    }
}
