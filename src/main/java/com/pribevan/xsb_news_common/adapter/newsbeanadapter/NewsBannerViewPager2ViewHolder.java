/*
 * Binds a carousel news item: its column_news_list feeds a looping ViewPager2 of image or video
 * pages, with an optional strip of thumbnails below and a blurred backdrop. bindData sizes the
 * banner, fills both adapters, jumps to a virtual page far from zero and registers a page
 * callback. Each page change refreshes the title, thumbnails and backdrop, then decides after a
 * short post whether the new page's video autoplays. Pages are found again by the adapter position
 * stored as their tag, and real items are recovered from virtual positions by modulo.
 * currentPlayVideo and the list adapter's bannerHolder track the live player, so the previous one
 * is released before another starts.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.NetUtils;
import com.pribevan.video.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.viewholder.NewsBaseAdapter;
import com.pribevan.xsb_news_common.adapter.viewholder.NewsBaseViewHolder;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsTab;
import com.pribevan.xsb_news_common.databinding.NewsItemBannerHeaderNewstabViewpager2Binding;
import com.pribevan.xsb_news_common.databinding.NewsItemNewsListBannerBinding;
import com.pribevan.xsb_news_common.databinding.NewsItemNewsListBannerBottomItemBinding;
import com.pribevan.xsb_news_common.itemDecoration.BannerBottomItemDecoration;
import com.pribevan.xsb_news_common.listener.SimpleVideoInfoListener;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.pribevan.xsb_news_common.widget.MyLoopBanner;

import java.util.List;

import javax.annotation.Nonnull;

import transformations.BlurTransformation;

/**
 * Playback state is shared through currentPlayVideo and listAdapter.bannerHolder, and the
 * carousel's auto-loop is stopped while a video plays and restarted when it ends or fails.
 */
public class NewsBannerViewPager2ViewHolder extends NewsBeanViewHolder {
    /**
     * Multiplier for the page adapter's virtual count when there are at least two items. For
     * example, 5 items give 500000 pages, and the start page of 500 leaves room to swipe backwards
     * from the first item.
     */
    public static final int countFactor = 100000;
    /**
     * Kept so that a rebind can unregister the previous callback before adding a new one; without
     * that, a reused holder would react to each page change once for every earlier bind.
     */
    public ViewPager2.OnPageChangeCallback onPageChangeCallback;
    NewsItemBannerHeaderNewstabViewpager2Binding mBinding;
    int new_news_img_banner_item_space;
    /**
     * Width of one bottom thumbnail, sized so that four of them and three gaps fill the screen
     * between the two side spaces.
     */
    int bottomImgWidth;
    RoundedCorners roundedCorners;
    /**
     * Padding applied to the thumbnail that matches the current page, giving it a visible inset;
     * set to 2dp in the constructor.
     */
    public int bottomImgSelectPadding = 0;
    BottomImageAdapter bottomImageAdapter;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * The player started by getShowCurrentPage, or null; releaseCurrentVideo releases it and
     * clears it.
     */
    VideoPlayerView currentPlayVideo;
    /**
     * Its bannerHolder field names the holder whose banner may play, so autoplay and releases are
     * coordinated across banner holders in the same list.
     */
    NewsBeanListAdapter listAdapter;
    boolean news_banner_titleHasTag = true;
    /**
     * -1 means no override, so pages fall back to the pixel size from
     * news_homeItemBannerTitleTextSize.
     */
    int bannerTitleTextSizeSp = -1;
    int maxBannerTittleLines = 2;

