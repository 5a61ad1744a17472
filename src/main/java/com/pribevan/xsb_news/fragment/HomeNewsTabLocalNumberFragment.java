/*
 * Shows a local-number channel list that can switch between a featured ("精选") view and a followed
 * ("关注") view. initView reads the featured channel id from the tab's nav_parameter, picks the
 * starting mode, installs the header-tab click listener and, if loadData is set, starts the first
 * load. loadData rewrites the shared mRequest for the current mode before delegating to the
 * parent. Each list response then gets a header row from addLocalNumberClassNames, and
 * addLocalNumberRecommendList adds recommendations only in followed mode. Switching tabs cancels
 * the request recorded by setCurrentListBaseTask, clears the adapter and paging state, and
 * reloads; a successful follow click refreshes the list.
 */
package com.pribevan.xsb_news.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.core.network.BaseTask;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.presenter.NewsLocalNumberDetailPresenter;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsLocalNumberMoreClassificationsViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsMoreLocalNumberBean;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.ArrayList;

/**
 * 地方号频道，可在精选、关注之间切换
 */
public class HomeNewsTabLocalNumberFragment<P> extends NewsTabFragment implements View.OnClickListener {
    /**
     * initView 时是否直接加载列表
     */
    public boolean loadData = true;
    /**
     * 是否隐藏标题栏
     */
    public boolean isTitleViewGone;

    /**
     * Featured channel id parsed from nav_parameter in initView; when it is null or empty there is
     * no featured tab, and the header shows "关注" plus the server's classification names instead.
     */
    String trueChoiceId;
    /**
     * Latest list request, handed over through setCurrentListBaseTask; tab switches cancel its API
     * call so a response for the old tab cannot fill the freshly cleared list.
     */
    BaseTask<RT<NewsListResponse>> listTask;
    //新闻列表数据中精选,关注切换标记tab状态
    boolean isCurrentTrueChoice = true;//默认精选

