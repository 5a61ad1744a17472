/*
 * Shows a bottom-sheet dialog that lists the comments of one item, fetched page by page, and lets
 * the user post a new comment. Dialog setup creates the Retrofit service, onCreateView injects the
 * item id and point service, and onViewCreated wires the views and requests page 1. These steps
 * must run in that order, because every request needs both the service and the id. The page field
 * is shared by the load-more listener, the response handlers and the retry button. Opening the
 * comment editor goes through LoginAspect, which is handed one of the two closure classes that
 * resume showing the editor.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.CommentFragment;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.dialog.BaseFullBottomSheetFragment;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.interceptor.LoginAspect;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(name = "抖短视频的评论页面",
        path = "/common_page/common_page_dou_comment_dialog_fragment")
public class DouCommentDialogFragment extends BaseFullBottomSheetFragment {

    /**
     * Static join point descriptors, one for the execution of showEditComment and one for the call
     * made from the input row. They are set once in the static initializer and used to build each
     * JoinPoint passed to LoginAspect.
     */
    private static JoinPoint.StaticPart showEditCommentExecution;
    private static JoinPoint.StaticPart showEditCommentCall;

    DouCommentAdapter adapter;
    CommonPageService service;
    LoadingLayout loadingLayout;
    View cancelViewGroup;
    /**
     * Comment target id, set by ARouter injection in onCreateView. It is sent with both the list
     * request and each posted comment.
     */
    @Autowired(name = "id")
    int id;
    RecyclerView mRecyclerView;
    CommentFragment commentFragment;
    private EditCommentDialog mEditCommentDialog;
    View inputView;
    /**
     * Looked up by route path during injection and may be null, so the tracking call after a
     * posted comment checks it first.
     */
    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
    /**
     * 评论
     */
    int page = 1;

    /**
     * Page size sent to the server; a response shorter than this (say 5 of 8) marks the last page.
     * The page field above holds the page to request next, starting at 1.
     */
    int size = 8;

    /**
     * Starts as an empty list handed to the adapter at creation, and is cleared before the first
     * page is set.
     */
    List<CommentEntity> mData;

    static {
        initJoinPoints();
    }

    // Join points through which showEditComment is routed to LoginAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("DouCommentDialogFragment.java", DouCommentDialogFragment.class);
        showEditCommentExecution = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showEditComment",
                        "com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment", "", "", "", "void"), 185);
        showEditCommentCall = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "showEditComment",
                        "com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment", "", "", "", "void"), 110);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        window.getAttributes();
        // Adjust-nothing keeps this window from being resized or pushed when the soft keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setWindowAnimations(R.style.public_DialogAnimation);
        // The dialog is built before onCreateView and onViewCreated, so the service already exists
        // when the first request is made there.
        initData();
        return dialog;
    }



    private void initData(){
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager()
                .obtainRetrofitService(CommonPageService.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets id and pointService before the view is wired; requestCommentData in onViewCreated
        // relies on id.
        ARouter.getInstance().inject(this);
        View view = inflater.inflate(R.layout.commonpage_dialog_fragment_doucomment, container, false);
        setTopOffset(500);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // The editor dialog must exist before the input row can be clicked, since
        // showEditCommentBody shows it.
        initCommentDialog();

        inputView = view.findViewById(R.id.commonpage_dialog_fragment_inputId);
        // The click builds a call join point and hands a closure to LoginAspect.beforePlay. If the
        // closure is run, it calls showEditComment, which passes through the aspect again as a
        // method execution.
        inputView.setOnClickListener(v -> {
            try {
                JoinPoint point = Factory.makeJP(showEditCommentCall, this, this);
                LoginAspect aspect = LoginAspect.aspectOf();
                Object[] state = {this, this, point};
                aspect.beforePlay(new InputRowShowEditCommentAfterLoginCheck(state).linkClosureAndJoinPoint(4112));
            } catch (Throwable throwable) {
                // Throwables from the aspect are rethrown unchanged; the throw keyword only
                // satisfies the compiler, since rethrow never returns.
                throw rethrow(throwable);
            }
        });

        cancelViewGroup  = view.findViewById(R.id.cancelId);
        cancelViewGroup.setOnClickListener(v -> dismiss());

        loadingLayout = view.findViewById(R.id.loading_layoutId);
        // The error view is shown only while page is 1, so a retry re-requests the first page.
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCommentData();
            }
        });

        mRecyclerView = view.findViewById(R.id.recyclerViewId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mData = new ArrayList<>();
        adapter = new DouCommentAdapter(R.layout.commonpage_item_chat, mData);
        mRecyclerView.setAdapter(adapter);
        // Advances page before requesting, and a failed later page rolls it back. For example, a
        // failed page 3 returns page to 2, so the next scroll asks for 3 again.
        adapter.setOnLoadMoreListener(() ->{
            page += 1;
            requestCommentData();
        },mRecyclerView);
        // First load; it shows the full-screen loading state because page is still 1.
        requestCommentData();
    }

    /**
     * Body run by the input-row closure; target is the fragment whose showEditComment is invoked.
     */
    static final void showEditCommentFromInputBody(DouCommentDialogFragment fragment, DouCommentDialogFragment target,
            JoinPoint point) {
        target.showEditComment();
    }

    /**
     * Fetches the current page for id, and a network error is retried up to 3 times with a delay
     * before onFail runs. Results arrive on the main thread and go to the first-page or load-more
     * handler, chosen by page.
     */
    public void requestCommentData() {
        if (page == 1) {
            loadingLayout.showLoading();
        }
        service.getCommentList(id, page, size)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity<LinkedList<CommentEntity>>>() {
                    @Override
                    public void onSuccess(BaseEntity<LinkedList<CommentEntity>> value) {
                        // Content is shown first even for later pages, where it is already
                        // visible; loadComment may still switch it to empty.
                        loadingLayout.showContent();
                        if (page == 1) {
                            loadComment(value);
                        } else {
                            loadMoreComment(value);
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        if (page == 1) {
                            loadingLayout.showError();
                        } else {
                            page -= 1;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Replaces the list with the first page. A failed or empty response shows the empty state
     * rather than the error state. A full page of 8 leaves load-more enabled, while a shorter one
     * ends it at once.
     */
    public void loadComment(BaseEntity<LinkedList<CommentEntity>> t) {
        if (t.isSuccess() && t.getData() != null && t.getData().size() != 0) {
            LinkedList<CommentEntity> newData = t.getData();
            mData.clear();
            adapter.setNewData(newData);
            adapter.notifyLoadMoreToLoading();
            if (t.getData().size() < size) {
                adapter.loadMoreEnd();
            }
        }else {
            loadingLayout.showEmpty();
        }
    }

    /**
     * Appends a later page. Non-empty data completes the footer and is added, and an empty
     * successful page ends loading.
     */
    private void loadMoreComment(BaseEntity<LinkedList<CommentEntity>> t) {
        if (t.isSuccess() && t.getData() != null && t.getData().size() != 0) {
            adapter.loadMoreComplete();
            adapter.addData(t.getData());
            if (t.getData().size() < size) {
                adapter.loadMoreEnd();
            }
        }else if (t.isSuccess()) {
            adapter.loadMoreEnd();
        }else{
            // A failed later page marks load-more as failed, allowing the user to retry it.
            page -= 1;
            adapter.loadMoreFail();
        }
    }

    /**
     * Body run by the closure once LoginAspect lets it proceed. It shows the editor and focuses
     * its text field, then forces the keyboard open in a delayed task posted on that field.
     */
    static final void showEditCommentBody(DouCommentDialogFragment fragment, JoinPoint point) {
        fragment.mEditCommentDialog.show();
        //软件盘弹起后所占用的时间，此处设置为100
        fragment.mEditCommentDialog.getEtContent().requestFocus();
        fragment.mEditCommentDialog.getEtContent()
                .postDelayed(
                        () -> ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .showSoftInput(fragment.mEditCommentDialog.getEtContent(), InputMethodManager.SHOW_FORCED),
                        100);

    }

    /**
     * The execution join point wraps the whole method body, so the editor opens only through the
     * closure handed to LoginAspect.beforePlay.
     */
    @LoginCheck
    public void showEditComment() {
        try {
            JoinPoint point = Factory.makeJP(showEditCommentExecution, this, this);
            LoginAspect aspect = LoginAspect.aspectOf();
            Object[] state = {this, point};
            aspect.beforePlay(new ShowEditCommentAfterLoginCheck(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Sending posts a top-level comment with father_id 0 and no location, so neither field is
     * sent. The editor is then closed and cleared, and the content is read before it is cleared.
     */
    private void initCommentDialog() {
        mEditCommentDialog = new EditCommentDialog(getActivity(), R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(() -> {
            requestUpLoadComment(id, mEditCommentDialog.getContent(), 0, "");
            mEditCommentDialog.dismiss();
            mEditCommentDialog.clearContent();
        });
    }

    /**
     * Whitespace-only content is rejected with a toast before any request is made.
     */
    private void requestUpLoadComment(int id, String content, int father_id, String location) {
        content = content.trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("评论内容不能为空");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("content", content);
        params.put("client", "android");
        // Optional fields are added only when set, so a reply target of 0 or an empty location is
        // left out of the body.
        if (father_id != 0) {
            params.put("father_id", father_id + "");
        }
        if (!TextUtils.isEmpty(location)) {
            params.put("location", location);
        }
        service.uploadComment(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity value) {
                        // A null response is ignored without a toast.
                        if (value == null) {
                            return;
                        }
                        if (value.isSuccess()) {
                            ToastUtils.showShort("评论成功");
                            // A successful post is tracked with the id as a string, but only when
                            // the point service was found.
                            if (pointService != null){
                                pointService.track(PointBehavior.CommentLive, ""+id);
                            }
                        } else {
                            ToastUtils.showShort(value.getMsg());
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showShort("评论失败");
                    }
                });
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
