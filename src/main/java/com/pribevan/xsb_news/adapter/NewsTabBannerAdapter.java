/*
 * Drives the news tab banner, where each page shows either an image or, when the item has a video
 * URL, a video player with its cover. Every page bind also checks the pager's current page. If
 * that page is a video, it plays with its controls hidden, the dots are hidden and auto-looping
 * stops until the video ends or fails. getCount reports a very large number for two or more items,
 * so the pager can keep scrolling in one direction.
 */
package com.pribevan.xsb_news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.MyViewPager;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.bean.NewsBeanBanner;
import com.pribevan.xsb_news.presenter.NewsFragmentPresenter;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;

import java.util.List;

/**
 * desc: 新闻Tab页banner adapter
 */
public class NewsTabBannerAdapter extends BasePagerAdapter<NewsBeanBanner> {
    /**
     * The pager's parent must contain the ll_dots view, which is hidden during video playback and
     * shown again for image pages.
     */
    MyViewPager viewPager;
    VideoPlayerView.VideoInfoListener videoInfoListener;
    /**
     * Holds the player last started for the current page. It is paused and loses its listener once
     * the current page turns out not to be a playable video.
     */
    public VideoPlayerView videoPlayer;

    public NewsTabBannerAdapter(List<NewsBeanBanner> advertBeans, int layoutID, MyViewPager viewPager) {
        super(advertBeans, layoutID);
        this.viewPager = viewPager;
    }

    @Override
    protected void initViewData(View convertView, final NewsBeanBanner newsBeanBanner, int position) {
        // The tag lets findViewWithTag below locate the current page's view.
        convertView.setTag(position);
        ImageView img_banner = convertView.findViewById(R.id.img_banner);
        if (TextUtils.isEmpty(newsBeanBanner.video_url)){
            GlideAppUtils.disPlay(convertView.getContext(),newsBeanBanner.image_url, img_banner);
        }else {
            GlideAppUtils.disPlay(convertView.getContext(),newsBeanBanner.cover_url,img_banner);
        }
        VideoPlayerView videoPlayerView = convertView.findViewById(R.id.video_banner);
        ImageView civ_cover = videoPlayerView.getCiv_cover();
        if (TextUtils.isEmpty(newsBeanBanner.video_url)){
            Utils.setVisibilityIfChanged(videoPlayerView, View.GONE);
            Utils.setVisibilityIfChanged(img_banner, View.VISIBLE);
        }else {
            Utils.setVisibilityIfChanged(videoPlayerView, View.VISIBLE);
            Utils.setVisibilityIfChanged(img_banner, View.GONE);
            GlideAppUtils.disPlay(convertView.getContext(),newsBeanBanner.cover_url,civ_cover);
        }
        // Clicks are handled on an overlay view, so they work over both the image and the player.
        convertView.findViewById(R.id.view_ClickView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries the tab from setTab, which is null if setTab was never called.
                JumpUtils.activityJump(v.getContext(), newsBeanBanner.url);
                NewsFragmentPresenter.bannerClickEvent(tab, newsBeanBanner);
            }
        });
        ViewGroup parent = (ViewGroup) viewPager.getParent();
        View dotsLayout = parent.findViewById(R.id.ll_dots);
        // With current item 1000 and 3 banners, 1000 % 3 = 1. The page is found only if its tag,
        // which is the position given to initViewData, equals that index.
        int pagerCurrentItem = viewPager.getCurrentItem() % data.size();
        NewsBeanBanner item=pagerCurrentItem < data.size() ? data.get(pagerCurrentItem) : null;
        View view = viewPager.findViewWithTag(pagerCurrentItem);
        // If the current page has no view yet or no item, any running video is paused and its
        // listener dropped, so that video cannot restart the loop.
        if (view == null||item==null) {
            if (videoPlayer != null) {
                videoPlayer.setVideoInfoListener(null);
                videoPlayer.pause();
            }
            return;
        }
        if (!TextUtils.isEmpty(item.video_url)){
            videoPlayer = view.findViewById(R.id.video_banner);
            ImageView banner_img=view.findViewById(R.id.img_banner);
            Utils.setVisibilityIfChanged(banner_img, View.GONE);
            Utils.setVisibilityIfChanged(videoPlayer, View.VISIBLE);
            videoPlayer.play(item.video_url);
            Utils.setVisibilityIfChanged(dotsLayout, View.GONE);
            // Auto-scroll pauses while the video plays, and the listener below resumes it.
            viewPager.stopLoop();
            videoPlayer.setBottomControlHeight(0);
            videoPlayer.setNeverShowControl(true);
            videoInfoListener = new VideoPlayerView.VideoInfoListener() {
                @Override
                public void onPlayStateChange(int playState, VideoPlayerView videoPlayerView) {
                    // When playback ends, the pager moves on with no delay.
                    if (playState == VideoPlayerView.STATE_END) {
                        viewPager.startLoopNow(0);
                    }
                }

                @Override
                public void onRenderedFirstFrame(VideoPlayerView videoPlayerView) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error, VideoPlayerView videoPlayerView) {
                    // On a playback error, the normal loop resumes.
                    viewPager.startLoop();
                }
            };
            // The listener is attached after play starts. A later non-video current page clears
            // it, so only the current video drives the loop.
            videoPlayer.setVideoInfoListener(videoInfoListener);
        }else {
            if (videoPlayer != null) {
                videoPlayer.setVideoInfoListener(null);
                videoPlayer.pause();
            }
            // The dots return whenever the current page is an image.
            Utils.setVisibilityIfChanged(dotsLayout, View.VISIBLE);
        }
    }

    /**
     * The owner sets this before clicks happen; the click handler reads it when reporting the
     * banner event.
     */
    NewsTab tab;

    public void setTab(NewsTab tab) {
        this.tab = tab;
    }

    private OnBannerClickListener<NewsBeanBanner> bannerClickListener;

    /**
     * Returns this, so the setter can be chained after construction.
     */
    public NewsTabBannerAdapter setOnBannerClickListener(OnBannerClickListener<NewsBeanBanner> bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
        return this;
    }

    public interface OnBannerClickListener<T> {
        /**
         * @param v
         * @param t          当前点击的数据
         */
        void onBannerClick(View v, T t);
    }

    @Override
    public int getCount() {
        // One item gives a single page, and two or more give 1000000 pages. The current item is
        // reduced modulo the data size in initViewData, so page 999999 with 3 banners maps to
        // banner 0.
        int size = data == null ? 0 : data.size();
        return size == 0 ? 0 : size == 1 ? 1 : 1000000;
    }
}