    /**
     * The tab travels in the argument bundle under "NewsTab", but loadData and the title flag are
     * only written to fields, not to the bundle.
     */
    public static HomeNewsTabLocalNumberFragment getInstance(NewsTab tab, boolean loadData, boolean isTitleViewGone) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("NewsTab", tab);
        HomeNewsTabLocalNumberFragment localNumberFragment = new HomeNewsTabLocalNumberFragment();
        localNumberFragment.loadData = loadData;
        localNumberFragment.setArguments(bundle);
        localNumberFragment.setTitleViewGone(isTitleViewGone);
        return localNumberFragment;
    }

    @Override
    protected boolean hasAds() {
        return false;
    }

    @Override
    public void setCurrentListBaseTask(BaseTask<RT<NewsListResponse>> task) {
        this.listTask = task;
    }

    /**
     * Mutates the response in place: replaces local_number_classfication_names with the header
     * names and inserts one header NewsBean at index 0 of article_list. Example: with trueChoiceId
     * "12" the names become ["精选","关注"]; with no id and server names [A,B] they become ["关注",A,B].
     */
    @Override
    public void addLocalNumberClassNames(NewsListResponse newsListResponse) {
        //添加头部分类
        ArrayList<NewsMoreLocalNumberBean> objects = new ArrayList();
        NewsMoreLocalNumberBean headLeftNewsMoreLocalNumberBean = new NewsMoreLocalNumberBean();
        headLeftNewsMoreLocalNumberBean.name = "关注";
        objects.add(headLeftNewsMoreLocalNumberBean);

        if (!TextUtils.isEmpty(this.trueChoiceId)) {
            //存在精选id时，添加精选标题
            NewsMoreLocalNumberBean headRightNewMoreLocalNumberBean = new NewsMoreLocalNumberBean();
            headRightNewMoreLocalNumberBean.name = "精选";
            // Inserted at index 0 so "精选" comes before "关注".
            objects.add(0, headRightNewMoreLocalNumberBean);
        } else {//补充
            // Server-supplied classification names are used only when there is no featured id; a
            // null list adds nothing.
            if (newsListResponse.local_number_classfication_names != null) {
                objects.addAll(newsListResponse.local_number_classfication_names);
            }
        }

        newsListResponse.local_number_classfication_names = objects;

        //添加头部到列表
        if (newsListResponse.article_list == null) {
            // Creates an empty article list so the header row can still be inserted when the
            // server sends none.
            newsListResponse.article_list = new ArrayList<>();
        }

        NewsBean newsLocalHeadTabBean = new NewsBean();
        newsLocalHeadTabBean.isNewLocalNumber = true;
        // Tells the header which tab to show as selected, following the current mode.
        newsLocalHeadTabBean.currentLocalNumTabChoose =  isCurrentTrueChoice?"精选" :"关注";
        newsLocalHeadTabBean.local_number_classifications = newsListResponse.local_number_classfication_names;
        newsLocalHeadTabBean.list_type = 1220;
        if(newsListResponse.channel!=null) {
            // Channel name is copied only when the response carries a channel object; otherwise it
            // stays unset.
            newsLocalHeadTabBean.channel_name = newsListResponse.channel.place_number_parent_name;
        }

        newsListResponse.article_list.add(0, newsLocalHeadTabBean);
    }

    @Override
    public void addLocalNumberRecommendList(NewsListResponse newsListResponse, LoadType loadType) {
        //非精选状态时获取推荐列表
        if(isCurrentTrueChoice) return;
        super.addLocalNumberRecommendList(newsListResponse, loadType);
    }

    @Override
    public void loadData(LoadType loadType) {
        // Featured mode queries the featured channel id with isDiFangHao false, and followed mode
        // clears the channel id and sets isDiFangHao true. Both are written before delegating so
        // the parent's load sees this mode; with no mRequest the parent runs unchanged.
        if(mRequest !=null){
            if(isCurrentTrueChoice){
                mRequest.isDiFangHao = false;
                mRequest.channel_id = trueChoiceId;
            }else {
                mRequest.isDiFangHao = true;
                mRequest.channel_id = null;
            }
        }

        super.loadData(loadType);
    }

    /**
     * Request code 1 marks these two overrides as the list result handlers; both only delegate to
     * the parent.
     */
    @MvpNetResult(netRequestCode = 1)
    @Override
    protected void getNewsListSuccess(NewsListResponse result, LoadType type) {
        super.getNewsListSuccess(result, type);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    @Override
    protected void getNewsListFail(String error_code, int code, LoadType type) {
        super.getNewsListFail(error_code, code, type);
    }

    @Override
    public void onClick(View v) {
        // The follow button carries the target id in its tag; a tag that is not a String is
        // ignored. The same id is passed as both of the first two arguments.
        if (v.getId() == R.id.tv_attention) {
            if(v.getTag() instanceof String){
                String id = (String) v.getTag();
                NewsLocalNumberDetailPresenter attentionPresenter = new NewsLocalNumberDetailPresenter(this);
                attentionPresenter.attention(id,id,true);
            }
        }
    }

    /**
     * Request code 3 is the follow request started in onClick; on success the list is refreshed.
     */
    @MvpNetResult(netRequestCode = 3)
    public void onAttentionSuccess(BaseResponse attentionResponse, String url) {
        //关注成功后刷新列表
        notifyFragmentFlash();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 3)
    public void onAttentionFail(String msg, int code) {
        // A failed follow shows the returned message as a toast.
        ToastUtils.showTextToast(getActivity(), msg);
    }

    @Override
    public void onItemClick(View view, Object itemBean, int position) {
        // Flags the clicked article to use its own channel id before the parent handles the click.
        if(itemBean instanceof NewsBean){
            ((NewsBean)itemBean).isUseSelfChannelId = true;
        }
        super.onItemClick(view, itemBean, position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields go back to their defaults when the view is torn down, so a rebuilt view loads at
        // once and shows its title bar unless they are set again.
        loadData = true;
        isTitleViewGone = false;
    }

    public void setTitleViewGone(boolean isTitleViewGone) {
        this.isTitleViewGone = isTitleViewGone;
    }

    @Override
    public void initView(View rootView, NewsFragmentPresenter presenter) {
        super.initView(rootView, presenter);
        NewsTab tab = getTab();
        // A nav_parameter that starts with "http" (https as well) is parsed as a URI and its "id"
        // query parameter is used. Any other non-empty value is taken as the id itself.
        if(!TextUtils.isEmpty(tab.nav_parameter)){
            if(tab.nav_parameter.startsWith("http")){
                Uri uri = Uri.parse(tab.nav_parameter);
                trueChoiceId = uri.getQueryParameter("id");
            }else {
                trueChoiceId = tab.nav_parameter;
            }
        }
        if (isTitleViewGone) {
            Utils.setVisibilityIfChanged(newsTitleView, View.GONE);
        }

        // The fragment starts in featured mode only when a featured id was found; otherwise it
        // starts on followed.
        isCurrentTrueChoice = !TextUtils.isEmpty(trueChoiceId);
        // Both the "精选" and "关注" branches do the same steps before loading: cancel the running
        // request, stop the refresh animation, clear the adapter, reset hasLoad, and clear start
        // and list_count so the new list begins from its first page. Any other tab name opens the
        // channel list.
        mAdapter.setOnLocalNumberTabItemClickListener(new NewsLocalNumberMoreClassificationsViewHolder.OnLocalNumberTabItemClickListener() {
            @Override
            public void onTabItemClick(int position, NewsMoreLocalNumberBean classificationsBean, String icon_name, View view) {
                if (TextUtils.equals(classificationsBean.name, "精选")) {
                    if (listTask != null && listTask.getApiCall() != null) {
                        listTask.getApiCall().cancel();
                    }
                    if (xrv_news_tab != null) {
                        xrv_news_tab.stopFlashOrLoad(LoadType.FLASH);//切换时停止加载动画
                    }
                    if (mAdapter != null) {
                        mAdapter.getData().clear();//清理数据
                    }
                    if (xrv_news_tab !=null){
                        // Only the featured branch turns load-more back on.
                        xrv_news_tab.setLoadMoreEnable(true);
                    }
                    isCurrentTrueChoice = true;
                    hasLoad = false;
                    if (mRequest != null) {//清理历史记录
                        mRequest.start = null;
                        mRequest.list_count = 0;
                    }
                    // Tag 0 marks the featured load and tag 1 the followed load.
                    loadData(LoadType.LOAD.setTag(0));//重新加载精选列表
                } else if (TextUtils.equals(classificationsBean.name, "关注")) {
                    if (listTask != null && listTask.getApiCall() != null) {
                        listTask.getApiCall().cancel();
                    }
                    if (xrv_news_tab != null) {
                        xrv_news_tab.stopFlashOrLoad(LoadType.FLASH);//切换时停止加载动画
                    }
                    if (mAdapter != null) {
                        mAdapter.getData().clear();//清理数据
                    }
                    isCurrentTrueChoice = false;
                    hasLoad = false;
                    if (mRequest != null) {//清理历史记录
                        mRequest.start = null;
                        mRequest.list_count = 0;
                    }
                    loadData(LoadType.LOAD.setTag(1));//重新加载关注列表
                }else {
                    NewsLocalNumberMoreClassificationsViewHolder.navigateToChannelList(view);
                }
            }
        });
        // When loadData is false nothing is requested here, and the first load has to be triggered
        // from outside.
        if (loadData) {
            loadData(LoadType.LOAD.setTag(0));//tag 用于区分精选、关注
        }
    }
}
