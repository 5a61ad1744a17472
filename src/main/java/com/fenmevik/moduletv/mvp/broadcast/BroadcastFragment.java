/*
 * Audio screen for broadcasts. On first load it adds the room fragment below in radio mode and
 * then waits for PlayParamEntity events on a fixed tag. Each event stores the stream base in epg
 * and then replays a time window, plays live, or shows a not-started toast. Visibility changes,
 * pause and destroy forward to JZVideoPlayer's static pause, resume and release calls.
 */
package com.fenmevik.moduletv.mvp.broadcast;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.fragment.BaseLazyLoadFragment;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.jzvideoplayer.CommonMp3View;
import com.fenmevik.component.moduletv.R;
import com.fenmevik.component.moduletv.R2;
import com.fenmevik.moduletv.mvp.zhiBoRoom.ZhiBoRoomBroadcastFragment;
import com.fenmevik.moduletv.mvp.zhiBoRoom.entity.PlayParamEntity;
import com.jess.arms.di.component.AppComponent;

import me.bzcoder.easyglide.EasyGlide;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/tv/tv_broadcast_fragment")
public class BroadcastFragment extends BaseLazyLoadFragment {

    @BindView(R2.id.broadcast_player)
    CommonMp3View broadcastPlayer;

    ZhiBoRoomBroadcastFragment zhiBoRoomFragment;

    /**
     * Stream base address from the latest event. startPlay builds its URL from it, so it must be
     * assigned before startPlay, as Event does.
     */
    private String epg;
    public int playingTvProgramId = -1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ARouter's inject is used here in place of component injection, filling any route
        // parameters on this fragment.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.broadcast_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBottomFragment();
    }

    @Override
    public void lazyLoadData() {
    }

    /**
     * Runs on the main thread for events posted with this tag. epg is replaced even when nothing
     * plays. Status 1 replays a window, 2 plays live with zero start and duration, 3 only toasts,
     * and any other status does nothing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "tv/fragment_broadcast_playParam")
    public void Event(PlayParamEntity playParamEntity) {
        epg = playParamEntity.getEpg();
        if (playParamEntity.getStatus() == 1) {//按时间段回放
            startPlay(playParamEntity.getPlay_time(), playParamEntity.getDuration(), playParamEntity.getTitle(), false, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 2) {//直播
            startPlay(0, 0, playParamEntity.getTitle(), true, false, playParamEntity.getCover());
        } else if (playParamEntity.getStatus() == 3) {
            ToastUtils.showShort("节目暂未开播");
            return;
        }
    }

    private void startPlay(long startTime, long duration, String title, boolean isLive, boolean isRecommend, String cover) {

        // A positive start appends "/start,end". With epg "E", start 1000 and duration 600, the
        // URL becomes "E/1000,1600". A start of 0 or below, as in live play, leaves the URL as epg
        // alone.
        String jzVideoUrl = epg + (startTime > 0 ? "/" + startTime + "," + (startTime + duration) : "");
        // With a null cover the thumbnail is not reloaded and keeps the previous image.
        if (cover != null) {
            EasyGlide.loadCircleImage(getActivity(), cover, broadcastPlayer.thumbImageView);
        }
        broadcastPlayer.setLive(isLive);
        broadcastPlayer.setVisibility(View.VISIBLE);
        // setUp receives the URL, screen mode 0 and the title, and startVideo then starts playback
        // immediately.
        broadcastPlayer.setUp(jzVideoUrl, 0, title);
        broadcastPlayer.startVideo();
    }

    private void initBottomFragment() {

        // This guard keeps the child fragment from being added twice if initData runs again on the
        // same instance.
        if (zhiBoRoomFragment != null) {
            return;
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        zhiBoRoomFragment = (ZhiBoRoomBroadcastFragment) ARouter.getInstance().build("/tv/tv_live_room_broadcast_fragment").navigation();

        transaction.replace(R.id.broadcast_containerId, zhiBoRoomFragment);

        transaction.commit();

        // commit is asynchronous, so setData reaches the child before the transaction attaches it.
        zhiBoRoomFragment.setData("", "radio");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //解决setUserVisibleHint 的时候 控件还为空的问题
        if (!isDataLoaded) {
            return;
        }

        // Resume requires the player view to be bound. Pause calls the static method without that
        // check.
        if (isVisibleToUser) {
            if (broadcastPlayer != null) {
                JZVideoPlayer.goOnPlayOnResume();
            }
        } else {
            JZVideoPlayer.goOnPlayOnPause();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses through static state, so it affects whichever player JZVideoPlayer is currently
        // tracking.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every video JZVideoPlayer tracks, not only this fragment's player.
        JZVideoPlayer.releaseAllVideos();
    }
}
