/*
 * Runs the full-screen short-video pager. Videos come either from a list handed over in the
 * arguments by the video grid or from paged network requests, and playAt moves the single shared
 * VideoManager player to the selected page. loadData stores loadType and the paging cursor; the
 * presenter's answer reaches getNewsListSuccess or getNewsListFail, which use that loadType to
 * replace or append the list, reset the refresh and footer indicators and restart playback. Pause,
 * hide and destroy stop or detach the player, and the network-change receiver registered in
 * initView is unregistered in onDestroyView.
 */
package com.pribevan.community.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.VideoManager;
import com.pribevan.community.activity.CommunityVideoActivity;
import com.pribevan.community.adapter.VerticalViewPagerAdapter;
import com.pribevan.community.presenter.CommunityVideoFragmentPresenter;
import com.pribevan.community.request.CommunityVideoListRequest;
import com.pribevan.community.response.CommunityVideoListResponse;
import com.pribevan.mvp.BaseTitleFragment;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_statistics.SWBuilder;

import java.util.ArrayList;

/**
 * 社区短视频：全屏竖向翻页，一个共用的播放器随翻页移到当前页（VideoManager），下拉刷新、接近末尾加载更多，
 * 点赞、评论、分享、举报、拉黑（VerticalViewPagerAdapter + CommunityVideoFragmentPresenter）
 */
public class CommunityVideoViewPagerFragment extends BaseTitleFragment<CommunityVideoFragmentPresenter> {
    /**
     * Null means getForumId falls back to the forum_id string resource.
     */
    String forum_id;
    public String classID;
    public String classShortName;
    /** 用户已同意在移动网络下继续播放 */
    public boolean isContinuePlayWidthNet;
    /**
     * Set in onPause and cleared in onResume; while it is true, playAt does not start the player.
     */
    public boolean isOnPause;

    @BindView(R2.id.rtv_finish)
    TextView rtv_finish;
    public VerticalViewPagerAdapter adapter;
    public MultipleViewPager vvp_video;
    @BindView(R2.id.srl_layout)
    SwipeRefreshLayout srl_layout;
    @BindView(R2.id.lv_more)
    RoundTextView lv_more;
    @BindView(R2.id.loadView)
    LoadingView loadView;
    /**
     * Type of the request in flight; the result callbacks read it to choose between replacing and
     * appending the list.
     */
    LoadType loadType;
    CommunityVideoListRequest request;
    /**
     * Set from Utils.isLargeCollection on each page received; gates every load-more trigger.
     */
    boolean hasMore;
    /**
     * True from a MORE request until its result arrives; while set, loadData refuses LOAD and
     * FLASH requests, and the load-more triggers do not fire.
     */
    boolean isLoadMoreIng;
    boolean isShowRightImage;
    CommunityVideoFragmentPresenter.VideoBroadcastReceiver netChangeReceiver;
    /**
     * Stay-duration statistics event, opened in onPageStart and sent with the elapsed time when
     * the fragment is hidden.
     */
    SWBuilder builder = Utils.buildStatBuilder("页面停留时长", "A0010", "PageStay", "视频详情页").putValue("se_objectType", "C21");

    public String getForumId() {
        return forum_id == null ? getString(R.string.forum_id) : forum_id;
    }

    public CommunityVideoViewPagerFragment setForum_id(String forum_id) {
        this.forum_id = forum_id;
        return this;
    }

    public void setShowRightImage(boolean showRightImage) {
        isShowRightImage = showRightImage;
    }