    NewsBannerViewPager2ViewHolder(View itemView, int type) {
        super(itemView, type);
        news_banner_titleHasTag = itemView.getContext().getResources().getBoolean(R.bool.news_banner_titleHasTag);
        mBinding = getBinding(itemView);
        Resources resources = itemView.getResources();
        new_news_img_banner_item_space = resources.getDimensionPixelOffset(R.dimen.new_news_img_banner_item_space);
        int newsBannerBottomBannerSpace = resources.getDimensionPixelOffset(R.dimen.newsBannerBottomBannerSpace);
        int new_news_banner_bottom_img_space = resources.getDimensionPixelOffset(R.dimen.new_news_banner_bottom_img_space);
        // For example, screenWidth 1080, side space 30 and gap 12 give (1080 - 60 - 36) / 4 = 246
        // pixels per thumbnail.
        bottomImgWidth = (int) ((screenWidth - newsBannerBottomBannerSpace - newsBannerBottomBannerSpace - new_news_banner_bottom_img_space * 3) / 4f);
        mBinding.rlvBanner.addItemDecoration(new BannerBottomItemDecoration(new_news_banner_bottom_img_space));
        bottomImageAdapter = new BottomImageAdapter();
        // Without an item animator, the notifyItemRangeChanged sent on every page change moves the
        // selection padding without running a change animation on each thumbnail.
        mBinding.rlvBanner.setItemAnimator(null);
        mBinding.rlvBanner.setAdapter(bottomImageAdapter);
        bottomImgSelectPadding = DensityUtil.dip2px(itemView.getContext(), 2);
        int new_news_banner_bottom_img_radios = resources.getDimensionPixelOffset(R.dimen.new_news_banner_bottom_img_radios);
        // A zero radius is raised to 1 because Glide's RoundedCorners requires a radius above
        // zero.
        new_news_banner_bottom_img_radios = new_news_banner_bottom_img_radios == 0 ? 1 : new_news_banner_bottom_img_radios;
        roundedCorners = new RoundedCorners(new_news_banner_bottom_img_radios);
        viewPagerAdapter = new ViewPagerAdapter();
        mBinding.mlbBanner.getViewPager2().setAdapter(viewPagerAdapter);

    }

    public NewsBannerViewPager2ViewHolder setListAdapter(NewsBeanListAdapter listAdapter) {
        this.listAdapter = listAdapter;
        return this;
    }

    @Override
    public void setItemMargin(boolean hasMargin) {
        super.setItemMargin(hasMargin);
    }

    public NewsItemBannerHeaderNewstabViewpager2Binding getBinding(View itemView) {
        return NewsItemBannerHeaderNewstabViewpager2Binding.bind(itemView);
    }

    /**
     * The banner spans the screen width minus the item space on both sides; the bean argument is
     * not used here.
     */
    public int getBannerWidth(NewsBean bean) {
        return (int) screenWidth - new_news_img_banner_item_space * 2;
    }

    /**
     * isVideo, canPlayCurrent and the page callback all consult this, so returning false here
     * turns off video detection and autoplay throughout the holder.
     */
    public boolean canPlay() {
        return true;
    }

    /**
     * How much of the item lies inside the view, in pixels (as the other banner and video holders).
     */
    public int getVisibleHeight(View view) {
        // Example: with the view spanning screen y 200 to 1200 and the item at 150 to 450, the
        // item starts above the view, so 450 - 200 = 250 is returned. An item wholly outside the
        // view gives zero or a negative value.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int top = location[1];
        int bottom = top + view.getMeasuredHeight();
        int[] itemLocation = new int[2];
        itemView.getLocationOnScreen(itemLocation);
        int itemTop = itemLocation[1];
        int itemBottom = itemTop + itemView.getMeasuredHeight();
        if (itemTop < top) {
            return itemBottom - top;
        } else if (itemBottom > bottom) {
            return bottom - itemTop;
        }
        return itemView.getMeasuredHeight();
    }

    /**
     * True only when at least one loaded item is a playable video, canPlay allows it and isNetWifi
     * holds; a null data list gives false.
     */
    public boolean canPlayCurrent() {
        List<NewsBean> list = viewPagerAdapter.getData();
        if (list == null) {
            return false;
        }
        boolean canPlay = false;
        for (NewsBean newsBean : viewPagerAdapter.getData()) {
            if (isVideo(newsBean)) {
                canPlay = true;
                break;
            }
        }
        return canPlay && canPlay() && isNetWifi();
    }

