/*
 * Shows a vertically paged list of video articles in a MultipleViewPager, with pull-to-refresh on
 * the first page and more pages fetched as the user nears the end. initView takes the article id,
 * channel id and back-button flag from the fragment arguments or the host activity's intent, then
 * builds the request and the adapter. When loadData allows, it starts the first list load,
 * fetching the article detail first if only an article id is known. loadData sends the list
 * request, and its callbacks pass into getListSuccess or getListFail, which update
 * adapter.newsBeans and end the loading state through stopLoadMore. Hide, pause, destroy,
 * permission and login events are forwarded to the page fragment the adapter currently shows.
 */
package com.pribevan.xsb_news.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torvavel.news.listen.AudioPlayer;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.umeng_tools.UMengTools;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.activity.NewsDetailVerticalVideoFragment;
import com.pribevan.xsb_news.adapter.NewsDetailVerticalVideoViewPagerAdapter;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.request.NewsDetailVerticalVideoViewPagerRequest;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;

import java.util.ArrayList;
import java.util.List;

//支持 viewpager
public class NewsDetailVerticalVideoViewPagerFragment extends NewsTabFragment {
    /**
     * Argument key that getInstance sets to true.
     */
    public static final String isMainActivity = "isMainActivity";
    @BindView(R2.id.srl_layout)
    SwipeRefreshLayout srl_layout;
    @BindView(R2.id.vvp_video)
    public MultipleViewPager vvp_video;
    @BindView(R2.id.lv_more)
    RoundTextView lv_more;
    @BindView(R2.id.img_back)
    View img_back;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;
    /**
     * True while a MORE request is in flight. It is set at the end of loadData and cleared by
     * either result handler, and it stops the preload in onPageSelected from sending a second MORE
     * request.
     */
    boolean isLoadMoreIng;
    /**
     * Comes from Utils.isLargeCollection. On success it is checked against the page just returned,
     * and on failure against the whole list held so far. It decides whether onPagerLoadMore and
     * the preload ask for another page.
     */
    boolean hasMore;
    NewsDetailVerticalVideoViewPagerRequest request;
    NewsDetailVerticalVideoViewPagerAdapter adapter;
    /**
     * Created in initView and set as adapter.newsBeans, so it is the same list object the adapter
     * pages through. Items added before the first load, such as the opening article, become the
     * first page.
     */
    List<NewsBean> data;
    public static final String hasBackKey = "hasBack";
    public static final String loadDataKey = "loadData";
    /**
     * When false, initView sets up the views and starts the spinner but sends no request. A later
     * notifyFragmentFlash does the first load.
     */
    public boolean loadData = true;

    String newsId, channel_id;
    /**
     * The opening article. A FLASH reload puts it back at index 0, ahead of the fresh list.
     */
    public NewsBean newsBean;
    /**
     * A value of 1 hides the back button. It is read from the activity intent first, and the
     * argument value is used only when that read gives -1.
     */
    public int hasBack;
    public boolean isContinuePlayWidthNet;
    boolean isPagerChange;

