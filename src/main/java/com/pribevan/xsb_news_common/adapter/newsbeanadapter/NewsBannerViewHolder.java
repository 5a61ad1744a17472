/*
 * Binds a news list item that shows a looping image and video carousel, with a title, tag, page
 * number or dot indicator, an optional strip of thumbnails and a blurred background. bindData
 * builds a NewsTabBannerAdapter whose huge page count lets the pager scroll without end, and
 * attaches a HeaderViewPagerChangeListener that maps each absolute pager position back to a list
 * index to refresh the header, the thumbnail highlight and the background. Video pages play
 * inline: switchVideo, playVideo and the listener release any player registered in the
 * VideoPlayerViewManager singleton before starting a new one, stop the carousel loop while a video
 * plays and restart it on end or error. Automatic play happens only on Wi-Fi, while tapping the
 * play button starts it on any network. Pages are found again by their view id, which
 * instantiateItem sets to the absolute position.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.pribevan.adapter.BasePagerAdapter;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.listener.OnItemClickListener;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.NetUtils;
import com.pribevan.video.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.MyViewPager;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.itemDecoration.BannerBottomItemDecoration;
import com.pribevan.xsb_news_common.listener.SimpleVideoInfoListener;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

import transformations.BlurTransformation;

/**
 * Describe: banner viewHolder
 */
public class NewsBannerViewHolder extends NewsBeanViewHolder {
    /**
     * Multiplier for the starting page: with 5 items the pager starts at 5000, and 5000 % 5 = 0
     * shows the first item while leaving thousands of pages to swipe back through.
     */
    static final int LOOP_BASE = 1000;
    MyViewPager viewPager;
    VideoPlayerView.VideoInfoListener videoInfoListener;
    HeaderViewPagerChangeListener pageChangeListener;
    NewsBeanListAdapter listAdapter;
    public VideoPlayerView videoPlayer;
    float sideSpace = 0;
    View cardView;
    final TextView titleView;
    ViewGroup pageIndexGroup;
    TextView pageOneView;
    TextView pageTwoView;
    final TextView tagView;
    LinearLayout pointLayout;
    View headerView;
    int headerSpace;
    int bannerMarginTop;
    RecyclerView bottomRecycler;
    BaseRecyclerAdapter bottomAdapter;
    /**
     * Total width of the three gaps between thumbnails in the bottom strip, used to size each
     * thumbnail.
     */
    float totalSpacing;
    /**
     * Thumbnail width shared by the constructor, which sizes the strip height, and the strip
     * adapter, which sizes each image.
     */
    int itemImageWidth;
    ImageView backgroundImage;
    View backgroundFrame;
    View coverView;

    /**
     * Caches the item's views and computes the bottom-strip sizes once, since they depend only on
     * resources and screen width.
     */
    NewsBannerViewHolder(View itemView, int viewType) {
        super(itemView, viewType);
        bottomRecycler = itemView.findViewById(R.id.rlvBanner);
        coverView = itemView.findViewById(R.id.view_zhezhao);
        titleView = itemView.findViewById(R.id.tv_bannerTitle);
        pageIndexGroup = itemView.findViewById(R.id.ll_pageIndex);
        pageOneView = itemView.findViewById(R.id.tv_bannerPage_one);
        pageTwoView = itemView.findViewById(R.id.tv_bannerPage_two);
        tagView = itemView.findViewById(R.id.tv_tag);
        pointLayout = itemView.findViewById(R.id.ll_point);
        headerView = itemView.findViewById(R.id.fl_banner_header);
        headerSpace = (int) headerView.getResources().getDimension(R.dimen.new_news_item_banner_img_item_space);
        bannerMarginTop = (int) headerView.getResources().getDimension(R.dimen.new_banner_marginTop);
        View view_line = itemView.findViewById(R.id.view_line);
        NewsCommonUtils.setVisibility(view_line, View.INVISIBLE);
        cardView = itemView.findViewById(R.id.cardParent);

        float space = itemView.getResources().getDimension(R.dimen.new_news_banner_bottom_img_space);
        sideSpace = itemView.getResources().getDimension(R.dimen.newsBannerBottomBannerSpace);
        totalSpacing = space * 3;
        // Dividing by 3.95 fits about four thumbnails with the last partly cut; e.g. screen 1080,
        // sideSpace 30, space 10 gives (1080 - 60 - 30) / 3.95 = 250.6, cast to 250.
        itemImageWidth = (int) ((screenWidth - sideSpace - sideSpace - totalSpacing) / 3.95f);
        // Strip height follows a 38:67 ratio of the thumbnail width with integer division, e.g.
        // 250 * 38 / 67 = 141.
        bottomRecycler.getLayoutParams().height = itemImageWidth * 38 / 67;
        bottomRecycler.addItemDecoration(new BannerBottomItemDecoration((int) space));

        backgroundImage = itemView.findViewById(R.id.imgBg);
        backgroundFrame = itemView.findViewById(R.id.imgBgBg);
    }

