/*
 * Binds community video items to full-screen pages of a MultipleViewPager and drives one
 * VideoPlayerView at a time. Each bound page is tagged with its position, so the playback,
 * overlay, scrub and click code find the live page and its player through findViewWithTag instead
 * of holding references. A page-change listener debounces scrolling. 100 ms after the pager goes
 * idle on a new page, it releases the previously playing player and either starts the current one
 * or shows a mobile-data warning overlay. A network broadcast receiver, registered in resume and
 * unregistered in pause, restarts or blocks playback when connectivity changes, and one shared
 * click listener handles play toggling, retry, comments, sharing and likes.
 */
package com.pribevan.community.adapter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.application.NewsApplication;
import com.pribevan.community.presenter.CommunityVideoFragmentPresenter;
import com.pribevan.community.request.CommunityZanRequest;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.AnimUtils;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.PlayerControlView;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.List;

/**
 * 描    述：视频频幕的适配器和对应视频数据的绑定
 */
public class BaseVideoPagerAdapter extends BasePagerAdapter<CommunityVideoBean> {
    private Context context;
    private MultipleViewPager viewPager;
    public ViewPager.SimpleOnPageChangeListener pageChangeListener;
    /**
     * Created once in the constructor and reused: resume registers it, pause unregisters it.
     */
    private VideoBroadcastReceiver videoReceiver;
    /**
     * Set only by the settle runnable; -1 means nothing has been started yet, so the first settle
     * releases no previous player.
     */
    private int playingPosition = -1;//正在播放的视频position
    /**
     * Last state passed to onPageScrollStateChanged. The settle runnable acts only if this is
     * still SCROLL_STATE_IDLE when it fires, so a new drag within the 100 ms delay cancels the
     * switch.
     */
    private int scrollState;
    /**
     * Starts false and becomes true only when the user taps rtv_continue on the warning overlay.
     * After that it stays true for this adapter, so later page switches and network changes on
     * mobile data play without showing the warning again.
     */
    private boolean allowMobilePlay;
    /** 只有第一页时允许下拉刷新*/
    private SwipeRefreshLayout swipeRefreshLayout;
    /** 活动类型的社区视频的位置会有变化*/
    private boolean isActivityStyle;

