/*
 * Shows a paged list of the accounts that follow one local account, which arrives in the intent as
 * a NewsLocalNumberBean. initView builds the request with the account id, sets up the adapter and
 * starts the first load. The LoadingView reload and the list's onFlash and loadMore callbacks all
 * go through loadData, which sets the page index in the shared request and sends it through
 * CreateTaskFactory. getSuccess hands each page to the list; getFail rolls back a failed load-more
 * and shows either a loading-view error state or a toast.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NumberDetailAttentionBean;
import com.pribevan.xsb_news.request.NewsLocalNumberAttentionListRequest;
import com.pribevan.xsb_news.response.NumberDetailAttentionBeanResponse;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

import java.util.List;

public class NewsLocalNumberDetailAttentionListActivity extends BaseActivity<IBasePresenter> {
    AttentionListAdapter adapter;
    @BindView(5267)
    LoadingView loadingView;
    NewsLocalNumberBean localNumberBean;
    /**
     * Kept for the whole screen: place_number_id is set once, and start is the page index that
     * loadData and getFail move.
     */
    NewsLocalNumberAttentionListRequest request;
    @BindView(6236)
    XRecyclerView xlv_content;

    @MvpNetResult(isSuccess = false)
    public void getFail(String str, int i, LoadType loadType) {
        this.loadingView.stopLoading();
        if (loadType == LoadType.MORE) {
            this.request.start--;
        }
        // With no items yet, the code i chooses the LoadingView state; with items on screen, the
        // message str is only toasted and the list stays as it is.
        if (Utils.isEmpty(this.adapter.getData())) {
            Utils.showLoadingState(this.loadingView, i);
        } else {
            ToastUtils.showTopTextToast(this, str);
        }
    }

    @MvpNetResult
    public void getSuccess(NumberDetailAttentionBeanResponse numberDetailAttentionBeanResponse, LoadType loadType) {
        this.loadingView.stopLoading();
        List<NumberDetailAttentionBean> list = numberDetailAttentionBeanResponse.attention_account_list;
        // The same loadType that started the request is passed on, with
        // Utils.isLargeCollection(list) as the third argument.
        this.xlv_content.notifyComplete(loadType, list, Utils.isLargeCollection(list));
    }

    @Override
    public void initView(IBasePresenter iBasePresenter) {
        NewsLocalNumberBean newsLocalNumberBean = (NewsLocalNumberBean) getIntent().getParcelableExtra("NewsLocalNumberDetailActivityKey");
        this.localNumberBean = newsLocalNumberBean;
        // Without the extra the screen finishes before the request and adapter exist, so no load
        // is started.
        if (newsLocalNumberBean == null) {
            finish();
            return;
        }
        this.request = new NewsLocalNumberAttentionListRequest();
        this.request.place_number_id = this.localNumberBean.id;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.xlv_content.setLayoutManager(linearLayoutManager);
        AttentionListAdapter attentionListAdapter = new AttentionListAdapter(R.layout.news_item_local_number_detail_attention);
        this.adapter = attentionListAdapter;
        this.xlv_content.setAdapter(attentionListAdapter);
        // The first load runs before the reload and list listeners are attached.
        loadData(LoadType.LOAD);
        this.loadingView.setListener(new LoadingView.ReloadListener() {
            @Override // com.pribevan.view.LoadingView.ReloadListener
            public boolean reLoad(View view) {
                NewsLocalNumberDetailAttentionListActivity.this.loadData(LoadType.LOAD);
                return false;
            }
        });
        this.xlv_content.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void loadMore() {
                NewsLocalNumberDetailAttentionListActivity.this.loadData(LoadType.MORE);
            }

            @Override
            public void onFlash() {
                NewsLocalNumberDetailAttentionListActivity.this.loadData(LoadType.FLASH);
            }
        });
    }

    public void loadData(LoadType loadType) {
        // Only LOAD shows the loading view; FLASH and MORE send the request without it.
        if (loadType == LoadType.LOAD) {
            this.loadingView.startLoading();
        }
        // Example: LOAD sets start to 0, two MORE calls raise it to 2, and if the second one fails
        // getFail sets it back to 1.
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            this.request.start = 0;
        } else if (loadType == LoadType.MORE) {
            // The page index is raised before the request is sent and rolled back in getFail
            // on failure, so a failed MORE asks for the same page on the next attempt.
            this.request.start++;
        }
        // The same request instance is reused for every load type, and only its start field
        // changes between calls.
        CreateTaskFactory.createTask(this, loadType, NewsApplication.getApi().getLocalNumberAttentionList(this.request), 0);
    }

    /**
     * Binds each follower row: the nickname text and a circular icon with a color placeholder.
     */
    public static class AttentionListAdapter extends BaseRecyclerAdapter<NumberDetailAttentionBean, BaseRecycleViewHolder> {
        public AttentionListAdapter(int i) {
            super(i);
        }

        @Override
        protected void setViewData(BaseRecycleViewHolder baseRecycleViewHolder, NumberDetailAttentionBean numberDetailAttentionBean, int i) {
            baseRecycleViewHolder.setText(R.id.rtv_name, numberDetailAttentionBean.nick_name);
            GlideAppUtils.disCirclePlay(numberDetailAttentionBean.icon_url, (ImageView) baseRecycleViewHolder.getView(R.id.img_header), R.color.color_img_bg_line);
        }
    }
}