    /**
     * Rebuilds the dot row from scratch with one inflated dot per item, the first one selected; a
     * null layout is ignored and 0 or 1 items leave the row empty.
     */
    static public void initPointIndicator(LinearLayout llPoint, int size) {
        if (llPoint == null) {
            return;
        }
        llPoint.removeAllViews();
        // The row is cleared before this check, so a single-item banner never keeps dots from an
        // earlier bind.
        if (size == 0 || size == 1) {
            return;
        }
        // Resource style 0 selects rectangle dots and any other value round dots, both for the
        // selected and the normal state.
        int mode = llPoint.getResources().getInteger(R.integer.new_tab_header_point_style);
        int resourceSelect = mode == 0 ? R.drawable.news_point_rectangle_selector
                : R.drawable.news_point_round_selector;
        int resourceNormal = mode == 0 ? R.drawable.news_point_rectangle_normal
                : R.drawable.news_point_round_normal;
        NewsCommonUtils.setVisibility(llPoint, View.VISIBLE);
        for (int i = 0; i < size; i++) {
            View child = LayoutInflater.from(llPoint.getContext()).inflate(R.layout.news_item_viewpager_item_point,
                    llPoint, false);
            llPoint.addView(child);
            NewsHorizontalViewPagerViewHolder.updatePointStyle(child, i == 0, mode, resourceSelect, resourceNormal);
        }
    }

