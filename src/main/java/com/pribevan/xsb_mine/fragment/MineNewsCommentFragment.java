/*
 * Lists the user's own comments on top of MineListFragment, which takes the hooks overridden here
 * for paging and the empty view. Each page comes from presenter.getMyCommentList with a push_time
 * cursor and is handed on with a more-pages flag. Taps on the like button, the comment text and
 * the article link are told apart by view id, using the MineCommentBean read from the view's tag.
 * A long-press deletes through presenter.delete, saving the position in mItemPosition for the
 * delete result handlers.
 */
package com.pribevan.xsb_mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.CommentAdapter;
import com.pribevan.xsb_mine.bean.MineCommentBean;
import com.pribevan.xsb_mine.presenter.MineCommentPresenter;
import com.pribevan.xsb_mine.response.MineCommentResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsCommentHeaderViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.HashMap;
import java.util.List;

public class MineNewsCommentFragment<P> extends MineListFragment<MineCommentPresenter> {
    /**
     * The bean of the last tapped item. The tracking maps read it when they are built, so it is
     * set before them.
     */
    MineCommentBean mCommentBean;

    @MvpNetResult
    public void getCommentListSuccess(MineCommentResponse response) {
        // hasMore is true only when the page is full, as judged by MineViewUtils.isFullPage.
        getListSuccess(getResponseList(response), hasMore(response));
    }

    public List getResponseList(MineCommentResponse response) {
        return response.getComment_list();
    }

    public boolean hasMore(MineCommentResponse response) {
        List data = getResponseList(response);
        return MineViewUtils.isFullPage(data);
    }

    @MvpNetResult(isSuccess = false)
    public void getCommentListFail(String message, int errCode) {
        getListFailed(message, errCode);
    }

