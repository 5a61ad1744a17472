/*
 * Shows the user's own forum comments page by page, reusing the list handling of
 * MineNewsCommentFragment but supplying the forum reply request, the forum adapter and the
 * comment_forum_list field of the response. A 1-based page number in current is reset on LOAD or
 * FLASH and advanced on any other load. When such a load fails, current is stepped back so the
 * next attempt asks for the same page. Deletion results come back through the netRequestCode 2
 * handlers.
 */
package com.pribevan.xsb_mine.fragment;

import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.ForumCommentAdapter2;
import com.pribevan.xsb_mine.bean.MineForumCommentBean;
import com.pribevan.xsb_mine.presenter.MineCommentPresenter;
import com.pribevan.xsb_mine.response.MineCommentResponse;
import com.pribevan.xsb_mine.utils.ServiceHolder;

import java.util.List;

public class MineForumCommentFragment extends MineNewsCommentFragment<MineCommentPresenter> {
   /**
    * Page sent to getReplyList as a string; it is 1 after any refresh.
    */
   public int current =1;
    @Override
    @MvpNetResult
    public void getCommentListSuccess(MineCommentResponse response) {
        super.getCommentListSuccess(response);
    }

    @Override
    protected void loadData(Long sinceId) {
        // Example: after pages 1 to 3 have loaded, a load-more makes current 4 and requests "4",
        // while a LOAD or FLASH sends "1" again.
        if (mLoadType == LoadType.LOAD || mLoadType == LoadType.FLASH ) {
            current = 1;
        } else {
            current++;
        }
        getHttpData(ServiceHolder.getService().getReplyList(current + ""),0);
    }

    @Override
    @MvpNetResult(isSuccess = false)
    public void getCommentListFail(String reason, int requestCode) {
        // Undoes the increment from loadData, so a failed page 4 leaves current at 3; the current
        // > 1 check keeps it from dropping below 1.
        if (mLoadType != LoadType.LOAD && mLoadType != LoadType.FLASH && current > 1) {
            current--;
        }
        super.getCommentListFail(reason, requestCode);
    }

    @MvpNetResult(netRequestCode = 2)
    public void deleteSuccess(String data) {
        deleteItemSuccess(getString(R.string.xsb_mine_comment_delete_success));
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public  void deleteFailed(String reason, int requestCode) {
        super.deleteFailed(reason, requestCode);
    }

    @Override
    public void afterSingleLogin() {
        // Reloads from page 1, which also resets current; nothing happens before getAdapter has
        // created mAdapter.
        if (mAdapter != null) {//这里需要重新获取列表数据
            loadData(LoadType.LOAD,null);
        }
    }
    @Override
    protected BaseRecyclerAdapter getAdapter() {
            // The listener passes the row position along with the bean id, so the deleted row can
            // be found once the result arrives.
            mAdapter = new ForumCommentAdapter2().setListener(new ForumCommentAdapter2.OnCommentDeleteListener() {
                @Override
                public void onCommentDelete(int position, MineForumCommentBean bean) {
                    delete(position, true, bean.id, 1);
                }
            });
            return mAdapter;
    }

    @Override
    protected int getEmptyActionRes() {
        return 0;
    }

    @Override
    public List getResponseList(MineCommentResponse response) {
        return response.getComment_forum_list();
    }

    @Override
    public boolean hasMore(MineCommentResponse response) {
        return response.hasMore();
    }
}