    /**
     * Opens the article's url with the bean passed under the "news_bean" key, then sends a
     * list-click analytics event carrying the bean's ids, channel and title.
     */
    public void openNews(NewsBean dataBean, Context context) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news_bean", dataBean);
        JumpUtils.activityJump(context, dataBean.url, bundle);
        Analytics.create(context, "20002", "首页", false).name("新闻列表点击").objectID(dataBean.mlf_id).selfObjectID(dataBean.id)
                .classID(dataBean.channel_id).classShortName(dataBean.channel_name).objectShortName(dataBean.list_title)
                .ilurl(dataBean.url).objectType("C01").build().send();
    }

    /**
     * Runs on each bind: resizes the header, replaces the pager adapter and page listener, and
     * sets up the thumbnail strip, background and index for this bean.
     */
    @Override
    public void bindData(int position, NewsBean dataBean) {
        // The pager is looked up again on every bind and the field is reused by the listeners and
        // video methods afterwards.
        viewPager = itemView.findViewById(R.id.vp_pager);
        if (viewPager != null) viewPager.setCanLoop(true);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) headerView.getLayoutParams();
        float proportion = NewsBean.getHeightWidthProportion(dataBean.carousel_img_width, dataBean.carousel_img_height);
        // A proportion of -1 means the bean gave no usable image size, so the ratio falls back to
        // the resource fraction.
        if (proportion == -1) proportion = resources.getFraction(R.fraction.news_banner_item_ratio, 1, 1);
        params.width = (int) screenWidth;
        // Height covers the image between the side spaces plus top and bottom margins, e.g. width
        // 1080, headerSpace 20, ratio 0.5, margin 10 gives 1040 * 0.5 + 20 = 540.
        params.height = (int) ((params.width - headerSpace * 2) * proportion) + bannerMarginTop * 2;
        headerView.setLayoutParams(params);
        NewsTabBannerAdapter adapter = new NewsTabBannerAdapter(dataBean.column_news_list);
        viewPager.setAdapter(adapter);
        int itemCount = dataBean.column_news_list == null ? 0 : dataBean.column_news_list.size();
        // Starting at a multiple of the item count makes position % itemCount equal 0, so the
        // first item shows while the pager can still move both ways.
        viewPager.setCurrentItem(LOOP_BASE * itemCount, false);
        HeaderViewPagerChangeListener changeListener = new HeaderViewPagerChangeListener(dataBean.column_news_list, titleView, pageIndexGroup, tagView);
        // The jump above happens before this listener is attached, so it is posted once to fill
        // title, index, video and background for the starting page after the pager has laid out
        // its pages.
        viewPager.post(() -> changeListener.onPageSelected(viewPager.getCurrentItem()));
        // A recycled holder still has the previous bean's listener; removing it keeps a single
        // listener on the pager, and the field remembers the current one for the next bind.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = changeListener;
        viewPager.addOnPageChangeListener(changeListener);
        // The thumbnail strip is shown only for carousel style 2 with more than one item;
        // otherwise bottomAdapter keeps its earlier value.
        NewsCommonUtils.setVisibility(bottomRecycler, dataBean.carousel_style == 2 && dataBean.column_news_list != null && dataBean.column_news_list.size() > 1 ? View.VISIBLE : View.GONE);
        if (bottomRecycler.getVisibility() == View.VISIBLE) {
            bottomAdapter = new BaseRecyclerAdapter<NewsBean, BaseRecycleViewHolder>(dataBean.column_news_list, R.layout.news_item_news_list_banner_bottom_item) {
                @Override
                protected void setViewData(BaseRecycleViewHolder holder, NewsBean data, int position) {
                    ImageView imageView = (ImageView) holder.getView(R.id.imgItem);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = itemImageWidth;
                    layoutParams.height = itemImageWidth * 42 / 76;
                    imageView.setLayoutParams(layoutParams);
                    // The thumbnail for the current item gets a 2 dp padding as its highlight; the
                    // listener calls notifyDataSetChanged on each page change so this check runs
                    // again.
                    int padding = viewPager.getCurrentItem() % getItemCount() == position ? DensityUtil.dp2px(holder.itemView.getContext(), 2.0f) : 0;
                    imageView.setPadding(padding, padding, padding, padding);
                    GlideApp.with(imageView)
                            .load(data.getBannerImagePic())
                            .into(imageView);
                }
            };
            bottomRecycler.setAdapter(bottomAdapter);
            bottomAdapter.setOnItemClickListener((OnItemClickListener<NewsBean>) (view, dataBean1, position1) -> {
                // Moves by the difference between list indexes instead of jumping to the raw
                // index, so the pager stays near its current position in the long loop; e.g. at
                // 5003 with 5 items (index 3), tapping thumbnail 1 goes to 5003 + (1 - 3) = 5001.
                int itemPosition = viewPager.getCurrentItem() % bottomAdapter.getItemCount();
                viewPager.setCurrentItem(viewPager.getCurrentItem() + (position1 - itemPosition), true);
                openNews(dataBean1, view.getContext());
            });
        }
        NewsCommonUtils.setVisibility(backgroundImage, dataBean.carousel_style == 2 ? View.VISIBLE : View.GONE);
        NewsCommonUtils.setVisibility(backgroundFrame, dataBean.carousel_style == 2 ? View.VISIBLE : View.GONE);
        if (headerView != null) {
            headerView.setBackgroundResource(dataBean.carousel_style == 2 ? R.color.transparent : R.color.white);
        }
        // With 0 or 1 items no index is shown; otherwise a resource flag picks the number index or
        // the dot row.
        if (itemCount <= 1) {
            NewsCommonUtils.setVisibility(pageIndexGroup, View.GONE);
            NewsCommonUtils.setVisibility(pointLayout, View.GONE);
        } else if (pageIndexGroup.getContext().getResources().getBoolean(R.bool.news_banner_show_number_index)) {
            NewsCommonUtils.setVisibility(pageIndexGroup, View.VISIBLE);
            NewsCommonUtils.setVisibility(pointLayout, View.GONE);
        } else {
            NewsCommonUtils.setVisibility(pageIndexGroup, View.GONE);
            NewsCommonUtils.setVisibility(pointLayout, View.VISIBLE);
            initPointIndicator(pointLayout, itemCount);
        }
    }

    /**
     * Plays the current page's video when the holder allows play, the bean has video_status 1 with
     * a link, and the device is on Wi-Fi; any other case returns without changing anything.
     */
    public void autoPlayVideo() {
        if (!canPlay()) {
            return;
        }
        int currentItem = viewPager.getCurrentItem();
        NewsTabBannerAdapter adapter = (NewsTabBannerAdapter) viewPager.getAdapter();
        int size = adapter != null && adapter.getData() != null ? adapter.getData().size() : 0;
        // With no data there is nothing to play, which also avoids dividing by zero. get() is
        // reached only when the data is non-empty, and then position is in range.
        if (size == 0) return;
        int position = currentItem % size;
        NewsBean newsBean = adapter != null && adapter.getData() != null ? (NewsBean) adapter.getData().get(position) : null;
        if (newsBean == null) {
            return;
        }
        // Only video beans go on; the Wi-Fi check keeps automatic play off mobile data, unlike a
        // tap on the play button.
        if (newsBean.video_status == 1 && !TextUtils.isEmpty(newsBean.video_links)) {
            if (NetUtils.getNetworkType(viewPager.getContext()) != ConnectivityManager.TYPE_WIFI) {
                return;
            }
            View view_dots = ((ViewGroup) tagView.getParent()).findViewById(R.id.ll_dots);
            switchVideo(newsBean, currentItem, view_dots, false);
        }
    }

    /**
     * Starts inline playback in the given page: hides the dots, shows the mute toggle, registers
     * the player as the singleton's pausable player and stops the carousel loop until the video
     * ends or fails.
     */
    public void playVideo(View view_dots, View imgVideoVoice, View parent, NewsBean newsBean) {
        NewsCommonUtils.setVisibility(view_dots, View.GONE);
        NewsCommonUtils.setVisibility(imgVideoVoice, View.VISIBLE);
        videoPlayer = parent.findViewById(R.id.video_banner);
        // A url type of 2 from Utils.getUrlType is treated as a live stream.
        videoPlayer.setIsLive(Utils.getUrlType(newsBean.video_links) == 2);
        // Sound follows the mute toggle, which is unselected by default, so playback starts muted
        // until the user taps it.
        videoPlayer.setNoVoice(!imgVideoVoice.isSelected());
        videoPlayer.play(newsBean.video_links);
        VideoPlayerViewManager.getInstance().pausablePlayerView = videoPlayer;
        VideoPlayerViewManager.getInstance().setPlaying(true);
        viewPager.stopLoop();
        videoPlayer.setBottomControlHeight(0);
        videoPlayer.setNeverShowControl(true);
        videoPlayer.hideController();
        // The listener is also kept in a field; it keeps dots, video visibility and the carousel
        // loop in step with the player state.
        videoPlayer.setVideoInfoListener(videoInfoListener = new SimpleVideoInfoListener() {
            @Override
            public void onPlayStateChange(int state, VideoPlayerView videoPlayerView) {
                // Only the end of the video restarts the loop; pause leaves it stopped so the
                // carousel does not slide away from a paused video.
                if (state == VideoPlayerView.STATE_END) {
                    viewPager.startLoopNow(0);
                }
                if (state == VideoPlayerView.STATE_PLAY) {
                    NewsCommonUtils.setVisibility(view_dots, View.GONE);
                } else if (state == VideoPlayerView.STATE_PAUSE) {
                    NewsCommonUtils.setVisibility(view_dots, View.VISIBLE);
                } else if (state == VideoPlayerView.STATE_release) {
                    NewsCommonUtils.setVisibility(view_dots, View.VISIBLE);
                    setVideoVisible(parent, true);
                    videoPlayerView.getCiv_play().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException e, VideoPlayerView videoPlayerView) {
                // On error the carousel resumes and the page shows the play icon again, the same
                // view state as after a release.
                viewPager.startLoop();
                NewsCommonUtils.setVisibility(view_dots, View.VISIBLE);
                setVideoVisible(parent, true);
                videoPlayerView.getCiv_play().setVisibility(View.VISIBLE);
            }

            @Override
            public void onRenderedFirstFrame(VideoPlayerView videoPlayerView) {
                setVideoVisible(parent, true);
                NewsCommonUtils.setVisibility(view_dots, View.GONE);
            }
        });
    }

    /**
     * Returns how much of the item is visible inside the given view, e.g. view top 200, item top
     * 100, item height 400 gives 500 - 200 = 300; the top overlap is checked first and a fully
     * inside item returns its whole height.
     */
    public int getVisibleHeight(View view) {
        int[] pointOne = new int[2];
        view.getLocationOnScreen(pointOne);
        int viewTop = pointOne[1];
        int viewBottom = pointOne[1] + view.getMeasuredHeight();
        int[] pointTwo = new int[2];
        itemView.getLocationOnScreen(pointTwo);
        int itemTop = pointTwo[1];
        int itemBottom = pointTwo[1] + itemView.getMeasuredHeight();
        if (itemTop < viewTop) {
            return itemBottom - viewTop;
        }
        if (itemBottom > viewBottom) {
            return viewBottom - itemTop;
        }
        return itemView.getMeasuredHeight();
    }

    /**
     * Switches playback to the page at the absolute pager position; clickSwitch true skips the
     * Wi-Fi check, and non-video beans or no Wi-Fi tear down this holder's player and restart the
     * loop.
     */
    public void switchVideo(NewsBean dataBean, int position, View view_dots, boolean clickSwitch) {
        // The id is the absolute position set in instantiateItem, so this finds the page only
        // while it is instantiated; otherwise nothing happens.
        View view = viewPager.findViewById(position);
        if (view != null) {
            final View imgVideoVoice = view.findViewById(R.id.imgVideoVoice);
            // Each switch resets the mute toggle to unselected, so a new video starts muted.
            imgVideoVoice.setSelected(false);
            imgVideoVoice.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                if (videoPlayer != null) {
                    videoPlayer.voiceClick();
                }
            });
            // Releases whatever player the singleton holds, which may belong to another item, so
            // only one banner video plays at a time.
            if (VideoPlayerViewManager.getInstance().pausablePlayerView != null) {
                VideoPlayerViewManager.getInstance().pausablePlayerView.releaseOnly();
            }
            if (dataBean.video_status == 1 && !TextUtils.isEmpty(dataBean.video_links)) {
                if (clickSwitch || NetUtils.getNetworkType(view.getContext()) == ConnectivityManager.TYPE_WIFI) {
                    setVideoVisible(view, true);
                    playVideo(view_dots, imgVideoVoice, view, dataBean);
                    return;
                }
            }
            //重置video列表
            setVideoVisible(view, false);
            NewsCommonUtils.setVisibility(view_dots, View.VISIBLE);
            if (videoPlayer != null) {
                viewPager.startLoop();
                videoPlayer.setVideoInfoListener(null);
                videoPlayer.pause();
                videoPlayer.releaseOnly();
                videoPlayer = null;
            }
        }
    }

    /**
     * Fills the title, tag, cover and index for item i of itemCount; the index shows "i+1" and
     * "/itemCount" in the group's first two children, or marks dot i as selected in the dot row.
     */
    public <T extends NewsBean> void bindHeader(int i, int itemCount, T dataBean, TextView tvTitle, ViewGroup viewGroup, TextView tvTag) {
        int mode = tvTitle.getContext().getResources().getInteger(R.integer.news_home_header_style);
        int pointMode = tvTitle.getResources().getInteger(R.integer.new_tab_header_point_style);
        int resourceSelect = pointMode == 0 ? R.drawable.news_point_rectangle_selector
                : R.drawable.news_point_round_selector;
        int resourceNormal = pointMode == 0 ? R.drawable.news_point_rectangle_normal
                : R.drawable.news_point_round_normal;
        boolean hasTag = tvTitle.getContext().getResources().getBoolean(R.bool.news_banner_titleHasTag);
        boolean showNumberIndex = tvTitle.getContext().getResources().getBoolean(R.bool.news_banner_show_number_index);
        if (showNumberIndex) {
            ((TextView) viewGroup.getChildAt(0)).setText(String.valueOf(i + 1));
            ((TextView) viewGroup.getChildAt(1)).setText("/" + itemCount);
        } else {
            // The dot row is taken as the second child of the title's parent, so this relies on
            // that layout order.
            ViewGroup tabPointGroup = (ViewGroup) tvTitle.getParent();
            LinearLayout view_dots = (LinearLayout) tabPointGroup.getChildAt(1);
            int count = view_dots.getChildCount();
            for (int index = 0; index < count; index++) {
                NewsHorizontalViewPagerViewHolder.updatePointStyle(view_dots.getChildAt(index), index == i, pointMode, resourceSelect, resourceNormal);
            }
        }
        // The tag label is shown only in header style 0 and only when the bean has a tag.
        if (mode == 0 && !TextUtils.isEmpty(dataBean.getListTag())) {
            NewsCommonUtils.setVisibility(tvTag, View.VISIBLE).setText(dataBean.getListTag());

        } else {
            NewsCommonUtils.setVisibility(tvTag, View.GONE);
        }
        tvTitle.setTag(dataBean);
        // An AlignCornerTextView also gets the tag next to the title when the resource flag asks
        // for it.
        if (tvTitle instanceof AlignCornerTextView) {
            ((AlignCornerTextView) tvTitle).setText(dataBean.getListTitle(), hasTag ? dataBean.getListTag() : null);
        } else {
            tvTitle.setText(dataBean.getListTitle());
        }
        // The darkening cover is hidden when there is no title text, since it only serves to make
        // the title readable.
        if (tvTag != null && tvTag.getParent() instanceof ViewGroup) {
            final View coverView = ((ViewGroup) tvTag.getParent()).findViewById(R.id.view_zhezhao);
            NewsCommonUtils.setVisibility(coverView, TextUtils.isEmpty(dataBean.getListTitle()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Applies the card side margins only when showMargin is true; otherwise the current params are
     * set back unchanged.
     */
    @Override
    public void setItemMargin(boolean showMargin) {
        super.setItemMargin(showMargin);
        if (cardView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            if (showMargin) {
                params.leftMargin = params.rightMargin = (int) XSBCoreApplication.getInstance().getResources().getDimension(R.dimen.news_item_banner_cardViewMargin);
            }
            cardView.setLayoutParams(params);
        }
    }

    public NewsBannerViewHolder setListAdapter(NewsBeanListAdapter listAdapter) {
        this.listAdapter = listAdapter;
        return this;
    }

    /**
     * Fully releases this holder's player and clears the singleton's pausable player, unlike
     * releaseOnly used when switching pages.
     */
    public void releaseVideo(boolean bySelf) {
        if (videoPlayer != null) {
            videoPlayer.release();
            VideoPlayerViewManager.getInstance().pausablePlayerView = null;
            videoPlayer = null;
        }
    }

    /**
     * Toggles a page between its video view with play button and its still image; a null page is
     * ignored, so callers can pass a lookup result directly.
     */
    public void setVideoVisible(View view, boolean videoVisible) {
        if (view == null) {
            return;
        }
        View videoPlayerView = view.findViewById(R.id.video_banner);
        View imgBanner = view.findViewById(R.id.img_banner);
        View play = view.findViewById(R.id.play);
        NewsCommonUtils.setVisibility(videoPlayerView, videoVisible ? View.VISIBLE : View.GONE);
        NewsCommonUtils.setVisibility(imgBanner, videoVisible ? View.GONE : View.VISIBLE);
        NewsCommonUtils.setVisibility(play, videoVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hook checked by every video path; here it always allows playback, and the class is public so
     * a subclass can override it to turn video off.
     */
    public boolean canPlay() {
        return true;
    }

    /**
     * Handles page changes for one bind: maps the absolute position to a list index, manages video
     * switching, then refreshes the header, the thumbnail strip and the blurred background.
     */
    public class HeaderViewPagerChangeListener<T extends NewsBean> extends ViewPager.SimpleOnPageChangeListener {
        List<T> beans;
        int itemCount;
        TextView titleView;
        ViewGroup pageIndexGroup;
        TextView tagView;

        HeaderViewPagerChangeListener(List<T> beans, TextView titleView, ViewGroup pageIndexGroup, TextView tagView) {
            this.beans = beans;
            // The count is fixed when the listener is built, which matches the adapter created in
            // the same bind.
            itemCount = beans == null ? 0 : beans.size();
            this.titleView = titleView;
            this.pageIndexGroup = pageIndexGroup;
            this.tagView = tagView;
        }

        @Override
        public void onPageSelected(int position) {
            // A count of 0 is replaced by 1 to avoid dividing by zero; e.g. position 5003 with 5
            // items gives index 3.
            int itemPosition = position % (itemCount == 0 ? 1 : itemCount);
            // Null or out-of-range data makes the bean null and the method returns before touching
            // any view.
            T const_dataBean = itemPosition < (beans == null ? 0 : beans.size()) && beans != null ? beans.get(itemPosition) : null;
            if (const_dataBean == null) {
                return;
            }
            ViewGroup tab_dycustombanner_group = (ViewGroup) tagView.getParent();
            View view_dots = tab_dycustombanner_group.findViewById(R.id.ll_dots);
            if (const_dataBean.video_status == 1 && !TextUtils.isEmpty(const_dataBean.video_links) && canPlay()) {
                // The new page shows its video view, and the previous player's page keeps its
                // video view but loses the mute toggle before that player and the singleton's
                // player are released.
                View orgView = viewPager.findViewById(position);
                setVideoVisible(orgView, true);
                if (videoPlayer != null) {
                    if (videoPlayer.getParent() instanceof View) {
                        View lastView = (View) videoPlayer.getParent();
                        if (lastView != null) {
                            setVideoVisible(lastView, true);
                            View imgVideoVoice = lastView.findViewById(R.id.imgVideoVoice);
                            NewsCommonUtils.setVisibility(imgVideoVoice, View.GONE);
                        }
                    }
                    videoPlayer.releaseOnly();
                    if (VideoPlayerViewManager.getInstance().pausablePlayerView != null) {
                        VideoPlayerViewManager.getInstance().pausablePlayerView.releaseOnly();
                    }
                    VideoPlayerViewManager.getInstance().pausablePlayerView = null;
                    videoPlayer = null;
                }
                // Only Wi-Fi starts the new video automatically; otherwise the page stays on its
                // video view with dots visible, waiting for a tap.
                if (NetUtils.getNetworkType(tab_dycustombanner_group.getContext()) == ConnectivityManager.TYPE_WIFI) {
                    switchVideo(const_dataBean, position, view_dots, false);
                    NewsCommonUtils.setVisibility(view_dots, View.GONE);
                } else {
                    NewsCommonUtils.setVisibility(view_dots, View.VISIBLE);
                }
            } else {
                setVideoVisible(viewPager.findViewById(position), false);
                NewsCommonUtils.setVisibility(view_dots, View.VISIBLE);
            }
            // The bean's list_tag is cleared before binding, changing the shared bean for any
            // later bind of the same data.
            const_dataBean.list_tag = null;
            bindHeader(itemPosition, itemCount, const_dataBean, titleView, pageIndexGroup, tagView);
            // Set only when the strip was shown in some bind; the refresh moves the 2 dp highlight
            // and the scroll brings the current thumbnail into view.
            if (bottomAdapter != null) {
                bottomAdapter.notifyDataSetChanged();
                bottomRecycler.scrollToPosition(itemPosition);
            }
            // The background is visible only for carousel style 2, so other styles skip the
            // blurred image load.
            if (backgroundImage.getVisibility() == View.VISIBLE) {
                Glide.with(backgroundImage).load(const_dataBean.getImagePic()).transform(new BlurTransformation(1, 25), new CenterCrop()).into(backgroundImage);
            }
        }
    }

    /**
     * Pager adapter for the banner pages; an inner class because its click handlers use the
     * holder's pager, tag view, openNews and switchVideo.
     */
    public class NewsTabBannerAdapter<T extends NewsBean> extends BasePagerAdapter<T> {
        public NewsTabBannerAdapter(List<T> data) {
            super(data);
        }

        /**
         * Sets up one page: video beans show the player with the image as its cover and a play
         * button, other beans only the image.
         */
        @Override
        protected void initViewData(View view, T dataBean, int position) {
            ImageView exDataBean = view.findViewById(R.id.img_banner);
            VideoPlayerView imgVideoBanner = view.findViewById(R.id.video_banner);
            ImageView imgVideoCover = imgVideoBanner.getCiv_cover();
            View viewPlay = view.findViewById(R.id.play);
            if (dataBean.video_status == 1 && !TextUtils.isEmpty(dataBean.video_links) && canPlay()) {
                imgVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideApp.with(imgVideoCover).load(dataBean.getImagePic()).into(imgVideoCover);
                GlideApp.with(exDataBean).load(dataBean.getImagePic()).into(exDataBean);
                NewsCommonUtils.setVisibility(imgVideoBanner, View.VISIBLE);
                NewsCommonUtils.setVisibility(viewPlay, View.VISIBLE);
                NewsCommonUtils.setVisibility(exDataBean, View.GONE);
            } else {
                GlideAppUtils.disPlay(view.getContext(), dataBean.getImagePic(), exDataBean);
                NewsCommonUtils.setVisibility(imgVideoBanner, View.GONE);
                NewsCommonUtils.setVisibility(viewPlay, View.GONE);
                NewsCommonUtils.setVisibility(exDataBean, View.VISIBLE);
            }
            // If this page's player is the singleton's pausable player, the button toggles play
            // and pause; otherwise it switches playback here with clickSwitch true, skipping the
            // Wi-Fi check.
            viewPlay.setOnClickListener((v) -> {
                if (imgVideoBanner.getVisibility() == View.VISIBLE && dataBean.video_status == 1 && !TextUtils.isEmpty(dataBean.video_links) && canPlay()) {
                    if (imgVideoBanner == VideoPlayerViewManager.getInstance().pausablePlayerView) {
                        if (!imgVideoBanner.isPlaying()) {
                            imgVideoBanner.play();
                            VideoPlayerViewManager.getInstance().setPlaying(true);
                        } else {
                            imgVideoBanner.pause();
                        }
                    } else {
                        View view_dots = ((ViewGroup) tagView.getParent()).findViewById(R.id.ll_dots);
                        switchVideo(dataBean, viewPager.getCurrentItem(), view_dots, true);//点击播放路过wifi判断，直接播放
                    }
                }
            });
            View viewClick = view.findViewById(R.id.view_ClickView);
            // A tap on the page pauses its video if it is the one playing, then opens the article.
            viewClick.setOnClickListener((v) -> {
                if (dataBean.video_status == 1 && !TextUtils.isEmpty(dataBean.video_links) && canPlay()
                        && imgVideoBanner == VideoPlayerViewManager.getInstance().pausablePlayerView && imgVideoBanner.getVisibility() == View.VISIBLE && imgVideoBanner.isPlaying()) {
                    imgVideoBanner.pause();
                }
                openNews(dataBean, v.getContext());
            });
        }

        /**
         * A single item gives exactly one page so it cannot scroll; two or more give 1000 * 1000
         * pages so the carousel can loop, with the start at LOOP_BASE * count staying inside this
         * range for up to 1000 items.
         */
        @Override
        public int getCount() {
            int size = data == null ? 0 : data.size();
            return size == 0 ? 0 : size == 1 ? 1 : 1000 * 1000;
        }

        /**
         * Inflates a page per absolute position and binds the item at position % size; the pager
         * only asks for positions below getCount, so data is non-empty here.
         */
        @Override
        public View instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.news_item_news_list_banner, container,
                    false);
            // The absolute position becomes the view id, which is how switchVideo and the page
            // listener find this page again.
            view.setId(position);
            position = position % data.size();
            initViewData(view, data.get(position), position);
            container.addView(view);
            return view;
        }
    }
}
