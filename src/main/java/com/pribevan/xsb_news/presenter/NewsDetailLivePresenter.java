/*
 * Works directly on NewsDetailLiveActivity fields through activity(), so it only runs with that
 * activity as its view. Requests carry the codes listed above; showLiveStatus needs the activity's
 * response set first. myRunnable and close are the only state held here: the countdown is posted
 * on rtv_countTimeText, and the ll_videoExtra overlay is shared by the cellular warning and the
 * playback error.
 */
package com.pribevan.xsb_news.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsDetailLiveActivity;
import com.pribevan.xsb_news.fragment.NewsCommentInputFragment;
import com.pribevan.xsb_news.fragment.NewsCommentNoticeFragment;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveCommentRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveRequest;
import com.pribevan.xsb_news.request.NewsDetailZanOrCollectionRequest;
import com.pribevan.xsb_news.response.NewsDetailLiveResponse;

import java.util.Locale;

/**
 * 直播详情页（NewsDetailLiveActivity）的逻辑：加载直播首页与稿件详情（0 / 4），点赞（1）、收藏（2）、
 * 未读消息数（5），直播状态与开播倒计时，播放器与流量提示，图集条的展开收起，横竖屏切换，评论框与消息列表。
 * 结果回到 activity 上对应 netRequestCode 的 @MvpNetResult 方法。
 */
public class NewsDetailLivePresenter extends IBasePresenter<IBaseView> {
    /** 开播倒计时，每秒刷新 rtv_countTimeText；activity 销毁时移除 */
    public Runnable myRunnable;
    /** 图集条是否收起 */
    boolean close = true;

    /**
     * Cast of the presenter's view; fails if the view is any other type.
     */
    NewsDetailLiveActivity activity() {
        return (NewsDetailLiveActivity) v;
    }

    public void loadData(NewsDetailLiveRequest request, GetNewsDetailRequest newsDetailRequest) {
        CreateTaskFactory.createTask(v, NewsApplication.getApi().getLiveHome(request), 0);
        // Article detail is requested only when an id is present.
        if (newsDetailRequest != null && !TextUtils.isEmpty(newsDetailRequest.id)) {
            CreateTaskFactory.createTask(v, NewsApplication.getApi().getNewsDetail(newsDetailRequest), 4);
        }
    }

    public void getNotice(NewsDetailLiveRequest request) {
        CreateTaskFactory.createTask(v, NewsApplication.getApi().getNewsDetailLiveNotice(request), 5);
    }

    public void zan(NewsDetailLiveRequest request) {
        CreateTaskFactory.createTask(v, NewsApplication.getApi().likeLive(request), 1);
    }

    /** followed 为当前状态，请求的是反向操作 */
    public void collection(String id, boolean followed) {
        // Sends the opposite of the current state, e.g. followed true sends a request with false.
        CreateTaskFactory.createTask(v, NewsApplication.getApi().collectNews(new NewsDetailZanOrCollectionRequest(id, !followed)), 2);
    }

