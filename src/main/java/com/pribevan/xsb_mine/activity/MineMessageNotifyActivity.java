/*
 * Shows a paged list of notification messages that needs a logged-in user. initView sets up the
 * list, its adapter and its refresh and load-more callbacks. It then either opens login for a
 * result or loads the first page. loadData keeps the page number in one shared request object and
 * sends the call with net request code 0; onGetSuccess and onGetFail, matched to that code by
 * MvpNetResult, fill the list or roll back the page and show an error. A tapped item is marked
 * read and its dot hidden, and a detail page opened for a result hides the dot again when it
 * returns.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.MineMessageNotifyAdapter;
import com.pribevan.xsb_mine.bean.MineMessageNotifyBean;
import com.pribevan.xsb_mine.request.MessageNotifyListRequest;
import com.pribevan.xsb_mine.response.MineMessageNotifyData;
import com.pribevan.xsb_mine.response.MineMessageNotifyResponse;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

public class MineMessageNotifyActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the login return from the detail-page
     * return.
     */
    public static final int TO_LOGIN = 111;
    public static final int TO_DETAIL = 121;
    /**
     * Bundle key under which a tapped item is handed to the detail page.
     */
    public static final String MineMessageNotifyBeanKey = "MineMessageNotifyBeanKey";

    @BindView(R2.id.xrv_content)
    XRecyclerView xrv_content;
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;

    MineMessageNotifyAdapter adapter;
    /**
     * Created once in initView and reused; its current field is the page counter shared by
     * loadData and onGetFail.
     */
    MessageNotifyListRequest request;

    @Override
    public void disMissProgress() {
        if (lv_loading != null)
            lv_loading.stopLoading();
    }

    /**
     * Row view of the last tapped item, so onActivityResult can update it; cleared after a handled
     * detail result.
     */
    public View clickItemView;

    @Override
    public void initView(IBasePresenter presenter) {
        // Must exist before any load, because loadData writes its page counter.
        request = new MessageNotifyListRequest();
        xrv_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineMessageNotifyAdapter(R.layout.xsb_mine_item_message_notify);
        xrv_content.setAdapter(adapter);
        xrv_content.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
                loadData(LoadType.MORE);
            }

            @Override
            public void onFlash() {
                loadData(LoadType.FLASH);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<MineMessageNotifyBean>() {
            @Override
            public void onItemClick(View clickItemView, MineMessageNotifyBean item, int adapterPosition) {
                //跳转
                if (item.link_type == 4) {
                    // link_type 4 opens the detail page for a result and passes the item. An empty
                    // link falls back to the path string resource. Types 1 and 2 and all other
                    // types jump without a result, and only when link is non-empty.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(MineMessageNotifyBeanKey, item);
                    JumpUtils.activityJump(MineMessageNotifyActivity.this,
                            TextUtils.isEmpty(item.link) ? getString(R.string.message_NotifyDetailActivity) : item.link, bundle, TO_DETAIL);
                } else if (item.link_type == 2 || item.link_type == 1) {
                    if (!TextUtils.isEmpty(item.link))
                        JumpUtils.activityJump(MineMessageNotifyActivity.this, item.link);
                } else {
                    if (!TextUtils.isEmpty(item.link))
                        JumpUtils.activityJump(MineMessageNotifyActivity.this, item.link);
                }
                // The item is marked read and its dot hidden on every tap, even when an empty link
                // means no page opens.
                item.readed = 1;
                NewsCommonUtils.setVisibility(clickItemView.findViewById(R.id.view_point), View.GONE);
                MineMessageNotifyActivity.this.clickItemView = clickItemView;
            }
        });
        // Without login nothing loads yet; onActivityResult loads the first page after a
        // successful login.
        if (!XSBCoreApplication.getInstance().isLogin())
            JumpUtils.activityJump(this, R.string.loginregister_login_path, TO_LOGIN);
        else
            loadData(LoadType.LOAD);
    }

    public void loadData(LoadType loadType) {
        // Only the first load shows the full-page loading view; refresh and load-more use the
        // list's own indicators.
        if (loadType == LoadType.LOAD)
            lv_loading.startLoading();
        // Example: LOAD sets current to 1, two MORE calls raise it to 3, and FLASH resets it to 1.
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            request.current = 1;
        } else {
            request.current++;
        }

        // The trailing 0 is the net request code that ties the reply to the two annotated handlers
        // below.
        getHttpData(ServiceHolder.getService().getMessageNotifyList(request), loadType, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login closes this page, since the list needs login; other results than
        // RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            if (TO_LOGIN == requestCode) {
                if (XSBCoreApplication.getInstance().isLogin())
                    loadData(LoadType.LOAD);
                else
                    finish();
            } else if (TO_DETAIL == requestCode) {
                // The dot is only hidden if the remembered row still carries a
                // MineMessageNotifyBean under xsb_view_tag_item.
                if (clickItemView != null && clickItemView.getTag(R.id.xsb_view_tag_item) instanceof MineMessageNotifyBean) {
                    ((MineMessageNotifyBean) clickItemView.getTag(R.id.xsb_view_tag_item)).readed = 1;
                    NewsCommonUtils.setVisibility(clickItemView.findViewById(R.id.view_point), View.GONE);
                    clickItemView = null;
                }
            }
        } else if (TO_LOGIN == requestCode) {
            finish();
        }
    }

    @MvpNetResult(netRequestCode = 0, isSuccess = false)
    public void onGetFail(String errorMsg, int code, LoadType loadType) {
        disMissProgress();
        if (loadType == LoadType.MORE)
            request.current--;
        // A first load started no list indicator, so only refresh and load-more are stopped here.
        if (loadType != LoadType.LOAD)
            xrv_content.stopFlashOrLoad(loadType, getString(com.pribevan.xsb_news.R.string.news_load_more_error));
        // With no rows shown, the error fills the page with a reload action; otherwise a toast
        // appears and the existing rows stay.
        if (Utils.isEmpty(adapter.getData()))
            MineViewUtils.showLoadError(lv_loading, code, R.mipmap.defaultpage_news, errorMsg, null, new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View view) {
                    loadData(LoadType.LOAD);
                    return true;
                }
            });
        else
            ToastUtils.showTopTextToast(this, errorMsg);
    }

    @MvpNetResult(netRequestCode = 0, isSuccess = true)
    public void onGetSuccess(MineMessageNotifyResponse response, LoadType loadType) {
        disMissProgress();
        // A missing chuanbo_list passes null records; hasMore tells the list whether load-more
        // stays available.
        xrv_content.notifyComplete(loadType, response.chuanbo_list == null ? null : response.chuanbo_list.records, response.hasMore());
    }
}
