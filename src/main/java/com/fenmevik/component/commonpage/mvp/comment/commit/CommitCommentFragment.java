/*
 * Bottom comment bar that lets the user open the comment editor, jump to the comment list, collect
 * or uncollect the item, share it, and go back. It is the view for three presenters (its own, the
 * CollectPresenter and the CommentPresenter), all wired by the Dagger component in
 * setupFragmentComponent, while initData has ARouter fill the routed fields. Calls that change
 * server state or open the editor are not made directly. Each one builds a JoinPoint and an
 * argument array, wraps them in a closure and passes it to LoginAspect.beforePlay, so the
 * presenter call runs only inside the matching aroundBody method. Results come back through
 * isCollectSuccess, isDeleteCollectSuccess and afterCommitComment, which update the collect icon,
 * track points and notify the host callback.
 */
package com.fenmevik.component.commonpage.mvp.comment.commit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.collection.CollectContract;
import com.fenmevik.component.commonpage.mvp.collection.CollectPresenter;
import com.fenmevik.component.commonpage.mvp.comment.commit.di.DaggerCommitCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentContract;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.LinkedList;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Route(name = "底部评论栏", path = "/common_page/common_page_commit_comment_fragment")
public class CommitCommentFragment extends BaseFragment<CommitCommentPresenter> implements CommitCommentContract.View, CommentContract.View, CollectContract.View {

    /**
     * Built once in the static initializer: index 0 describes deleteFavorite, 1 favorite, 2
     * showEditCommentDialog and 3 uploadComment.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Injected by the Dagger component; initData attaches its send listener.
     */
    @Inject
    EditCommentDialog mEditCommentDialog;

    @Inject
    CollectPresenter mCollectPresenter;

    @Inject
    CommentPresenter mCommentPresenter;

    @BindView(R2.id.backimgId)
    ImageView backImageView;

    @BindView(R2.id.show_comment)
    TextView showComment;

    @BindView(R2.id.do_collect)
    ImageView doCollect;

    /**
     * Id of the item being commented on, filled by ARouter from the "id" argument or by setData.
     * It is used as a string for comments, sharing and tracking, and parsed to an int for
     * collecting.
     */
    @Autowired(name = "id")
    String CommentID;

    /**
     * When false, tapping the edit entry shows a toast instead of opening the dialog.
     */
    @Autowired(name = "can_comment")
    boolean canComment;


    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    /**
     * Must be set through setOnCommitComment before any comment result arrives, because
     * afterCommitComment calls it directly.
     */
    CommitCommentCallBack onCommitComment;

    /**
     * Resolved by route path, and checked for null before every use.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;

    @Inject
    ShareUtils shareUtils;

    static {
        // Builds the join point descriptions before any instance can need them.
        ajc$preClinit();
    }

    // Join point descriptions used by LoginAspect for the login-guarded calls
    private static void ajc$preClinit() {
        Factory factory = new Factory("CommitCommentFragment.java", CommitCommentFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "deleteFavorite",
                        "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter", "int", "id", "", "void"), 207);
        ajc$tjp_1 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "favorite", "com.fenmevik.component.commonpage.mvp.collection.CollectPresenter",
                        "int", "id", "", "void"), 209);
        ajc$tjp_2 = factory.makeSJP("method-call",
                factory.makeMethodSig("9", "showEditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog",
                        "com.fenmevik.component.commonres.dialog.EditCommentDialog:android.app.Activity",
                        "editCommentDialog:activity", "", "void"), 257);
        ajc$tjp_3 = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "uploadComment",
                        "com.fenmevik.component.commonpage.mvp.comment.list.CommentPresenter",
                        "java.lang.String:java.lang.String:int:java.lang.String", "id:content:fatherId:location", "", "void"),
                120);
    }


    /**
     * Lets the host react to the outcome of a comment upload, as reported by afterCommitComment.
     */
    public interface CommitCommentCallBack {
        void onSuccess();

        void onFailed();
    }


    /**
     * 设置收藏数据
     *
     * @param isCollect 是否收藏
     */
    public void setData(int count, @Nullable String id, boolean canComment, boolean isCollect) {
        this.CommentID = id;
        this.canComment = canComment;
        doCollect.setSelected(isCollect);
        System.out.println("@@@--"+count);
        showComment.setText(""+count);
    }

    /**
     * Same as the four-argument overload, but leaves the comment count text unchanged.
     */
    public void setData(@Nullable String id, boolean canComment, boolean isCollect) {
        this.CommentID = id;
        this.canComment = canComment;
        doCollect.setSelected(isCollect);
    }

