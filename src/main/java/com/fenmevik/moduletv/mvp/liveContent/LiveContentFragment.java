/*
 * Shows a live-TV page with a row of channel tabs loaded from the server, a pager holding one
 * live-room page, and a video player. After the lazy load, requestTabData fetches the channel list
 * and adds one tab per entry in list order. setData then passes a channel's id and type to the
 * room fragment, once for the first channel and again on each tab selection. Playback starts only
 * when a PlayParamEntity event arrives on the event bus: the stream address is stored and the
 * player starts either live or as a replay. Pager fragment tags are saved with the instance state
 * so onCreate can reattach the same child fragments after recreation.
 */
package com.fenmevik.moduletv.mvp.liveContent;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonVideoView;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.TvDataService;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_live_content_fragment", name = "直播内容页面")
public class LiveContentFragment extends BaseLazyLoadFragment {

    /**
     * tabId and mType hold the channel most recently passed to setData.
     */
    int tabId;
    String mType;

    @BindView(R2.id.tv_fragment_live_tab)
    TabLayout channelTabLayout;
    @BindView(R2.id.tv_ragment_tablayoutId)
    TabLayout tabLayout;
    @BindView(R2.id.vp_live)
    ViewPager viewPager;

    @BindView(R2.id.video_player)
    CommonVideoView videoPlayer;

    /**
     * Filled by requestTabData; tab positions index straight into this list, so the tabs are
     * rebuilt whenever it is replaced.
     */
    List<TvProgram> tvPrograms;
    TvDataService service;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Stream base address from the latest play event; startPlay reads this field, so Event must
     * set it before calling startPlay.
     */
    private String epg;
    MyPagerAdapter adapter;
    ZhiBoRoomFragment zhiBoRoomFragment;
    /**
     * -1 means no programme is marked as playing; setData resets it on every channel change.
     */
    public int playingTvProgramId = -1;
    /**
     * Kept from doOnSubscribe so that onDestroyView can cancel a tab request that is still in
     * flight.
     */
    private Disposable tabDisposable;

