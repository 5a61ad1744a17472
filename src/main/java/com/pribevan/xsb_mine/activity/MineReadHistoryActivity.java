/*
 * Shows the user's reading history as a paged list, using a loading view for the first load and
 * for empty or error states, and a title-bar button that clears the history. initView builds the
 * adapter and the request and then calls loadData(LOAD); pull-to-refresh calls loadData(FLASH) and
 * scrolling to the end calls loadData(MORE). Both annotated callbacks receive the load type, and
 * it decides whether the spinner stops and how empty results are shown. The shared
 * VideoPlayerViewManager handles back presses and is reset on destroy. It also registers a network
 * receiver on resume, which is unregistered on pause.
 */
package com.pribevan.xsb_mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.request.MineBrokeNewsRequest;
import com.pribevan.xsb_mine.response.MineReadHistoryListResponse;
import com.pribevan.xsb_mine.utils.CommonUtils;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.NetGoUtilKt;
import com.pribevan.xsb_mine.utils.ServiceHolder;
import com.pribevan.xsb_news_common.VideoPlayInterface;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import kotlin.Unit;

public class MineReadHistoryActivity extends BaseActivity implements OnItemClickListener<NewsBean>, LoadingView.ReloadListener, VideoPlayInterface {

    @BindView(R.id.xrv_content)
    XRecyclerView xrv_content;
    /**
     * The adapter holds the list data. Its last item supplies the paging cursor, and whether it is
     * empty decides between a full-page error and a toast.
     */
    NewsBeanListAdapter adapter;
    VideoPlayerViewManager manager;
    @BindView(R.id.loadingView)
    LoadingView loadingView;
    /**
     * Reused for every page; only start changes, and size stays at 10.
     */
    MineBrokeNewsRequest request;
    /**
     * Replaced on each onResume and unregistered on each onPause.
     */
    protected BroadcastReceiver networkChangeReceiver;