    /**
     * @param newsTab          父级 tab
     * @param url              带 id、from_channel（或 channel_id）、hasBack 参数的链接
     * @param shouldLoadData   是否在 initView 中请求数据
     * @return 新的 fragment 实例
     */
    @SuppressWarnings("unused")
    public static NewsDetailVerticalVideoViewPagerFragment getInstance(NewsTab newsTab, String url, boolean shouldLoadData) {
        NewsDetailVerticalVideoViewPagerFragment videoViewPagerFragment = new NewsDetailVerticalVideoViewPagerFragment();
        Bundle bundle = new Bundle();
        if (newsTab != null)
            bundle.putParcelable("NewsTab", newsTab);
        // getQueryParameter returns null for a parameter the link lacks, so the keys below may
        // hold null.
        Uri uri = Uri.parse(url);
        // The link's id parameter is stored under the channel_id argument key.
        bundle.putString("channel_id", uri.getQueryParameter("id"));
        String from_channel = uri.getQueryParameter("from_channel");
//        from_channel 为空时取 channel_id
        bundle.putString("from_channel", TextUtils.isEmpty(from_channel)? uri.getQueryParameter("channel_id"): from_channel);
        String hasBack = uri.getQueryParameter("hasBack");
        // A missing or non-numeric hasBack leaves the key unset, so Bundle.getInt in initView
        // returns 0 and the back button stays visible.
        if (!TextUtils.isEmpty(hasBack))
            try {
                bundle.putInt("hasBack", Integer.parseInt(hasBack));
            } catch (Exception e) {
            }
        bundle.putBoolean(loadDataKey, shouldLoadData);
        bundle.putBoolean(isMainActivity, true);
        videoViewPagerFragment.setArguments(bundle);
        return videoViewPagerFragment;
    }

    @MvpNetResult(isSuccess = false)
    public void getListFail(String msg, int errorCode, LoadType type) {
        // The adapter is attached even when the request fails, so pages already in the list, such
        // as the opening article, still show.
        if (vvp_video.getAdapter() == null) {
            vvp_video.setAdapter(adapter);
        }

        // Only a failed MORE request clears the flag, matching how loadData sets it.
        if (type == LoadType.MORE) {
            isLoadMoreIng = false;
        }
        hasMore = Utils.isLargeCollection(adapter.newsBeans);
        stopLoadMore();
    }

