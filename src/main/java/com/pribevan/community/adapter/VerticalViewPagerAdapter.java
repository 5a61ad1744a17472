/*
 * Feeds a vertical pager of community videos: each page is inflated from one layout, bound from
 * the bean at its position, tagged with that position and added to the container. One click
 * listener and one long-click listener are created and shared by all pages. They find a page again
 * by calling findViewWithTag with its position on the fragment's pager, and they read the bean
 * from a keyed view tag. Play, pause and retry go through the VideoManager singleton, likes go
 * through the presenter, which must be set first, and sharing goes through ShareUtils with
 * analytics events. The alpha of each page's error layer and text overlays is shared state, and
 * the click handlers read those alphas to decide what to do.
 */
package com.pribevan.community.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.torvavel.news.analytics.Analytics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pribevan.community.VideoManager;
import com.pribevan.community.fragment.CommunityVideoViewPagerFragment;
import com.pribevan.community.presenter.CommunityVideoFragmentPresenter;
import com.pribevan.community.request.CommunityZanRequest;
import com.pribevan.dialog.ShareDialog;
import com.pribevan.mvp.BaseTaskRequest;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoCacheUtils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.dialog.XSBBottomGridDialog;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.utils.GlideAppUtils;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

public class VerticalViewPagerAdapter extends PagerAdapter {
    /**
     * Used by showPlayError to hide the message text and the player's own play button.
     */
    public static final int visibilityGone = View.GONE;
    /**
     * Read by position in every bind method and in getItem; setData stores the list reference as
     * given, so changes show up when pages are rebound.
     */
    public List<CommunityVideoBean> data;
    private boolean compactText;//是否需要本文控件紧凑的显示
    /**
     * Supplies vvp_video, the pager used for every tag lookup, plus classID and classShortName for
     * the analytics events.
     */
    public CommunityVideoViewPagerFragment fragment;
    /**
     * Current show state of the text and action overlays; the long press flips it and
     * instantiateItem applies it to each new page.
     */
    private boolean textVisible = true;
    /**
     * Last like button tapped; it is stored even when the login check fails, so a later call to
     * zan() still has the button and its bean.
     */
    private View zanView;
    private CommunityVideoFragmentPresenter presenter;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * Identity of the current primary page, compared in setPrimaryItem so the child scan runs once
     * per page change.
     */
    private Object primaryItem;
    /**
     * Countdown view of the current primary page, found by setPrimaryItem; stays null while
     * readCountdownTime is not positive, since then no page gets one.
     */
    private NewsReadCountdownView countdownView;
    private boolean controlShowOtherView;// true隐藏文字等 false不隐藏
    /**
     * Read once in the constructor; zero or less disables the countdown view on every page.
     */
    private int readCountdownTime = 0;

    public VerticalViewPagerAdapter(CommunityVideoViewPagerFragment fragment) {
        // The listeners are built before fragment is assigned; this works because they only
        // dereference fragment when a click happens.
        initListeners();
        this.fragment = fragment;
        // This resource flag gates the long-press overlay toggle.
        controlShowOtherView = fragment.getResources().getBoolean(R.bool.isContrlShowOtherView);
        readCountdownTime = NewsCommonUtils.getDefaultReadCountdownTime(0);
    }

    /**
     * 增加阅读倒计时
     */
    private void addCountdownView(ViewGroup parent) {
        // Negative values also return here.
        if (readCountdownTime <= 0) {//倒计时为0不显示
            return;
        }
        NewsReadCountdownView countdownView = new NewsReadCountdownView(parent.getContext());
        countdownView.setCountdownTime(readCountdownTime);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the view to the top-right corner; these rules only take effect when the page root
        // lays children out as a RelativeLayout.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        int statusHeight = StatusBarUtils.getStatusBarHeight(parent.getContext());
        layoutParams.topMargin = DensityUtil.dip2px(parent.getContext(), 42) + statusHeight;
        layoutParams.topMargin = DensityUtil.dip2px(parent.getContext(), 42);
        layoutParams.rightMargin = DensityUtil.dip2px(parent.getContext(), 5);
        // Added as a direct child of the page root, which is where setPrimaryItem looks for it.
        parent.addView(countdownView, layoutParams);
    }