    /**
     * Filled by the four-string setData and read only when the share button is tapped; all stay
     * null until that setData call.
     */
    String mShareUrl;
    String mShareTitle;
    String mShareContent;
    String mImageUrl;
    public void setData(String mShareUrl, String mShareTitle, String mShareContent, String mImageUrl) {
        this.mShareUrl = mShareUrl;
        this.mShareTitle = mShareTitle;
        this.mShareContent = mShareContent;
        this.mImageUrl = mImageUrl;

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Registers this fragment as the collect view, the comment view and its own contract view,
        // then injects the @Inject fields, which are null before this runs.
        DaggerCommitCommentComponent
                .builder()
                .appComponent(appComponent)
                .collectView(this)
                .commentView(this)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.commonpage_fragment_commit_comment, container, false);
    }


    @Override
    public void initData(@Nullable Bundle bundle) {
        // Reassigns CommentID, canComment and the two routed services from the arguments,
        // replacing any values set earlier.
        ARouter.getInstance().inject(this);
        // On send, the upload goes through LoginAspect with fatherId 0 and a null location. After
        // beforePlay returns, the dialog is dismissed and its text cleared.
        mEditCommentDialog.setSendListener(() -> {
            try {
                CommentPresenter presenter = mCommentPresenter;
                String id = CommentID;
                String content = mEditCommentDialog.getContent();
                // The join point's argument list must follow the order of uploadComment's
                // parameters: id, content, fatherId, location.
                JoinPoint point = Factory.makeJP(ajc$tjp_3, this, presenter,
                        new Object[]{id, content, Conversions.intObject(0), null});
                LoginAspect aspect = LoginAspect.aspectOf();
                // This layout must match what CommitCommentFragment$AjcClosure7.run reads: 0 this,
                // 1 presenter, 2 id, 3 content, 4 boxed fatherId, 5 location, 6 join point.
                Object[] args = {this, presenter, id, content, Conversions.intObject(0), null, point};
                aspect.beforePlay(new CommitCommentFragment$AjcClosure7(args).linkClosureAndJoinPoint(4112));
                mEditCommentDialog.dismiss();
                mEditCommentDialog.clearContent();
            } catch (Throwable throwable) {
                // Throwables from the aspect, checked ones included, propagate unchanged through
                // rethrow$.
                throw rethrow$(throwable);
            }
        });

    }

    /**
     * Performs the actual upload and is reached only through CommitCommentFragment$AjcClosure7.
     */
    static final void uploadComment_aroundBody6(CommitCommentFragment fragment, CommentPresenter presenter, String id,
            String content, int fatherId, String location, JoinPoint point) {
        presenter.uploadComment(id, content, fatherId, location);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails this check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {

    }

    /**
     * Dispatches on the clicked view id; only the five ids in the annotation reach this method.
     */
    @OnClick({R2.id.go_edit_comment, R2.id.show_comment, R2.id.do_collect, R2.id.do_share, R2.id.backimgId})
    public void onViewClicked(View view) {
        try {
            int i = view.getId();
            if (i == R.id.go_edit_comment) {
                showEditComment();
            } else if (i == R.id.show_comment) {
                // Hands the id to the routed dispatch service, which opens the comment list.
                dispatchNewsDetailService.startCommentListActivity(CommentID);
            } else if (i == R.id.do_collect) {
                // With no id there is nothing to collect, so the tap is ignored.
                if (CommentID == null) {
                    return;
                }
                // The icon's selected state mirrors the collect state: selected means already
                // collected, so the tap removes the favorite, and otherwise it adds one. The icon
                // changes only when the presenter reports success.
                if (doCollect.isSelected()) {
                    CollectPresenter presenter = mCollectPresenter;
                    // CommentID must be a numeric string; non-numeric text throws
                    // NumberFormatException.
                    int id = Integer.parseInt(CommentID);
                    // The join point and the closure arguments must carry the same id; for "42"
                    // both hold a boxed 42.
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, presenter, Conversions.intObject(id));
                    LoginAspect aspect = LoginAspect.aspectOf();
                    // Order must match CommitCommentFragment$AjcClosure1.run: this, presenter,
                    // boxed id, join point.
                    Object[] args = {this, presenter, Conversions.intObject(id), point};
                    aspect.beforePlay(new CommitCommentFragment$AjcClosure1(args).linkClosureAndJoinPoint(4112));
                } else {
                    CollectPresenter presenter = mCollectPresenter;
                    int id = Integer.parseInt(CommentID);
                    JoinPoint point = Factory.makeJP(ajc$tjp_1, this, presenter, Conversions.intObject(id));
                    LoginAspect aspect = LoginAspect.aspectOf();
                    // Order must match CommitCommentFragment$AjcClosure3.run, which calls
                    // favorite_aroundBody2.
                    Object[] args = {this, presenter, Conversions.intObject(id), point};
                    aspect.beforePlay(new CommitCommentFragment$AjcClosure3(args).linkClosureAndJoinPoint(4112));
                }
            } else if (i == R.id.do_share) {
                // Uses the fields from the four-string setData, and always passes null as the
                // extra argument.
                shareUtils.doShare(PointBehavior.Share,CommentID,mShareUrl,mShareContent,null,mImageUrl,mShareTitle);
            } else if (i == R.id.backimgId) {
                // Finishes the host activity, not just this fragment.
                getActivity().finish();
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Removes the favorite; reached only through CommitCommentFragment$AjcClosure1.
     */
    static final void deleteFavorite_aroundBody0(CommitCommentFragment fragment, CollectPresenter presenter, int id,
            JoinPoint point) {
        presenter.deleteFavorite(id);
    }

    /**
     * Adds the favorite; reached only through CommitCommentFragment$AjcClosure3.
     */
    static final void favorite_aroundBody2(CommitCommentFragment fragment, CollectPresenter presenter, int id,
            JoinPoint point) {
        presenter.favorite(id);
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    public void setIcoBackVisible(int visible) {
        backImageView.setVisibility(visible);
    }

    /**
     * Runs when adding the favorite succeeds: marks the icon as collected and tracks a
     * CollectionNews point for the id.
     */
    @Override
    public void isCollectSuccess() {
        doCollect.setSelected(true);
        if (pointService != null) {
            pointService.track(PointBehavior.CollectionNews, CommentID);
        }
    }

    /**
     * Clears the icon so that the next tap adds the favorite again; no point is tracked for a
     * removal.
     */
    @Override
    public void isDeleteCollectSuccess() {
        doCollect.setSelected(false);
    }


    /**
     * Required by CommentContract.View; this bar shows no comment list, so both list callbacks are
     * empty.
     */
    @Override
    public void loadComment(LinkedList<CommentEntity> entityLinkedList) {

    }

    @Override
    public void loadErrorComment() {

    }


    /**
     * A successful upload notifies the host and tracks a Comment point; any other result only
     * calls onFailed.
     */
    @Override
    public void afterCommitComment(BaseEntity mBaseEntity) {
        if (mBaseEntity.isSuccess()) {
            onCommitComment.onSuccess();
            if (pointService != null) {
                pointService.track(PointBehavior.Comment, CommentID);
            }
        } else {
            onCommitComment.onFailed();
        }
    }

    /**
     * Opening the editor also goes through LoginAspect. When comments are disabled, it shows the
     * toast meaning "this news item does not support comments yet" and never calls the aspect.
     */
    private void showEditComment() {
        try {
            if (canComment) {
                EditCommentDialog dialog = mEditCommentDialog;
                FragmentActivity activity = getActivity();
                // The join point target is null because showEditCommentDialog is a static call, so
                // the dialog and the activity are its arguments.
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, null, dialog, activity);
                LoginAspect aspect = LoginAspect.aspectOf();
                // Order must match CommitCommentFragment$AjcClosure5.run: this, dialog, activity,
                // join point.
                Object[] args = {this, dialog, activity, point};
                aspect.beforePlay(new CommitCommentFragment$AjcClosure5(args).linkClosureAndJoinPoint(4096));
            } else {
                ToastUtils.showShort("该新闻暂不支持评论");
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Calls the static EditCommentDialog.showEditCommentDialog; reached only through
     * CommitCommentFragment$AjcClosure5.
     */
    static final void showEditCommentDialog_aroundBody4(CommitCommentFragment fragment, EditCommentDialog dialog,
            Activity activity, JoinPoint point) {
        EditCommentDialog.showEditCommentDialog(dialog, activity);
    }

    @Override
    public FragmentManager getCommitCommentFragmentManager() {
        // Returns this fragment's child manager rather than the activity's.
        return getChildFragmentManager();
    }

    /**
     * Required by the base fragment; this bar takes its data through the typed setData overloads
     * instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    public void setOnCommitComment(CommitCommentCallBack onCommitComment) {
        this.onCommitComment = onCommitComment;
    }

    // Rethrows any throwable from the aspect call without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }
}