    /**
     * Player callbacks shared by every page; each looks up the bean of the pager's current item
     * rather than the item the reporting view was bound to.
     */
    private VideoPlayerView.VideoInfoListener videoInfoListener = new VideoPlayerView.VideoInfoListener() {
        @Override
        public void onPlayStateChange(int oldState, VideoPlayerView view) {
            // A reported old state of STATE_END shows the completion panel (overlay 2), and an old
            // state of STATE_PLAY hides every overlay part (overlay 0). Any other transition
            // leaves the overlay unchanged.
            if (oldState == VideoPlayerView.STATE_END) {
                updateOverlay(view, 2, getData().get(viewPager.getCurrentItem()));
            } else if (oldState == VideoPlayerView.STATE_PLAY) {
                updateOverlay(view, 0, getData().get(viewPager.getCurrentItem()));
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error, VideoPlayerView view) {
            // Overlay 4 stops the player and shows rtv_error, whose click calls play on the
            // current page again.
            updateOverlay(view, 4, getData().get(viewPager.getCurrentItem()));
        }

        @Override
        public void onRenderedFirstFrame(VideoPlayerView view) {
            // Fades the play icon out once video frames are actually on screen.
            view.getCiv_play().animate().alpha(0).start();
        }
    };
    /**
     * Maps scrub events to updateTimeBar states: start is 1, move is 0, stop is 2.
     */
    private PlayerControlView.TimeBarUpdateListener timeBarUpdateListener = new PlayerControlView.TimeBarUpdateListener() {

        @Override
        public void onScrubStart(VideoPlayerView videoPlayerView, long l) {
            //开始拖动的进度条
            updateTimeBar(1);
        }

        @Override
        public void onScrubMove(VideoPlayerView videoPlayerView, long l) {
            //拖动进度条中
            updateTimeBar(0);
        }

        @Override
        public void onScrubStop(VideoPlayerView videoPlayerView, long l, boolean b) {
            updateTimeBar(2);
        }
    };
    /**
     * One instance serves every page; it tells the clicked control apart by view id and finds the
     * player through the pager's current item.
     */
    private MyClickListener clickListener = new MyClickListener();

    /**
     * @param listener        滑动监听
     */
    public BaseVideoPagerAdapter(final MultipleViewPager viewPager, List<CommunityVideoBean> imgList, int itemLayoutResId, final MultipleViewPager.OnViewPagerFlashListener listener) {
        super(imgList, itemLayoutResId);
        context = viewPager.getContext();
        this.viewPager = viewPager;
        // new Handler() binds to the constructing thread's looper, so settleRunnable runs on that
        // thread, and it touches views.
        final Handler mainHandler = new Handler();//防止滑动未结束重加载 影响用户体验
        final Runnable settleRunnable = new Runnable() {
            @Override
            public void run() {
                // Both conditions matter: the pager must still be idle when the delayed run fires,
                // and settling back on the page already playing does nothing, so a small drag that
                // snaps back does not restart the video.
                if (scrollState == ViewPager.SCROLL_STATE_IDLE && playingPosition != viewPager.getCurrentItem()) {
                    //停掉上次加载的
                    if (playingPosition != -1) {
                        VideoPlayerView last = getPlayerView(playingPosition);
                        if (last != null) {
                            // Releasing the old player before starting the new one keeps a single
                            // player active. The cover is made visible again so the page just left
                            // shows its still image if the user scrolls back.
                            last.release();
                            last.setOnRenderedFirstFrame(false);
                            Utils.setVisibilityIfChanged(last.getCiv_cover(), View.VISIBLE);
                        }
                    }
                    // Recorded before the player lookup, so even if the page view is not found, a
                    // later idle event on the same position is ignored.
                    playingPosition = viewPager.getCurrentItem();
                    //开启新的视频播放
                    final VideoPlayerView current = getPlayerView(playingPosition);
                    if (current != null) {
                        // 网络类型 2、3 为手机网络
                        if (allowMobilePlay || NetUtils.getNetworkType(context) != 2 && NetUtils.getNetworkType(context) != 3) {
                            current.play();//手机网络下设置不允许播放视频 更换视频优先显示覆盖提示
                        } else {
                            updateOverlay(current, 5, getData().get(playingPosition));
                        }
                    }
                }
            }
        };
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(position == 0);//下拉刷新
                // With getCount() of 10, selecting position 7, 8 or 9 (each greater than 6) calls
                // onLoadMore. This happens once per such selection, so the listener can be called
                // repeatedly while the user moves around near the end.
                if (position > getCount() - 4) //接近末尾时加载更多
                    listener.onLoadMore();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every idle event cancels any pending run and schedules a fresh one, so only an
                // idle state that lasts 100 ms leads to a player switch.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    //通过Handler处理快速滑动 防止急停导致视频频繁加载
                    mainHandler.removeCallbacks(settleRunnable);
                    mainHandler.postDelayed(settleRunnable, 100);
                }
                // Stored after scheduling, so the runnable reads the newest state when it
                // eventually runs.
                scrollState = state;
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        videoReceiver = new VideoBroadcastReceiver();
        viewPager.setOnViewPagerFlashListener(listener);

        // On detach, both the current page's player and the last started one are released. They
        // differ when the user has scrolled but the settle runnable has not yet switched playback.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                //离开窗口时release播放器
                VideoPlayerView current = getPlayerView(viewPager.getCurrentItem());
                if (current != null)
                    current.release();
                VideoPlayerView last = getPlayerView(playingPosition);
                if (last != null)
                    last.release();
            }
        });

        // Simulates an idle event so the first page starts playing 100 ms after construction
        // without any user scroll.
        pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
    }


    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager destroy and re-create every page on
        // notifyDataSetChanged, so initViewData runs again for each page and tags, beans and
        // players are rebound.
        return POSITION_NONE;//强制更新数据
    }

    /**
     * 视频播放状态控制
     *
     * @param view
     * @param state 0：隐藏 1：显示暂停icon 2：显示播放结束信息 4：显示播放错误信息 5：显示非wifi下不加载播放警告
     */
    private void updateOverlay(VideoPlayerView view, int state, CommunityVideoBean bean) {
        // The error and network-warning states stop playback and make the overlay clickable; the
        // other states leave it non-clickable.
        if (state == 4 || state == 5) {
            view.getOverlayFrameLayout().setClickable(true);
            view.stop();
        } else {
            view.getOverlayFrameLayout().setClickable(false);
        }
        /*----- 加载overlay中的控件 -----*/
        TextView rtv_msg = view.findViewById(R.id.rtv_msg);
        TextView rtv_continue = view.findViewById(R.id.rtv_continue);
        View ll_extra = view.findViewById(R.id.ll_extra);
        View civ_play = view.findViewById(R.id.civ_play);
        // The play icon becomes opaque only in state 1; every other state fades it out.
        civ_play.animate().alpha(state == 1 ? 1 : 0).start();
        View ll_complete = view.findViewById(R.id.ll_complete);
        TextView rtv_error = (TextView) view.findViewById(R.id.rtv_error);
        Utils.setVisibilityIfChanged(ll_complete, state == 2 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(ll_extra, state == 5 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(rtv_msg, state == 5 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(rtv_continue, state == 5 ? View.VISIBLE : View.GONE);
        Utils.setVisibilityIfChanged(rtv_error, state == 4 ? View.VISIBLE : View.GONE);
        /*----- 修改事件 -----*/
        if (state == 4)
            rtv_msg.setText("视频播放失败");
        if (state == 5)
            rtv_msg.setText(R.string.video_net_warning);
        // Listeners are attached on every call, so the overlay buttons respond even on a page that
        // never showed them before.
        rtv_continue.setOnClickListener(clickListener);
        rtv_error.setOnClickListener(clickListener);
        civ_play.setOnClickListener(clickListener);

    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
     * example when pause runs without an earlier resume. The catch absorbs that, so pause can be
     * called in any order.
     */
    private void unregisterVideoReceiver(Activity activity) {
        try {
            if (videoReceiver != null)
                activity.unregisterReceiver(videoReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * 进度条显示 时间更新
     *
     * @param state 0：拖动中,1:开始拖动 2:停止拖动
     */
    private void updateTimeBar(int state) {
        // Works on the current item's page. The time text is refreshed for every state, and state
        // 1 changes nothing else.
        int current = viewPager.getCurrentItem();
        View view = getItemView(current);
        VideoPlayerView videoPlayerView = getPlayerView(current);

        View ll_videoTextContent = view.findViewById(R.id.ll_videoTextContent);
        View ll_zanPingLunShare = view.findViewById(R.id.ll_zanPingLunShare);
        RoundTextView tv_Time = (RoundTextView) view.findViewById(R.id.tv_Time);
        // Builds the label from the player's current position and duration labels through a format
        // string, rendered as HTML.
        tv_Time.setText(Html.fromHtml(String.format(XSBCoreApplication.getInstance().getString(R.string.news_commnuityVideo_MoveTime), videoPlayerView.getPositionView().getText().toString(),
                videoPlayerView.getDurationView().getText().toString())));

        if (state == 0) {//拖动进度条中
            // During a drag, the description and the action bar fade out and the time label fades
            // in. The alpha checks skip the fade-in once the label is no longer fully transparent.
            if (ll_videoTextContent.getAlpha() > 0)
                ll_videoTextContent.animate().alpha(0).start();
            if (ll_zanPingLunShare.getAlpha() > 0)
                ll_zanPingLunShare.animate().alpha(0).start();
            if (tv_Time.getAlpha() == 0)
                tv_Time.animate().alpha(1).start();
        } else if (state == 2) {//停止拖动进度条
            // On release, all three are set back unconditionally, which restores the description
            // and buttons and hides the time label.
            ll_videoTextContent.animate().alpha(1).start();
            ll_zanPingLunShare.animate().alpha(1).start();
            tv_Time.animate().alpha(0).start();
        }
    }

    /**
     * 获取正在播放的view
     */
    public VideoPlayerView getPlayerView(int pos) {
        // Returns null when no child of the pager carries this position tag, so callers must check
        // for null, as the settle runnable and the detach listener do.
        View view = getItemView(pos);
        return view != null ? (VideoPlayerView) view.findViewById(R.id.video_player) : null;
    }

    public View getItemView(int pos) {
        // Matches the Integer tag that initViewData sets with equals, so the int is boxed and
        // compared by value.
        return viewPager.findViewWithTag(pos);
    }

    /**
     * 获取ViewPager的滑动状态
     *
     * @return
     */
    public int getScrollState() {
        return scrollState;
    }

    /**
     * 设置适配视图
     *
     * @param holder
     * @param bean
     * @param position
     */
    @Override
    public void initViewData(View holder, CommunityVideoBean bean, int position) {


        /*-----初始化控件 -----*/
        holder.setTag(position);
        // The position tag set above is what getItemView searches for; without it, playback and
        // click handling cannot find this page.
        holder.findViewById(R.id.view_click).setOnClickListener(clickListener);
        VideoPlayerView videoPlayerView = (VideoPlayerView) holder.findViewById(R.id.video_player);
        View imgFrameLayout = videoPlayerView.findViewById(R.id.img_overlayFull);
        imgFrameLayout.setVisibility(View.GONE);
        GlideAppUtils.disPlay(context, bean.cover, videoPlayerView.getCiv_cover(), R.color.black);
        videoPlayerView.getCiv_cover().setOnClickListener(clickListener);
        videoPlayerView.getCiv_cover().setScaleType(ImageView.ScaleType.CENTER_CROP);
        //控制条的高度置为0 不显示控制条
        PlayerControlView playerControlView = videoPlayerView.getPlayerControlView();
        // A zero-height control row combined with setNeverShowControl hides the player's own
        // controls, leaving only the bottom progress bar enabled below.
        playerControlView.getLl_control().getLayoutParams().height = 0;
        playerControlView.getLl_control().requestLayout();
        videoPlayerView.setNeverShowControl(true);

        //全屏播放
        ImageView img_full = videoPlayerView.getImg_full();
        Utils.setVisibilityIfChanged(img_full, View.GONE);
        videoPlayerView.getCiv_play().animate().alpha(0).start();

        videoPlayerView.getPlayerControlView().setBottomProgressEnable(true);
        // Playback for the page is started elsewhere: by the settle runnable, the network receiver
        // or a tap.
        videoPlayerView.initializePlayerNoPlay(bean.video_url);
        videoPlayerView.setKeepScreenOn(true);
        videoPlayerView.setLoop(true);
        Utils.setVisibilityIfChanged(videoPlayerView.getOverlayFrameLayout(), View.VISIBLE);
        videoPlayerView.setVideoInfoListener(videoInfoListener).setOnTimeBarUpdateProgressListener(timeBarUpdateListener);
        ViewGroup.MarginLayoutParams exo_progressLayoutParams = (ViewGroup.MarginLayoutParams) videoPlayerView.getExo_bottom_progress().getLayoutParams();
        // Progress bar margin and height depend on isActivityStyle as it is at bind time, so
        // setActivityStyle must be called before pages are bound, or be followed by
        // notifyDataSetChanged.
        exo_progressLayoutParams.bottomMargin = isActivityStyle ? 0 : (int) context.getResources().getDimension(R.dimen.main_content_paddingBottom);
        exo_progressLayoutParams.height = (int) (isActivityStyle ? context.getResources().getDimension(R.dimen.news_commnuityVideo_ActivityBottomProgressHeight) : context.getResources().getDimension(R.dimen.news_commnuityVideo_BottomProgressHeight));
        videoPlayerView.getExo_bottom_progress().setLayoutParams(exo_progressLayoutParams);

        /*----- 初始化文件头像 -----*/
        GlideAppUtils.disCirclePlay(bean.portrait, (ImageView) holder.findViewById(R.id.civ_header));
        // The share click passes pic to ShareBean as the image, so this copy makes the cover the
        // share picture.
        bean.pic = bean.cover;//分享图使用封面

        /*-----  加载视频描述文字等 -----*/
        bindText(holder, position);

        /*----- 如果是活动类型的视频 UI会有些特殊 -----*/
        LinearLayout ll_videoTextContent = (LinearLayout) holder.findViewById(R.id.ll_videoTextContent);
        // Activity style pads the text block with dimension values and limits the content to five
        // lines.
        if (isActivityStyle) {
            int videoDP = (int) ll_videoTextContent.getContext().getResources().getDimension(R.dimen.news_commnuityVideo_textPadding);
            int bottomDP = (int) ll_videoTextContent.getContext().getResources().getDimension(R.dimen.news_commnuityVideo_textContentPaddingBottom);
            ll_videoTextContent.setPadding(videoDP, 0, videoDP, bottomDP);
            TextView rtv_content = (TextView) holder.findViewById(R.id.rtv_content);
            rtv_content.setMaxLines(5);
        }

        /*-----  加载点赞 评论 分享 -----*/
        ImgTextLayout itl_zan = (ImgTextLayout) holder.findViewById(R.id.itl_zan);
        // Storing the bean on the view lets the shared click listener read the item without a
        // position lookup.
        itl_zan.setTag(R.id.CommunityVideoBean, bean);
        itl_zan.setOnClickListener(clickListener);
        itl_zan.setChoose(bean.is_like);
        long like = bean.like_count;
        // A count of zero shows the label text instead of a number.
        itl_zan.setText(like == 0 ? "点赞" : Utils.formatLongNumber(like));
        // like_option 0 hides the like button, and any other value shows it; comment_option works
        // the same way below.
        Utils.setVisibilityIfChanged(itl_zan, bean.like_option == 0 ? View.GONE : View.VISIBLE);//控制点赞是否显示

        ImgTextLayout itl_pingLun = (ImgTextLayout) holder.findViewById(R.id.itl_pingLun);
        itl_pingLun.setTag(R.id.CommunityVideoBean, bean);
        long comment = bean.comment_count;
        itl_pingLun.setText(comment == 0 ? "评论" : Utils.formatLongNumber(comment));
        itl_pingLun.setOnClickListener(clickListener);
        Utils.setVisibilityIfChanged(itl_pingLun, bean.comment_option == 0 ? View.GONE : View.VISIBLE);//控制评论是否显示

        ImgTextLayout itl_share = (ImgTextLayout) holder.findViewById(R.id.itl_share);
        itl_share.setOnClickListener(clickListener);
        itl_share.setTag(R.id.CommunityVideoBean, bean);
    }

    /**
     * 视频是否可播放 校验播放器状态是否可加载播放
     *
     * @return
     */
    public boolean isPlayable(VideoPlayerView videoPlayerView) {
        // True only when playback has not ended and none of the buffering view, the warning block
        // and the error view is visible; a missing view counts as not visible.
        View buffer = videoPlayerView.getBufferingView();
        View ll_extra = videoPlayerView.findViewById(R.id.ll_extra);//网络提示等控件
        View rtv_error = videoPlayerView.findViewById(R.id.rtv_error);
        return !(videoPlayerView.isPlayingEnd()) && (buffer == null || buffer.getVisibility() != View.VISIBLE)
                && (ll_extra == null || ll_extra.getVisibility() != View.VISIBLE)
                && (rtv_error == null || rtv_error.getVisibility() != View.VISIBLE);
    }


    //时间、地点、标题及描述信息
    private void bindText(View holder, int position) {
        // Reads the bean from data by position, so position must index the current list.
        CommunityVideoBean videoBean = data.get(position);
        TextView rtv_name = (TextView) holder.findViewById(R.id.rtv_name);
        TextView rtv_timeAndLocal = (TextView) holder.findViewById(R.id.rtv_timeAndLocal);
        rtv_name.setText(videoBean.account_name);
        rtv_timeAndLocal.setText(String.format("%s  %s", NewsCommonUtils.displayTimeByMS(videoBean.created_at), videoBean.location_name));
        TextView rtv_title = (TextView) holder.findViewById(R.id.rtv_title);
        TextView rtv_content = (TextView) holder.findViewById(R.id.rtv_content);
        rtv_content.setText(videoBean.thread_content);
        // Without a title, the title view is hidden and the content uses the title text size,
        // standing in as the headline; with a title, the content uses the content text size.
        if (TextUtils.isEmpty(videoBean.thread_title)) {
            Utils.setVisibilityIfChanged(rtv_title, View.GONE);
            rtv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, rtv_content.getContext().getResources().getDimension(R.dimen.news_commnuityVideo_textTitleSize));
        } else {
            Utils.setVisibilityIfChanged(rtv_title, View.VISIBLE).setText(videoBean.thread_title);
            rtv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, rtv_content.getContext().getResources().getDimension(R.dimen.news_commnuityVideo_textContentSize));
        }
    }


    public void setActivityStyle(boolean activityStyle) {
        // Read by initViewData at bind time; pages already bound keep their layout until they are
        // rebound.
        isActivityStyle = activityStyle;
    }

    //暂停当前视频并取消监听
    public void pause(Activity activity) {
        // Only the current page is paused. The receiver is then unregistered, so network changes
        // no longer restart playback while paused.
        VideoPlayerView current = getPlayerView(viewPager.getCurrentItem());
        if (current != null) {
            current.pause();
        }
        unregisterVideoReceiver(activity);
    }

    //播放当前视频
    public void resume(Activity activity, boolean isLoginSuccess) {
        // ignoreFirst is reset on each registration because the same receiver object is reused
        // across pause and resume cycles.
        activity.registerReceiver(videoReceiver.setIgnoreFirst(true), CommunityVideoFragmentPresenter.getIntentFilter());
        VideoPlayerView current = getPlayerView(viewPager.getCurrentItem());
        if (current != null) {
            // The current video resumes only when isLoginSuccess is false; with true, the player
            // is left as it is.
            if (!isLoginSuccess) {
                current.play();
            }
        }
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    //切换网络的广播
    public class VideoBroadcastReceiver extends BroadcastReceiver {
        boolean ignoreFirst = true;//跳过注册后收到的第一次广播

        public VideoBroadcastReceiver setIgnoreFirst(boolean ignoreFirst) {
            this.ignoreFirst = ignoreFirst;
            return this;
        }

        @Override
        public void onReceive(Context content, Intent intent) {
            if (ignoreFirst) {//第一次注册广播就获取一次状态 直接return掉
                ignoreFirst = false;
                return;
            }
            VideoPlayerView currentPlayerView = getPlayerView(viewPager.getCurrentItem());
            if (getCount() == 0 || currentPlayerView == null) {//没有视频列表的处理
                return;
            }

            // Type 1 resumes playback. Types 2 and 3 either show overlay 5, which stops the
            // player, or play when mobile play is allowed. Any other type leaves playback
            // untouched.
            int type = NetUtils.getNetworkType(content);
            if (type == 1) {//wifi下恢复视频播放
                getPlayerView(viewPager.getCurrentItem()).play();
            } else if (type == 2 || type == 3) {
                if (!allowMobilePlay)
                    updateOverlay(currentPlayerView, 5, getData().get(viewPager.getCurrentItem()));
                else
                    currentPlayerView.play();
            }
        }
    }

    //点击事件监听 赞评论等
    public class MyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            LogUtils.log("-------------onClick-------->");
            // Retry plays the current page's player again.
            if (id == R.id.rtv_error) {
                VideoPlayerView videoPlayerView = getPlayerView(viewPager.getCurrentItem());
                videoPlayerView.play();
            } else if (id == R.id.video_civ_cover || id == R.id.view_click) {//点击视频切换播放/暂停
                VideoPlayerView videoPlayerView = getPlayerView(viewPager.getCurrentItem());
                ImageView civ_play = (ImageView) videoPlayerView.findViewById(R.id.civ_play);
                // Toggles on isPlaying: pausing shows the play icon, and resuming hides it.
                if (videoPlayerView.isPlaying()) {
                    civ_play.animate().alpha(1).start();
                    videoPlayerView.pause();
                } else {
                    civ_play.animate().alpha(0).start();
                    videoPlayerView.play();
                }
            } else if (id == R.id.itl_pingLun) {
                // Passes the bean, its id, its comment count and type 1 to the comment screen.
                CommunityVideoBean bean = (CommunityVideoBean) view.getTag(R.id.CommunityVideoBean);
                Bundle bundle = new Bundle();
                bundle.putParcelable("communityVideoBean", bean);
                bundle.putString("id", bean.id);
                bundle.putLong("INT_KEY", bean.comment_count);
                bundle.putInt("TYPE_KEY", 1);
                JumpUtils.activityJump(view.getContext(), R.string.NewsDetailCommentActivity, bundle);
            } else if (id == R.id.itl_share) {
                CommunityVideoBean bean = (CommunityVideoBean) view.getTag(R.id.CommunityVideoBean);
                // The cast requires the clicked view to live in an Activity context; the share
                // image is the cover copied into pic during binding.
                ShareUtils.showShareDialog((Activity) view.getContext(), new UMengToolsInit.ShareBean(bean.thread_title, bean.share_url, bean.pic, null), null);
            } else if (id == R.id.itl_zan) {
                CommunityVideoBean communityVideoBean = (CommunityVideoBean) view.getTag(R.id.CommunityVideoBean);
                // Liking is one-way here: a second tap only shows a toast.
                if (!communityVideoBean.is_like) {
                    ImgTextLayout itl_zan = (ImgTextLayout) view;
                    itl_zan.setChoose(true);
                    AnimUtils.likeAnimator(itl_zan.getCiv_img()).start();
                    CommunityVideoBean bean = (CommunityVideoBean) itl_zan.getTag(R.id.CommunityVideoBean);
                    // The count and the flag are changed on the shared bean before the request is
                    // sent, so a rebind of this page shows the new state right away.
                    long laud = ++bean.like_count;
                    bean.is_like = true;//本地记录已点赞
                    itl_zan.setText(Utils.formatLongNumber(laud));
                    CreateTaskFactory.createTask(this, itl_zan, NewsApplication.getApi().communityZan(new CommunityZanRequest(bean.id, 1)),
                            0);
                } else
                    ToastUtils.showTextToast(view.getContext(), "你已经点过赞了");
            } else if (id == R.id.rtv_continue) {
                // Setting this also lets later page switches and network broadcasts on mobile data
                // play without the warning.
                allowMobilePlay = true;
                VideoPlayerView videoPlayerView = getPlayerView(viewPager.getCurrentItem());
                videoPlayerView.play();
            }
        }
    }

}