    @Override
    public void initView(IBasePresenter presenter) {
        if (titleView != null){
            // The clear button gets the theme color but stays hidden until a load returns items.
            titleView.getTv_right_one().setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_normal_theme,null));
            showRightTitle(View.GONE);
        }
        manager = VideoPlayerViewManager.getInstance();
        adapter = new NewsBeanListAdapter(this).setShowExtra(false);
        adapter.setOnItemClickListener(this);
        adapter.setMarginLeftRight(XSBCoreApplication.getInstance().getResources().getBoolean(R.bool.news_list_marginLeftRight));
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
        request = new MineBrokeNewsRequest();
        request.size = 10L;
        // Only LOAD callbacks stop the spinner, so it pairs with the LOAD call below.
        loadingView.startLoading();
        loadData(LoadType.LOAD);
    }

    public void loadData(LoadType loadType) {
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            // A null start asks for the first page.
            request.start = null;
        } else {
            if (adapter.getItemCount() > 0) {
                // The cursor is the last shown item's sort_number, parsed from a string; for
                // example, a last item with "1024" gives start=1024.
                request.start = Long.parseLong(adapter.getData().get(adapter.getItemCount() - 1).sort_number);
            } else {
                request.start = null;
            }
        }

        // Both callbacks below receive a loadType, so one task definition serves first load,
        // refresh and load-more.
        CreateTaskFactory.createTask(new NetCallBack() {

            /**
             * 历史列表获取成功
             */
            @MvpNetResult
            public void getHistorySuccess(MineReadHistoryListResponse response, LoadType loadType) {
                // Only the first load turns a null or empty list into the empty-history page;
                // after a refresh or load-more, the list goes straight to notifyComplete.
                if (loadType == LoadType.LOAD) {
                    loadingView.stopLoading();
                    if (response == null) {
                        showErrorLayout();
                        return;
                    }
                    if (response.article_list == null || response.article_list.size() == 0) {
                        showErrorLayout();
                        return;
                    }
                }
                // When loadType is not LOAD, a null response completes the list with no new items.
                if (response == null) {
                    xrv_content.notifyComplete(loadType, null, false);
                    return;
                }
                xrv_content.notifyComplete(loadType, response.article_list, response.has_more);
                // The clear button is visible only while the adapter holds items after the page
                // was merged.
                showRightTitle(adapter!=null&&!NewsCommonUtils.isListEmpty(adapter.getData()) ? View.VISIBLE : View.GONE);
            }

            /**
             * 历史列表获取失败
             */
            @MvpNetResult(isSuccess = false)
            public void getHistoryFail(String msg, int code, LoadType loadType) {
                if (loadType == LoadType.LOAD) {
                    loadingView.stopLoading();
                }
                // With nothing shown, the error becomes a full page whose "重新加载" text makes reLoad
                // retry. Otherwise a toast appears and the loaded items are kept.
                if (adapter.getItemCount() == 0) {
                    MineViewUtils.showLoadError(loadingView, code, R.mipmap.defaultpage_history, msg, "重新加载", MineReadHistoryActivity.this);
                } else {
                    ToastUtils.showTopTextToast(MineReadHistoryActivity.this, msg);
                }
            }
        }, loadType, ServiceHolder.getService().getReadHistory(request), 0);
    }

    @Override
    public void onBackPressed() {
        // The video manager gets the first chance to consume the press; the activity closes only
        // when it returns false.
        if (!manager.handleBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (manager != null) manager.reset();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Failures from unregisterReceiver, such as a receiver that was never registered, are
        // swallowed.
        try {
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (manager != null) {
            networkChangeReceiver = manager.registerNetReceiver(this);
        }
    }

    @Override
    protected void onRightOneClick(View v) {
        // Confirmation dialog; only the positive button sends the clear request.
        Dialog dialog = XSBDialog.createDialog(this, null, "\n浏览记录清空后不可找回，\n是否确认清空?", "取消", "确认")
                .setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(XSBDialog dialog, boolean isPositive) {
                        dialog.dismiss();
                        if (isPositive) {
                            //确定清除
                            showProgressDialog("正在清空...");
                            NetGoUtilKt.netGo(ServiceHolder.getService().clearReadHistory(),
                                    data -> {
                                        // On success the local list is emptied without reloading,
                                        // then the empty page is shown and the clear button
                                        // hidden.
                                        if (adapter != null && adapter.getData() != null) {
                                            adapter.getData().clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                        showErrorLayout();
                                        disMissProgress();
                                        showRightTitle(View.GONE);
                                        return Unit.INSTANCE;
                                    },
                                    (msg, code) -> {
                                        ToastUtils.showTopTextToast(MineReadHistoryActivity.this, msg);
                                        disMissProgress();
                                        return Unit.INSTANCE;
                                    }
                            );
                        }
                    }
                });
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Button text of the empty page; reLoad compares against it to choose between navigating away
     * and reloading.
     */
    public static final String GO_LOOK = "去阅读";

    @Override
    public boolean reLoad(View view) {
        // Returns true only when a reload starts; GO_LOOK and views that are not TextViews return
        // false.
        if (view instanceof TextView) {
            if (!TextUtils.equals(GO_LOOK, ((TextView) view).getText())) {
                loadData(LoadType.LOAD);
                return true;
            } else {
                // GO_LOOK opens the main activity path and closes this screen.
                JumpHelper.startActivity(this, getString(R.string.main_activity_path_withParams));
                finish();
            }
        }
        return false;
    }

    /**
     * 显示错误布局  （列表为空时）
     */
    public void showErrorLayout() {
        // Uses code 0 and the GO_LOOK text, so tapping the button leaves the screen instead of
        // reloading.
        MineViewUtils.showLoadError(loadingView, 0, R.mipmap.defaultpage_history, "历史睡了，时间醒着", "去阅读", this);
    }

    /**
     * 显示浏览历史清空按钮
     */
    public void showRightTitle(int visibility) {
        // Toggles only the first right-hand text of the title bar, which is the clear button.
        NewsCommonUtils.setVisibility(titleView.getTv_right_one(), visibility);
    }

    @Override
    public void onItemClick(View v, NewsBean info, int position) {
        CommonUtils.jumpToNews(info,this);
    }

    @Override
    public Activity getActivity() {
        // Supplies this activity to the VideoPlayInterface contract.
        return this;
    }
}
