/*
 * Shows a full-screen pager over a broke-news item's attachments: a photo for fileType 0,
 * otherwise a video that starts playing when its page is selected. initView reads the bean and
 * start position from the intent and builds the adapter. It also registers a callback on the
 * shared AudioPlayer that pauses the current page's video when audio starts. The page listener's
 * video state listener does the reverse, pausing audio when a video starts. Page views are found
 * by their position tag through getImgCover and getVideoView. beforePos links the page listener
 * with PreviewAttachStateListener, which replays selection after attach and releases videos on
 * detach; onNewIntent swaps the audio callback and rebuilds everything.
 */
package com.pribevan.xsb_mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.torvavel.news.listen.AbsPlayerCallbacks;
import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.IPlayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.photoview.PhotoView;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.adapter.PreviewPagerAdapter;
import com.pribevan.xsb_mine.bean.MineBrokeAppendixMsgBean;
import com.pribevan.xsb_mine.bean.MineBrokeNewsBean;
import com.pribevan.xsb_mine.utils.CommonUtils;

/**
 * description：大图预览界面
 */
public class MineBrokeNewsDetailPreviewActivity extends BaseActivity {
    /**
     * Intent extra keys: the parcelable news bean and the index of the attachment to open first.
     */
    public static final String MineBrokeNewsBeanKey = "MineBrokeNewsBeanKey";
    public static final String MineBrokeNewsBeanPosKey = "MineBrokeNewsBeanPosKey";
    @BindView(R2.id.mvp_viewPager)
    ViewPager mvp_viewPager;
    MineBrokeNewsBean brokeNewsBean;
    @BindView(R2.id.fl_content)
    ViewGroup fl_content;
    int currentPos;
    @BindView(R2.id.view_BottomVideoControl)
    View view_BottomVideoControl;
    @BindView(R2.id.rtv_pagerIndex)
    TextView rtv_pagerIndex;
    @BindView(R2.id.rtv_pagerTotal)
    TextView rtv_pagerTotal;
    int scrollState;
    /**
     * Position of the last page that started a video, or -1 if none has; only video pages update
     * it, so it keeps pointing at the last video even after photo pages are shown.
     */
    int beforePos = -1;
    IPlayer.PlayerCallbacks playerCallbacks;

    @SuppressLint("DefaultLocale")
    public void setPagerText(int pos) {
        // The literal zero prefix pads every number, so position 2 shows "03" and 12 attachments
        // show "/012"; a null attachment list shows "/00".
        rtv_pagerIndex.setText(String.format("0%d", pos + 1));
        rtv_pagerTotal.setText(String.format("/0%d", brokeNewsBean.appendixMsg == null ? 0 : brokeNewsBean.appendixMsg.size()));
    }

    @Override
    public boolean isAudioFloatDisable() {
        return true;
    }

    @Override
    public void initView(IBasePresenter presenter) {
        brokeNewsBean = getIntent().getParcelableExtra(MineBrokeNewsBeanKey);
        currentPos = JumpUtils.getInt(MineBrokeNewsBeanPosKey, getIntent());
        playerCallbacks = new AbsPlayerCallbacks() {
            @Override
            public void onPlayState(boolean play) {
                if (play) {//如果有在播放音频则暂停视频
                    VideoPlayerView videoView = getVideoView(mvp_viewPager.getCurrentItem());
                    if (videoView != null) {
                        videoView.pause();
                    }
                }
            }
        };
        // Registered on the shared player, so it must be removed in onDestroy; onNewIntent removes
        // the earlier one before this adds the next.
        AudioPlayer.get().addPlayerCallbacks(playerCallbacks);
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(brokeNewsBean.appendixMsg, this);
        mvp_viewPager.setAdapter(adapter);
        // Positions 0 and -1 leave the pager on its default first item; with -1 the indicator
        // reads "00" until the delayed task maps it to 0.
        if (currentPos != -1 && currentPos != 0) {
            mvp_viewPager.setCurrentItem(currentPos);
        }
        setPagerText(currentPos);
        // This listener is attached after setCurrentItem, so the initial jump does not reach it;
        // the first selection arrives through DelayedPageSelectTask.
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }

            @Override
            public void onPageSelected(int position) {
                // Assumes a non-null attachment list and an in-range position; a missing page view
                // just yields null for the photo and video lookups below.
                final MineBrokeAppendixMsgBean brokeAppendixMsgBean = brokeNewsBean.appendixMsg.get(position);
                PhotoView photoView = getImgCover(position);
                VideoPlayerView videoView = getVideoView(position);
                // Releases the previous video before the new page is handled, so two players are
                // never left running across pages.
                if (beforePos != -1) {//将之前播放的视频给停了
                    VideoPlayerView vv = getVideoView(beforePos);
                    if (vv != null) vv.release();
                }
                //fileType为0时显示图片，否则播放视频
                if (brokeAppendixMsgBean.fileType != 0) {
                    beforePos = position;
                    if (videoView != null) {
                        videoView.setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
                            @Override
                            public void onRenderedFirstFrame(VideoPlayerView player) {
                            }

                            @Override
                            public void onPlayerError(ExoPlaybackException e, VideoPlayerView player) {
                            }

                            @Override
                            public void onPlayStateChange(int playState, VideoPlayerView player) {
                                if (playState == VideoPlayerView.STATE_PLAY) {//如果有在播放视频则暂停音频
                                    if (AudioPlayer.get().isPlay()) {
                                        AudioPlayer.get().pause();
                                    }
                                }
                            }
                        });
                        videoView.play(brokeAppendixMsgBean.url);
                    }
                }
                // Video and photo views are toggled as a pair: exactly one is visible for the
                // selected page.
                CommonUtils.setVisibility(videoView, brokeAppendixMsgBean.fileType != 0 ? View.VISIBLE : View.GONE);
                CommonUtils.setVisibility(photoView, brokeAppendixMsgBean.fileType != 0 ? View.GONE : View.VISIBLE);
                setPagerText(position);

            }
        };
        mvp_viewPager.addOnPageChangeListener(pageChangeListener);
        //页面附加到窗口后延迟触发当前页的选中回调，移除时释放视频
        mvp_viewPager.addOnAttachStateChangeListener(new PreviewAttachStateListener(this, pageChangeListener));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback from the shared player so it stops receiving audio state after
        // the activity is gone.
        AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
    }

    public PhotoView getImgCover(int pos) {
        // Page roots are located by an Integer tag equal to their position; pages the pager has
        // not created return null, as does a position such as -1.
        View view = mvp_viewPager.findViewWithTag(pos);
        if (view != null) {
            PhotoView iv_coverImg = view.findViewById(R.id.pv_img);
            if (iv_coverImg != null) {
                return iv_coverImg;
            }
        }
        return null;
    }

    public VideoPlayerView getVideoView(int pos) {
        View view = mvp_viewPager.findViewWithTag(pos);
        if (view != null) {
            VideoPlayerView video_Player = view.findViewById(R.id.video_Player);
            if (video_Player != null) {
                return video_Player;
            }
        }
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so initView reads the new bean and position extras.
        setIntent(intent);
        AudioPlayer.get().removePlayerCallbacks(playerCallbacks);
        initView(presenter);
    }
}