    @Override
    protected void onRefreshEvent() {
        //点击事件埋点
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {{
            put("se_name", "我的评论→下拉刷新");
            put("ce_name", "Refresh");
            put("event_code", "A0011");
            put("page_type", "我的评论页");
        }});
    }

    @Override
    protected void onLoadMoreEvent() {
        //点击事件埋点
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {{
            put("se_name", "我的评论→上拉加载");
            put("ce_name", "Load");
            put("event_code", "A0012");
            put("page_type", "我的评论页");
        }});
    }

    @Override
    protected void loadData(Long push_time) {
        // Forwards the cursor unchanged to the presenter.
        presenter.getMyCommentList(push_time);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        mAdapter= new CommentAdapter(false).setOnSaySomethingClickListener(new NewsCommentHeaderViewHolder.OnSaySomethingClickListener() {
            @Override
            public void onClick(View view) {
                // The bean comes from the tapped view's tag; a tap on a view without one is
                // ignored.
                mCommentBean = (MineCommentBean) view.getTag(R.id.xsb_view_tag_item);
                if (mCommentBean != null) {
                    if (view.getId() == R.id.itl_zan) {//点赞
                        // A second like is refused with a toast. Otherwise the like is shown
                        // locally before the server call: like_count 4 becomes 5, and the label
                        // shows parserLongNum(5).
                        if (mCommentBean.liked) {
                            ToastUtils.showTopTextToast(getContext(), getString(R.string.xsb_mine_comment_already_zan));
                        } else {
                            mCommentBean.liked = true;
                            mCommentBean.like_count++;
                            // Only an ImgTextLayout has its icon and count redrawn; the like
                            // request is sent for any view.
                            if(view instanceof ImgTextLayout) {
                                ImgTextLayout itl_zan = (ImgTextLayout) view;
                                itl_zan.setChoose(true).setText(mCommentBean.like_count <= 0 ? itl_zan.getContext().getString(com.pribevan.xsb_news_common.R.string.news_comment_zan_text) : NewsCommonUtils.parserLongNum(mCommentBean.like_count));
                            }
                            presenter.zan(mCommentBean.id);
                        }
                        // This event is logged whether the like was new or refused.
                        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {{
                            put("se_name", "我的评论→点击“点赞”");
                            put("ce_name", "Support");
                            put("event_code", "A0021");
                            put("page_type", "我的评论页");
                            put("newsID", String.valueOf(mCommentBean.mlf_id));
                            put("selfNewsID", String.valueOf(mCommentBean.channel_article_id));
                            put("newsTitle", String.valueOf(mCommentBean.title));
                            put("supportType", "评论");
                            put("selfChannelID", String.valueOf(mCommentBean.channel_id));
                            put("channelName", String.valueOf(mCommentBean.channel_name));
                        }});
                    } else if (view.getId() == R.id.rtv_content) {//回复
                        // The reply screen gets the comment author's name, the article id, and
                        // this comment's id as parent_id.
                        Bundle bundle = new Bundle();
                        bundle.putString("userName", mCommentBean.nick_name);
                        bundle.putString("id", mCommentBean.channel_article_id);
                        bundle.putString("parent_id", mCommentBean.id);
                        JumpUtils.activityJump(MineNewsCommentFragment.this, getString(R.string.NewsReplyCommentActivity), bundle);
                    } else if (view.getId() == R.id.ll_article) {//跳转到评论所在新闻
                        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {{
                            put("se_name", "我的评论→点击评论中的新闻链接");
                            put("ce_name", "AppContentClick");
                            put("event_code", "800015");
                            put("page_type", "我的评论页");
                            put("newsID", String.valueOf(mCommentBean.mlf_id));
                            put("selfNewsID", String.valueOf(mCommentBean.channel_article_id));
                            put("newsTitle", String.valueOf(mCommentBean.title));
                            put("selfChannelID", String.valueOf(mCommentBean.channel_id));
                            put("channelName", String.valueOf(mCommentBean.channel_name));
                            put("objectType", "评论新闻链接");
                            put("se_ilurl", mCommentBean.url);
                            put("se_objectType", "C01");
                        }});
                        // Without an article id no jump is made, though the click event above has
                        // already been logged.
                        if(!TextUtils.isEmpty(mCommentBean.channel_article_id)) {
                            NewsBean bean = new NewsBean();
                            bean.id = mCommentBean.channel_article_id;
                            bean.url = mCommentBean.url;
                            CommonUtils.jumpToNews(bean, getMyContext());
                        }
                    }
                }
            }

            @Override
            public void onLongClick(View view, NewsCommentBean data, int position) {
                LogUtils.log("---------onLongClick-------->");
                // Request code 0 is passed through to presenter.delete for this path.
                delete(position, data.own, data.id,0);
            }
        });
        return mAdapter;
    }

    public void delete(int position, boolean own, String id,int netRequestCode) {
        // The position is saved before the request, so it is available to the handlers when the
        // result arrives.
        mItemPosition = position;
        presenter.delete(getActivity(), own, id,netRequestCode);
    }

    @Override
    protected int getEmptyIcon() {
        return R.mipmap.defaultpage_comment;
    }

    @Override
    protected int getEmptyTitleRes() {
        return R.string.xsb_mine_comment_empty;
    }

    @Override
    protected int getEmptyActionRes() {
        return R.string.xsb_mine_comment_go;
    }

    @Override
    public void afterSingleLogin() {
        // mAdapter is only set once getAdapter has run, so a login before that starts no load.
        if (mAdapter != null) {
            loadData(LoadType.LOAD, null);
        }
    }

    /**
     * Success and failure for request code 2 go to the base class's delete handlers, with a fixed
     * success message.
     */
    @MvpNetResult(netRequestCode = 2)
    public void deleteSuccess(BaseResponse response) {
        deleteItemSuccess(getString(R.string.xsb_mine_comment_delete_success));
    }

    @MvpNetResult(netRequestCode = 2, isSuccess = false)
    public void deleteFailed(String message, int errCode) {
        deleteItemFailed(message);
    }
}
