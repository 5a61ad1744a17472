/*
 * Shows a paged list of comments for one id, with pull-to-refresh, load-more, loading, empty and
 * error states, and a dialog for writing a comment. Requests go through CommentPresenter, which
 * calls back loadComment, loadErrorComment, hideLoading and afterCommitComment. PAGE and CommentID
 * are shared between the refresh, retry, setData and send paths. loadComment uses PAGE to decide
 * whether to replace or append mData, the list the adapter shows.
 */
package com.fenmevik.component.commonpage.mvp.comment.list;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.di.DaggerCommentComponent;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.dialog.EditCommentDialog;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.annotation.LoginCheck;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.jess.arms.di.component.AppComponent;
import com.lzy.widget.HeaderScrollHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/common_page/common_page_comment_fragment", name = "聊天室")
public class CommentFragment extends BaseLazyLoadFragment<CommentPresenter>
        implements CommentContract.View, HeaderScrollHelper.ScrollableContainer {

    @BindView(R2.id.refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.comm_fra_comment_loadinglayoutId)
    LoadingLayout loadingLayout;

    /**
     * The adapter and mData come from the same graph; loadComment changes mData and then tells the
     * adapter to refresh.
     */
    @Inject
    BaseRecyclerAdapter mAdapter;
    @Inject
    List<CommentEntity> mData;

    private EditCommentDialog mEditCommentDialog;

    /**
     * Page to request next, starting at 1; refresh and setData reset it to 1, and load-more adds
     * 1.
     */
    int PAGE = 1;
    @Autowired(name = "id")
    int CommentID;

    @Override
    public void lazyLoadData() {
        mPresenter.getComments(CommentID, PAGE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commonpage_fragment_comment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCommentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before CommentID or pointService are read; it copies them in from the arguments
        // and the router.
        ARouter.getInstance().inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        setOnRefreshLoadMoreListener();

        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);
        // Retry reloads the current PAGE, not page 1.
        loadingLayout.setOnRetryClickListener(v -> {
            loadingLayout.showLoading();
            mPresenter.getComments(CommentID, PAGE);
        });

        initCommentDialog();

    }

    /**
     * Both actions wait before requesting (1500 ms refresh, 1000 ms load-more); PAGE only changes
     * once the delay ends. Refresh also clears the no-more-data flag so load-more works again.
     */
    private void setOnRefreshLoadMoreListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> {
                    PAGE = 1;
                    mPresenter.getComments(CommentID, PAGE);
                    refreshLayout.setNoMoreData(false);
                }, 1500);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(() -> {
                    PAGE++;
                    mPresenter.getComments(CommentID, PAGE);
                }, 1000);
            }
        });
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void loadComment(LinkedList<CommentEntity> commentList) {
        // An empty first page shows the empty state and returns without clearing mData.
        if (PAGE == 1 && commentList.size() == 0) {
            loadingLayout.showEmpty();
            return;
        }

        // Page 1 replaces the list; later pages append. For example, after a refresh returns 20
        // items, load-more (PAGE 2) returning 15 gives 35 rows.
        if (PAGE == 1) {
            mData.clear();
        }

        if (commentList.size() > 0) {
            mData.addAll(commentList);
        } else {
            ToastUtils.showShort("没有更多数据");
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadErrorComment() {
        loadingLayout.showError();
    }

    @OnClick({R2.id.tv_fragment_chat_commentId})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_fragment_chat_commentId) {
            showEditComment();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        // Any other data type is ignored. An Integer switches to that id and reloads from page 1.
        if (data instanceof Integer) {
            PAGE = 1;
            CommentID = (Integer) data;
            mPresenter.getComments(CommentID, PAGE);
        }

    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    /**
     * The 100 ms delay lets the dialog finish showing before the keyboard is asked to attach to
     * its text field.
     */
    @LoginCheck
    public void showEditComment(){
        mEditCommentDialog.show();
        mEditCommentDialog.getEtContent().requestFocus();

        mEditCommentDialog.getEtContent().postDelayed(()->{
            InputMethodManager  inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(mEditCommentDialog.getEtContent(), 2);
        },100);
    }

    private void initCommentDialog() {
        // Built here in initData, so showEditComment must not run before initData.
        mEditCommentDialog = new EditCommentDialog(getActivity(), R.style.public_CustomDialogNew);
        mEditCommentDialog.setSendListener(() -> {
            // Clears the text only after its content has been passed to the presenter. The id is
            // sent as a string.
            mPresenter.uploadComment(Integer.toString(CommentID), mEditCommentDialog.getContent(), 0, null);
            mEditCommentDialog.dismiss();
            mEditCommentDialog.clearContent();
        });
    }

    /**
     * On success, the comment is also reported to the point service when one was found. On
     * failure, the server message is shown as a string.
     */
    @Override
    public void afterCommitComment(BaseEntity baseEntity) {
        if(baseEntity.isSuccess()){
            ToastUtils.showShort("评论成功");

            if(pointService!=null)
                pointService.track(PointBehavior.CommentLive,CommentID+"");
        }
        else {
            ToastUtils.showShort(baseEntity.getMsg()+"");
        }
    }

    @Autowired(name = "/mine/PointServiceSetting")
    PointService pointService;
}