    @Override
    public void lazyLoadData() {
        requestTabData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tv_fragment_live_content;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        service = ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(TvDataService.class);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoPlayer.setLive(true);

        channelTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab's position equals its index in tvPrograms because onSuccess adds the tabs
                // in list order.
                setData(tvPrograms.get(tab.getPosition()).getId(), tvPrograms.get(tab.getPosition()).getType());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Titles are cleared first, so each call to initData on the same instance keeps a single
        // title entry.
        titles.clear();
        titles.add("直播间");
        // If onCreate has already refilled fragmentList from saved tags, no new room fragment is
        // built, and the restored instance stays the one that setData talks to.
        if (fragmentList.size() == 0) {
            fragmentList.add(zhiBoRoomFragment = (ZhiBoRoomFragment) ARouter.getInstance().build("/tv/tv_live_room_fragment").navigation());
        }

        // The adapter is reused when the view is recreated; it shares the same fragmentList and
        // titles objects, so refilling titles above changes the page count it reports.
        if (adapter == null) {
            adapter = new MyPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // With only one page, the tab strip above the pager is hidden.
        if (fragmentList != null && fragmentList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
    }


    public void requestTabData() {

        Map<String, String> maps = new HashMap();
        maps.put("type", "tv");
        maps.put("user_id",UserInfoContainer.getUser().getId() + "");
        // Sends type "tv" and the user id as a string and runs on the io thread; RetryWithDelay(3,
        // 2) resubscribes after errors a limited number of times, and the result arrives on the
        // main thread, where the tabs can be touched.
        service.getLivesTab(maps)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        tabDisposable = d;
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<List<TvProgram>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<TvProgram>> entity) {
                        // A failed response or null data leaves the existing tabs and tvPrograms
                        // unchanged; onFail makes no UI change either.
                        if (entity.isSuccess() && entity.getData() != null) {
                            tvPrograms = entity.getData();
                            channelTabLayout.removeAllTabs();
                            for (int i = 0; i < tvPrograms.size(); i++) {
                                channelTabLayout.addTab(channelTabLayout.newTab().setText(tvPrograms.get(i).getName()));
                            }
                            // For an empty list the tabs are cleared and setData is not called.
                            if (tvPrograms.size() > 0) {
                                setData(tvPrograms.get(0).getId(), tvPrograms.get(0).getType());
                            }
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Receives play events posted with this tag on the main thread. Status 1 replays using the
     * play time and duration, status 2 plays live from the bare address, and status 3 only shows a
     * toast. Any other status starts nothing, but epg is still overwritten.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_live_content_playParam")
    public void Event(PlayParamEntity entity) {

        epg = entity.getEpg();
        if (entity.getStatus() == 1) {//回看
            startPlay(entity.getPlay_time(),entity.getDuration(), entity.getTitle(), false, false, entity.getCover());
        } else if (entity.getStatus() == 2) {
            startPlay(0, 0, entity.getTitle(), true, false, entity.getCover());
        } else if(entity.getStatus() == 3){
            ToastUtils.showShort("节目暂未开播");
        }
    }

    // For replay the start and end time are appended to the stream address
    private void startPlay(long playTime,long duration,  String title, boolean isLive, boolean autoStart, String imgUrl) {
        // Example: with epg "E", playTime 1000 and duration 60, the url is "E/1000,1060". When
        // playTime is 0, as the live branch passes, the url is epg unchanged.
        String url = epg + (playTime > 0 ? "/" + playTime+","+(playTime+duration) : "");
        // The live flag is set before setUp, so the player is configured for the right mode before
        // the stream loads.
        videoPlayer.setLive(isLive);
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, 0);
        videoPlayer.startVideo();
    }

    /**
     * Requires zhiBoRoomFragment to have been set by initData or onCreate. The id is forwarded as
     * a decimal string.
     */
    public void setData(@Nullable int tabId, String mType) {
        playingTvProgramId = -1;
        this.tabId = tabId;
        this.mType = mType;
        zhiBoRoomFragment.setData(this.tabId+"",this.mType);
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;
        public ArrayList<String> mTags;
        public FragmentManager fragmentManager;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> titles) {
            super(fm);
            this.mFragments = mFragments;
            this.mTitles = titles;
            this.mTags = new ArrayList<>();
            this.fragmentManager = fm;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mTitles.size();
        }


        /**
         * Builds the same tag string that FragmentPagerAdapter gives its fragments,
         * "android:switcher:<viewId>:<itemId>". With the default item id equal to the position,
         * page 0 in a container with id X is tagged "android:switcher:X:0".
         */
        private String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // The tag is recorded on every instantiate call, before super, which may reuse a
            // fragment already registered under that tag.
            mTags.add(makeFragmentName(container.getId(), getItemId(position)));
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Committing a show transaction makes a fragment that was hidden earlier visible
            // again.
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every page as changed on
            // notifyDataSetChanged, so the pages are rebuilt.
            return POSITION_NONE;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isDataLoaded comes from the base class; until the first lazy load, visibility changes do
        // not resume playback.
        if (!isDataLoaded) {
            return;
        }
        if (isVisibleToUser) {
            if (videoPlayer!=null)
                CommonVideoView.goOnPlayOnResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the key that onCreate reads back.
        if (adapter.mTags != null)
            outState.putStringArrayList("fragmentLiveContentTags", adapter.mTags);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        // Each saved tag is looked up in the child fragment manager. The room fragment found this
        // way becomes zhiBoRoomFragment, so setData reaches the restored page.
        ArrayList<String> tags = savedInstanceState.getStringArrayList("fragmentLiveContentTags");
        for (int i = 0; i < tags.size(); i++) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(tags.get(i));
            fragmentList.add(fragment);
            if (fragment instanceof ZhiBoRoomFragment) {
                zhiBoRoomFragment = (ZhiBoRoomFragment) fragment;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player pauses together with the fragment.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroyView() {
        // Cancels the tab request before the views go away, so onSuccess cannot run against the
        // tab layout of a destroyed view.
        if (tabDisposable != null) {
            tabDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released once the fragment itself is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }
}
