/*
 * Shows one channel's live stream and its schedule tabs, playing either video in the embedded
 * player (type 1) or audio through the shared AudioPlayer singleton (type 2). initView wires the
 * controls and registers a player callback, loadData requests the channel's days, and
 * getDaysSuccess builds the pager tabs, decides whether to start playback and records the task
 * duration. Choosing a program in getItemProgramDetail fetches its detail and plays its stream. A
 * Timer adds 30 ms per tick while playback is not paused and reports the task as done once the set
 * duration is reached. Commenting depends on the channel's comment flag and on login, and login
 * results come back through onActivityResult.
 */
package com.pribevan.xsb_news.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.torvavel.news.listen.AbsPlayerCallbacks;
import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.AudioPlayerCompat;
import cn.torvavel.news.listen.IPlayer;
import cn.torvavel.news.listen.IPlayerBean;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.material.tabs.TabLayout;
import com.pribevan.application.NewsApplication;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.netcallback.NetCallBack;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.video.VideoTimeBar;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.activity.NewsQuKanChannelActivity;
import com.pribevan.xsb_news.adapter.QukanPagerAdapter;
import com.pribevan.xsb_news.bean.NewsQuKanDetail;
import com.pribevan.xsb_news.bean.NewsQuKanProgram;
import com.pribevan.xsb_news.bean.NewsQuKanProgramDetail;
import com.pribevan.xsb_news.bean.QuKanDayBean;
import com.pribevan.xsb_news.bean.QuKanUrl_Group;
import com.pribevan.xsb_news.listener.ParentFragmentListener;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news.request.GetQuKanDoTaskRequest;
import com.pribevan.xsb_news.response.NewsQuKanProgramDetailResponse;
import com.pribevan.xsb_news.response.NewsQuKanProgramResponse;
import com.pribevan.xsb_news.response.NewsQuKanResponse;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.selrovel.core.common.glide.GlideApp;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The field type drives the whole screen: 1 uses videoView, and 2 uses the audio control bar plus
 * AudioPlayer. Both are read from the arguments in initView.
 */
public class NewsQuKanTabFragment extends NewsTabFragment {
    /**
     * Channel id read from "args_id". When it is empty, loadData shows the no-data state and never
     * sends a request.
     */
    String id_2;
    int type;
    @BindView(6090)
    VideoPlayerView videoView;
    @BindView(6203)
    TabLayout tabLayout;
    @BindView(6165)
    ViewPager viewPager;
    @BindView(5091)
    ImageView img_voice_button;
    @BindView(5657)
    RoundTextView commentTv;
    @BindView(5865)
    ViewGroup tabParent;
    @BindView(4919)
    ViewGroup fl_videoCover;
    @BindView(5267)
    LoadingView loadingView;
    @BindView(4892)
    View fl_controlView_voice;
    /**
     * These control views are looked up inside fl_controlView_voice in initView rather than bound,
     * so they stay null until initView has run.
     */
    View exo_speed;
    ImageView exo_pause;
    ImageView exo_play;
    ImageView exo_replay;
    View civ_noVoice, img_full;
    TextView exo_position;
    TextView exo_duration;
    VideoTimeBar exo_progress;
    /**
     * Stream bean of the live channel, kept from getDaysSuccess so that the big voice button can
     * start the live audio later.
     */
    QuKanUrl_Group quKanUrl_group;
    private ParentFragmentListener parentFragmentListener;
    public static final String taskIdKey = "taskId";
    private String liveId;
    public static final int LOGIN_FOR_COMMENT = 12345;
    public static final int LOGIN_FOR_REPLY_COMMENT = 12346;
    public static final int REQUEST_FOR_COMMENT = 123456;
    public static final int REQUEST_FOR_REPLY_COMMENT = 1234567;
    private boolean showComment = false;
    /**
     * Program that is currently playing. The channel list fragment uses it for highlighting
     * through updateChannelItem, and null clears the highlight.
     */
    QuKanDayBean currentChooseDayBean;
    NewsQuKanProgram currentPlay;
    /**
     * Kept so it can be removed from the process-wide AudioPlayer before a new one is added and
     * again in onDestroyView. Otherwise a destroyed view would still receive callbacks.
     */
    IPlayer.PlayerCallbacks playerCallbacks;
    OnItemClickListener<NewsQuKanProgram> onProgramItemClickListener;//节目列表点击事件
    String coverImg;

