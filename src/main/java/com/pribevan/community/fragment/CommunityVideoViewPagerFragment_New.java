/*
 * Shows a forum's community videos in a paging MultipleViewPager and loads them in pages through
 * the presenter. loadData records the load type and the request cursor, and the annotated success
 * and failure callbacks read loadType to decide whether to replace or append data and how to
 * report errors. LOAD is the first load behind a full-screen loading view, FLASH is a pull or
 * programmatic refresh, and MORE fires when the pager reaches its end. While a MORE request is
 * pending, isLoadMoreIng blocks the other loads. The left title button starts video selection
 * after a storage permission check, and a picked video path is forwarded to a submit screen.
 */
package com.pribevan.community.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pribevan.application.NewsApplication;
import com.pribevan.community.activity.CommunityVideoActivity;
import com.pribevan.community.adapter.BaseVideoPagerAdapter;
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
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_statistics.SWBuilder;

public class CommunityVideoViewPagerFragment_New extends BaseTitleFragment<CommunityVideoFragmentPresenter> {
    /**
     * When this is null, getForumId falls back to the forum_id string resource.
     */
    String forum_id;

    public String getForumId() {
        return forum_id == null ? getString(R.string.forum_id) : forum_id;
    }

    /**
     * Returns this for chaining. It must be called before initView, which builds the request from
     * getForumId once.
     */
    public CommunityVideoViewPagerFragment_New setForum_id(String forum_id) {
        this.forum_id = forum_id;
        return this;
    }

    @BindView(R2.id.rtv_finish)
    TextView rtv_finish;
    BaseVideoPagerAdapter adapter;
    public MultipleViewPager vvp_video;
    @BindView(R2.id.srl_layout)
    SwipeRefreshLayout srl_layout;
    @BindView(R2.id.lv_more)
    RoundTextView lv_more;
    @BindView(R2.id.loadView)
    LoadingView loadView;
    LoadType loadType;
    CommunityVideoListRequest request;
    /**
     * Set from each successful response. The pager's end-of-list listener and the footer text in
     * stopLoadMore both read it.
     */
    boolean hasMore;
    @SuppressLint("HandlerLeak")
    boolean isLoadMoreIng;
    boolean isShowRightImage;
    /**
     * Shared by onPageStart and onHiddenChanged, which send the page-view event and the
     * stay-duration event.
     */
    SWBuilder builder = Utils.buildStatBuilder("页面停留时长", "A0010", "PageStay", "视频详情页").putValue("se_objectType", "C21");

    public void setShowRightImage(boolean showRightImage) {
        isShowRightImage = showRightImage;
    }

