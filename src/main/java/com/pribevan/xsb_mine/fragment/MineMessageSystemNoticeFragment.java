/*
 * Shows the system-notice list. initView wires the adapter and the refresh and load-more
 * callbacks, loadData records the load type and asks the presenter for a page, and the annotated
 * result methods feed either the list or the error view. A long-press opens an operation dialog
 * whose OperateListener reads the selection kept in mMessageData and mMessagePosition. A
 * successful delete (request code 3) then removes that same item. Paging is cursor based, using
 * the push_time of the last loaded notice.
 */
package com.pribevan.xsb_mine.fragment;

import android.view.View;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.MessageAdapter2;
import com.pribevan.xsb_mine.bean.Message;
import com.pribevan.xsb_mine.bean.MessageWrapper;
import com.pribevan.xsb_mine.presenter.MineMessagePresenter;
import com.pribevan.xsb_mine.response.MessageResponse;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.widget.OperateDialog;

import java.util.List;

/**系统通知
 */
public class MineMessageSystemNoticeFragment extends BaseFragment<MineMessagePresenter> {
    @BindView(R.id.rv_data)
    XRecyclerView            rv_data;
    @BindView(R.id.lv_loading)
    LoadingView              lv_loading;
    /**
     * Stays null until initView runs; load-more and the result handlers read and change the
     * current list through it.
     */
    MessageAdapter2          mMessageAdapter;
    /**
     * The kind of the pending load, kept so the result handlers tell the list whether they finish
     * a first load, a refresh or a load-more.
     */
    LoadType                 mLoadType;
    /**
     * The item last long-pressed and its adapter position. The copy action and
     * deleteMessageSuccess both read these, so they are set before the dialog opens.
     */
    MessageWrapper           mMessageData;
    int                      mMessagePosition;

    @Override
    public void initView(View userView, MineMessagePresenter presenter) {
        rv_data.setAdapter(mMessageAdapter = new MessageAdapter2(R.layout.xsb_mine_adapter_notice_item, (data, position) -> showOperateDialog(presenter, data, position)));
        mMessageAdapter.setOnItemClickListener((OnItemClickListener<MessageWrapper>) (view, data, position) -> jumpToRedirect(view, data, position));//通知详情
        rv_data.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                loadData(LoadType.FLASH,null);
            }

            @Override
            public void loadMore() {
                // The cursor is the last item's push_time: with 20 items, the item at index 19 is
                // read. An empty list, or a last item without a notice, sends no request.
                int itemId = mMessageAdapter.getItemCount();
                if (itemId > 0) {
                    Message account_notice_dto = mMessageAdapter.getData().get(itemId - 1).account_notice_dto;
                    if (account_notice_dto != null) {
                        loadData(LoadType.MORE, account_notice_dto.push_time);
                    }
                }
            }

        });
        // The first load passes no cursor.
        loadData(LoadType.LOAD,null);
    }

    @Override
    public void afterSingleLogin() {
        // mMessageAdapter is only non-null after initView, so a login before the view exists
        // starts no load.
        if (mMessageAdapter != null) {
            loadData(LoadType.LOAD,null);
        }
    }

    private void loadData(LoadType loadType, Long push_time) {
        if (loadType == LoadType.LOAD) {
            lv_loading.startLoading(getString(R.string.xsb_mine_loading));
        }
        if(mLoadType!=loadType){
            mLoadType = loadType;
        }
        presenter.getMessageList(push_time);
    }

    /**获取消息成功*/
    @MvpNetResult(netRequestCode=1)
    public void getMessageListSuccess(MessageResponse response){
        getListSuccess(2,response.notice_list);
    }

    /**获取消息失败*/
    @MvpNetResult(netRequestCode=1,isSuccess = false)
    public void getMessageListFailed(String message, int errCode){
        getListFailed(2, message, errCode);
    }

    /**获取数据成功的结果处理*/
    private void getListSuccess(int type, List data) {
        // The empty view appears only when the list holds nothing and the response is empty. An
        // empty page after existing items still goes to notifyComplete with no new items.
        if(mMessageAdapter.getItemCount()==0&&(data==null||data.size()==0)){//无数据，显示空视图
            MineViewUtils.showLoadError(lv_loading, 0,
                        R.mipmap.defaultpage_news,
                        "暂无"+getString(R.string.xsb_mine_message_notice),null, null);
        }else{
            // isFullPage on the returned page decides the more-pages flag handed to the list.
            rv_data.notifyComplete(mLoadType,data, MineViewUtils.isFullPage(data));
            lv_loading.stopLoading();
        }
    }

    /**获取数据失败的结果处理*/
    protected void getListFailed(int type, String message, int errCode) {
        // The running refresh or load-more spinner is stopped first. The retry action starts a
        // fresh first load with no cursor.
        rv_data.stopFlashOrLoad(mLoadType);
        MineViewUtils.showLoadError(lv_loading, errCode,
                        R.mipmap.defaultpage_news, message,null, new LoadingView.ReloadListener() {
                    @Override
                    public boolean reLoad(View view) {
                        loadData(LoadType.LOAD, null);
                        return true;
                    }
                });
    }

    /**
     * 展示操作界面
     */
    private void showOperateDialog(MineMessagePresenter presenter, MessageWrapper data, int position) {
        mMessageData = data;
        mMessagePosition = position;
        // The delete path of this listener ends in presenter.deleteMessage with the notice id, and
        // its result comes back to the request-code-3 handlers below.
        OperateDialog.showDialog(getChildFragmentManager(), new OperateListener(this, presenter, mMessageData));
    }

    /**跳转详情*/
    private void jumpToRedirect(View button, MessageWrapper data, int position) {
        if (data != null && data.account_notice_dto != null) {
            JumpUtils.activityJump(getActivity(), data.account_notice_dto.redirect_links);
        }
    }

    /**--------------------------------删除消息结果处理-----------------------------------*/
    @MvpNetResult(netRequestCode=3,isSuccess = false)
    public void deleteMessageFailed(String message, int errCode){
        ToastUtils.showTopTextToast(getContext(),message);
    }

    @MvpNetResult(netRequestCode=3)
    public void deleteMessageSuccess(BaseResponse response){
        // Removes the item saved by showOperateDialog at its saved position.
        mMessageAdapter.removeItem(mMessageData,mMessagePosition);
    }

}