    /**
     * 直播状态：未开始（1）显示开播倒计时，直播中（2）与回看（4）隐藏状态栏，已结束（3）显示结束
     */
    public void showLiveStatus() {
        NewsDetailLiveActivity a = activity();
        NewsDetailLiveResponse response = a.response;
        // Nothing to show before the live home response has arrived.
        if (response == null) {
            return;
        }
        // Cancels an earlier countdown so repeated calls never run two tickers.
        if (myRunnable != null) {
            a.rtv_countTimeText.removeCallbacks(myRunnable);
            myRunnable = null;
        }
        int status = response.live_status_int;
        // Status 2 or 4 hides the bar; 1, 3 and any other value show it.
        Utils.setVisibilityIfChanged(a.ll_liveStatus, status == 2 || status == 4 ? View.GONE : View.VISIBLE);
        // For statuses other than 1 and 3 the server's live_status text is shown.
        a.rtv_countText.setText(status == 1 ? "距离直播开始" : status == 3 ? "直播已结束" : response.live_status);
        if (status == 1) {
            myRunnable = new Runnable() {
                @Override
                public void run() {
                    // start_time is in seconds, so it is scaled to milliseconds before comparing
                    // with the clock.
                    long left = response.start_time * 1000L - System.currentTimeMillis();
                    // Once the start time passes, the ticker stops reposting itself.
                    if (left <= 0) {
                        a.rtv_countTimeText.setText("");
                        a.rtv_countText.setText("直播即将开始");
                        return;
                    }
                    long s = left / 1000;
                    // For s = 90061: 90061 / 86400 = 1 day, 3661 / 3600 = 1 hour, 61 / 60 = 1
                    // minute, 1 second, giving "1天01:01:01".
                    a.rtv_countTimeText.setText(String.format(Locale.CHINA, "%d天%02d:%02d:%02d", s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60));
                    // Reposts itself on the same view every second, so removeCallbacks on that
                    // view can stop it.
                    a.rtv_countTimeText.postDelayed(this, 1000);
                }
            };
            // First tick runs at once so the text appears without a one-second gap.
            myRunnable.run();
        } else {
            a.rtv_countTimeText.setText("");
        }
    }

    /**
     * 播放器上的提示层：1 流量提示（继续播放按钮），0 隐藏
     */
    public void showExtra(int type) {
        NewsDetailLiveActivity a = activity();
        // Alpha and visibility are both set because isShowVideoExtra checks both.
        a.ll_videoExtra.setAlpha(type == 1 ? 1f : 0f);
        Utils.setVisibilityIfChanged(a.ll_videoExtra, type == 1 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            a.rtv_messageTitle.setText("当前为非WiFi环境");
            a.rtv_message.setText("继续播放将消耗流量");
            a.rtv_VideoContinue.setText("继续播放");
        }
    }

    public boolean isShowVideoExtra() {
        View extra = activity().ll_videoExtra;
        return extra.getVisibility() == View.VISIBLE && extra.getAlpha() > 0;
    }