    @MvpNetResult
    public void getListSuccess(NewsListResponse response, LoadType type) {
        if (type == LoadType.MORE) {
            isLoadMoreIng = false;
        } else if (type == LoadType.FLASH) {
            // Before the list is cleared on refresh, the shown page is released, because the
            // adapter is about to rebuild its pages.
            NewsDetailVerticalVideoFragment newsDetailVerticalVideoFragment = adapter.getCurrentFragment();
            if (newsDetailVerticalVideoFragment != null)
                newsDetailVerticalVideoFragment.onRelease(false);
            adapter.newsBeans.clear();
            if (newsBean != null)
                adapter.newsBeans.add(newsBean);
        }

        // A MORE result is appended to the end of the list. After a FLASH, the list holds only
        // newsBean (if any) followed by the fresh items.
        if (response.article_list != null)
            adapter.newsBeans.addAll(response.article_list);

        // The first result attaches the adapter, and later results only notify it of the changed
        // list.
        if (vvp_video.getAdapter() == null) {
            vvp_video.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        hasMore = Utils.isLargeCollection(response.article_list);
        stopLoadMore();
    }

    @Override
    public void loadData(LoadType type) {
        // Paging works by cursor: MORE sends the id of the last item held. For example, with ids
        // [a, b, c], request.id becomes c. On an empty list the request keeps its previous id.
        // Every other type restarts from newsId.
        if (type == LoadType.MORE) {
            int size = Utils.size(adapter.newsBeans);
            if (size > 0)
                request.id = adapter.newsBeans.get(size - 1).id;
        } else
            request.id = newsId;

        // Both callbacks stop the spinner first and then pass the result to the shared handlers.
        // The type given here comes back as type1.
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(isSuccess = false)
            public void fail(String msg, int errorCode, LoadType type1) {
                loadingView.stopLoading();
                getListFail(msg, errorCode, type1);
            }

            @MvpNetResult
            public void success(NewsListResponse response, LoadType type1) {
                loadingView.stopLoading();
                getListSuccess(response, type1);
            }
        }, type, NewsApplication.getApi().getVerticalVideoList(request), 0);
        // Set after the task is created, and reset by getListSuccess or getListFail.
        isLoadMoreIng = type == LoadType.MORE;
    }

    /**
     * 点赞之前需要登陆 返回的回调
     */
    public void loginForLikeCallback() {
        // Nothing happens before initView has built the adapter.
        if (adapter != null) {
            NewsDetailVerticalVideoFragment newsDetailVerticalVideoFragment = adapter.getCurrentFragment();
            if (newsDetailVerticalVideoFragment != null)
                newsDetailVerticalVideoFragment.loginForLikeCallback();
        }
    }

    @Override
    public void initView(View view, NewsFragmentPresenter newsFragmentPresenter) {
        // A detached fragment returns here with no request, adapter or listeners set, so later
        // calls that use adapter skip their work.
        if (getActivity() == null) return;
        StatusBarUtils.setAndroidNativeLightStatusBar(getActivity(), false);
        srl_layout.setEnabled(true);
        data = new ArrayList<>();
        hasBack = JumpUtils.getInt(hasBackKey, getActivity().getIntent());
        // Arguments come from getInstance. Without them, the ids come from the activity intent.
        if (getArguments() != null) {
            //noinspection ConstantConditions
            if (getArguments().containsKey("id"))
                newsId = getArguments().getString("id");
            if (getArguments().containsKey("from_channel"))
                channel_id = getArguments().getString("from_channel");
            // from_channel wins, and channel_id is used only when it is empty.
            if (TextUtils.isEmpty(channel_id))
                channel_id = getArguments().getString("channel_id");
            if (hasBack == -1)
                hasBack = getArguments().getInt(hasBackKey);
            if (getArguments().containsKey(loadDataKey))
                loadData = getArguments().getBoolean(loadDataKey);
        } else {
            // A whole NewsBean in the intent becomes the first page right away, before any request
            // returns.
            newsBean = NewsJumpUtils.getNewsBeanFromIntent(getActivity().getIntent());
            if (newsBean != null) {
                //id 为空时不加入列表
                newsId = newsBean.id;
                if (!TextUtils.isEmpty(newsId))
                    data.add(newsBean);
                channel_id = newsBean.channel_id;
            } else {
                newsId = JumpUtils.getString("id", getActivity().getIntent());
                //from_channel 为空时取 channel_id
                channel_id = JumpUtils.getString("from_channel", getActivity().getIntent());
                if (TextUtils.isEmpty(channel_id))
                    channel_id = JumpUtils.getString("channel_id", getActivity().getIntent());
            }
        }
        // hasBack == 1 hides the back button, and any other value shows it.
        Utils.setVisibilityIfChanged(img_back, hasBack == 1 ? View.GONE : View.VISIBLE);
        request = new NewsDetailVerticalVideoViewPagerRequest();
        request.id = newsId;
        request.channel_id = channel_id;

        // Pages are child fragments of this fragment, and the adapter holds the pager to track
        // which page is current.
        adapter = new NewsDetailVerticalVideoViewPagerAdapter(getChildFragmentManager(), vvp_video);

        adapter.newsBeans = data;

        final MultipleViewPager.OnViewPagerFlashListener flashListener = new MultipleViewPager.OnViewPagerFlashListener() {
            @Override
            public void onLoadMore() {
                onPagerLoadMore();
            }
        };
        vvp_video.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pull-to-refresh works only on the first page, so on later pages a vertical swipe
                // turns the page instead.
                srl_layout.setEnabled(position == 0);
                NewsApplication.reset();
                // 滑到倒数第二页时预加载更多
                if (position == Utils.size(adapter.newsBeans) - 2 && hasMore && !isLoadMoreIng) {
                    // The load-more call runs 100 ms after the page change, on a new Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            flashListener.onLoadMore();
                        }
                    }, 100);
                }
            }
        });

        srl_layout.setOnRefreshListener(() -> loadData(LoadType.FLASH));

        vvp_video.setOnViewPagerFlashListener(flashListener);
        // Keeps three pages on each side of the current one alive, so nearby videos are not
        // rebuilt on every swipe.
        vvp_video.setOffscreenPageLimit(3);


        loadingView.startLoading("");
        /*没有频道 id 但有文章 id 时，先请求详情取得 channel_id，再加载列表*/
        if (TextUtils.isEmpty(request.channel_id) && !TextUtils.isEmpty(request.id)){
            if (loadData)
                CreateTaskFactory.createTask(new NetCallBack() {
                    @MvpNetResult(isSuccess = true)
                    public void success(NewsDetailResponse response) {
                        if (response != null && response.article != null) {
                            if (null == newsBean) {
                                newsBean = response.article;
                                //id 为空时不加入列表
                                if (!TextUtils.isEmpty(newsBean.id))
                                    data.add(newsBean);
                            }
                            // Sets the field and the request together, so later loads use the same
                            // channel.
                            channel_id = request.channel_id = response.article.channel_id;
                            loadData(LoadType.MORE);
                        } else
                            loadData(LoadType.MORE);
                    }

                    @MvpNetResult(isSuccess = false)
                    public void fail(String message, int code) {
                        loadData(LoadType.MORE);
                    }

                }, NewsApplication.getApi().getNewsDetail(new GetNewsDetailRequest(request.id)), 0);
        }else {
            if (loadData)
                loadData(LoadType.MORE);
        }
    }

    @Override
    public boolean getPaddingBottom_zero() {
        return true;
    }

    public void stopLoadMore() {
        // Skips the view updates once the activity is gone or closing, because a late network
        // result may arrive after that.
        if (getActivity() == null) return;
        if (getActivity().isDestroyed() || getActivity().isFinishing()) return;
        srl_layout.setRefreshing(false);
        vvp_video.onLoadComplete();
        // The footer text shows whether another page is expected.
        lv_more.setText(hasMore ? "上拉加载更多" : getString(R.string.xsb_view_xRecyclerView_load_more_no));
    }

    @Override
    public void onDestroy() {
        // Releases the player of the page being shown before the child fragments are torn down.
        if (adapter != null) {
            NewsDetailVerticalVideoFragment newsDetailVerticalVideoFragment = adapter.getCurrentFragment();
            if (newsDetailVerticalVideoFragment != null)
                newsDetailVerticalVideoFragment.onRelease(false);
        }
        super.onDestroy();
    }


    @Override
    @OnClick(R2.id.img_back)
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding a fragment does not pause its children, so the shown page is paused and resumed
        // here by hand.
        if (adapter != null && adapter.getCurrentFragment() != null)
            if (hidden)
                adapter.getCurrentFragment().onPause();
            else
                adapter.getCurrentFragment().onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any AudioPlayer playback each time this fragment resumes.
        if (AudioPlayer.get().isPlay())
            AudioPlayer.get().pause();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // On pause, the shown page records its analytics event with true.
            NewsDetailVerticalVideoFragment newsDetailVerticalVideoFragment = adapter.getCurrentFragment();
            if (newsDetailVerticalVideoFragment != null)
                newsDetailVerticalVideoFragment.onCreateAnalytics(true);
        }
    }

    @Override
    public void notifyFragmentFlash() {
        // The refresh spinner is turned on by code, and the reload is a FLASH that rebuilds the
        // list from newsBean. The parent newsFragment's refresh layout is closed after 1000 ms.
        srl_layout.setEnabled(true);
        srl_layout.setRefreshing(true);
        loadData(LoadType.FLASH);
        if (null != newsFragment)
            newsFragment.closeSmartRefreshLayout(1000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to UMengTools along with the host activity.
        if (getActivity() != null)
            UMengTools.onActivityResult(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is forwarded to the page the adapter currently shows.
        adapter.getCurrentFragment().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reached both through the pager's own load-more callback and through the delayed preload in
     * onPageSelected.
     */
    private void onPagerLoadMore() {
        // 有更多数据时显示“正在加载”并加载下一页，否则结束加载状态
        if (hasMore) {
            lv_more.setText("正在加载");
            loadData(LoadType.MORE);
        } else
            vvp_video.onLoadComplete();//停止加载
    }
}