    /**
     * Handles all three voice controls: play and pause go straight to the shared player, and the
     * big voice button starts the live channel audio.
     */
    public View.OnClickListener voicePlayButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int vId = v.getId();
            if (vId == R.id.exo_play) {//播放按钮
                AudioPlayer.get().play();
            } else if (vId == R.id.exo_pause) {//暂停按钮
                AudioPlayer.get().pause();
            } else if (vId == R.id.img_voice_button) {//开启直播按钮
                // Does nothing until getDaysSuccess has stored a stream bean with an HLS url, so
                // an early tap is ignored.
                if (quKanUrl_group != null) {
                    img_voice_button.setVisibility(View.GONE);
                    // Passing true hides the position, duration and progress bar, which leaves
                    // only play and pause for a live stream.
                    initVoiceLive(true);
                    if (quKanUrl_group != null) {
                        // The task id and duration travel with the bean, so the player side
                        // receives them along with the audio.
                        quKanUrl_group.taskId = getTask_id();
                        quKanUrl_group.taskDuration = taskDuration;
                    }
                    AudioPlayerCompat.playAudioBean(quKanUrl_group, System.currentTimeMillis());
                }
            }
        }
    };

    private Timer mTimer;
    /**
     * Task length in seconds, taken from tvSeconds or radioSeconds. A value of -1 means there is
     * no task to count, 0 finishes the task at once, and finishTask sets it back to -1.
     */
    private long taskDuration = -1;
    /**
     * Volatile because the UI thread writes it from the video state listener while the Timer
     * thread reads it on every tick.
     */
    private volatile boolean pauseTask = false;// 是否暂停倒计时
    /**
     * Milliseconds counted so far. It is never reset, so time keeps adding up across pauses and
     * timer restarts.
     */
    private int countdownDuration = 0;// 计时总时长
    /**
     * Once true, startCountdown returns early, so the task request is sent no more than once per
     * fragment instance.
     */
    private boolean hasFinishTask = false;// 是否完成了任务


    /**
     * Packs the channel id, channel type and the eager-load flag into the arguments that initView
     * reads back.
     */
    public static NewsQuKanTabFragment getInstance(String channelId, int tvType, boolean firstIniData) {
        Bundle bundle = new Bundle();
        bundle.putString("args_id", channelId);
        bundle.putInt("args_type", tvType);
        bundle.putBoolean("loadData", firstIniData);
        NewsQuKanTabFragment instance = new NewsQuKanTabFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initView(View contentView, NewsFragmentPresenter presenter) {
        // The voice controls start in the idle state: play is shown, while pause and replay are
        // hidden.
        exo_play = fl_controlView_voice.findViewById(R.id.exo_play);
        exo_replay = fl_controlView_voice.findViewById(R.id.exo_replay);
        exo_replay.setVisibility(View.GONE);
        exo_pause = fl_controlView_voice.findViewById(R.id.exo_pause);
        exo_play.setOnClickListener(voicePlayButtonListener);
        exo_pause.setOnClickListener(voicePlayButtonListener);
        exo_play.setVisibility(View.VISIBLE);
        exo_pause.setVisibility(View.GONE);

        exo_position = fl_controlView_voice.findViewById(R.id.exo_position);
        exo_duration = fl_controlView_voice.findViewById(R.id.exo_duration);
        Utils.setVisibilityIfChanged(fl_controlView_voice.findViewById(R.id.exo_speed), View.GONE);
        Utils.setVisibilityIfChanged(fl_controlView_voice.findViewById(R.id.civ_noVoice), View.GONE);
        Utils.setVisibilityIfChanged(fl_controlView_voice.findViewById(R.id.img_full), View.GONE);
        exo_progress = fl_controlView_voice.findViewById(R.id.exo_progress);
        img_voice_button.setOnClickListener(voicePlayButtonListener);
        ClickTracker.setComment_long_word(commentTv);
        // A tap does nothing while comments are off for the channel. Without a login it opens the
        // login screen with LOGIN_FOR_COMMENT, and onActivityResult then opens the dialog after a
        // successful login.
        commentTv.setOnClickListener(v -> {
            if (showComment) {
                if (!XSBCoreApplication.getInstance().isLogin()) {
                    JumpUtils.activityJump(this, R.string.loginregister_login_path, LOGIN_FOR_COMMENT);//跳转登录页
                } else {
                    showCommentDialog(null, null, false);//弹出评论框
                }
            }
        });

        Fragment parentFragment = getParentFragment();
        //适配
        int width = DensityUtil.getScreenWidth(getMyContext());
        // Keeps a fixed 359:202 frame using integer math. For example, a width of 1080 gives
        // 1080*202/359 = 607 px of height.
        fl_videoCover.getLayoutParams().height = width * 202 / 359;
        fl_videoCover.getLayoutParams().width = width;
        fl_videoCover.setLayoutParams(fl_videoCover.getLayoutParams());

        videoView.isDetachedFromWindow(false);
        videoView.initSpeed();
        videoView.setOnRenderedFirstFrame(false);
        videoView.setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
            @Override
            public void onRenderedFirstFrame(VideoPlayerView videoPlayerView) {
            }

            @Override
            public void onPlayStateChange(int playState, VideoPlayerView videoPlayerView) {
                LogUtils.log("onPlayStateChange, state = " + playState);
                // Video and audio take turns: when video starts, any audio that is playing is
                // paused, and onPlayState below does the reverse.
                if (playState == VideoPlayerView.STATE_PLAY) {
                    //视频播放的时候，暂停音频播放
                    if (AudioPlayer.get().isPlay()) {
                        AudioPlayer.get().pause();
                    }
                }
                // Only the play state lets the countdown run. Any other state sets pauseTask, so
                // the timer keeps ticking but stops adding time.
                if (playState == VideoPlayerView.STATE_PLAY) {
                    pauseTask = false;
                    // With a positive taskDuration, this is the only place where the countdown
                    // gets started. startCountdown replaces any timer that is already running.
                    startCountdown();
                } else {
                    pauseTask = true;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error, VideoPlayerView videoPlayerView) {
                LogUtils.log("onPlayerError, e = " + error.getLocalizedMessage());
            }
        });
        videoView.setControlClickListener(new VideoPlayerView.OnControlClickListener() {
            @Override
            public boolean onControlClick(ImageView ivControl, int controlId) {
                if (controlId == VideoPlayerView.CLICK_FULL_SCREEN) {
                    if (getActivity() != null) {
                        Activity activity = getActivity();
                        //全屏或取消全屏
                        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                        // Uses where the player currently sits to tell which way to toggle. An
                        // index of 0 or more means it is inline, so it is moved to the decor view
                        // for full screen, and -1 means it is moved back.
                        int index = fl_videoCover.indexOfChild(videoView);
                        if (index >= 0) {
                            fl_videoCover.removeView(videoView);
                            decorView.addView(videoView);
                        } else {
                            decorView.removeView(videoView);
                            // It is re-added at index 0 so that it sits below the cover's other
                            // children, as it did before.
                            fl_videoCover.addView(videoView, 0);
                        }
                        FrameLayout controlView = videoView.getPlayerControlView();
                        if (controlView != null) {
                            ImageView img_full = videoView.getImg_full();
                            ImageView img_overlayFull = videoView.getImg_overlayFull();
                            if (img_overlayFull != null)
                                img_overlayFull.setImageResource(index >= 0 ? R.mipmap.newsdetailspage_video_icon_smallscreen : R.mipmap.newsdetailspage_video_icon_fullscreen);
                            img_full.setImageResource(index >= 0 ? R.mipmap.newsdetailspage_video_icon_smallscreen : R.mipmap.newsdetailspage_video_icon_fullscreen);
                            // Every icon, speed-label and orientation choice below uses index >=
                            // 0, which means entering full screen. That case gets landscape and
                            // the small-screen icon, and leaving gets portrait and the full-screen
                            // icon.
                            videoView.initSpeedWidthAndText(index >= 0);
                            controlView.requestLayout();
                        }
                        StatusBarUtils.bottomUIMenuVisibility(activity, index >= 0);
                        if (index >= 0) {
                            StatusBarUtils.convertActivityFromTranslucent(activity);
                        }
                        activity.setRequestedOrientation(index >= 0 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                return false;
            }
        });
        // The parent NewsFragment is searched for up to two levels up. It receives title setup and
        // pull-to-refresh close calls, and it stays null if neither level matches.
        if (parentFragment instanceof NewsFragment) {
            newsFragment = (NewsFragment) parentFragment;
        } else if (parentFragment != null && parentFragment.getParentFragment() instanceof NewsFragment) {
            newsFragment = (NewsFragment) parentFragment.getParentFragment();
        }
        // To retry, hasLoad must be cleared first, because loadData returns early once it is set.
        loadingView.setListener(view -> {
            hasLoad = false;
            loadData(LoadType.LOAD);
            return true;
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            id_2 = arguments.getString("args_id");
            type = arguments.getInt("args_type");
        }
        // Only radio channels show the audio bar, and they also hide the video player's own play
        // button.
        Utils.setVisibilityIfChanged(fl_controlView_voice, type == 2 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(videoView.getCiv_play(), type == 2 ? View.GONE : View.VISIBLE);
        // Loading here happens only when the creator asked for it with the "loadData" argument.
        // Otherwise loadData has to be triggered from outside.
        if (arguments != null && arguments.getBoolean("loadData", false)) {
            loadData(LoadType.LOAD);
        }
        // Removes the callback from an earlier view of this fragment before a new one is
        // registered, so the two never fire together.
        if (playerCallbacks != null) AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
        // For radio (type 2) the play/pause buttons are set from the shared player's current state
        // before the callback takes over. Only a playing player shows the pause button.
        if (type == 2) {
            if (AudioPlayer.get().isPlay()) {
                exo_play.setVisibility(View.GONE);
                exo_pause.setVisibility(View.VISIBLE);
                // The bean at the player's current window shows what is already playing. A channel
                // stream, or a program detail with play_state 2, is shown in the live layout
                // without a progress bar.
                IPlayerBean iPlayerBean = AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex());
                exo_duration.setText("00:00");
                exo_position.setText("00:00");
                initVoiceLive(iPlayerBean instanceof QuKanUrl_Group || (iPlayerBean instanceof NewsQuKanProgramDetail)
                        && ((NewsQuKanProgramDetail) iPlayerBean).play_state == 2);
                // Fills in the time and progress at once, so the bar does not wait for the next
                // onProgress tick.
                setVoiceTime(AudioPlayer.get().getCurrentPosition(), AudioPlayer.get().getDuration());
            } else {
                exo_play.setVisibility(View.VISIBLE);
                exo_pause.setVisibility(View.GONE);
            }
        }
        AudioPlayer.get().addPlayerCallbacks(playerCallbacks = new AbsPlayerCallbacks() {
            @Override
            public void onPlayState(boolean isPlaying) {
                if (!isPlaying) {
                    exo_play.setVisibility(View.VISIBLE);
                    exo_pause.setVisibility(View.GONE);

                } else {
                    exo_play.setVisibility(View.GONE);
                    exo_pause.setVisibility(View.VISIBLE);
                    // Audio starting pauses any video that is playing, which mirrors the video
                    // listener above.
                    if (videoView != null && videoView.isPlaying()) {
                        videoView.pause();
                    }
                    IPlayerBean iPlayerBean = AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex());
                    // For radio, currentPlay is rebuilt from the playing program's detail so that
                    // the channel list highlights it even when playback started elsewhere.
                    if (iPlayerBean instanceof NewsQuKanProgramDetail && type == 2) {
                        NewsQuKanProgramDetail detail = (NewsQuKanProgramDetail) iPlayerBean;
                        currentPlay = new NewsQuKanProgram();
                        currentPlay.id = detail.getId();
                        currentPlay.name = detail.getList_title();
                        currentPlay.type = detail.getType();
                        updateChannelItem();
                    }
                }
            }

            @Override
            public void onProgress(long currentPosition, long totalDuration) {
                NewsQuKanTabFragment.this.setVoiceTime(currentPosition, totalDuration);
            }

            @Override
            public void onPlayerRelease() {
                exo_play.setVisibility(View.VISIBLE);
                exo_pause.setVisibility(View.GONE);
                // When the player is released, the radio highlight is cleared by passing a null
                // currentPlay.
                if (type == 2) {
                    currentPlay = null;
                    updateChannelItem();
                }

            }
        });

        //    监听进度变化
        exo_progress.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // The seek position goes to the shared player and playback resumes. The pause
                // button is shown right away instead of waiting for onPlayState, and the canceled
                // flag is not checked.
                AudioPlayer.get().seekTo(position);
                AudioPlayer.get().play();
                exo_play.setVisibility(View.GONE);
                exo_pause.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void loadData(LoadType type) {
        // An empty channel id shows the no-data state with code 1004. hasLoad stays false, so a
        // later call tries again.
        if (TextUtils.isEmpty(id_2)) {
            Utils.showLoadingStateWithText(loadingView, "暂无数据", 1004);
            return;
        }
        // hasLoad makes repeated calls do nothing until the retry listener clears it.
        // notifyFragmentFlash skips this guard.
        if (hasLoad) return;
        hasLoad = true;
        if (newsFragment != null && type == LoadType.LOAD)
            newsFragment.initNavTitle(this);//首次加载数据时需要显示标题导航
        if (type == LoadType.LOAD) loadingView.startLoading();//首次加载数据时需要加载loading动画
        //请求节目信息数据
        LogUtils.print("---------loadData-------->" + type + "--->" + this.type);
        // Request code 0 sends failures to getDaysFail. A successful result lands in
        // getDaysSuccess.
        CreateTaskFactory.createTask(this, NewsApplication.getApi().requestDays(id_2), 0);
    }

    @MvpNetResult
    public void getDaysSuccess(NewsQuKanResponse repD) {
        if (newsFragment != null) {
            newsFragment.closeSmartRefreshLayout(0);//回调刷新布局
        }
        // A missing detail or an empty calendar counts as a failure and is sent through the same
        // path as a network error, with code 1004.
        if (repD == null || repD.detail == null || repD.detail.calendar == null || repD.detail.calendar.size() == 0) {
            getDaysFail("暂无数据", 1004);//回调失败
            return;
        }
        loadingView.stopLoading();
        if (getActivity() instanceof NewsQuKanChannelActivity) {
            ((NewsQuKanChannelActivity) getActivity()).setTitle(repD.detail.name);
        }
        if (repD.detail != null) {
            liveId = repD.detail.live_id;
            NewsQuKanDetail.Info info = repD.detail.h5Info;
            if (info != null)
                showComment = info.comment_flag == 1;
        }
        commentTv.setVisibility(showComment ? View.VISIBLE : View.GONE);
        //准备viewPager数据适配器
        QukanPagerAdapter adapter = new QukanPagerAdapter(getChildFragmentManager(), repD.detail, id_2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabParent.setVisibility(showComment ? View.VISIBLE : View.GONE);
        // Each tab's default look is replaced with the adapter's custom view. Tabs that are null
        // are skipped.
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            if (tab != null)
                tab.setCustomView(adapter.getTabView(tabIndex, getActivity()));
        }
        // Playback and task setup happen only when the channel has an HLS url. Otherwise
        // taskDuration keeps its earlier value and the countdown is not touched.
        if(repD.detail.url_group != null && !TextUtils.isEmpty(repD.detail.url_group.hls_url)) {
            // This local type is the network type and shadows the field, so the channel type is
            // read as this.type below.
            int type = NetUtils.getNetworkType(getMyContext());
            if (this.type == 1) {
                taskDuration = repD.detail.tvSeconds;
                String img = repD.detail.screenshot;
                coverImg = TextUtils.isEmpty(img) ? repD.detail.capture : img;
                GlideApp.with(videoView.getCiv_cover()).load(coverImg).placeholder(R.mipmap.news_qukan_tv_cover_default).error(R.mipmap.news_qukan_tv_cover_default).optionalCenterCrop().into(videoView.getCiv_cover());
                videoView.initSpeed();
                videoView.setIsLive(true);
                videoView.showSpeed(View.GONE);
                videoView.setPath(repD.detail.url_group.hls_url);
                // Playback starts automatically only when the network type is 1. Otherwise the
                // path is set and the user has to press play.
                if (type == 1) {//网络类型为1时才自动播放
                    videoView.play(repD.detail.url_group.hls_url);
                }
            } else if (this.type == 2) {
                taskDuration = repD.detail.radioSeconds;
                repD.detail.url_group.setList_title(repD.detail.name);
                repD.detail.url_group.setType(this.type);
                repD.detail.url_group.setChannel_id(id_2);
                coverImg = repD.detail.capture;
                IPlayerBean iPlayerBean = AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex());
                if (type == 1) {//网络类型为1时才自动播放
                    initVoiceLive(true);
                    // The audio is restarted only when the player is not already playing this
                    // stream's url. Coming back to a channel that is already playing therefore
                    // does not interrupt it.
                    if (iPlayerBean == null || !TextUtils.equals(iPlayerBean.getAudio_url(), repD.detail.url_group.getAudio_url())) {
                        if (repD.detail.url_group != null) {
                            repD.detail.url_group.taskId = getTask_id();
                            repD.detail.url_group.taskDuration = taskDuration;
                        }
                        AudioPlayerCompat.playAudioBean(repD.detail.url_group, System.currentTimeMillis());
                    }
                } else {
                    // Without auto-play, the big voice button replaces the control bar unless
                    // audio is already playing.
                    if (iPlayerBean == null || !AudioPlayer.get().isPlay()) {
                        fl_controlView_voice.setVisibility(View.GONE);
                        Utils.setVisibilityIfChanged(img_voice_button, View.VISIBLE);
                    }
                }
            }
            quKanUrl_group = repD.detail.url_group;
            // startCountdown returns when the value is negative, and a positive value waits for a
            // video play event. Only a taskDuration of exactly 0 has an effect here, finishing the
            // task at once.
            if (taskDuration <= 0) {
                startCountdown();
            }
        }
    }

    /**
     * Handles failures of request code 0 and is also called directly when the days response is
     * empty. It closes the refresh layout in both cases.
     */
    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    public void getDaysFail(String msg, int errorCode) {
        ToastUtils.showTopTextToast(getActivity(), msg);
        Utils.showLoadingStateWithText(loadingView, msg, errorCode);//设置loadingView默认状态(区分无网和无数据情况)
        if (newsFragment != null) {
            newsFragment.closeSmartRefreshLayout(0);//回调刷新布局
        }
    }

    /**
     * True gives the live layout, with position, duration and progress bar hidden. False shows
     * them for on-demand audio. The bar itself is always made visible.
     */
    public void initVoiceLive(boolean showPlayState) {
        fl_controlView_voice.setVisibility(View.VISIBLE);
        exo_duration.setVisibility(showPlayState ? View.GONE : View.VISIBLE);
        exo_progress.setVisibility(showPlayState ? View.GONE : View.VISIBLE);
        exo_position.setVisibility(showPlayState ? View.GONE : View.VISIBLE);
    }

    /**
     * Only reloads the cover image, using coverImg as set by getDaysSuccess and the default image
     * for the channel type. The response is not read.
     */
    @MvpNetResult(netRequestCode = 1)
    public void getProgramSuccess(NewsQuKanProgramResponse response, LoadType loadType) {
        ImageView img = videoView.getCiv_cover();
        if (this.type == 2 || (img != null && quKanUrl_group == null)) {
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            int defaultImg = R.mipmap.news_qukan_tv_cover_default;
            if (this.type == 2) {
                defaultImg = R.mipmap.news_qukan_diantai_cover_default;
            }
            GlideApp.with(img).load(coverImg).placeholder(defaultImg).error(defaultImg).optionalCenterCrop().into(img);
        }
    }

    //进入该界面的任务id
    public String getTask_id() {
        // The id is looked up in the host activity's intent first and then in the fragment
        // arguments under the same key. It is null when the fragment has no activity or neither
        // source has the id.
        if (getActivity() == null) return null;
        String task_id = JumpUtils.getString(taskIdKey, getActivity().getIntent());
        if (task_id == null && getArguments() != null) {
            task_id = getArguments().getString(taskIdKey);
        }
        return task_id;
    }

    @Override
    public void onCreateAnalytics(boolean isSupportVisible, boolean isLoadData) {
        super.onCreateAnalytics(isSupportVisible, isLoadData);
        // For TV channels, an already-loaded video that is playing is paused when this callback
        // reports the fragment as visible.
        if (isSupportVisible && type == 1) {
            if (videoView != null && hasLoad && videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the video player is paused when the fragment pauses. Radio audio keeps playing in
        // the shared player, and the countdown timer is not cancelled.
        if (type == 1)
            videoView.pause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The parent listener gets every result first. After that, only RESULT_OK triggers the
        // comment flow.
        if (parentFragmentListener != null)
            parentFragmentListener.parentOnActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_FOR_COMMENT) {
                showCommentDialog(null, null, false);
            } else if (requestCode == REQUEST_FOR_COMMENT) {
                showCommentFragment();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (parentFragmentListener != null)
            parentFragmentListener.parentHiddenChange(hidden);
    }

    public void setParentFragmentListener(ParentFragmentListener parentFragmentListener) {
        this.parentFragmentListener = parentFragmentListener;
    }

    /**
     * 显示评论的dialog
     *
     * @param repUser
     * @param parentId
     * @param isRepComment 是否是回复评论
     */
    public void showCommentDialog(String repUser, String parentId, boolean isRepComment) {
        Bundle bundle = new Bundle();
        // The reply user and parent id are added only for replies. The live id is always set, and
        // TYPE_KEY is 7 for a reply and 6 for a new comment.
        if (isRepComment) {
            bundle.putString("userName", repUser);
            bundle.putString("parent_id", parentId);
        }
        bundle.putString("id", liveId);
        bundle.putInt("TYPE_KEY", isRepComment ? 7 : 6);
        NewsDetailPresenter.showNewsReplyNewsDetailDialog(this, bundle, isRepComment ? REQUEST_FOR_REPLY_COMMENT : REQUEST_FOR_COMMENT, isRepComment);
    }
    /**
     * 显示评论界面
     */
    private void showCommentFragment() {
        // Acts only when page 1 is showing, and then switches the pager to page 0.
        if (viewPager.getCurrentItem() != 1) return;
        viewPager.setCurrentItem(0);
    }

    /**
     * 更新时间轴显示
     *
     * @param currentPosition 当前进度
     * @param totalDuration   总时长
     */
    public void setVoiceTime(long currentPosition, long totalDuration) {
        // Times arrive in milliseconds and are shown in seconds, so 125000 ms is passed on as 125.
        // A negative position or a duration that is not positive leaves the matching text as it
        // was, while the bar is always updated.
        if (currentPosition >= 0) {
            exo_position.setText(NewsCommonUtils.getStringForTime(currentPosition / 1000));
        }
        if (totalDuration > 0) {
            exo_duration.setText(NewsCommonUtils.getStringForTime(totalDuration / 1000));
        }
        exo_progress.setDuration(totalDuration);
        exo_progress.setPosition(currentPosition);
    }

    private void updateChannelItem() {
        // Does nothing until getDaysSuccess has set the pager adapter or while the adapter has no
        // channel fragment.
        if (viewPager.getAdapter() instanceof QukanPagerAdapter) {
            NewsQkChannelFragment fragment = ((QukanPagerAdapter) viewPager.getAdapter()).getChannelFragment();
            if (fragment != null) {
                fragment.updateChannelItem(currentPlay);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared player lives longer than this view, so the callback is removed here to stop
        // it touching views that are gone.
        if (playerCallbacks != null) AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
        cancelCountDown();
    }

    /** 取消倒计时  **/
    private synchronized void cancelCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /** 完成任务  **/
    private void finishTask() {
        // Setting taskDuration to -1 together with hasFinishTask makes every later startCountdown
        // return at once. The task request's result goes to a plain NetCallBack.
        taskDuration = -1;
        CreateTaskFactory.createTask(new NetCallBack(), NewsApplication.getApi().doQuKanTask(new GetQuKanDoTaskRequest(getTask_id(), String.valueOf(type))), 0);
        hasFinishTask = true;
    }

    /** 进行倒计时  **/
    private synchronized void startCountdown() {
        // Checks run in order: no task, task already done, and then a zero duration that completes
        // the task without a timer.
        if (taskDuration < 0) {
            return;
        }
        if (hasFinishTask) {// 此处防止多次调用start方法时调用完成任务接口
            return;
        }
        if (taskDuration == 0) {
            finishTask();//直接完成任务
            return;
        }
        // Any earlier timer is cancelled before a new one starts, so only one timer ever counts.
        cancelCountDown();
        mTimer = new Timer();
        // Each task keeps a reference to its own timer and leaves at once if mTimer has since been
        // replaced or cleared. This stops a late tick from an old timer from counting or finishing
        // twice.
        final Timer timer = mTimer;
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Locks the same monitor as the synchronized startCountdown and cancelCountDown,
                // so a restart cannot interleave with a tick.
                synchronized (NewsQuKanTabFragment.this) {
                    if (mTimer != timer) return;
                    if (!pauseTask) {
                        countdownDuration += 30;
                    }
                    // Seconds are compared against milliseconds. For example, a taskDuration of 60
                    // needs 60000 ms, which is 2000 unpaused 30 ms ticks.
                    if (countdownDuration >= taskDuration * 1000) {
                        finishTask();
                        // The cancel runs on the Timer's own thread while holding the lock. The
                        // synchronized method can re-enter the lock, and mTimer is cleared so that
                        // following ticks return.
                        cancelCountDown();
                    }
                }
            }
        }, 0, 30);
    }

    /** 获取节目详情 **/
    public void getItemProgramDetail(NewsQuKanProgram programBean) {
        if (programBean == null) {
            return;
        }
        // Request code 10, with programBean as an extra argument, sends the response to success or
        // fail below along with the program that was clicked.
        CreateTaskFactory.createTask(new NetCallBack() {
            @MvpNetResult(isSuccess = true, netRequestCode = 10)
            public void success(NewsQuKanProgramDetailResponse response, NewsQuKanProgram programBean) {
                NewsQuKanProgramDetail programDetailBean = null;
                if (response != null) {
                    programDetailBean = response.detail;
                }
                // A missing detail, or an empty url when play_state is not 3, is reported as taken
                // down. Of the rest, the next check catches play_state 3 as not yet started, even
                // when its url is empty.
                if (programDetailBean == null || (programDetailBean.play_state != 3 && TextUtils.isEmpty(programDetailBean.url))) {
                    ToastUtils.showTextToast(NewsQuKanTabFragment.this.getContext(), "节目已下架");
                    return;
                }
                if (programDetailBean.play_state == 3 || TextUtils.isEmpty(programDetailBean.url)) {
                    ToastUtils.showTextToast(NewsQuKanTabFragment.this.getContext(), "节目还没开始");
                    return;
                }
                img_voice_button.setVisibility(View.GONE);
                //立即播放
                response.detail.setChannel_id(id_2);
                response.detail.setId(programBean.id);
                response.detail.setTitle(programBean.name);
                response.detail.setType(type);
                // play_state 2 is treated as live: video hides the speed control and marks the
                // stream live, and radio uses the layout without a progress bar.
                if (type == 1) {
                    videoView.initSpeed();
                    videoView.setIsLive(response.detail.play_state == 2);
                    videoView.showSpeed(response.detail.play_state == 2 ? View.GONE : View.VISIBLE);
                    videoView.play(response.detail.url);
                } else if (type == 2) {
                    // The task id and duration are attached before the bean goes to the shared
                    // player, in the same way as for the live stream.
                    if (programDetailBean != null) {
                        programDetailBean.taskId = getTask_id();
                        programDetailBean.taskDuration = taskDuration;
                    }
                    AudioPlayerCompat.playAudioBean(programDetailBean, System.currentTimeMillis());
                    exo_duration.setText("00:00");
                    exo_position.setText("00:00");
                    initVoiceLive(response.detail.play_state == 2);
                    setVoiceTime(AudioPlayer.get().getCurrentPosition(), AudioPlayer.get().getDuration());//以防暂停之后view不更新
                }
                // The highlight is updated for both channel types, after playback has been
                // started.
                currentPlay = programBean;
                updateChannelItem();
            }

            @MvpNetResult(isSuccess = false, netRequestCode = 10)
            public void fail(String msg, int code, NewsQuKanProgram programBean) {
                ToastUtils.showTopTextToast(NewsQuKanTabFragment.this.getMyContext(), msg);
            }
        }, programBean, NewsApplication.getApi().requestProgramDetail(programBean.id), 10);
    }

    @Override
    public void notifyFragmentFlash() {
        loadingView.startLoading();
        CreateTaskFactory.createTask(this, NewsApplication.getApi().requestDays(id_2), 0);
    }
}