    /** 播放器：开始播放时收起流量提示，出错时提示重试 */
    public void initPlayerView() {
        NewsDetailLiveActivity a = activity();
        a.vpl_Live.setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
            @Override
            public void onRenderedFirstFrame(VideoPlayerView videoPlayView) {
                // The overlay hides on the first rendered frame and again when playback starts.
                showExtra(0);
            }

            @Override
            public void onPlayStateChange(int state, VideoPlayerView videoPlayerView) {
                if (state == VideoPlayerView.STATE_PLAY) {
                    showExtra(0);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error, VideoPlayerView videoPlayerView) {
                // Errors reuse the overlay with a retry label and no message line.
                a.rtv_messageTitle.setText("播放失败");
                a.rtv_message.setText("");
                a.rtv_VideoContinue.setText("重试");
                a.ll_videoExtra.setAlpha(1f);
                Utils.setVisibilityIfChanged(a.ll_videoExtra, View.VISIBLE);
            }
        });
    }

    /** 直播横幅上的圆点：每张图一个，随翻页选中 */
    public void initBannerPoint() {
        NewsDetailLiveActivity a = activity();
        // Old points are cleared on every call.
        a.ll_point.removeAllViews();
        int size = a.response == null || a.response.template == null || a.response.template.banner == null ? 0
                : Utils.size(a.response.template.banner.attachment);
        // Zero or one image shows no points.
        if (size < 2) {
            return;
        }
        for (int i = 0; i < size; i++) {
            View point = LayoutInflater.from(a).inflate(R.layout.news_detail_live_viewpager_item_point, a.ll_point, false);
            point.setSelected(i == 0);
            a.ll_point.addView(point);
        }
        a.vp_viewpager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position is taken modulo the image count, e.g. page 7 with 3 images selects
                // point 1.
                int index = position % size;
                for (int i = 0; i < a.ll_point.getChildCount(); i++) {
                    a.ll_point.getChildAt(i).setSelected(i == index);
                }
            }
        });
    }

    /** 顶部广告图：on_ad 为 1 且有图片时显示 */
    public void setTitleImageRes(String adPic, int onAd) {
        Utils.setVisibilityIfChanged(activity().civ_titleImg, onAd == 1 && !TextUtils.isEmpty(adPic) ? View.VISIBLE : View.GONE);
    }

    /** 展开或收起图集条 */
    public void closeOrOpen() {
        NewsDetailLiveActivity a = activity();
        // close starts true, so the first call opens the strip.
        close = !close;
        Utils.setVisibilityIfChanged(a.rcv_album, close ? View.GONE : View.VISIBLE);
        a.civ_openLive.setSelected(!close);
    }

    public boolean isClose() {
        return close;
    }

    /** 把选中的图集项滚到第一个可见位置 */
    public void moveRcl_videoAlbumItem(int position) {
        // Scrolls only with a LinearLayoutManager, placing the item videoAlbumSpace from the
        // start.
        if (activity().rcv_album.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) activity().rcv_album.getLayoutManager()).scrollToPositionWithOffset(position, activity().videoAlbumSpace);
        }
    }

    /** 横屏时播放器铺满，竖屏还原为 16:9 */
    public void changeOrientation(boolean landscape) {
        NewsDetailLiveActivity a = activity();
        // Stores 0 for landscape and Configuration.ORIENTATION_PORTRAIT otherwise.
        a.curOrientation = landscape ? 0 : Configuration.ORIENTATION_PORTRAIT;
        a.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams params = a.fl_live.getLayoutParams();
        // Uses the shorter screen side so the height does not depend on the current rotation, e.g.
        // 1080x1920 gives 1080 * 9 / 16 = 607.
        int width = Math.min(a.getResources().getDisplayMetrics().widthPixels, a.getResources().getDisplayMetrics().heightPixels);
        params.height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : width * 9 / 16;
        a.fl_live.setLayoutParams(params);
    }

    /** 未读消息角标从 0 开始 */
    public void initItl_msgNotify() {
        activity().itl_msgNotify.setText("0");
    }

    /** 评论框：parentCommentId 为空时是评论直播，openVoice 打开录音 */
    public NewsCommentInputFragment showCommentDialog(String parentCommentId, boolean openVoice, NewsCommentInputFragment.OnStartRecordingListener listener) {
        NewsDetailLiveActivity a = activity();
        // The comment request is created once per activity and reused; parent_comment_id is
        // overwritten on every call.
        if (a.commentRequest == null) {
            a.commentRequest = new NewsDetailLiveCommentRequest(a.onair_id, a.q);
        }
        a.commentRequest.parent_comment_id = parentCommentId;
        NewsCommentInputFragment inputFragment = new NewsCommentInputFragment(a, openVoice);
        inputFragment.setRecordingListener(listener);
        inputFragment.setCommentRequest(a.commentRequest);
        inputFragment.show();
        return inputFragment;
    }

    /** 与我相关的消息列表 */
    public void showNoticeDialog() {
        NewsDetailLiveActivity a = activity();
        NewsCommentNoticeFragment dialog = new NewsCommentNoticeFragment(a);
        // The notice list uses the same q and onair_id as the live page.
        dialog.setIds(a.q, a.onair_id);
        dialog.show();
    }

    /** 网络变为移动网络时暂停直播并显示流量提示（已确认用流量播放的除外） */
    public BroadcastReceiver getNetChangeReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NewsDetailLiveActivity a = activity();
                int networkType = NetUtils.getNetworkType(context);
                // Pauses only while playing, on network types 2 or 3, and only if the user has not
                // already accepted playing over this network.
                if ((networkType == 2 || networkType == 3) && !a.isPlayWithNet && a.vpl_Live.isPlaying()) {
                    a.vpl_Live.pause();
                    showExtra(1);
                }
            }
        };
    }
}
