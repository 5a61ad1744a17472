/*
 * Lists news for one tab of a local-number page. initView reads the tab and local-number beans
 * from the arguments, picks the channel id, builds the adapter and starts the first load. loadMore
 * and onFlash set the start cursor and then call loadData, which sets list_count and, based on
 * isOnlyDfh, chooses one of two API calls. @MvpNetResult marks the success and failure handlers.
 * Clicks open the article, may rewrite its channel id, and send two analytics events.
 */
package com.pribevan.xsb_news.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.torvavel.news.analytics.Analytics;

import com.pribevan.application.NewsApplication;
import com.pribevan.commone.api.Api;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.BaseFragment;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.NewsListPlaceholderView;
import com.pribevan.widget.OffsetLinearLayoutManager;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.bean.NewsLocalNumberTabBean;
import com.pribevan.xsb_news.request.NewsListRequest;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsLocalNumberBean;
import com.pribevan.xsb_statistics.SWUtil;

/**
 * 新闻列表
 */
public class NewsLocalNumberDetailTabFragment extends BaseFragment implements XRecyclerView.XRecyclerViewListener, OnItemClickListener<Object> {
    /**
     * Argument keys for the tab bean and the local-number bean, both read as parcelables in
     * initView.
     */
    public static final String NewsLocalNumberTabKey = "NewsLocalNumberTabKey";
    public static final String NewsLocalNumberKey = "NewsLocalNumberKey";
    @BindView(R2.id.lv_loading)
    LoadingView lv_loading;
    @BindView(R2.id.npv_placeHolder)
    NewsListPlaceholderView npv_placeHolder;

    @BindView(R2.id.xlv_content)
    public XRecyclerView xlv_content;//RecyclerView
    NewsBeanListAdapter mAdapter;//适配器
    Api api;                                //新闻请求接口 实例化
    protected NewsListRequest mRequest;//新闻列表请求体
    NewsLocalNumberTabBean tabBean;
    NewsLocalNumberBean localNumberBean;
    /**
     * 无tab或tab id为"-1"时为true，此时按地方号的关联频道请求
     */
    boolean isOnlyDfh = true;


    @Override
    public void disMissProgress() {
        // Also hides the placeholder that a LOAD made visible.
        if (null != lv_loading) {
            lv_loading.stopLoading();
        }
        Utils.setVisibilityIfChanged(npv_placeHolder, View.GONE);
    }

    @MvpNetResult(isSuccess = false)
    protected void getNewsListFail(String msg, int error, LoadType loadType) {
        disMissProgress();
        if (Utils.isEmpty(mAdapter.getData())) {
            Utils.showLoadingState(lv_loading, error);
        } else {
            ToastUtils.showTopTextToast(getActivity(), msg);//如无数据提示加载错误，有数据提示toast
        }
        xlv_content.stopFlashOrLoad(loadType, getString(R.string.news_load_more_error));
    }

    @MvpNetResult
    protected void getNewsListSuccess(NewsListResponse response, LoadType loadType) {
        disMissProgress();

        // An empty or null result shows the "暂无数据" page only for LOAD and FLASH; an empty MORE
        // page does not.
        if ((response == null || Utils.isEmpty(response.article_list)) && (loadType == LoadType.LOAD || loadType == LoadType.FLASH)) {
            Utils.setLoadingPage(lv_loading, "暂无数据", -1, true);
        }
        // A null response is passed on as no items and has_more false.
        xlv_content.notifyComplete(loadType, response == null ? null : response.article_list, response == null ? false : response.has_more);
    }