    /**
     * 绑定封面和头像图片
     */
    private void bindVideoCover(View item, int position) {
        CommunityVideoBean bean = data.get(position);
        ImageView img = item.findViewById(R.id.img_thumb);
        // Copies cover into pic first, because the share dialog builds its ShareBean from
        // bean.pic, not from cover.
        bean.pic = bean.cover;
        // Uses the same DiskCacheStrategy.DATA as preloadVideo, so a cover preloaded there can be
        // read from the disk cache here.
        GlideApp.with(fragment)
                .load(bean.pic)
                .placeholder(R.color.black)
                .error(R.color.black)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(img);
        GlideAppUtils.disCirclePlay(bean.portrait, (ImageView) item.findViewById(R.id.civ_header));
    }

    private void initListeners() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Most views using this listener carry their bean under this key; view_click and
                // rtv_VideoContinue carry a position instead, and their branches never touch bean.
                CommunityVideoBean bean = (CommunityVideoBean) v.getTag(R.id.CommunityVideoBean);
                int id = v.getId();
                if (id == R.id.itl_zan) {
                    zanView = v;
                    if (!Utils.checkLogin(v.getContext(), 10090)) {
                        return;
                    }
                    zan();
                } else if (id == R.id.itl_share) {
                    // Report and not-interested entries are offered only to a logged-in user
                    // viewing someone else's post; for a guest or the user's own post, items is
                    // null.
                    XSBBottomGridDialog.GridItem[] items = XSBCoreApplication.getInstance().isLogin() && !TextUtils.equals(bean.account_id, XSBCoreApplication.getInstance().getAccount().id) ?
                            new XSBBottomGridDialog.GridItem[]{
                                    XSBBottomGridDialog.createGridItem(R.mipmap.app_share_icon_inform, ShareDialog.SHARE_REPORT_TITLE),
                                    XSBBottomGridDialog.createGridItem(R.mipmap.app_share_icon_blacklist, "不感兴趣")} :
                            null;

                    // A non-empty title is used as the share text; otherwise the post content is
                    // used.
                    String obj = TextUtils.isEmpty(bean.thread_title) ? bean.thread_content : bean.thread_title;
                    ShareUtils.showShareGridDialog((Activity) v.getContext(), new UMengToolsInit.ShareBean(obj, bean.share_url, bean.pic, null),
                            null, null, new ShareUtils.OnShareListener() {
                                @Override
                                public void onStart(PlatformType platform) {
                                    super.onStart(platform);
                                    // WeChat shares are logged when they start and other platforms
                                    // when the result arrives, so each share gives one A0022
                                    // event; only this one includes classID and classShortName.
                                    if (platform == PlatformType.WEIXIN || platform == PlatformType.WEIXIN_CIRCLE) {
                                        Analytics.create(v.getContext(), "A0022", "新闻详情页", false).name("分享到" + ShareUtils.platformDisplayName(platform) + "成功").action(ShareUtils.platformDisplayName(platform))
                                                .selfObjectID(bean.id)
                                                .classID(fragment.classID)
                                                .classShortName(fragment.classShortName)
                                                .objectShortName(TextUtils.isEmpty(bean.thread_title) ? bean.thread_content : bean.thread_title)
                                                .ilurl(bean.share_url)
                                                .objectType("C61")
                                                .build()
                                                .send();
                                    }
                                }

                                @Override
                                public void onResult(PlatformType platform) {
                                    //做一次分享任务
                                    BaseTaskRequest taskRequest = new BaseTaskRequest();
                                    taskRequest.member_type = 14;
                                    taskRequest.target_id = bean.id;
                                    UMengToolsInit.doTask(fragment, taskRequest);
                                    if (platform != PlatformType.WEIXIN && platform != PlatformType.WEIXIN_CIRCLE) {
                                        Analytics.create(v.getContext(), "A0022", "新闻详情页", false).name("分享到" + ShareUtils.platformDisplayName(platform) + "成功").action(ShareUtils.platformDisplayName(platform))
                                                .selfObjectID(bean.id)
                                                .objectShortName(TextUtils.isEmpty(bean.thread_title) ? bean.thread_content : bean.thread_title)
                                                .ilurl(bean.share_url)
                                                .objectType("C61")
                                                .build()
                                                .send();
                                    }
                                }
                            }, new ShareUtils.OnClickListener() {
                                @Override
                                public void onClick(int posotion) {
                                    // Index 0 opens the report screen with target_type 1; index 3
                                    // is copy link, which counts as a share task and logs A0030;
                                    // every other index goes to fragment.pull_black.
                                    if (posotion == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", bean.id);
                                        bundle.putInt("target_type", 1);
                                        JumpUtils.activityJump(v.getContext(), R.string.news_CommunityReportVideoActivity, bundle);
                                    } else if (posotion == 3) {//复制链接
                                        //做一次分享任务
                                        BaseTaskRequest taskRequest = new BaseTaskRequest();
                                        taskRequest.member_type = 14;
                                        taskRequest.target_id = bean.id;
                                        UMengToolsInit.doTask(fragment, taskRequest);
                                        Analytics.create(v.getContext(), "A0030", "新闻详情页", false)
                                                .name("复制链接")
                                                .selfObjectID(bean.id)
                                                .classID(fragment.classID)
                                                .classShortName(fragment.classShortName)
                                                .objectShortName(TextUtils.isEmpty(bean.thread_title) ? bean.thread_content : bean.thread_title)
                                                .ilurl(bean.share_url)
                                                .objectType("C61")
                                                .build()
                                                .send();
                                    } else {
                                        fragment.pull_black(bean);
                                    }
                                }
                            }, items);
                } else if (id == R.id.view_click) {//控制视频播放或暂停
                    // The position is set in bindActions under the VideoViewPos key.
                    int VideoViewPos = (int) v.getTag(R.id.VideoViewPos);//视频项的位置
                    // A page root is checked before its own children, so the match is the root and
                    // not the retry button inside it, which carries the same Integer as its plain
                    // tag.
                    View view = fragment.vvp_video.findViewWithTag(VideoViewPos);//视频项
                    View ll_videoExtra = view.findViewById(R.id.ll_videoExtra);
                    // Any nonzero alpha, including values partway through the fade started by
                    // showPlayError, blocks the toggle.
                    if (ll_videoExtra.getAlpha() > 0) {//错误提示层显示时
                        return;
                    }
                    View img_play = view.findViewById(R.id.img_play);
                    // isPlay is true whenever the play icon has any nonzero alpha; togglePlayback
                    // gets its negation together with the pager's current item, not the tapped
                    // position.
                    boolean isPlay = img_play.getAlpha() != 0;
                    VideoManager.getInstance().togglePlayback(VerticalViewPagerAdapter.this, !isPlay, fragment.vvp_video.getCurrentItem());
                } else if (id == R.id.itl_pingLun) {
                    // The comment screen gets the whole bean plus its id, comment count as a long,
                    // and the fragment's class info.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("communityVideoBean", bean);
                    bundle.putString("id", bean.id);
                    //评论数
                    bundle.putLong("INT_KEY", bean.comment_count);
                    bundle.putString("classID", fragment.classID);
                    bundle.putString("classShortName", fragment.classShortName);
                    bundle.putInt("TYPE_KEY", 1);
                    JumpUtils.activityJump(v.getContext(), R.string.NewsDetailCommentActivity, bundle);
                } else if (id == R.id.rtv_VideoContinue) {//重播继续播放
                    // Set before the alpha check, so it stays set even when the tap is then
                    // ignored.
                    fragment.isContinuePlayWidthNet = true;
                    int position = (int) v.getTag();//视频项的位置
                    View view1 = fragment.vvp_video.findViewWithTag(position);//视频项
                    View ll_videoExtra1 = view1.findViewById(R.id.ll_videoExtra);
                    if (ll_videoExtra1.getAlpha() == 1) {//错误提示层显示时才执行以下代码
                        // Taps made while the error layer is still fading in, with alpha below 1,
                        // do nothing.
                        VideoManager.getInstance().playWithNetCheck(VerticalViewPagerAdapter.this, position, true);
                    }
                }
            }
        };
        longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With the flag off, the long press is still consumed, so no click follows, but
                // nothing is toggled.
                if (!controlShowOtherView) {
                    return true;
                }
                int before = (int) v.getTag(R.id.VideoViewPos);//视频项的位置
                //切换上一项，当前项，下一项文字等的显示
                toggleOverlay(before - 1);
                toggleOverlay(before);
                toggleOverlay(before + 1);
                // Flipped once for all three pages; instantiateItem applies it to pages created
                // later.
                textVisible = !textVisible;
                return true;
            }
        };
    }

    private void toggleOverlay(int position) {
        View item = fragment.vvp_video.findViewWithTag(position);
        if (item == null) {
            return;
        }
        View ll_videoTextContent = item.findViewById(R.id.ll_videoTextContent);
        View ll_zanPingLunShare = item.findViewById(R.id.ll_zanPingLunShare);
        // Each layer is flipped by its own alpha: exactly 0 fades in to 1, and any other value,
        // including one mid-animation, fades out to 0.
        if (ll_videoTextContent.getAlpha() == 0) {
            ll_videoTextContent.animate().alpha(1).start();
        } else {
            ll_videoTextContent.animate().alpha(0).start();
        }
        if (ll_zanPingLunShare.getAlpha() == 0) {
            ll_zanPingLunShare.animate().alpha(1).start();
        } else {
            ll_zanPingLunShare.animate().alpha(0).start();
        }
    }

    /**
     * 绑定点赞数，评论数
     */
    private void bindActions(View item, int position) {
        CommunityVideoBean bean = data.get(position);
        //点赞
        ImgTextLayout itl_zan = (ImgTextLayout) item.findViewById(R.id.itl_zan);
        itl_zan.setTag(R.id.CommunityVideoBean, bean);
        itl_zan.setOnClickListener(clickListener);
        itl_zan.setChoose(bean.is_like);
        // A count of 0 shows the label 点赞 instead of a number; the comment button below does the
        // same with 评论.
        itl_zan.setText(bean.like_count == 0 ? "点赞" : Utils.formatCount(bean.like_count, false));
        // like_option 0 hides the button and any other value shows it; comment_option works the
        // same way for the comment button.
        Utils.setVisibilityIfChanged(itl_zan, bean.like_option == 0 ? View.GONE : View.VISIBLE);

        //评论
        final ImgTextLayout itl_pingLun = (ImgTextLayout) item.findViewById(R.id.itl_pingLun);
        itl_pingLun.setTag(R.id.CommunityVideoBean, bean);
        itl_pingLun.setText(bean.comment_count == 0 ? "评论" : Utils.formatCount(bean.comment_count, false));
        itl_pingLun.setOnClickListener(clickListener);
        Utils.setVisibilityIfChanged(itl_pingLun, bean.comment_option == 0 ? View.GONE : View.VISIBLE);

        //分享
        ImgTextLayout itl_share = (ImgTextLayout) item.findViewById(R.id.itl_share);
        itl_share.setOnClickListener(clickListener);
        itl_share.setTag(R.id.CommunityVideoBean, bean);

        //重播继续播放
        item.findViewById(R.id.rtv_VideoContinue).setTag(position);//设的位置tag

        // Stored under a key so it does not collide with the plain position tag; read by both the
        // click and the long-press handler.
        item.findViewById(R.id.view_click).setTag(R.id.VideoViewPos, position);//透明点击项的位置tag
    }

    /**
     * 绑定作者，时间，标题和内容
     */
    private void bindTexts(View item, int position) {
        CommunityVideoBean bean = data.get(position);
        TextView nameV = item.findViewById(R.id.rtv_name);
        TextView timeV = item.findViewById(R.id.rtv_timeAndLocal);
        nameV.setText(bean.account_name);
        if (TextUtils.isEmpty(bean.location_name)) {
            timeV.setText(NewsCommonUtils.displayTimeByMS(bean.created_at));
        } else {
            // Without a location only the time is shown; with one, time and location are joined by
            // two spaces.
            timeV.setText(String.format("%s  %s", NewsCommonUtils.displayTimeByMS(bean.created_at), bean.location_name));
        }

        TextView titleV = item.findViewById(R.id.rtv_title);
        TextView contentV = item.findViewById(R.id.rtv_content);
        contentV.setText(bean.thread_content);
        titleV.setText(bean.thread_title);

        // TextUtils.isEmpty treats null as empty, so a null title or content hides its view.
        Utils.setVisibilityIfChanged(titleV, TextUtils.isEmpty(bean.thread_title) ? View.GONE : View.VISIBLE);
        Utils.setVisibilityIfChanged(contentV, TextUtils.isEmpty(bean.thread_content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Utils.size(data);
    }

    public List<CommunityVideoBean> getData() {
        return data;
    }

    public CommunityVideoBean getItem(int position) {
        // Returns null when data is null or position is at or past the end.
        if (data != null && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public void setCompactText(boolean compactText) {
        this.compactText = compactText;
    }

    public void updateCountdown(int position, boolean pause) {
        // Acts only on the primary page's countdown view found by setPrimaryItem; does nothing
        // while none has been found.
        if (countdownView != null) {
            if (pause) {
                countdownView.stopCountdown();
            } else {
                countdownView.startCountdown();
            }
        }
    }

    /**
     * 显示错误提示信息
     */
    public void showPlayError(VideoPlayerView videoView) {
        // The error is shown on the pager's current page, located by its position tag; videoView
        // only supplies the player's play button to hide.
        int position = fragment.vvp_video.getCurrentItem();
        View view = fragment.vvp_video.findViewWithTag(position);//视频项
        // 显示 错误提示
        TextView rtv_messageTitle = view.findViewById(R.id.rtv_messageTitle);
        rtv_messageTitle.setText(R.string.news_commnuityVideo_playError);
        //隐藏提示信息
        Utils.setVisibilityIfChanged(view.findViewById(R.id.rtv_message), visibilityGone);
        //重播/继续播放
        ((TextView) view.findViewById(R.id.rtv_VideoContinue)).setText(R.string.news_video_play_tryAgain);
        //显示错误提示层
        view.findViewById(R.id.ll_videoExtra).animate().alpha(1).start();
        //隐藏播放按钮
        Utils.setVisibilityIfChanged(videoView.getCiv_play(), visibilityGone);
        //隐藏播放按钮
        view.findViewById(R.id.img_play).animate().alpha(0).start();
    }

    public void preloadVideo(CommunityVideoBean communityVideoBean) {
        // Warms the caches for a page before it is shown; a null bean is skipped, and an empty
        // cover or video URL skips only its own step.
        if (communityVideoBean != null) {
            //预加载封面
            if (!TextUtils.isEmpty(communityVideoBean.cover)) {
                GlideApp.with(fragment)
                        .load(communityVideoBean.cover)
                        .placeholder(R.color.black)
                        .error(R.color.black)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)//缓存原始图片数据
                        .preload();
            }
            //预加载视频
            if (!TextUtils.isEmpty(communityVideoBean.video_url)) {
                //获取缓存视频数据大小
                double size = VideoCacheUtils.getInstance().computeCachedPercentage(fragment.getActivity(), communityVideoBean.video_url, -1);
                // A download is queued only when nothing of the URL is cached, so a partly cached
                // video is left as it is.
                if (size <= 0) {
                    VideoCacheUtils.getInstance().enqueueDownloadWithLength(fragment.getActivity(), communityVideoBean.video_url, -1);
                }
            }
        }
    }

    public void zan() {
        if (zanView == null) {
            return;
        }
        CommunityVideoBean bean = (CommunityVideoBean) zanView.getTag(R.id.CommunityVideoBean);
        // An already-liked post only shows a toast; no request or event is sent.
        if (bean.is_like) {
            ToastUtils.showTextToast(zanView.getContext(), "你已经点过赞了");
        } else {
            // Also stores the bean as the view's plain tag, beside the keyed tag read above,
            // before the view is handed to the presenter.
            zanView.setTag(bean);
            // presenter must have been set through setPresenter before any like reaches this call.
            presenter.getCommunityAndCommentZan((ImgTextLayout) zanView, new CommunityZanRequest(bean.id, 1));
            Analytics.create(zanView.getContext(), "A0021", "新闻详情页", false).name("点击点赞")
                    .selfObjectID(bean.id)
                    .classID(fragment.classID)
                    .classShortName(fragment.classShortName)
                    .objectShortName(TextUtils.isEmpty(bean.thread_title) ? bean.thread_content : bean.thread_title)
                    .ilurl(bean.share_url)
                    .objectType("C61")
                    .build()
                    .send();
        }
    }

    public void setData(List<CommunityVideoBean> data) {
        this.data = data;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this repeatedly with the same object while scrolling; the identity check
        // limits the child scan to once per primary page change.
        if (primaryItem == object) {//避免滑动时也查找countdownView
            return;
        }
        primaryItem = object;

        if (object instanceof ViewGroup) {
            ViewGroup objectParent = (ViewGroup) object;

            int childCount = objectParent.getChildCount();
            // Only direct children are scanned, which matches where addCountdownView puts the
            // view; the first match wins.
            for (int i = 0; i < childCount; i++) {
                View child = objectParent.getChildAt(i);
                if (child instanceof NewsReadCountdownView) {
                    countdownView = (NewsReadCountdownView) child;
                    return;
                }
            }
        }
    }

    public void setPresenter(CommunityVideoFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the page is tagged and bound before it is added to the
        // container below.
        View item = LayoutInflater.from(container.getContext()).inflate(R.layout.news_item_community_video, container, false);
        item.findViewById(R.id.view_click).setOnClickListener(clickListener);//布局加载完成，并绑定点击监听器
        item.findViewById(R.id.view_click).setOnLongClickListener(longClickListener);//布局加载完成，并绑定长按点击监听器
        item.findViewById(R.id.rtv_VideoContinue).setOnClickListener(clickListener);//布局加载完成，并绑定点击监听器
        LinearLayout ll_videoTextContent = item.findViewById(R.id.ll_videoTextContent);
        LinearLayout ll_zanPingLunShare = item.findViewById(R.id.ll_zanPingLunShare);
        // In compact mode the text block gets padding from dimens and the content is capped at 5
        // lines; otherwise the progress line's bottom margin is raised instead.
        if (compactText) {//文字紧凑显示
            int padding = ((int) fragment.getResources().getDimension(R.dimen.news_commnuityVideo_textPadding));
            ll_videoTextContent.setPadding(padding, 0, padding, (int) fragment.getResources().getDimension(R.dimen.news_commnuityVideo_textContentPaddingBottom));
            TextView contentV = item.findViewById(R.id.rtv_content);
            contentV.setMaxLines(5);
        } else {
            View lineProgress = item.findViewById(R.id.lineProgress);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) lineProgress.getLayoutParams();
            // getDimension already returns pixels, so the 10 is 10 raw pixels; for example, a
            // dimen resolving to 48px gives a 58px margin.
            layoutParams.bottomMargin = (int) fragment.getResources().getDimension(R.dimen.main_content_paddingBottom) + 10;
            lineProgress.setLayoutParams(layoutParams);
        }
        //绑定视频封面图片
        bindVideoCover(item, position);
        //绑定文字
        bindTexts(item, position);
        //绑定点赞数评论数等
        bindActions(item, position);
        // The position tag must be set here for any findViewWithTag lookup to find this page; the
        // click handlers, toggleOverlay and showPlayError all depend on it.
        item.setTag(position);
        container.addView(item);
        // The new page's overlays follow textVisible, so a page created after a long press matches
        // the pages already toggled.
        ll_videoTextContent.setAlpha(textVisible ? 1 : 0);
        ll_zanPingLunShare.setAlpha(textVisible ? 1 : 0);
        // Added last, after container.addView, so it sits above the page's other children.
        addCountdownView((ViewGroup) item);
        return item;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes each notifyDataSetChanged destroy and recreate every live page, so
        // each one is rebound from data and its alphas are reset from the layout and from
        // textVisible.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == o;
    }
}
