/*
 * Shows a tabbed pager of video navigation pages, with a loading layout for the loading, content
 * and error states. The tabs and pages come from an injected adapter. Injection runs first. Then
 * initData sets up the status bar spacer, the retry button, the pager and the tab strip. After
 * that, lazyLoadData asks the presenter for the navigation data for id. showLoading, hideLoading,
 * showError and refreshTabLayout are the View callbacks that update the screen. Switching pages
 * stops or pauses the shared video player, and destroying the fragment calls
 * JZVideoPlayer.releaseAllVideos.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BackHandlerHelper;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonres.base.fragment.FragmentBackHandler;
import com.fenmevik.component.commonres.loadinglayout.LoadingLayout;
import com.fenmevik.component.commonsdk.utils.statusbar.StatusBarHeightView;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.navigation.di.DaggerNewsNavigationFragmentComponent;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Inject;

@Route(path = "/news/video_navigation_fragment")
public class VideoNavigationFragment extends BaseLazyLoadFragment<NewsNavigationPresenter> implements NewsNavigationContract.View,FragmentBackHandler {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.nfvn_sbhv)
    StatusBarHeightView nfvnSbhv;
    /**
     * Set from the routing arguments by ARouter.getInstance().inject in setupFragmentComponent; id
     * is the value sent to the presenter on every request.
     */
    @Autowired(name = "type")
    String type;
    @Autowired(name = "id")
    String id;

    @BindView(R.id.base_loading_view)
    LoadingLayout loadingLayout;

    /**
     * Built by the module with this fragment's child FragmentManager (via getViewFragmentManager)
     * and the fragment-scoped SubBean list, so its pages are child fragments of this one.
     */
    @Inject
    NewsNavigationAdapter mAdapter;

    /**
     * Defaults to false when the argument is missing; initData uses it to decide whether the
     * status bar spacer is shown.
     */
    @Autowired(name = "need_status_bar")
    boolean needStatusBar;


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyLoadData() {
        requestData();
    }

    private void requestData(){
        // Used both by the first lazy load and by the retry button, so a retry repeats the same
        // request with the same id.
        mPresenter.requestVideoNavigationData(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_video_nav;
    }

    @Override



    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsNavigationFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        // The argument fields are set only here, after the Dagger injection; initData reads
        // needStatusBar, so it depends on this call having run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (needStatusBar) {
            nfvnSbhv.setVisibility(View.VISIBLE);
        } else {
            nfvnSbhv.setVisibility(View.GONE);
        }

        loadingLayout.setLoadingImage(R.mipmap.loading_news_list);

        loadingLayout.setOnRetryClickListener((v) -> {
            requestData();
        });

        viewPager.setAdapter(mAdapter);//view_pager
        // Keeps up to 10 pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(10);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // All videos are released only when the current player's state is 1 or 2; in every
                // case goOnPlayOnPause is then called for the new page.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    if (JZVideoPlayerManager.getCurrentJzvd().currentState == 1 ||
                            JZVideoPlayerManager.getCurrentJzvd().currentState == 2) {
                        CommonVideoView.releaseAllVideos();
                    }
                }
                CommonVideoView.goOnPlayOnPause();
            }
        });
        // The tab strip builds its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(viewPager);//tab_layout
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ending the loading state means switching the layout to its content view.
        loadingLayout.showContent();
    }

    @Override
    public void showError() {
        loadingLayout.showError();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refreshTabLayout() {
        // Rebuilds the tabs from the adapter, so call it after the adapter's data has changed.
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public FragmentManager getViewFragmentManager() {
        // The module passes this to the adapter, which is why the pages live in the child manager.
        return getChildFragmentManager();
    }

    @Override
    public Context getViewActivity() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    @OnClick({})
    public void onClick(View view) {
        // Picks an ARouter route from the clicked view's id; the phone dialog is shown in the
        // child FragmentManager under the tag TEL.
        if (view.getId() == R.id.iv_top_search) {
            ARouter.getInstance().build("/search/search_activity").navigation();
        } else if (view.getId() == R.id.iv_tel) {
            DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation();
            dialogFragment.show(getChildFragmentManager(), "TEL");
        }else if(view.getId()==R.id.iv_report){
            ARouter.getInstance().build("/news/news_activity_and_factlist_activity").navigation();
        }else if(view.getId()==R.id.iv_weather_logo||view.getId()==R.id.tv_weather_logo){
            ARouter.getInstance().build("/weather/weather_activity").navigation();
        }
        else if(view.getId() == R.id.tab_add_tvId){

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super and releases every player, not only the one on the current page.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * A player consuming back (for example leaving full screen) wins; otherwise child fragments
     * get a chance. The result of the child handling is returned.
     */
    @Override
    public boolean onBackPressed() {
        if (JZVideoPlayer.backPress()){
            return true;
        }
        return BackHandlerHelper.handleBackPress(this);
    }
}