    @Override
    public void initView(View rootV, IBasePresenter presenter) {
        api = NewsApplication.getApi();

        if (getArguments() != null) {
            tabBean = getArguments().getParcelable(NewsLocalNumberTabKey);
            localNumberBean = getArguments().getParcelable(NewsLocalNumberKey);
        }

        xlv_content.setXRecyclerViewListener(this);
        // One boolean resource drives all three last-item background settings.
        mAdapter = new NewsBeanListAdapter(getContext()).setLastItemBackgroundEnabled(getResources().getBoolean(R.bool.news_bg_news_list_last)).setGroupLastBg(getResources().getBoolean(R.bool.news_bg_news_list_last)).setCardLastBg(getResources().getBoolean(R.bool.news_bg_news_list_last));
        mAdapter.setOnItemClickListener(this);
        // Two click paths are registered. This one opens the article directly, without the channel
        // rewrite or the analytics done in onItemClick.
        mAdapter.setItemClickListener(new OnItemClickListener<NewsBean>() {
            @Override
            public void onItemClick(View view, NewsBean bean, int position) {
                NewsJumpUtils.openNews(bean, NewsLocalNumberDetailTabFragment.this, view);
            }
        });
        xlv_content.setLayoutManager(new OffsetLinearLayoutManager(getContext()));
        xlv_content.setAdapter(mAdapter);
        lv_loading.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                loadData(LoadType.LOAD);
                return false;
            }
        });
        // With no tab, isOnlyDfh keeps its default of true.
        if (tabBean != null) {
            isOnlyDfh = TextUtils.equals(tabBean.id, "-1");
        }
        // The tab's related channel is used only when a tab exists and its id is not "-1". In
        // every other case localNumberBean supplies it, so that bean must be present. For example,
        // tab id "-1" makes isOnlyDfh true and uses localNumberBean.related_channel_id.
        mRequest = new NewsListRequest(!isOnlyDfh && tabBean != null ? tabBean.related_channel_id : localNumberBean.related_channel_id);
        mRequest.size = 10;//查询大小
        loadData(LoadType.LOAD);
    }

    public void loadData(LoadType loadType) {
        if (loadType == LoadType.LOAD) {
            lv_loading.startLoading();
            Utils.setVisibilityIfChanged(npv_placeHolder, View.VISIBLE);
        }

        // LOAD and FLASH reset the count to 0. MORE sends the number of valid items already shown.
        if (loadType == LoadType.LOAD || loadType == LoadType.FLASH) {
            mRequest.list_count = 0;
        } else {
            mRequest.list_count = Utils.countValidNews(mAdapter.getData());
        }
        // isOnlyDfh true calls getChannelItems, and false calls getDfhChannelList.
        CreateTaskFactory.createTask(this, loadType, isOnlyDfh ? api.getChannelItems(mRequest) : api.getDfhChannelList(mRequest), 0);
    }

    @Override
    public void loadMore() {//如果新闻列表为空//直接加载更多
        if (mRequest != null) {
            int size = Utils.size(mAdapter.getData());
            // With an empty list the previous start value is left unchanged.
            if (size > 0) {
                mRequest.start = mAdapter.getItem(size - 1).sort_number;
            }
        }
        loadData(LoadType.MORE);
    }

    @Override
    public void onFlash() {
        if (mRequest != null) {
            // Clearing the cursor makes the refresh fetch the first page.
            mRequest.start = null;
        }
        loadData(LoadType.FLASH);
    }

    @Override
    public void onItemClick(View v, Object o, int position) {
        if (o instanceof NewsBean) {
            NewsBean bean = (NewsBean) o;
            // Only beans that do not keep their own channel are changed. A tab id of "-1" takes
            // the request's channel, any other non-empty id takes the tab id, and an empty tab id
            // leaves the bean alone.
            if (!bean.isUseSelfChannelId) {
                if (tabBean != null && !TextUtils.isEmpty(tabBean.id)) {
                    if (!TextUtils.equals(tabBean.id, "-1"))
                        bean.channel_id = tabBean.id;
                    else
                        bean.channel_id = mRequest.channel_id;
                }
            }
            NewsJumpUtils.openNews(bean, this, v);
            // Analytics are sent only when a local-number bean was passed in.
            if (localNumberBean != null) {
                String type;
                // The click type is chosen in order: doc_type 3, then doc_type 5, then a URL path
                // equal to the news_type_rssDetailPath string, and otherwise the plain news label.
                if (bean.doc_type == 3) {
                    type = "外链";
                } else if (bean.doc_type == 5) {
                    type = "专题";
                } else if (TextUtils.equals(getResources().getString(R.string.news_type_rssDetailPath), Uri.parse(bean.url).getPath())) {
                    type = "本地号";
                } else {
                    type = "新闻";
                }
                SWUtil.onEvent(SWUtil.createEvent("local_page_click").put("local_id", localNumberBean.id).put("local_name", localNumberBean.name)
                        .put("click_type", type).put("news_id", bean.id));


                // The same click is reported again to Analytics, with fixed page codes and the
                // bean's title and URL.
                Analytics.create(getContext(), "20002", "地方号主页", false)
                        .name("稿件列表点击").officialID(localNumberBean.id)
                        .officialName(localNumberBean.name).objectShortName(bean.list_title).ilurl(bean.url)
                        .objectType("C01").build().send();
            }

        }
    }
}