    @Override
    public void initView(View view, CommunityVideoFragmentPresenter presenter) {
        vvp_video = view.findViewById(R.id.vvp_video);
        Bundle arguments = getArguments();
        if (arguments != null) {
            classID = arguments.getString("classID");
            classShortName = arguments.getString("classShortName");
        }
        String rightTextRes = getString(R.string.news_commnuityVideoFinishButtonText);
        // The finish button shows only when its label string is non-empty and the host is
        // CommunityVideoActivity.
        if (!TextUtils.isEmpty(rightTextRes) && getActivity() instanceof CommunityVideoActivity) {
            Utils.setVisibilityIfChanged(rtv_finish, View.VISIBLE).setText(rightTextRes);
        } else {
            Utils.setVisibilityIfChanged(rtv_finish, View.GONE);
        }
        if (titleView != null) {
            isShowRightCamera(false);
            Utils.setVisibilityIfChanged(titleView.getView_line(), View.GONE);
            // The right image needs setShowRightImage(true) before initView and an empty finish
            // label, so it never shows together with a non-empty finish text.
            Utils.setVisibilityIfChanged(titleView.getImb_right_one(), isShowRightImage && TextUtils.isEmpty(rightTextRes) ? View.VISIBLE : View.GONE);
        }
        // The request keeps this forum id for every later page; loadData only changes its start
        // cursor.
        request = new CommunityVideoListRequest(getForumId());
        StatusBarUtils.setAndroidNativeLightStatusBar(getActivity(), false);

        adapter = new VerticalViewPagerAdapter(this);
        adapter.setPresenter(presenter);
        adapter.setCompactText(isSingleActivity());
        vvp_video.setAdapter(adapter);
        vvp_video.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pull-to-refresh is enabled only on the first page, so a downward swipe on later
                // pages pages back instead of refreshing.
                srl_layout.setEnabled(position == 0);
                // 接近末尾时加载更多
                if (hasMore && !isLoadMoreIng && position > adapter.getCount() - 4) {
                    // Reached when position > count - 4: with 10 videos, selecting index 7, 8 or 9
                    // starts the next page before the user reaches the last video.
                    lv_more.setText("正在加载");
                    loadData(LoadType.MORE);
                }
                playAt(position);
                // Asks the adapter to preload the next page's video while the current one starts.
                adapter.preloadVideo(adapter.getItem(position + 1));
            }
        });
        vvp_video.setOnViewPagerFlashListener(new MultipleViewPager.OnViewPagerFlashListener() {
            @Override
            public void onFlash() {
                // Fired when the user pulls past the last page; with no further pages it only
                // resets the indicators through stopLoadMore.
                if (hasMore && !isLoadMoreIng) {
                    lv_more.setText("正在加载");
                    loadData(LoadType.MORE);
                } else if (!isLoadMoreIng) {
                    stopLoadMore();
                }
            }
        });
        // Refresh stays off until the grid list is applied or the first network page arrives.
        srl_layout.setEnabled(false);
        // 从视频网格点进来时沿用网格的列表，并从点中的那一条开始
        final ArrayList<CommunityVideoBean> gridList = arguments == null || !arguments.getBoolean("isFromCommunityVideoGridFragment") ? null
                : arguments.<CommunityVideoBean>getParcelableArrayList("CommunityVideoGridFragmentList");
        if (!Utils.isEmpty(gridList)) {
            // The handed-over list sets hasMore and the camera icon the same way a network page
            // does in getNewsListSuccess.
            hasMore = Utils.isLargeCollection(gridList);
            isShowRightCamera(arguments.getInt("CommunityVideoGridFragmentListPublish_setting") != 0);
            final int position = arguments.getInt("CommunityVideoGridFragmentListPosition");
            // 翻页器排好版后再放入列表，播放器才找得到点中的那一页
            vvp_video.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setData(gridList);
                    adapter.notifyDataSetChanged();
                    stopLoadMore();
                    srl_layout.setEnabled(position == 0);
                    // Jumping without animation to a non-zero position fires onPageSelected, which
                    // calls playAt; position 0 is already current, so no page change fires and
                    // playAt(0) must be called directly.
                    vvp_video.setCurrentItem(position, false);
                    if (position == 0) {
                        playAt(0);
                    }
                }
            });
        } else {
            // With no handed-over list, the full-screen loader shows and the first page is
            // fetched.
            loadView.startLoading(getString(R.string.xsb_view_loading_string));
            loadData(LoadType.LOAD);
        }
        loadView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
                // Retry from the error view repeats the initial load.
                loadData(LoadType.LOAD);
                return true;
            }
        });
        srl_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.FLASH);
            }
        });
        rtv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightOneClick(v);
            }
        });
        // Registered on the activity; onDestroyView unregisters it, so each initView must be
        // paired with one onDestroyView.
        netChangeReceiver = presenter.getNetChangeReceiver();
        getActivity().registerReceiver(netChangeReceiver, CommunityVideoFragmentPresenter.getIntentFilter());
    }

    /**
     * 把共用播放器移到 position 页并开始加载（移动网络下先提示）
     */
    void playAt(int position) {
        // Skipped while the list is empty or the fragment is paused or hidden; onResume and
        // onHiddenChanged(false) call it again later.
        if (adapter.getCount() == 0 || isOnPause || isHidden()) {
            return;
        }
        VideoManager.getInstance().attachVideoView(adapter, position, isSingleActivity());
        VideoManager.getInstance().loadVideo(adapter, position, false);
        adapter.updateCountdown(position, false);
    }

    @MvpNetResult(isSuccess = false)
    protected void getNewsListFail(String msg, int code) {
        // Cleared for every load type, so that a failed page does not block later requests.
        isLoadMoreIng = false;
        // A failed first load shows the message in the loading view, which offers a retry; a
        // failed refresh shows a toast; a failed load-more only resets the indicators.
        if (loadType == LoadType.LOAD) {
            Utils.showLoadingStateWithText(loadView, msg, code);
        } else {
            if (loadType != LoadType.MORE) {
                ToastUtils.showTopTextToast(getContext(), msg);
            }
            stopLoadMore();
        }
    }

    @MvpNetResult
    protected void getNewsListSuccess(CommunityVideoListResponse response) {
        // hasMore and the camera icon are updated from every page, including appended ones.
        hasMore = Utils.isLargeCollection(response.forum_thread_list);
        isShowRightCamera(response.publish_setting != 0);
        if (loadType == LoadType.LOAD) {
            srl_layout.setEnabled(true);
            loadView.stopLoading();
        }
        // MORE appends to the adapter's current list; every other type replaces it, with a null
        // list replaced by an empty one so later getData calls still get a list.
        if (loadType == LoadType.MORE) {
            isLoadMoreIng = false;
            if (!Utils.isEmpty(response.forum_thread_list)) {
                adapter.getData().addAll(response.forum_thread_list);
            }
        } else {
            adapter.setData(response.forum_thread_list == null ? new ArrayList<CommunityVideoBean>() : response.forum_thread_list);
        }
        adapter.notifyDataSetChanged();
        stopLoadMore();
        // Only LOAD and FLASH jump back to the first video and restart playback; an appended page
        // leaves the current video playing.
        if (loadType == LoadType.FLASH || loadType == LoadType.LOAD) {
            if (Utils.isEmpty(adapter.getData())) {
                // An empty first page or refresh shows the no-more-data text in the loading view
                // and starts no playback.
                Utils.showLoadingStateWithText(loadView, getString(R.string.xsb_view_xRecyclerView_load_more_no), 0);
                return;
            }
            vvp_video.setCurrentItem(0, false);
            // Posted so that playAt runs after the pager has laid out the new pages.
            vvp_video.post(new Runnable() {
                @Override
                public void run() {
                    playAt(vvp_video.getCurrentItem());
                }
            });
        }
    }

    /**
     * 拉黑成功：作者的视频从列表中移除
     */
    @MvpNetResult(netRequestCode = 7)
    public void onPullBlackSuccess(BaseResponse response, CommunityVideoBean bean) {
        // Collects every video whose account_id matches the blocked author; when none match, only
        // the tapped bean is removed.
        ArrayList<CommunityVideoBean> removed = new ArrayList<>();
        for (CommunityVideoBean item : adapter.getData()) {
            if (TextUtils.equals(item.account_id, bean.account_id)) {
                removed.add(item);
            }
        }
        if (removed.isEmpty()) {
            removed.add(bean);
        }
        adapter.getData().removeAll(removed);
        adapter.notifyDataSetChanged();
        // The host activity is told about the block only when it is CommunityVideoActivity.
        if (getActivity() instanceof CommunityVideoActivity) {
            ((CommunityVideoActivity) getActivity()).addPullBlack(bean);
        }
        ToastUtils.showTopTextToast(getContext(), response != null && !TextUtils.isEmpty(response.message) ? response.message : "将减少此类内容推荐");
        // After removal the current index can point at a different video, so the player is
        // attached again there.
        playAt(vvp_video.getCurrentItem());
    }

    @MvpNetResult(netRequestCode = 7, isSuccess = false)
    public void onPullBlackFail(String msg, int code) {
        ToastUtils.showTopTextToast(getContext(), msg);
    }

    public void pull_black(CommunityVideoBean bean) {
        // When checkLogin returns false, nothing is sent; 10091 is passed to it as the request
        // code.
        if (!Utils.checkLogin(getContext(), 10091)) {
            return;
        }
        presenter.pull_black(bean);
    }

    /**
     * 登录返回后补上登录前点的赞
     */
    public void loginForZan() {
        adapter.zan();
    }

    //status为true时显示发布视频的Icon
    public void isShowRightCamera(boolean status) {
        if (titleView != null) {
            Utils.setVisibilityIfChanged(titleView.getLl_left(), status ? View.VISIBLE : View.GONE);
        }
    }

    public boolean isShowingExtraLayout() {
        if (Utils.isEmpty(adapter.getData())) {
            return false;
        }
        // The current page is found by a view tag equal to its position; the method returns true
        // only when that page's ll_videoExtra is at least partly opaque.
        View pagerView = vvp_video.findViewWithTag(vvp_video.getCurrentItem());
        if (pagerView == null) {
            return false;
        }
        View ll_videoExtra = pagerView.findViewById(R.id.ll_videoExtra);
        return ll_videoExtra != null && ll_videoExtra.getAlpha() > 0;
    }

    public void loadData(LoadType loadType) {
        // A load-more that is still pending blocks refresh and initial load; the refresh spinner
        // is turned off so it does not keep spinning.
        if (loadType != LoadType.MORE && isLoadMoreIng) {
            srl_layout.setRefreshing(false);
            return;
        }
        this.loadType = loadType;
        if (loadType == LoadType.MORE) {
            isLoadMoreIng = true;
            // The paging cursor is the sort_rank of the last video held, e.g. with 20 videos the
            // next page starts from index 19's sort_rank; the list must be non-empty here.
            request.start = adapter.getData().get(adapter.getData().size() - 1).sort_rank;
        } else {
            // A null start asks for the first page again.
            request.start = null;
        }
        // The answer arrives in getNewsListSuccess or getNewsListFail, which read the loadType
        // stored above.
        presenter.getHttpData(NewsApplication.getApi().getCommunityVideoList(request), 0);
    }

    public void stopLoadMore() {
        srl_layout.setRefreshing(false);
        vvp_video.onLoadComplete();
        // The footer text is set only while the fragment is attached, since getString needs a
        // context.
        if (!isDetached() && isAdded()) {
            lv_more.setText(hasMore ? "上拉加载更多" : getString(R.string.xsb_view_xRecyclerView_load_more_no));
        }
    }

    public boolean isSingleActivity() {
        return getActivity() instanceof CommunityVideoActivity;
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
        if (adapter != null) {
            // Stops the shared player at the current page; isOnPause keeps playAt from restarting
            // it until onResume.
            VideoManager.getInstance().stopPlayback(adapter, vvp_video.getCurrentItem(), true);
            adapter.updateCountdown(vvp_video.getCurrentItem(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
        // A hidden fragment stays stopped; onHiddenChanged(false) restarts it instead.
        if (adapter != null && !isHidden()) {
            playAt(vvp_video.getCurrentItem());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            VideoManager.getInstance().stopPlayback(adapter, vvp_video.getCurrentItem(), true);
            // Sends the stay time measured from start, which onPageStart resets when the fragment
            // is shown again.
            Utils.sendDurationEvent(builder, start);
        } else {
            playAt(vvp_video.getCurrentItem());
            onPageStart();
        }
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after unregistering, so a later onDestroyView does not unregister
        // the same receiver twice.
        if (netChangeReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }
        if (adapter != null) {
            // Detaches the shared player from this pager before the views are destroyed.
            VideoManager.getInstance().detachVideoView(adapter, vvp_video.getCurrentItem(), false);
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // After request 6001, the video picker opens only if the user is now logged in.
            if (requestCode == 6001) {
                if (XSBCoreApplication.getInstance().isLogin())
                    Utils.startVideoSelectionWithLimit(null, this);
                return;
            }
            // Results for 701 or 5001 carry the picked video; a non-empty path opens the submit
            // screen under COMMUNITY_VIDEO_URI_KEY.
            if ((requestCode == 701 || requestCode == 5001) && data != null) {
                String path = Utils.getVideoFromIntent(data, requestCode, null, this);
                if (!TextUtils.isEmpty(path)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("COMMUNITY_VIDEO_URI_KEY", path);
                    JumpUtils.activityJump(this, R.string.SubmitCommunityVideoActivity, bundle);
                }
            }
        }
    }

    /**
     * Start time in milliseconds of the current visible period; it stays 0 until onPageStart runs.
     */
    long start;

    public void onPageStart() {
        start = System.currentTimeMillis();
        Utils.sendEvent(builder);
    }

    @Override
    protected void onLeftOneClick(View view) {
        // When the storage permissions are already granted, the picker opens at once; otherwise
        // the answer comes back in onRequestPermissionsResult with code 5001.
        if (Utils.requestPermissionsForFragment(this, XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain), 5001, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            Utils.startVideoSelectionWithLimit(null, this);
    }

    @Override
    protected void onRightOneClick(View view) {
        if (getActivity() instanceof CommunityVideoActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5001) {
            // Only the first permission's result is checked before opening the picker.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.startVideoSelectionWithLimit(null, this);
            }
        }
    }

    @Override
    public void notifyFragmentFlash() {
        // A rapid second tap is ignored; otherwise the spinner is shown and the list is refreshed.
        if (!ClickTracker.isDoubleClick()) {
            srl_layout.setRefreshing(true);
            loadData(LoadType.FLASH);
        }
    }
}
