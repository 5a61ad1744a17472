/*
 * Drives one shared video player across a vertically paged video feed, finding each page view in
 * the pager by a tag equal to its position. attachVideoView inflates the player once, wires its
 * callbacks and moves it into a page's container. loadVideo, togglePlayback and playWithNetCheck
 * then start, pause or stop it, and detachVideoView frees it. The player's R.id.VideoViewPos tag
 * records the position it was last placed at, and callbacks compare that tag with the pager's
 * current item, so a late event for a page already left releases the player instead of changing
 * the visible page. Static helpers size the bottom progress bar.
 */
package com.pribevan.community;

import android.app.Activity;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torvavel.news.listen.AudioPlayer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ui.TimeBar;
import com.pribevan.community.adapter.VerticalViewPagerAdapter;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.utils.AppManager;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.NetUtils;
import com.pribevan.video.PlayerControlView;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.video.VideoSimplePlayerView;
import com.pribevan.video.VideoTimeBar;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_vr.Utils;
import com.selrovel.core.common.glide.GlideApp;

public class VideoManager
{
    private static volatile VideoManager instance = null;

    /**
     * Creates the instance on the first call. Every page call goes through this one object, so all
     * pages share playerView.
     */
    public static VideoManager getInstance()
    {
        if (instance == null)
        {
            instance = new VideoManager();
        }
        return instance;
    }

    /**
     * The only player view. It is null until attachVideoView inflates it and again after
     * detachVideoView. Its VideoViewPos tag holds an Integer position that the (int) casts below
     * unbox, so the tag must be set before any callback reads it.
     */
    private VideoPlayerView playerView;

    /**
     * Chooses the bottom-bar layout from the clip length and returns the duration, or -1 when
     * there is no player. A duration under 31000 hides the bar: 20000 gives hideBottomLine true
     * and a height of 0, while 45000 keeps the full content height. It runs on every play-state
     * change and on the first frame, and repeating it does not stack listeners because
     * initBottomTimeBar replaces its earlier one.
     */
    public static long syncBottomProgress(VideoPlayerView playerView, boolean activity, Resources resources)
    {
        long duration = -1;
        if (playerView != null && playerView.getPlayer() != null)
        {
            if (playerView.getPlayer().getDuration() < 31000)
            {
                VideoManager.initBottomTimeBar(playerView.getPlayerControlView().getExo_bottom_progress(), activity, resources, true);
            } else
            {
                VideoManager.initBottomTimeBar(playerView.getPlayerControlView().getExo_bottom_progress(), activity, resources, false);
            }
            duration = playerView.getPlayer().getDuration();
        }
        return duration;
    }

    /**
     * Lays out the bar first, then swaps in a fresh scrub listener. The previous listener is kept
     * in the bar's own VideoViewPos tag so it can be removed here; without that, each call would
     * add another listener and one drag would fire them all.
     */
    public static void initBottomTimeBar(VideoTimeBar videoTimeBar, boolean activity, Resources resources, boolean hideBottomLine)
    {
        int barHeight = layoutBottomTimeBar(videoTimeBar, activity, resources, hideBottomLine);
        Object oldListener = videoTimeBar.getTag(R.id.VideoViewPos);
        if (oldListener instanceof TimeBar.OnScrubListener)
        {
            videoTimeBar.removeListener((TimeBar.OnScrubListener) oldListener);
        }
        TimeBar.OnScrubListener scrubListener = new TimeBar.OnScrubListener()
        {
            @Override
            public void onScrubStart(TimeBar timeBar, long position)
            {
                // While dragging, the bar is drawn at double height. The GONE then VISIBLE toggle
                // requests a new layout so the change shows, and the sliding pane's intercept flag
                // stays off until the drag stops.
                videoTimeBar.setBarHeight(barHeight * 2);
                videoTimeBar.setVisibility(View.GONE);
                videoTimeBar.setVisibility(View.VISIBLE);
                setSlidingIntercept(false);
                LogUtils.log("--------------initBottomTimeBar--onScrubStart-------->");
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position)
            {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled)
            {
                // Restores the normal thickness and reapplies margins and height using the same
                // activity and hideBottomLine values this listener captured.
                videoTimeBar.setBarHeight(barHeight);
                layoutBottomTimeBar(videoTimeBar, activity, resources, hideBottomLine);
                setSlidingIntercept(true);
                LogUtils.log("--------------initBottomTimeBar--onScrubStop-------->");
            }
        };
        videoTimeBar.addListener(scrubListener);
        videoTimeBar.setTag(R.id.VideoViewPos, scrubListener);
    }

