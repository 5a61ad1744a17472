/*
 * Lists the user's comment replies in a recycler view, paged by sort number, with a loading view
 * for first load, errors and the empty state. initView builds the adapter, handles like, reply and
 * article clicks, and starts the first load. loadData saves the load type in mLoadType and asks
 * the presenter for a page. The presenter answers through the MvpNetResult methods, which use
 * mLoadType to finish the list. A like updates the item and its button locally before asking the
 * presenter to send it.
 */
package com.pribevan.xsb_mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.CommentAdapter;
import com.pribevan.xsb_mine.bean.MineCommentBean;
import com.pribevan.xsb_mine.presenter.MineMessagePresenter;
import com.pribevan.xsb_mine.response.MineCommentResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.List;

/**
 * 新闻回复
 */
public class MineMessageNewsFragment extends BaseFragment<MineMessagePresenter> {
    @BindView(R2.id.rv_data)
    XRecyclerView rv_data;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;

    CommentAdapter mCommentAdapter;
    /**
     * Holds the last clicked item; each click replaces it with the bean tagged on the clicked
     * view.
     */
    MineCommentBean mCommentBean;
    LoadType mLoadType;

    @Override
    public void initView(View view, MineMessagePresenter presenter) {
        rv_data.setAdapter(mCommentAdapter = new CommentAdapter(true));
        mCommentAdapter.setOnSaySomethingClickListener(new NewsCommentHeaderViewHolder.OnSaySomethingClickListener() {
            @Override
            public void onLongClick(View view, NewsCommentBean bean, int position) {

            }

            @Override
            public void onClick(View view) {
                // Items carry their bean under the xsb_view_tag_item tag; a click on a view
                // without it does nothing.
                mCommentBean = (MineCommentBean) view.getTag(R.id.xsb_view_tag_item);
                if (mCommentBean == null) {
                    return;
                }
                if (view.getId() == R.id.itl_zan) {
                    // Called on every like tap, before the already-liked check.
                    presenter.swMaiMaZanEvent(mCommentBean);
                    // An item already liked only gets a toast; no second like request is sent.
                    if (mCommentBean.liked) {
                        ToastUtils.showTopTextToast(getContext(), getString(R.string.xsb_mine_comment_already_zan));
                    } else {
                        // The item is marked liked and counted before the request is made, e.g.
                        // like_count 4 becomes 5 and the button shows the parsed 5 at once.
                        mCommentBean.liked = true;
                        mCommentBean.like_count++;
                        if (view instanceof ImgTextLayout) {
                            ImgTextLayout imgTextLayout = (ImgTextLayout) view;
                            // A count of 0 or below shows the default like text instead of a
                            // number.
                            imgTextLayout.setChoose(true).setText(mCommentBean.like_count <= 0 ?
                                    imgTextLayout.getContext().getString(com.pribevan.xsb_news_common.R.string.news_comment_zan_text) : NewsCommonUtils.parserLongNum(mCommentBean.like_count));
                        }
                        presenter.zan(mCommentBean.id);
                    }
                } else if (view.getId() == R.id.rtv_content) {
                    Bundle bundle = new Bundle();
                    // The reply screen gets the commenter's nick name, the article id and this
                    // comment's id as parent_id.
                    bundle.putString("userName", mCommentBean.nick_name);
                    bundle.putString("id", mCommentBean.channel_article_id);
                    bundle.putString("parent_id", mCommentBean.id);
                    JumpUtils.activityJump(MineMessageNewsFragment.this, getString(R.string.NewsReplyCommentActivity), bundle);
                } else if (view.getId() == R.id.ll_article) {
                    // With no article id the tap is ignored, so no news screen opens.
                    if (!TextUtils.isEmpty(mCommentBean.channel_article_id)) {
                        NewsBean bean = new NewsBean();
                        bean.id = mCommentBean.channel_article_id;
                        bean.url = mCommentBean.url;
                        CommonUtils.jumpToNews(bean, getMyContext());
                    }
                }
            }
        });
        rv_data.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(1, LoadType.FLASH, null);
            }

            @Override
            public void loadMore() {
                int itemCount = mCommentAdapter.getItemCount();
                if (itemCount > 0) {
                    NewsCommentBean commentBean = mCommentAdapter.getData().get(itemCount - 1);
                    // sort_number is a String here; Long.parseLong throws NumberFormatException if
                    // it is null or not a number.
                    loadData(1, LoadType.MORE, Long.parseLong(commentBean.sort_number));
                }
            }
        });
        // The first load uses LOAD, the only type that starts the loading spinner.
        loadData(1, LoadType.LOAD, null);
    }


    private void loadData(int source, LoadType type, Long sort_number) {
        String waitTip = getString(R.string.xsb_mine_loading);
        mLoadType = type;
        if (mLoadType == LoadType.LOAD) {
            lv_loading.startLoading(waitTip);
        }
        presenter.getMyReplyList(sort_number);
    }

    protected void getListFailed(int source,String msg, int code) {
        // Closes any pending refresh or load-more before the error shows.
        rv_data.stopFlashOrLoad(mLoadType);
        LoadingView.ReloadListener listener = new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                // Retry restarts at the first page as a full LOAD, whatever type failed.
                loadData(source, LoadType.LOAD, null);
                return true;
            }
        };
        MineViewUtils.showLoadError(lv_loading, code, R.mipmap.defaultpage_news, msg, null,listener);
    }

    /**
     * With no netRequestCode, these two handlers rely on the annotation's default code to match
     * the presenter's reply-list request.
     */
    @MvpNetResult(isSuccess = false)
    public void getReplyListFailed(String msg, int code) {
        getListFailed(1, msg, code);
    }

    @MvpNetResult
    public void getReplyListSuccess(MineCommentResponse response) {
        getListSuccess(1, response.getComment_list());
    }

    private void getListSuccess(int source,List list) {
        // The empty state shows only when the list is empty and no rows are on screen; an empty
        // later page goes to notifyComplete.
        if (mCommentAdapter.getItemCount() == 0 && (list == null || list.size() == 0)) {
            MineViewUtils.showLoadError(lv_loading, 0, R.mipmap.defaultpage_news, "暂无" + getString(R.string.xsb_mine_message_reply), null, null);
            return;
        }
        // isFullPage decides whether the list offers another page.
        rv_data.notifyComplete(mLoadType,list,MineViewUtils.isFullPage(list));
        lv_loading.stopLoading();
    }

    @Override
    public void afterSingleLogin() {
        // The adapter is null until initView runs, so a login event before then is ignored.
        if (mCommentAdapter != null){
            loadData(1, LoadType.LOAD, null);
        }
    }

}
