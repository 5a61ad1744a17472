/*
 * Lists the user's tip-offs page by page and deletes single ones. The first load, a
 * pull-to-refresh and a load-more all go through load, which sends a list request with request
 * code 0; onList or onListFailed receives its result, with the LoadType handed back to it. A
 * deletion goes out with request code 1 and carries the bean, so onDeleted or onDeleteFailed
 * receives the same object. The adapter's data is the single list behind the screen: load-more
 * reads its last item, and deletion removes items from it in place.
 */
package com.pribevan.xsb_mine.activity;

import android.content.Intent;
import android.view.View;

import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseVBActivity;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.adapter.MineBrokeNewsAdapter;
import com.pribevan.xsb_mine.bean.MineBrokeNewsBean;
import com.pribevan.xsb_mine.binding.ActivityMineBrokeNewsBinding;
import com.pribevan.xsb_mine.request.MineBrokeNewsRequest;
import com.pribevan.xsb_mine.response.MineBrokeNewsListResponse;
import com.pribevan.xsb_mine.utils.JumpHelper;
import com.pribevan.xsb_mine.utils.MineViewUtils;
import com.pribevan.xsb_mine.utils.ServiceHolder;

import java.util.List;

/**
 * 我的爆料: the user's tip-offs, newest first, a page at a time. A tip-off opens its detail, its bin
 * deletes it after a confirmation, and the button below starts a new one.
 */
public class MineBrokeNewsActivity extends BaseVBActivity<ActivityMineBrokeNewsBinding> implements MineBrokeNewsAdapter.OnDelClickListener {
    /**
     * The size asked for in each request, and also the test for whether a further page may exist.
     */
    private static final long PAGE_SIZE = 20;
    private MineBrokeNewsAdapter adapter;

    @Override
    public CharSequence getTitleViewTitle() {
        return getString(R.string.xsb_mine_broke_news);
    }

    @Override
    public void initView(ActivityMineBrokeNewsBinding binding) {
        adapter = new MineBrokeNewsAdapter();
        adapter.setOnDelClickListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener<MineBrokeNewsBean>() {
            @Override
            public void onItemClick(View view, MineBrokeNewsBean bean, int position) {
                // Quick repeated taps open the detail screen once, not several times.
                if (ClickTracker.isDoubleClick()) return;
                startActivity(new Intent(MineBrokeNewsActivity.this, MineBrokeNewsDetailActivity.class)
                        .putExtra("WANT_BROKE_NEWS_key", bean));
            }
        });
        binding.xrvContent.setAdapter(adapter);
        binding.xrvContent.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onFlash() {
                load(LoadType.FLASH);
            }

            @Override
            public void loadMore() {
                load(LoadType.MORE);
            }
        });
        binding.rtvWantBrokeNews.setOnClickListener(v ->
                JumpHelper.startActivity(this, getString(R.string.xsb_mine_activity_MineSubmitActivity)));
        // The first fetch starts only after the adapter and listeners are in place, because load
        // reads the adapter's data.
        load(LoadType.LOAD);
    }

    private void load(LoadType loadType) {
        MineBrokeNewsRequest request = new MineBrokeNewsRequest();
        request.size = PAGE_SIZE;
        List<MineBrokeNewsBean> shown = adapter.getData();
        // The next page starts after the post time of the last tip-off shown.
        if (loadType == LoadType.MORE && shown != null && !shown.isEmpty()) {
            request.start = shown.get(shown.size() - 1).postTime;
        }
        // The full-screen loading view is used only on the first load; refresh and load-more use
        // the list's own indicators.
        if (loadType == LoadType.LOAD) {
            mViewBinding.loadingView.startLoading();
        }
        // The last argument is the request code that the @MvpNetResult handlers match on: 0 here,
        // 1 for deletion, which onDeleted and onDeleteFailed declare.
        CreateTaskFactory.createTask(this, loadType, ServiceHolder.getService().getBrokeNewsList(request), 0);
    }

    @MvpNetResult
    public void onList(MineBrokeNewsListResponse response, LoadType loadType) {
        List<MineBrokeNewsBean> list = response == null ? null : response.revelation_list;
        // More pages are assumed only when a full page came back. With PAGE_SIZE 20, a reply of 20
        // items keeps load-more on, while 7 items or a null list turns it off.
        mViewBinding.xrvContent.notifyComplete(loadType, list, list != null && list.size() >= PAGE_SIZE);
        // The check runs after notifyComplete has put the page into the adapter, so an empty first
        // page, or a refresh that returns nothing, shows the empty-state picture.
        if (adapter.getItemCount() == 0) {
            mViewBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_broke_news, getString(R.string.xsb_mine_broke_news_empty), false);
        } else {
            mViewBinding.loadingView.stopLoading();
        }
    }

    @MvpNetResult(isSuccess = false)
    public void onListFailed(String msg, int code, LoadType loadType) {
        mViewBinding.xrvContent.stopFlashOrLoad(loadType, msg);
        // Only a failed first load replaces the screen with an error. Its reload runs the same
        // LOAD path again, while failed refreshes and load-mores only stop the list's indicator
        // with the message.
        if (loadType == LoadType.LOAD) {
            MineViewUtils.showLoadError(mViewBinding.loadingView, code, R.mipmap.defaultpage_load, msg, null, new LoadingView.ReloadListener() {
                @Override
                public boolean reLoad(View view) {
                    load(LoadType.LOAD);
                    return true;
                }
            });
        }
    }

    @Override
    public void onDelClick(int pos, MineBrokeNewsBean bean, View view) {
        XSBDialog.showConfirmDialog(this, getString(R.string.xsb_mine_broke_news_delete_confirm), null,
                getString(R.string.xsb_mine_cancel), getString(R.string.xsb_mine_confirm))
                .setOnDialogClickListener((dialog, confirm) -> {
                    if (confirm) {
                        MineBrokeNewsRequest request = new MineBrokeNewsRequest();
                        request.id = bean.id;
                        // The bean goes in as the extra so that onDeleted gets the exact object to
                        // remove from the adapter.
                        CreateTaskFactory.createTask(this, bean, ServiceHolder.getService().deleteBrokeNews(request), 1);
                    }
                    // The dialog closes on both buttons; only confirm sends the request.
                    dialog.dismiss();
                });
    }

    @MvpNetResult(netRequestCode = 1)
    public void onDeleted(BaseResponse response, MineBrokeNewsBean bean) {
        // The item is removed locally and the list is not fetched again. Removal goes by the bean
        // passed through the request, so it must still be in the adapter's data.
        adapter.getData().remove(bean);
        adapter.notifyDataSetChanged();
        ToastUtils.showTextToast(this, getString(R.string.xsb_mine_broke_news_delete_success));
        if (adapter.getItemCount() == 0) {
            mViewBinding.loadingView.stopLoadingError(R.mipmap.defaultpage_broke_news, getString(R.string.xsb_mine_broke_news_empty), false);
        }
    }

    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void onDeleteFailed(String msg, int code, MineBrokeNewsBean bean) {
        // A failed delete leaves the list untouched and only shows the server's message.
        ToastUtils.showTextToast(this, msg);
    }
}