    /**
     * Places the bar relative to its container and returns the bar thickness, which
     * initBottomTimeBar doubles during a drag. The layout params must be MarginLayoutParams, or
     * the cast throws.
     */
    public static int layoutBottomTimeBar(VideoTimeBar videoTimeBar, boolean activity, Resources resources, boolean hideBottomLine)
    {
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) videoTimeBar.getLayoutParams());
        int contentHeight = (int) resources.getDimension(activity ? R.dimen.news_commnuityVideo_ActivityBottomProgressHeight : R.dimen.news_commnuityVideo_BottomProgressHeight);
        int barHeight = (int) resources.getDimension(R.dimen.video_bottom_seekBar_height);
        // This is the gap between a bar centred in the content height and the content's bottom
        // edge, less 2. For example, contentHeight 40 and barHeight 4 give 20 - 2 - 2 = 16. An
        // activity then gets a bottomMargin of -16; elsewhere, with a paddingBottom of 50, it gets
        // 50 - 16 + 10 = 44. Dimensions are truncated to int.
        int offsetBarHeight = contentHeight / 2 - barHeight / 2 - 2;
        layoutParams.bottomMargin = activity ? -offsetBarHeight : (int) resources.getDimension(R.dimen.main_content_paddingBottom) - offsetBarHeight + 10;
        // A height of zero hides the bar but keeps its margins; syncBottomProgress asks for this
        // on short clips.
        layoutParams.height = hideBottomLine ? 0 : contentHeight;
        videoTimeBar.setLayoutParams(layoutParams);
        return barHeight;
    }

    /**
     * Refreshes the drag-time label on the player's page and switches which overlays show. A
     * moveTime of 0 (drag moving) fades out the text and action rows and fades in the time. A
     * value of 2 (drag stopped) reverses that, and 1 (drag started) only updates the text. The
     * page is looked up from the player's position tag, so that page must still be in the pager.
     */
    private void updateTimeViews(VerticalViewPagerAdapter adapter, VideoPlayerView playerView, int moveTime)
    {
        int lastPos = (int) playerView.getTag(R.id.VideoViewPos);
        View lastItemView = adapter.fragment.vvp_video.findViewWithTag(lastPos);
        //内容、赞评论分享
        View ll_videoTextContent = lastItemView.findViewById(R.id.ll_videoTextContent);
        View ll_zanPingLunShare = lastItemView.findViewById(R.id.ll_zanPingLunShare);
        RoundTextView tv_Time = lastItemView.findViewById(R.id.tv_Time);

        // Uses the player's own duration when it is above zero. Otherwise it falls back to the
        // duration view's text, which covers a missing player or a duration of zero or less.
        String exo_duration = playerView.getPlayer() != null && playerView.getPlayer().getDuration() > 0 ? Utils.formatDuration(playerView.getPlayer().getDuration()) : playerView.getDurationView().getText().toString();
        String exo_position = playerView.getPositionView().getText().toString();
        setMoveTimeText(tv_Time, exo_position, exo_duration);
        if (moveTime == 0)
        {
            // Moves arrive many times per drag, so the alpha checks start each fade once rather
            // than restarting it on every move.
            if (ll_videoTextContent.getAlpha() > 0)
            {
                ll_videoTextContent.animate().alpha(0f).start();
            }
            if (ll_zanPingLunShare.getAlpha() > 0)
            {
                ll_zanPingLunShare.animate().alpha(0f).start();
            }
            if (tv_Time.getAlpha() == 0)
            {
                tv_Time.animate().alpha(1f).start();
            }
        } else if (moveTime == 2)
        {
            ll_videoTextContent.animate().alpha(1f).start();
            ll_zanPingLunShare.animate().alpha(1f).start();
            tv_Time.animate().alpha(0f).start();
        }
    }

    /**
     * Acts only when AppManager's current activity is a BaseActivity with a sliding pane;
     * otherwise the call does nothing.
     */
    public static void setSlidingIntercept(boolean intercept)
    {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof BaseActivity)
        {
            if (((BaseActivity) activity).slidingPaneLayout != null)
            {
                ((BaseActivity) activity).slidingPaneLayout.setIntercept(intercept);
            }
        }
    }

    public static void setMoveTimeText(TextView tv_Time, String exo_position, String exo_duration)
    {
        // The string resource takes position and then duration as format arguments, and the result
        // is parsed as HTML, so markup in the resource can style the two parts.
        tv_Time.setText(Html.fromHtml(tv_Time.getResources().getString(R.string.news_commnuityVideo_MoveTime, exo_position, exo_duration)));
    }

    /**
     * Puts the shared player on page pos. It returns without changes when the data is empty or the
     * page view is not found, which can leave playerView null. The player is inflated once without
     * being attached. Each call re-applies its settings and listeners and shows the cover image
     * for pos until playback hides it.
     */
    public void attachVideoView(final VerticalViewPagerAdapter pagerAdapter, int pos, final boolean activity)
    {
        if (pagerAdapter == null || com.pribevan.utils.Utils.isEmpty(pagerAdapter.data))
            return;
        final View view = pagerAdapter.fragment.vvp_video.findViewWithTag(pos);
        if (view == null)
            return;
        final FrameLayout viewContainer = view.findViewById(R.id.fl_videoContent);
        if (playerView == null)
        {
            playerView = (VideoPlayerView) LayoutInflater.from(pagerAdapter.fragment.getActivity()).inflate(R.layout.news_layout_video, viewContainer, false);
        }
        // Controls are never shown and playback loops; only the bottom progress bar is enabled and
        // laid out.
        playerView.setShowVoiceButton(false);
        playerView.setNeverShowControl(true);
        playerView.setLoop(true);
        playerView.isDetachedFromWindow(false);
        playerView.getPlayerControlView().setBottomProgressEnable(true);
        initBottomTimeBar(playerView.getPlayerControlView().getExo_bottom_progress(), activity, pagerAdapter.fragment.getResources(), false);
        playerView.getBufferingView().setAlpha(0);
        // Drag events on the player's time bar drive updateTimeViews with codes 1, 0 and 2.
        // Stopping a drag also resumes playback if it was paused.
        playerView.setOnTimeBarUpdateProgressListener(new PlayerControlView.TimeBarUpdateListener()
        {
            @Override
            public void onScrubStart(VideoPlayerView playerView, long position)
            {
                updateTimeViews(pagerAdapter, playerView, 1);
            }

            @Override
            public void onScrubMove(VideoPlayerView playerView, long position)
            {
                updateTimeViews(pagerAdapter, playerView, 0);
            }

            @Override
            public void onScrubStop(VideoPlayerView playerView, long position, boolean canceled)
            {
                updateTimeViews(pagerAdapter, playerView, 2);
                if (!playerView.isPlaying()) playerView.play();
            }
        });
        playerView.setVideoInfoListener(new VideoPlayerView.VideoInfoListener()
        {
            @Override
            public void onPlayStateChange(int state, final VideoPlayerView playerView)
            {
                // Each state change re-runs syncBottomProgress, so the bar's layout follows
                // whatever duration the player reports at that moment.
                syncBottomProgress(playerView, activity, pagerAdapter.fragment.getResources());
                // When playback starts and the player's page is still the current one, it is
                // paused again if the fragment is paused; otherwise the cover and icons are
                // hidden. If the user has moved to another page meanwhile, the player is released.
                if (state == VideoPlayerView.STATE_PLAY)
                {
                    int lastPos = (int) playerView.getTag(R.id.VideoViewPos);
                    if (lastPos == pagerAdapter.fragment.vvp_video.getCurrentItem())
                    {
                        if (pagerAdapter.fragment.isOnPause)
                        {
                            playerView.pause();
                        } else
                        {
                            hideCoverAndPlayIcon(pagerAdapter, lastPos);
                        }
                    } else
                    {
                        releaseVideoView(playerView);
                    }
                }
                // Starting video pauses AudioPlayer so the two do not play at the same time.
                if (state == VideoPlayerView.STATE_PLAY && AudioPlayer.get().isPlay())
                {
                    AudioPlayer.get().pause();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error, final VideoPlayerView playerView)
            {
                // Errors are ignored while playback continues. Only the current page shows the
                // error view; a player tagged with a page the user has already left is released
                // instead.
                if (playerView.isPlaying()) return;
                int viewPos = (int) playerView.getTag(R.id.VideoViewPos);
                LogUtils.log("--------onPlayerError----------->" + viewPos + "--->" + pagerAdapter.fragment.vvp_video.getCurrentItem());
                if (viewPos == pagerAdapter.fragment.vvp_video.getCurrentItem())
                {
                    pagerAdapter.showPlayError(playerView);
                } else
                {
                    releaseVideoView(playerView);
                }
                error.printStackTrace();
            }

            @Override
            public void onRenderedFirstFrame(final VideoPlayerView playerView)
            {
                // The first frame resizes the bar and hides the cover, again only when the
                // player's page is still current.
                syncBottomProgress(playerView, activity, pagerAdapter.fragment.getResources());
                int lastPos = (int) playerView.getTag(R.id.VideoViewPos);
                if (lastPos == pagerAdapter.fragment.vvp_video.getCurrentItem())
                {
                    hideCoverAndPlayIcon(pagerAdapter, lastPos);
                }
            }
        });
        // Mirrors buffering onto the lineProgress view of the pager's current page, not the
        // player's tagged page, and that page must be found in the pager.
        playerView.setOnBufferingViewVisibilityListener(new VideoSimplePlayerView.OnBufferingViewVisibilityListener()
        {
            @Override
            public void onVisibilityChanged(VideoSimplePlayerView playerView, boolean isVisibility)
            {
                MultipleViewPager vvp_video = pagerAdapter.fragment.vvp_video;
                com.pribevan.utils.Utils.setVisibilityIfChanged(vvp_video.findViewWithTag(vvp_video.getCurrentItem()).findViewById(R.id.lineProgress), isVisibility ? View.VISIBLE : View.GONE);
            }
        });
        playerView.setOnRenderedFirstFrame(false);
        NewsCommonUtils.setVisibility(playerView.getCiv_cover(), View.VISIBLE);
        NewsCommonUtils.setVisibility(playerView.getCiv_play(), View.GONE);
        // pos must lie within the adapter data. DiskCacheStrategy.DATA makes Glide cache the
        // downloaded source data of the cover.
        GlideApp.with(pagerAdapter.fragment).load(pagerAdapter.getData().get(pos).cover).diskCacheStrategy(DiskCacheStrategy.DATA).
                into(playerView.getCiv_cover());
        // If the player still sits in another page's container, it is released and removed first.
        // A view can have only one parent, so addView below would throw otherwise.
        if (playerView.getParent() != null)
        {
            ViewGroup playerParent = (ViewGroup) playerView.getParent();
            releaseVideoView(playerView);
            playerParent.removeView(playerView);
        }
        // The tag changes only after the old page's playback is released, so callbacks from here
        // on compare against the new position.
        playerView.setTag(R.id.VideoViewPos, pos);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewContainer.addView(playerView, layoutParams);
    }

    /**
     * Hides the thumbnail and fades out the play icon and extra panel on page pos; that page must
     * be present in the pager.
     */
    public void hideCoverAndPlayIcon(VerticalViewPagerAdapter viewPagerAdapter, int pos)
    {
        View itemView = viewPagerAdapter.fragment.vvp_video.findViewWithTag(pos);
        com.pribevan.utils.Utils.setVisibilityIfChanged(itemView.findViewById(R.id.img_thumb), View.GONE);
        itemView.findViewById(R.id.img_play).animate().alpha(0).start();
        itemView.findViewById(R.id.ll_videoExtra).animate().alpha(0).start();
    }

    /**
     * Attaches the player first when there is none. A play value of true fades the play icon in
     * and pauses the player; false fades it out and resumes playback.
     */
    public void togglePlayback(VerticalViewPagerAdapter viewPagerAdapter, boolean play, int pos)
    {
        if (viewPagerAdapter == null || com.pribevan.utils.Utils.isEmpty(viewPagerAdapter.data))
            return;
        View itemView = viewPagerAdapter.fragment.vvp_video.findViewWithTag(pos);
        if (itemView == null)
            return;
        if (playerView == null)
        {
            attachVideoView(viewPagerAdapter, pos, viewPagerAdapter.fragment.isSingleActivity());
        }
        View imgPlayView = itemView.findViewById(R.id.img_play);
        // While the extra panel shows, for example the network warning set by loadVideo, only the
        // play icon is faded out and playback is left alone.
        if (itemView.findViewById(R.id.ll_videoExtra).getAlpha() > 0)
        {
            imgPlayView.animate().alpha(0).start();
            return;
        }
        if (play)
        {
            imgPlayView.animate().alpha(1).start();
            playerView.pause();
        } else
        {
            imgPlayView.animate().alpha(0).start();
            playerView.play();
        }
    }

    /**
     * Gives the player the URL for pos, retags it with pos, and then does one of three things:
     * plays, shows an error for an empty URL, or shows a network warning. A showNetError of true,
     * or the fragment's isContinuePlayWidthNet flag, skips the network check. Otherwise
     * NetUtils.getNetworkType values 2 and 3 show the warning panel and stop the player instead of
     * playing.
     */
    public void loadVideo(VerticalViewPagerAdapter viewPagerAdapter, int pos, boolean showNetError)
    {
        if (viewPagerAdapter == null || com.pribevan.utils.Utils.isEmpty(viewPagerAdapter.data))
            return;
        if (playerView == null)
        {
            attachVideoView(viewPagerAdapter, pos, viewPagerAdapter.fragment.isSingleActivity());
        }
        // pos must lie within data, or get throws.
        String video_url = viewPagerAdapter.data.get(pos).video_url;
        // attachVideoView leaves the player null when the page view is not found, so this check is
        // still needed after it has run.
        if (playerView == null)
        {
            return;
        }
        playerView.setPath(video_url);
        playerView.setTag(R.id.VideoViewPos, pos);
        View itemView = viewPagerAdapter.fragment.vvp_video.findViewWithTag(pos);
        ImageView img_play = itemView.findViewById(R.id.img_play);
        LinearLayout ll_videoExtra = itemView.findViewById(R.id.ll_videoExtra);
        TextView tvMessage = itemView.findViewById(R.id.rtv_message);
        TextView tvMessageTitle = itemView.findViewById(R.id.rtv_messageTitle);
        TextView tv_span = itemView.findViewById(R.id.rtv_VideoContinue);
        if (TextUtils.isEmpty(video_url))
        {
            viewPagerAdapter.showPlayError(playerView);
            return;
        }
        // Both overlays fade out before the network check, which may fade the panel back in.
        ll_videoExtra.animate().alpha(0).start();
        img_play.animate().alpha(0).start();
        if (!showNetError && !viewPagerAdapter.fragment.isContinuePlayWidthNet)
        {
            int netType = NetUtils.getNetworkType(viewPagerAdapter.fragment.getActivity());
            if (netType == 3 || netType == 2)
            {
                img_play.animate().alpha(0).start();
                ll_videoExtra.animate().alpha(1).start();
                CommunityVideoBean videoBean = viewPagerAdapter.data.get(pos);
                tv_span.setText(R.string.news_video_play_continue);
                tvMessageTitle.setText("");
                com.pribevan.utils.Utils.setVisibilityIfChanged(tvMessage, View.VISIBLE);
                tvMessage.setText(R.string.video_net_warning);
                playerView.stop();
                return;
            }
        }
        playerView.play(video_url);
    }

    /**
     * Clears the player's path and then releases it, and does nothing for null. The view stays in
     * its container and the field is not cleared, so attachVideoView can reuse the same view
     * afterwards.
     */
    public void releaseVideoView(VideoPlayerView playerView)
    {
        if (playerView == null)
            return;
        playerView.setPath(null);
        playerView.release();
    }

    /**
     * Takes the player off page pos and drops it, so the next attach inflates a new one. When the
     * data is empty, the player is released and dropped without touching any page. When the page
     * is not found, the player stays where it is.
     */
    public void detachVideoView(VerticalViewPagerAdapter viewPagerAdapter, final int pos, boolean isAlive)
    {
        if (playerView != null && com.pribevan.utils.Utils.isEmpty(viewPagerAdapter.data))
        {
            releaseVideoView(playerView);
            playerView = null;
            return;
        }
        if (playerView == null || com.pribevan.utils.Utils.isEmpty(viewPagerAdapter.data))
            return;
        View itemView = viewPagerAdapter.fragment.vvp_video.findViewWithTag(pos);
        if (itemView == null)
            return;
        // Returns the page to its idle look: thumbnail shown, play icon and extra panel faded out.
        com.pribevan.utils.Utils.setVisibilityIfChanged(itemView.findViewById(R.id.img_thumb), View.VISIBLE);
        itemView.findViewById(R.id.img_play).animate().alpha(0).start();
        itemView.findViewById(R.id.ll_videoExtra).animate().alpha(0).start();

        ViewGroup playerParent = itemView.findViewById(R.id.fl_videoContent);
        playerParent.removeView(playerView);
        releaseVideoView(playerView);
        playerView = null;
    }

    /**
     * Shows the loading line on the pager's current page; nothing happens if that page is not
     * found.
     */
    public void showProgressLine(VerticalViewPagerAdapter viewPagerAdapter)
    {
        View itemView = viewPagerAdapter.fragment.vvp_video.findViewWithTag(viewPagerAdapter.fragment.vvp_video.getCurrentItem());
        if (itemView == null)
            return;
        com.pribevan.utils.Utils.setVisibilityIfChanged(itemView.findViewById(R.id.lineProgress), View.VISIBLE);
    }

    /**
     * Shows page pos's thumbnail and stops the shared player but, unlike detachVideoView, keeps it
     * attached. Nothing happens when the page is missing.
     */
    public void stopPlayback(VerticalViewPagerAdapter viewPagerAdapter, int pos, boolean isLive)
    {
        View itemView = viewPagerAdapter.fragment.vvp_video.findViewWithTag(pos);
        if (itemView == null)
            return;
        com.pribevan.utils.Utils.setVisibilityIfChanged(itemView.findViewById(R.id.img_thumb), View.VISIBLE);
        if (playerView != null)
        {
            VideoManager.getInstance().playerView.stop();
        }
    }

    /**
     * Does not query the network itself; it acts on the caller's choice. A showNetError of true
     * hides both overlays and resumes the player with its current path. False shows the same
     * warning panel that loadVideo shows when its network check stops playback, and stops the
     * player.
     */
    public void playWithNetCheck(VerticalViewPagerAdapter viewPagerAdapter, int pos, boolean showNetError)
    {
        if (viewPagerAdapter == null || com.pribevan.utils.Utils.isEmpty(viewPagerAdapter.data))
            return;
        // Page pos must be in the pager, because attachVideoView needs its view to create the
        // player and the lookups below read it.
        if (playerView == null)
        {
            attachVideoView(viewPagerAdapter, pos, viewPagerAdapter.fragment.isSingleActivity());
        }
        View itemView = viewPagerAdapter.fragment.vvp_video.findViewWithTag(pos);
        View img_play = itemView.findViewById(R.id.img_play);
        View ll_videoExtra = itemView.findViewById(R.id.ll_videoExtra);
        if (showNetError)
        {
            if (img_play != null)
                img_play.animate().alpha(0).start();
            if (ll_videoExtra != null)
                ll_videoExtra.animate().alpha(0).start();
            playerView.play();
        } else
        {
            TextView tvMessage = itemView.findViewById(R.id.rtv_message);
            TextView tvMessageTitle = itemView.findViewById(R.id.rtv_messageTitle);
            TextView tv_span = itemView.findViewById(R.id.rtv_VideoContinue);
            if (img_play != null)
                img_play.animate().alpha(0).start();
            if (ll_videoExtra != null)
                ll_videoExtra.animate().alpha(1).start();
            tv_span.setText(R.string.news_video_play_continue);
            tvMessageTitle.setText("");
            com.pribevan.utils.Utils.setVisibilityIfChanged(tvMessage, View.VISIBLE);
            tvMessage.setText(R.string.video_net_warning);
            playerView.stop();
        }
    }
}