    @Override
    public void bindData(int position, NewsBean bean) {
        // Sizing comes first, so pages bound by the adapter below already use the same width and
        // aspect ratio.
        setBannerViewSize(bean, mBinding.mlbBanner);
        LayoutTransition layoutTransition = mBinding.mlbBanner.getLayoutTransition();
        if (layoutTransition != null) {
            // Stops MyLoopBanner's layout changes from animating the ancestors of this item inside
            // the list.
            layoutTransition.setAnimateParentHierarchy(false);
        }
        List<NewsBean> list = bean.column_news_list;
        int listSize = list == null ? 0 : list.size();
        viewPagerAdapter.setBannerBean(bean);
        // Here position is this holder's position in the outer list, kept for the analytics label
        // built in jumToDetail.
        viewPagerAdapter.selectedPosition = position;
        viewPagerAdapter.setData(bean.column_news_list);
        // Starts at listSize * 100, so 5 items start on virtual page 500, and 500 % 5 = 0 selects
        // the first item.
        int currentItem = getCurrentItem(bean, listSize);
        setCurrentItem(currentItem, bean);
        // Looping needs both the bean's cycle_carousel flag and at least two items; a single item
        // never loops.
        mBinding.mlbBanner.setCanLoop(bean.cycle_carousel && getCanLooperSize(listSize));
        NewsBean selectBean = getTitle(currentItem, bean.column_news_list);
        mBinding.mlbBanner.bindData(currentItem, listSize, selectBean.list_title, news_banner_titleHasTag ? selectBean.getListTag() : null, true);
        if (onPageChangeCallback != null) {
            mBinding.mlbBanner.getViewPager2().unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        if (bottomImageAdapter != null) {
            bottomImageAdapter.selectedPosition = position;
        }
        // Copied into a local so the callback below keeps the list size of this bind.
        int finalCount = listSize;
        mBinding.mlbBanner.getViewPager2().registerOnPageChangeCallback(onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position here is the virtual page, mapped to the real item by getTitle's modulo.
                NewsBean selectBean = getTitle(position, viewPagerAdapter.getData());
                mBinding.mlbBanner.bindData(position, viewPagerAdapter.getRealCount(), selectBean.list_title, news_banner_titleHasTag ? selectBean.getListTag() : null, false);
                if (bottomImageAdapter != null) {
                    // Rebinds every thumbnail so the selection padding moves from the old page to
                    // the new one.
                    bottomImageAdapter.notifyItemRangeChanged(0, finalCount);
                    // indexOf gives the real index of the selected bean, or -1 when getTitle
                    // returned an empty placeholder bean.
                    mBinding.rlvBanner.scrollToPosition(bean.column_news_list == null ? 0 : bean.column_news_list.indexOf(selectBean));
                }
                if (mBinding.imgBg.getVisibility() == View.VISIBLE) {
                    Glide.with(mBinding.imgBg).load(selectBean.getImagePic()).transform(new BlurTransformation(1, 8), new CenterCrop()).into(mBinding.imgBg);
                }
                // Posted so the page for the new position has time to be laid out and tagged
                // before it is looked up; a null lookup abandons the playback decision.
                mBinding.mlbBanner.getViewPager2().postDelayed(() -> {
                    View viewPagerView = getCurrentViewPagerView(position);
                    if (viewPagerView == null) {
                        return;
                    }
                    VideoPlayerView videoPlayerView = viewPagerView.findViewById(R.id.video_banner);
                    // Autoplay needs a playable video, the network check and this holder being the
                    // list adapter's current bannerHolder; otherwise the page shows its image and
                    // any running video is released.
                    if (canPlay() && isVideo(selectBean) && isNetWifi() && null != listAdapter && listAdapter.bannerHolder == NewsBannerViewPager2ViewHolder.this) {
                        showBanner(videoPlayerView, false, true);
                        showOnlyViewPager(mBinding.mlbBanner, true, selectBean);
                        getShowCurrentPage(selectBean, position, false);
                    } else {
                        boolean isVideoBanner = isVideo(selectBean);
                        showBanner(videoPlayerView, true, isVideoBanner);
                        releaseCurrentVideo();
                        showOnlyViewPager(mBinding.mlbBanner, false, selectBean);
                    }
                }, 1);
            }
        });
        mBinding.mlbBanner.setMyLoopBannerListener(videoBanner -> releaseCurrentVideo());
        // The thumbnail strip only appears for carousel_style 2 with more than one item, and only
        // then is its data set.
        NewsCommonUtils.setVisibility(mBinding.rlvBanner, bean.carousel_style == 2 && bean.column_news_list != null && bean.column_news_list.size() > 1 ? View.VISIBLE : View.GONE);
        if (mBinding.rlvBanner.getVisibility() == View.VISIBLE) {
            bottomImageAdapter.setData(bean.column_news_list);
        }
        // The blurred backdrop and its under-layer are both tied to carousel_style 2; the backdrop
        // uses a stronger blur here than on later page changes.
        NewsCommonUtils.setVisibility(mBinding.imgBg, bean.carousel_style == 2 ? View.VISIBLE : View.GONE);
        NewsCommonUtils.setVisibility(mBinding.imgBgBg, bean.carousel_style == 2 ? View.VISIBLE : View.GONE);
        if (mBinding.imgBg.getVisibility() == View.VISIBLE) {
            Glide.with(mBinding.imgBg).load(selectBean.getImagePic()).transform(new BlurTransformation(1, 25), new CenterCrop()).into(mBinding.imgBg);
        }
    }


    public int getCurrentItem(NewsBean bean, int listSize) {
        // A multiple of listSize, so the start page maps to item 0 by modulo; with one item or
        // none, the adapter is not multiplied and page 0 is used.
        return listSize > 1 ? listSize * 100 : 0;
    }

    public boolean getCanLooperSize(int listSize) {
        return listSize > 1;
    }

    /**
     * Posted to the ViewPager2 so the jump happens after the adapter's new data is applied;
     * setting it without smooth scroll avoids sliding through hundreds of pages. initMyLoopBanner
     * runs only after the jump.
     */
    public void setCurrentItem(int currentItem, NewsBean bean) {
        mBinding.mlbBanner.getViewPager2().post(() -> {
            mBinding.mlbBanner.getViewPager2().setCurrentItem(currentItem, false);
            initMyLoopBanner(mBinding.mlbBanner, bean);
        });
    }

    /**
     * Empty here; it is called with the banner after the initial page has been set.
     */
    public void initMyLoopBanner(MyLoopBanner bannerView, NewsBean bean) {

    }

    public int getBannerTitleTextSizeSp() {
        return bannerTitleTextSizeSp;
    }

    public void setBannerTitleTextSize(int bannerTitleTextSizeSp) {
        this.bannerTitleTextSizeSp = bannerTitleTextSizeSp;
    }

    public void setBannerTittleMaxLines(int maxBannerTittleLines) {
        this.maxBannerTittleLines = maxBannerTittleLines;
    }

    public int getBannerTittleMaxLines() {
        return maxBannerTittleLines;
    }

    public void setBannerViewSize(NewsBean bean, View view) {
        setViewSize(bean, view);
    }

    public void setViewSize(NewsBean bean, View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        float ratio = NewsBean.getHeightWidthProportion(bean.carousel_img_width, bean.carousel_img_height);
        // getHeightWidthProportion returns -1 when the bean's carousel sizes give no ratio, and
        // the news_banner_item_ratio fraction resource is used instead.
        if (ratio == -1)
            ratio = resources.getFraction(R.fraction.news_banner_item_ratio, 1, 1);
        layoutParams.width = getBannerWidth(bean);
        // For example, a width of 1000 with a ratio of 0.5625 gives a height of 562.
        layoutParams.height = (int) (layoutParams.width * ratio);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Empty here; it is called with each page's title view before its text is set.
     */
    public void setTitleMarginRight(AlignCornerTextView tvCurrentBannerTitle) {

    }

    /**
     * Returns false, so every per-page title is hidden, both when pages are bound and in
     * showOnlyViewPager; the title passed to MyLoopBanner.bindData is unaffected.
     */
    public boolean tvCurrentBannerTitleShow(@Nullable String title) {
        return false;
    }

    /**
     * Pages of the carousel. Real data is repeated countFactor times through getItemCount, so each
     * bind and click maps its virtual position back with modulo.
     */
    public class ViewPagerAdapter extends NewsBaseAdapter<NewsItemNewsListBannerBinding, NewsBean> {
        /**
         * Position of the banner item in the outer list, copied in bindData and passed on to
         * jumToDetail.
         */
        public int selectedPosition = -1;
        NewsBean bannerBean;

        @Override
        public int getItemCount() {
            int size = super.getItemCount();
            // With 3 items this reports 300000 pages; with 0 or 1 items, the real size is
            // returned, so there is no looping.
            return size > 1 ? size * countFactor : size;
        }

        public void setBannerBean(NewsBean bannerBean) {
            this.bannerBean = bannerBean;
        }

        @Override
        public void onBindViewHolder(@NonNull NewsBaseViewHolder<NewsItemNewsListBannerBinding> holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public void onBindViewHolder(@NonNull NewsBaseViewHolder<NewsItemNewsListBannerBinding> holder, NewsBean bean, int position) {
            if (holder.getMBinding() == null) {
                return;
            }
            // Both the video view and the image view take the size of the whole banner from
            // bannerBean, not from the page's own bean.
            setViewSize(bannerBean, holder.getMBinding().videoBanner);
            setViewSize(bannerBean, holder.getMBinding().imgBanner);
            // The virtual position tag is what getCurrentViewPagerView searches for, so it must
            // match ViewPager2's current item.
            holder.getMBinding().getRoot().setTag(position);
            AlignCornerTextView tvCurrentBannerTitle = holder.getMBinding().tvCurrentBannerTitle;
            setTitleMarginRight(tvCurrentBannerTitle);
            tvCurrentBannerTitle.setMaxLines(getBannerTittleMaxLines());
            tvCurrentBannerTitle.setText(bean.list_title, news_banner_titleHasTag ? bean.getListTag() : null);
            // An sp override set through setBannerTitleTextSize wins; otherwise the dimension
            // resource is applied in raw pixels.
            if (getBannerTitleTextSizeSp() != -1) {
                tvCurrentBannerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, getBannerTitleTextSizeSp());
            } else {
                tvCurrentBannerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, XSBCoreApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.news_homeItemBannerTitleTextSize));
            }
            NewsCommonUtils.setVisibility(tvCurrentBannerTitle, tvCurrentBannerTitleShow(bean.list_title) ? View.VISIBLE : View.GONE);
            ImageView imgCover = holder.getMBinding().videoBanner.getCiv_cover();
            ImageView imgBanner = holder.getMBinding().imgBanner;
            loadBannerImg(imgBanner, bean);

            VideoPlayerView videoPlayerView = holder.getMBinding().videoBanner;
            ImageView imgPlay = holder.getMBinding().imgPlay;
            // Video pages show the player with its cover loaded from the same image and a play
            // icon, while image pages hide both.
            if (isVideo(bean)) {
                imgPlay.setImageResource(R.mipmap.app_list_icon_video);
                videoPlayerView.showTopVoice(true);
                loadBannerImg(imgCover, bean);
                NewsCommonUtils.setVisibility(imgPlay, View.VISIBLE);
                NewsCommonUtils.setVisibility(videoPlayerView, View.VISIBLE);
            } else {
                imgPlay.setImageResource(R.drawable.empty_img);
                videoPlayerView.showTopVoice(false);
                NewsCommonUtils.setVisibility(imgBanner, View.VISIBLE);
                NewsCommonUtils.setVisibility(videoPlayerView, View.GONE);
                NewsCommonUtils.setVisibility(imgPlay, View.GONE);
            }
            View.OnClickListener onClickListener = v -> {
                videoPlayerView.pause();
                // super.getItemCount() is the unmultiplied count, so virtual page 502 with 5 items
                // reports item 2.
                jumToDetail(selectedPosition, bean, v.getContext(), position % super.getItemCount());
            };
            videoPlayerView.getPlayAndBufferingParent().setOnClickListener(onClickListener);
            imgBanner.setOnClickListener(onClickListener);
            // Tapping the play icon starts this page's video as a user action, which bypasses the
            // network check in getShowCurrentPage.
            imgPlay.setOnClickListener(v -> {
                if (isVideo(bean)) {
                    getShowCurrentPage(bean, position, true);
                }
            });

        }

    }

    /**
     * Releases the tracked player first, then resets the page under ViewPager2's current item to
     * show its image, looking up its bean by modulo in the thumbnail adapter's data.
     */
    public void releaseCurrentVideo() {
        if (currentPlayVideo != null) {
            currentPlayVideo.releaseOnly();
            currentPlayVideo = null;
        }
        int position = mBinding.mlbBanner.getViewPager2().getCurrentItem();
        View viewPagerView = getCurrentViewPagerView(position);
        if (viewPagerView != null) {
            VideoPlayerView videoPlayerView = viewPagerView.findViewById(R.id.video_banner);
            NewsBean newsBean = getTitle(position, bottomImageAdapter.getData());
            if (videoPlayerView != null) {
                showBanner(videoPlayerView, true, isVideo(newsBean));
            } else {
                showBanner(currentPlayVideo, true, isVideo(newsBean));
            }
        }
    }

    public boolean isVideo(NewsBean bean) {
        // A bean counts as video only if video_status is 1, it has a link and canPlay allows it.
        return bean.video_status == 1 && !TextUtils.isEmpty(bean.video_links) && canPlay();
    }

    public boolean isNetWifi() {
        // This is the network check that gates autoplay in bindData's callback, canPlayCurrent and
        // getShowCurrentPage.
        return NetUtils.getNetworkType(XSBCoreApplication.getInstance()) == 1;
    }

    /**
     * Starts or resets the video of the page at position. Automatic calls always release the
     * current player first; user clicks keep the player if it is already this page's, and also
     * release a video running in another banner holder registered with the list adapter.
     */
    public void getShowCurrentPage(NewsBean bean, int position, boolean isByUserClick) {
        View viewPagerView = getCurrentViewPagerView(position);
        if (viewPagerView == null) {
            return;
        }
        if (!isByUserClick) {
            releaseCurrentVideo();
        } else {
            if (currentPlayVideo == viewPagerView.findViewById(R.id.video_banner)) {
                // The same page's player was tapped, so it is given its own playing state instead
                // of being released and restarted.
                currentPlayVideo.play(currentPlayVideo.isPlaying());
            } else {
                releaseCurrentVideo();
            }

            if (null != listAdapter && listAdapter.bannerHolder != null && listAdapter.bannerHolder != this) {
                listAdapter.bannerHolder.releaseCurrentVideo();
            }
        }

        if (isVideo(bean)) {
            // A user click plays on any network, while automatic selection only plays when
            // isNetWifi holds; otherwise only the overlay state is updated.
            final boolean canPlay = isNetWifi() || isByUserClick;
            showOnlyViewPager(mBinding.mlbBanner, canPlay, bean);
            if (!canPlay) {
                return;
            }
            //显示当前VideoPlayerView
            VideoPlayerView videoPlayerView = viewPagerView.findViewById(R.id.video_banner);
            showBanner(videoPlayerView, false, true);
            currentPlayVideo = videoPlayerView;
            // Muted unless the top voice icon is selected, so the choice carries over to the next
            // play.
            currentPlayVideo.setNoVoice(!currentPlayVideo.getImg_topVoice().isSelected());
            if (null != listAdapter) {
                // Registering this holder makes it the one allowed to autoplay on later page
                // changes, and the one another holder releases when the user starts a video there.
                listAdapter.bannerHolder = this;
            }
            VideoPlayerViewManager videoPlayerViewManager = VideoPlayerViewManager.getInstance();
            videoPlayerViewManager.setPlayWhenReady(true);
            videoPlayerViewManager.pausablePlayerView = currentPlayVideo;
            currentPlayVideo.setIsLive(Utils.getUrlType(bean.video_links) == 2);
            currentPlayVideo.play(bean.video_links);
            videoPlayerViewManager.setPlayWhenReady(true);
            // The carousel stops advancing while the video plays; the listener below restarts it
            // on end or error.
            mBinding.mlbBanner.stopLoop();

            // Controls are hidden and suppressed, so the banner shows only the picture.
            currentPlayVideo.setBottomControlHeight(0);
            currentPlayVideo.setNeverShowControl(true);
            currentPlayVideo.hideController();

            currentPlayVideo.setVideoInfoListener(new SimpleVideoInfoListener() {
                @Override
                public void onRenderedFirstFrame(VideoPlayerView videoPlayerView) {
                    // Once a frame is drawn, the cover image and play icon of this page are
                    // hidden, so the video is visible.
                    showOnlyViewPager(mBinding.mlbBanner, true, bean);
                    mBinding.mlbBanner.setVideoPlay(true);
                    NewsCommonUtils.setVisibility(viewPagerView.findViewById(R.id.img_banner), View.GONE);
                    NewsCommonUtils.setVisibility(viewPagerView.findViewById(R.id.img_play), View.GONE);
                }

                @Override
                public void onPlayerError(ExoPlaybackException error, VideoPlayerView videoPlayerView) {
                    ViewPager2 viewPager2 = mBinding.mlbBanner.getViewPager2();
                    // The page callback is removed and added again, leaving a single registration.
                    if (onPageChangeCallback != null) {
                        viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
                        viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
                    }
                    mBinding.mlbBanner.setVideoPlay(false);
                    showOnlyViewPager(mBinding.mlbBanner, false, bean);
                    // On failure, the auto-loop is restarted and the player's own play button is
                    // shown, so the user can retry.
                    mBinding.mlbBanner.setLooping(false);
                    mBinding.mlbBanner.startLoop();
                    videoPlayerView.getCiv_play().setVisibility(View.VISIBLE);
                }

                @Override
                public void onPlayStateChange(int playStateIndex, VideoPlayerView videoPlayerView) {
                    if (playStateIndex == VideoPlayerView.STATE_END) {
                        ViewPager2 viewPager2 = mBinding.mlbBanner.getViewPager2();
                        if (onPageChangeCallback != null) {
                            viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
                            viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
                        }
                        //播放完毕时显示播放图标
                        NewsCommonUtils.setVisibility(viewPagerView.findViewById(R.id.img_play), isVideo(bean) ? View.VISIBLE : View.GONE);
                        mBinding.mlbBanner.setVideoPlay(false);
                        showOnlyViewPager(mBinding.mlbBanner, true, bean);
                        mBinding.mlbBanner.setLooping(false);
                        mBinding.mlbBanner.startLoop(0);
                    }
                    //播放中
                    if (playStateIndex == VideoPlayerView.STATE_PLAY) {
                        showBanner(videoPlayerView, false, true);
                        if (null != listAdapter) {
                            listAdapter.bannerHolder = NewsBannerViewPager2ViewHolder.this;
                        }
                        showOnlyViewPager(mBinding.mlbBanner, true, bean);
                        mBinding.mlbBanner.setVideoPlay(true);
                    } else if (playStateIndex == VideoPlayerView.STATE_PAUSE) {
                        showBanner(videoPlayerView, false, true);
                        showOnlyViewPager(mBinding.mlbBanner, false, bean);
                        mBinding.mlbBanner.setVideoPlay(true);
                    } else if (playStateIndex == VideoPlayerView.STATE_release) {
                        NewsCommonUtils.setVisibility(viewPagerView.findViewById(R.id.img_play), isVideo(bean) ? View.VISIBLE : View.GONE);
                        showBanner(videoPlayerView, true, true);
                        showOnlyViewPager(mBinding.mlbBanner, false, bean);
                        mBinding.mlbBanner.setVideoPlay(false);
                    }
                }
            });
        } else {
            // Non-video pages always show the image and never the player.
            showBanner((VideoPlayerView) viewPagerView.findViewById(R.id.video_banner), true, false);
            showOnlyViewPager(mBinding.mlbBanner, false, bean);
        }
    }

    /**
     * 切换显示VideoPlayerView或图片
     */
    public void showBanner(VideoPlayerView videoPlayerView, boolean isShowImage, boolean showVideo) {
        // A null player is ignored, which lets callers pass a page lookup that found nothing.
        if (videoPlayerView == null) {
            return;
        }
        // The image toggled here is the img_banner sibling found through the player's parent.
        ViewGroup p = (ViewGroup) videoPlayerView.getParent();
        NewsCommonUtils.setVisibility(videoPlayerView, isShowImage ? View.GONE : View.VISIBLE);
        NewsCommonUtils.setVisibility(p.findViewById(R.id.img_banner), isShowImage ? View.VISIBLE : View.GONE);
    }

    @Nonnull
    public NewsBean getTitle(int position, List<NewsBean> list) {
        // Maps a virtual page to its bean. Example: position 503 with 5 items gives 503 % 5 = 3.
        // An empty or null list yields a new empty NewsBean, so callers never get null.
        int size = list == null ? 0 : list.size();
        position = position % (size == 0 ? 1 : size);
        return size == 0 || position >= size ? new NewsBean() : list.get(position);
    }

    /**
     * MyLoopBanner显示只有ViewPager
     */
    public void showOnlyViewPager(MyLoopBanner mlb_banner, boolean isPlaying, NewsBean bean) {
        // The per-page title is shown only if tvCurrentBannerTitleShow allows it and no video is
        // playing.
        mlb_banner.showOnlyViewPager(isPlaying, bean.list_title);
        View viewPagerView = getCurrentViewPagerView(mlb_banner.getViewPager2().getCurrentItem());
        if (viewPagerView != null) {
            NewsCommonUtils.setVisibility(viewPagerView.findViewById(R.id.tvCurrentBannerTitle), tvCurrentBannerTitleShow(bean.list_title) && !isPlaying ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    View getCurrentViewPagerView(int currentItem) {
        RecyclerView recyclerView = (RecyclerView) mBinding.mlbBanner.getViewPager2().getChildAt(0);
        return recyclerView.findViewWithTag(currentItem);
    }

    public void loadBannerImg(ImageView view, NewsBean newsBean) {
        Glide.with(view).load(newsBean.getImagePic()).into(view);
    }

    /**
     * Opens the bean's url with the bean in the bundle under news_bean, then sends a click event.
     * When the list adapter is a NewsBeanListAdapter, it also tracks a label of page name,
     * selectedPosition and position; an empty pageName falls back to the tab name or an empty
     * string, e.g. a tab named Local with 0 and 2 gives Local-0-2.
     */
    public void jumToDetail(int selectedPosition, NewsBean bean, Context context, int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news_bean", bean);
        JumpUtils.activityJump(context, bean.url, bundle);
        Analytics.create(context, "20002", "首页", false).name("新闻列表点击").objectID(bean.mlf_id)
                .selfObjectID(bean.id).classID(bean.channel_id).classShortName(bean.channel_name).objectShortName(bean.list_title)
                .ilurl(bean.url).objectType("C01").build().send();
        if (newsBeanListAdapter instanceof NewsBeanListAdapter) {
            NewsBeanListAdapter adapter = ((NewsBeanListAdapter) newsBeanListAdapter);
            NewsTab newsTab = adapter.getTab();
            NewsBeanListAdapter.trackOperationClick(context, "轮播", (TextUtils.isEmpty(adapter.pageName) ? (newsTab == null ? "" : newsTab.name) : adapter.pageName) + "-" + selectedPosition + "-" + position, adapter.originType, bean, adapter.getTab());
        }
    }

    /**
     * Thumbnail strip under the carousel. It holds the real, unrepeated list, so its positions are
     * real indexes and the current page is compared to them by modulo.
     */
    public class BottomImageAdapter extends NewsBaseAdapter<NewsItemNewsListBannerBottomItemBinding, NewsBean> {
        public int selectedPosition = -1;

        @Override
        public void onBindViewHolder(@NonNull NewsBaseViewHolder<NewsItemNewsListBannerBottomItemBinding> holder, NewsBean bean, int position) {
            if (holder.getMBinding() == null) {
                return;
            }
            // The thumbnail whose index equals the current virtual page modulo the real count gets
            // the selection padding; all others get none.
            int selectPosition = mBinding.mlbBanner.getViewPager2().getCurrentItem() % getItemCount();
            ImageView imgItem = holder.getMBinding().imgItem;
            int p = selectPosition == position ? bottomImgSelectPadding : 0;
            imgItem.setPadding(p, p, p, p);
            Glide.with(imgItem).load(bean.getBannerImagePic()).apply(RequestOptions.bitmapTransform(roundedCorners)).into(imgItem);

        }

        @NonNull
        @Override
        public NewsBaseViewHolder<NewsItemNewsListBannerBottomItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            NewsBaseViewHolder<NewsItemNewsListBannerBottomItemBinding> holder = super.onCreateViewHolder(parent, viewType);
            ImageView img = holder.getMBinding() == null ? holder.itemView.findViewById(R.id.imgItem) : holder.getMBinding().imgItem;
            ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
            layoutParams.width = bottomImgWidth;
            // Thumbnails keep a 76:42 shape; the 246-pixel width from the constructor example
            // gives 246 * 42 / 76 = 135 after integer division.
            layoutParams.height = bottomImgWidth * 42 / 76;
            img.setLayoutParams(layoutParams);
            holder.itemView.setOnClickListener(v -> {
                // Clicks that arrive after the holder lost its adapter position are ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ViewPager2 viewPager2 = (mBinding.mlbBanner.getViewPager2());
                // The jump stays in the current block of repeated pages. For example, at page 503
                // with 5 items the real index is 3, so tapping index 1 scrolls to 503 + 1 - 3 =
                // 501.
                int currentNormalPosition = viewPager2.getCurrentItem() % getItemCount();
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + position - currentNormalPosition, true);
                // After scrolling, the tap also opens the tapped item's detail, as long as the
                // index is still within the data.
                if (getData() != null && position < getData().size()) {
                    jumToDetail(selectedPosition, getData().get(position), v.getContext(), position);
                }
            });
            return holder;
        }
    }

}