    @Override
    public void initView(View view, CommunityVideoFragmentPresenter presenter) {
        // The pager has no @BindView, so it is looked up by hand here.
        vvp_video = view.findViewById(R.id.vvp_video);
        String rightTextRes = getString(R.string.news_commnuityVideoFinishButtonText);
        // The finish button appears only when its text resource is non-empty and the host is
        // CommunityVideoActivity.
        if (!TextUtils.isEmpty(rightTextRes) && getActivity() instanceof CommunityVideoActivity) {
            Utils.setVisibilityIfChanged(rtv_finish, View.VISIBLE).setText(rightTextRes);
        } else {
            Utils.setVisibilityIfChanged(rtv_finish, View.GONE);
        }
        if (titleView != null) {
            // The publish icon stays hidden until a success response carries a non-zero
            // publish_setting.
            isShowRightCamera(false);
            Utils.setVisibilityIfChanged(titleView.getView_line(), View.GONE);
            // The right image shows only if setShowRightImage(true) was called before this point
            // and no finish text is in use.
            Utils.setVisibilityIfChanged(titleView.getImb_right_one(), isShowRightImage && TextUtils.isEmpty(rightTextRes) ? View.VISIBLE : View.GONE);
            titleView.getLl_right().setPadding(0, 0, (int) getResources().getDimension(R.dimen.news_commnuityVideo_TitleRightPadding), 0);
        }
        // Created once; loadData later rewrites only its start field.
        request = new CommunityVideoListRequest(getForumId());
        StatusBarUtils.setAndroidNativeLightStatusBar(getActivity(), false);

        MultipleViewPager.OnViewPagerFlashListener onViewPagerFlashListener = new MultipleViewPager.OnViewPagerFlashListener() {
            @Override
            public void onFlash() {
                // Called when the pager needs more items. With no further pages, it only resets
                // the refresh state and the footer.
                if (hasMore) {
                    lv_more.setText("正在加载");
                    loadData(LoadType.MORE);
                } else {
                    stopLoadMore();
                }

            }
        };
        adapter = new BaseVideoPagerAdapter(vvp_video, null, R.layout.news_item_viewpager_video, onViewPagerFlashListener);

        adapter.setSwipeRefreshLayout(srl_layout);
        adapter.setActivityStyle(isSingleActivity());
        loadView.startLoading(getString(R.string.xsb_view_loading_string));
        vvp_video.setAdapter(adapter);
        // Pull-to-refresh stays off until the first LOAD succeeds and getNewsListSuccess turns it
        // on.
        srl_layout.setEnabled(false);
        loadView.startLoading(getString(R.string.xsb_view_loading_string));
        loadData(LoadType.LOAD);
        loadView.setListener(new LoadingView.ReloadListener() {
            @Override
            public boolean reLoad(View v) {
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
    }

    @MvpNetResult(isSuccess = false)
    protected void getNewsListFail(String msg, int code) {
        isLoadMoreIng = false;
        // A failed LOAD shows the error state, and its reload listener retries a LOAD. A failed
        // FLASH shows a toast, while a failed MORE stays silent. Both of the last two reset the
        // refresh spinner and the footer.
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
        // Each response replaces hasMore, so an empty last page turns further paging off.
        hasMore = Utils.isLargeCollection(response.forum_thread_list);
        isShowRightCamera(response.publish_setting != 0);
        if (loadType == LoadType.LOAD) {
            srl_layout.setEnabled(true);
            loadView.stopLoading();
        }
        // MORE appends only a non-empty list. LOAD and FLASH replace the data even with an empty
        // list.
        if (loadType == LoadType.MORE) {
            isLoadMoreIng = false;
            if (!Utils.isEmpty(response.forum_thread_list)) {
                adapter.getData().addAll(response.forum_thread_list);
            }
        } else {
            adapter.setData(response.forum_thread_list);
        }
        adapter.notifyDataSetChanged();
        stopLoadMore();
        // After a replace, the pager jumps back to the first item. The adapter's page listener is
        // called with state 0, so it handles the new first page without a user scroll.
        if (loadType == LoadType.FLASH || loadType == LoadType.LOAD) {
            vvp_video.setCurrentItem(0);
            adapter.pageChangeListener.onPageScrollStateChanged(0);
        }
    }

    //status为true时显示发布视频的Icon
    public void isShowRightCamera(boolean status) {
        Utils.setVisibilityIfChanged(titleView.getLl_left(), status ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true only when the current page's view exists and its ll_videoExtra has alpha above
     * 0. It returns false when there is no data or no view for that page.
     */
    public boolean isShowingExtraLayout() {
        if (Utils.isEmpty(adapter.getData())) {
            return false;
        }
        View pagerView = adapter.getItemView(vvp_video.getCurrentItem());
        if (pagerView == null) {
            return false;
        }
        View ll_videoExtra = pagerView.findViewById(R.id.ll_videoExtra);
        return ll_videoExtra != null && ll_videoExtra.getAlpha() > 0;
    }

    public void loadData(LoadType loadType) {
        if (loadType != LoadType.MORE && isLoadMoreIng) {
            // A paged request is still pending; its response would be taken for this one.
            srl_layout.setRefreshing(false);
            return;
        }
        this.loadType = loadType;
        // The next page's cursor is the sort_rank of the last loaded item, so MORE needs non-empty
        // data. LOAD and FLASH clear the cursor to ask for the first page.
        if (loadType == LoadType.MORE) {
            isLoadMoreIng = true;
            request.start = adapter.getData().get(adapter.getData().size() - 1).sort_rank;
        } else {
            request.start = null;
        }
        // The response goes to getNewsListSuccess or getNewsListFail, which use the loadType that
        // is current when the response arrives.
        presenter.getHttpData(NewsApplication.getApi().getCommunityVideoList(request), 0);
    }

    public void stopLoadMore() {
        srl_layout.setRefreshing(false);
        vvp_video.onLoadComplete();
        // The pager and the spinner are reset in every case, but getString runs only while the
        // fragment is attached.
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
        adapter.pause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is passed once and then cleared, so only the first resume after returning from
        // the submit screen sees true.
        adapter.resume(getActivity(), isOnActivityResult);
        isOnActivityResult = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding pauses playback and sends the time since the last onPageStart. Showing resumes
        // playback and restarts that timer.
        if (hidden) {
            adapter.pause(getActivity());
            Utils.sendDurationEvent(builder, start);
        }
        if (!hidden) {
            adapter.resume(getActivity(), false);
            onPageStart();
        }
    }

    boolean isOnActivityResult;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // For this request code, video selection opens only if the user is now logged in.
            if (requestCode == 6001) {
                if (XSBCoreApplication.getInstance().isLogin())
                    Utils.startVideoSelectionWithLimit(null, this);
                return;
            }
            // Only these two codes carry a picked video. A non-empty path sets isOnActivityResult
            // and opens the submit screen with the path.
            if ((requestCode == 701 || requestCode == 5001) && data != null) {
                String path = Utils.getVideoFromIntent(data, requestCode, null, this);
                if (!TextUtils.isEmpty(path)) {
                    isOnActivityResult = true;
                    Bundle bundle = new Bundle();
                    bundle.putString("COMMUNITY_VIDEO_URI_KEY", path);
                    JumpUtils.activityJump(this, R.string.SubmitCommunityVideoActivity, bundle);
                }
            }
        }
    }

    long start;

    public void onPageStart() {
        start = System.currentTimeMillis();
        Utils.sendEvent(builder);
    }

    @Override
    protected void onLeftOneClick(View view) {
        // When this call returns false, selection waits until onRequestPermissionsResult receives
        // the same code, 5001.
        if (Utils.requestPermissionsForFragment(this, XSBCoreApplication.getInstance().getString(R.string.permissions_external_explain), 5001, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            Utils.startVideoSelectionWithLimit(null, this);
    }

    @Override
    protected void onRightOneClick(View view) {
        // Outside CommunityVideoActivity the click does nothing.
        if (getActivity() instanceof CommunityVideoActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5001) {
            // Only the first permission's result is checked.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.startVideoSelectionWithLimit(null, this);
            }
        }
    }

    @Override
    public void notifyFragmentFlash() {
        // Repeated taps are filtered out. setRefreshing(true) does not fire onRefresh, so the load
        // is started directly.
        if (!ClickTracker.isDoubleClick()) {
            srl_layout.setRefreshing(true);
            loadData(LoadType.FLASH);
        }
    }
}
