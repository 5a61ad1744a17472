/*
 * Shows a news article whose video is a series of episodes, adding an episode picker on top of the
 * base video detail screen. When the detail request succeeds, it picks the starting episode: the
 * id saved for this article, else the launch intent's videoid, else the first. It then builds a
 * horizontal strip in the list header and a grid in a slide-in panel, both over the same episode
 * list. Taps in either list, and the end of playback, all go through one click listener. That
 * listener keeps both adapters' selectedPosition, currentPos, video_rel_id, the saved episode, the
 * share link and the player in step.
 */
package com.pribevan.xsb_news.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.utils.AnimUtils;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.NetUtils;
import com.pribevan.utils.Utils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.widget.ExpandLinearLayout;
import com.pribevan.widget.StartSnapHelper;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.adapter.NewsDetailBeanVideoAlbumAdapter;
import com.pribevan.xsb_news.adapter.NewsVideoDividerItemDecoration;
import com.pribevan.xsb_news.bean.NewsDetailBean;
import com.pribevan.xsb_news.presenter.NewsDetailPresenter;
import com.pribevan.xsb_news.request.GetNewsVideoPlayRequest;
import com.pribevan.xsb_news.response.NewsCommentResponse;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.pribevan.xsb_news_common.widget.NewsReadCountdownView;

import java.util.List;

public class NewsDetailVideoAlbumActivity extends NewsDetailVideoActivity<NewsDetailPresenter> implements VideoPlayerViewManager.OnPlayCompleteListener {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;//纯视频合集内容
    /**
     * Width of one strip item, read from a dimension resource; together with videoAlbumSpace it
     * makes up the slot size that moveRcl_videoAlbumItem offsets by.
     */
    int news_videoAlbum_itemWidth;//视频合集每个子nnews宽度
    /**
     * 视频合集部分
     */
    NewsDetailBeanVideoAlbumAdapter albumAdapter;
    RecyclerView rcl_videoAlbum;
    View headerView;
    StartSnapHelper startSnapHelper;
    LinearLayout ll_videoAlbumContent;
    @BindView(R.id.ll_videoAlbum)
    LinearLayout ll_videoAlbum;//点击一个视频合集后弹出的合集集数
    @BindView(R.id.img_VideoAlbumClose)
    ImageView img_VideoAlbumClose;
    @BindView(R.id.xrv_VideoAlbumGrid)
    RecyclerView xrv_VideoAlbumGrid;
    /**
     * Built over the same article_video_rels list as albumAdapter; the click listener always sets
     * both selectedPosition values to the same index.
     */
    NewsDetailBeanVideoAlbumAdapter gridAlbumAdapter;
    TextView tv_videoAlbumMsg;//视频描述
    ExpandLinearLayout ll_videoMessage;//视频相关信息
    /**
     * Id of the episode last passed to playVideo; it is saved per article, appended to share links
     * and returned by getVideo_rel_id.
     */
    String video_rel_id;
    /**
     * Written only by moveRcl_videoAlbumItem; it sets where the grid scrolls when the panel opens
     * and which episode title is shared.
     */
    int currentPos;//当前播放的是第几个视频合集
    private ViewGroup mLikeContainer;

    /**
     * Gap between strip and grid items, 10 dp converted to pixels in initView.
     */
    int videoAlbumSpace;//videoAlbum 左右间距

    /**
     * One handler serves strip taps, grid taps and the automatic advance from onPlayStateChange,
     * so every episode switch follows the same steps.
     */
    NewsDetailBeanVideoAlbumAdapter.OnItemClickListener onItemClickListener = new NewsDetailBeanVideoAlbumAdapter.OnItemClickListener() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemClick(NewsDetailBean.NewsDetailBeanVideoAlbum item, int position, BaseRecycleViewHolder holder, RecyclerView recyclerView) {
            // A grid tap closes the panel first, so the panel also closes when the episode already
            // playing is picked and the next check returns.
            if (recyclerView.getId() == R.id.xrv_VideoAlbumGrid)
                closeOrOpenVideoAlbumLayout(false);
            if (position == albumAdapter.selectedPosition)
                return;
            if (manager.playerView != null) {
                manager.playerView.getImg_full().setTag(R.id.videoUrl, item.video_url);
            }
            manager.setFullScreen(false);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            moveRcl_videoAlbumItem(position);
            albumAdapter.selectedPosition = position;
            gridAlbumAdapter.selectedPosition = position;
            //对于视频列表,视频数量很多,仅在最后一个评论处显示"更多评论"
            if (!NewsCommonUtils.isListEmpty(item.hot_comments)) {
                int size = item.hot_comments.size();
                // Only the last hot comment is flagged, e.g. with three comments only index 2 gets
                // isLastOne.
                NewsCommentBean bean = item.hot_comments.get(size - 1);
                bean.isLastOne = true;
            }
            // playVideo runs before the adapters refresh, so article's hot_comments and
            // comment_count already hold this episode's values when adapter is redrawn.
            playVideo(item);
            adapter.notifyDataSetChanged();
            albumAdapter.notifyDataSetChanged();
            gridAlbumAdapter.notifyDataSetChanged();
            // Saved under the article id, which getCurrentCacheAlbum reads back on the next visit
            // to resume this episode.
            putCurrentPlayVideo(article.id, video_rel_id);
            if (useNewStyle()) {
                updateVideoComment();
            }
            //说明未开播放
            if (manager.playerView == null) {
                // With no player yet, the cover is rebuilt for the new url and clicked to start
                // playback, but only if civ_videoImg exists.
                shareBean.title = item.video_title;
                initPlayImage(item.video_url, shareBean.title, item.video_size);
                if (civ_videoImg != null)
                    civ_videoImg.performClick();
            } else {
                //设置视频数据
                long videoSize = article.video_size;
                // article.video_size was just set from item.video_size by playVideo; a size of
                // zero falls back to Utils.getVideoSize on the url.
                manager.videoSizeBytes = videoSize == 0 ? Utils.getVideoSize(item.video_url) : videoSize;
                // The url is re-tagged on these views so that anything reading it from their tags
                // gets this episode, not the one before.
                manager.continueView.setTag(com.pribevan.xsb_news_common.R.id.videoUrl, item.video_url);
                manager.errorView.setTag(com.pribevan.xsb_news_common.R.id.videoUrl, item.video_url);
                civ_videoImg.setTag(R.id.videoUrl, item.video_url);
                civ_videoImg.setTag(R.id.videoTitle, item.video_title);
                civ_videoImg.setTag(R.id.video_size, manager.videoSizeBytes);
                boolean isVertical = manager.isVertical(item.video_url);
                manager.playerView.getImg_full().setTag(R.id.videoUrl, item.video_url);
                if (!isVertical) {//如果是横屏，则进入全屏播放
                    manager.playerView.getImg_full().performClick();
                }
                //检查是否是流量播放模式，如果是则不检查;否则检查网络，如果是流量播放，则提醒非wifi播放。
                boolean isWaywardMode = SPUtil.get().getBoolean("wayward_mode");
                // The current stream is released before either a new play call or the network
                // warning.
                manager.playerView.release();
                if (!isWaywardMode) {
                    int netWorkType = NetUtils.getNetworkType(XSBCoreApplication.getInstance());
                    // Network types 0 and 1 play at once; any other type shows the warning and
                    // returns without starting playback.
                    if (netWorkType == 0 || netWorkType == 1) {
                        manager.playerView.play(item.video_url);
                        return;
                    }
                    manager.showNetWarning();
                    return;
                }
                // In wayward mode the network check is skipped and the episode plays directly.
                manager.playerView.play(item.video_url);
            }
        }
    };

    /**
     * Returns true, so the click listener calls updateVideoComment after each episode switch.
     */
    @Override
    protected boolean useNewStyle() {
        return true;
    }

    /**
     * Returns this activity, so onPlayStateChange receives the player's state changes and can
     * advance episodes.
     */
    @Override
    public VideoPlayerViewManager.OnPlayCompleteListener getOnOnPlayCompleteListener() {
        return this;
    }

    /**
     * Reads the strip sizes, then runs the base setup. It then parks the episode panel off-screen
     * with a left margin of one screen width. closeOrOpenVideoAlbumLayout treats margin 0 as open
     * and any other margin as closed.
     */
    @Override
    public void initView(NewsDetailPresenter mvpPresenter) {
        videoAlbumSpace = DensityUtil.dip2px(this, 10.0F);
        news_videoAlbum_itemWidth = (int) getResources().getDimension(R.dimen.news_videoAlbum_itemWidth);
        super.initView(mvpPresenter);
        //合集弹出层初始时移出屏幕
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_videoAlbum.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.getScreenWidth(this);
        ll_videoAlbum.setLayoutParams(layoutParams);
        img_VideoAlbumClose.setOnClickListener(this);
    }

    /**
     * Key is the article id and value is the episode id, so only the last episode per article is
     * kept.
     */
    public void putCurrentPlayVideo(String newsId, String videoRelId) {
        SPUtil.get().put(newsId, videoRelId);
    }

    /**
     * Picks the episode to resume from the id saved for this article, else the videoid parameter
     * of the launch intent. Returns null on an empty list, when no id is found, or when no episode
     * matches.
     */
    public NewsDetailBean.NewsDetailBeanVideoAlbum getCurrentCacheAlbum(List<NewsDetailBean.NewsDetailBeanVideoAlbum> videoAlbumList, String newsId) {
        if (Utils.isEmpty(videoAlbumList)) return null;
        //优先取缓存的videoId，取不到则取跳转链接中的
        String videoId = SPUtil.get().getString(newsId);
        if (TextUtils.isEmpty(videoId)) {
            videoId = JumpUtils.getString("videoid", getIntent());
        }

        if (TextUtils.isEmpty(videoId)) return null;
        NewsDetailBean.NewsDetailBeanVideoAlbum cacheAlbum = new NewsDetailBean.NewsDetailBeanVideoAlbum();
        cacheAlbum.id = videoId;
        // The probe bean has only its id set, so a match depends on the bean's equals accepting
        // such a probe.
        int indexOf = videoAlbumList.indexOf(cacheAlbum);
        if (indexOf < 0 || indexOf >= Utils.size(videoAlbumList)) return null;
        return videoAlbumList.get(indexOf);
    }

    /**
     * Rebuilds the link from article.share_url on each call, so switching episodes does not stack
     * videoid parameters. The id is joined with & when the link already has a query, and with ?
     * otherwise.
     */
    public void setShareBeanUrl() {
        if (shareBean == null)
            return;
        if (article != null)
            shareBean.link = article.share_url;
        if (!TextUtils.isEmpty(shareBean.link)) {
            if (shareBean.link.contains("?"))
                shareBean.link += "&videoid=" + video_rel_id;
            else
                shareBean.link += "?videoid=" + video_rel_id;
        }
    }

    @Override
    public String getVideo_rel_id() {
        return video_rel_id;
    }

    /**
     * Inflates the episode header and keeps its views in fields; initVideoAlbum and
     * moveRcl_videoAlbumItem use these fields, so this must have run first.
     */
    @Override
    public View getHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.news_header_newsdetail_videoalbum, xrv_newsDetail, false);
        rcl_videoAlbum = headerView.findViewById(R.id.rcl_videoAlbum);
        headerView.findViewById(R.id.img_moreAlbum).setOnClickListener(this);
        ll_videoMessage = headerView.findViewById(R.id.ll_videoMessage);
        tv_videoAlbumMsg = headerView.findViewById(R.id.tv_videoAlbumMsg);
        ll_videoAlbumContent = headerView.findViewById(R.id.ll_videoAlbumContent);
        return headerView;
    }

    /**
     * Ignores the given view and returns the bound ll_content container instead.
     */
    @Override
    public View getVideoView(View mainVideoView) {
        return ll_content;
    }

    /**
     * Binds both episode lists and the description. The strip section is hidden for zero or one
     * episode. Example: with five episodes and currentPos 3, both adapters select index 3 and the
     * strip scrolls there; with currentPos 0 no scroll is made.
     */
    public void initVideoAlbum(NewsDetailResponse response, int currentPos) {
        //数据为空或者合集只有一个视频时隐藏
        Utils.setVisibilityIfChanged(ll_videoAlbumContent, (Utils.isEmpty(response.article.article_video_rels) || response.article.article_video_rels.size() == 1)
                ? View.GONE : View.VISIBLE);
        /** 视频合集部分 */
        albumAdapter = new NewsDetailBeanVideoAlbumAdapter(response.article.article_video_rels, R.layout.news_item_news_detail_videoalbum, rcl_videoAlbum);
        albumAdapter.selectedPosition = currentPos;//默认选中哪个
        albumAdapter.setOnItemClickListener2(onItemClickListener);
        NewsVideoDividerItemDecoration itemDecoration = new NewsVideoDividerItemDecoration(this, RecyclerView.HORIZONTAL, videoAlbumSpace, false);
        rcl_videoAlbum.addItemDecoration(itemDecoration);
        rcl_videoAlbum.setAdapter(albumAdapter);
        // The snap helper is kept in a field because moveRcl_videoAlbumItem asks it for snap
        // distances.
        startSnapHelper = new StartSnapHelper();
        startSnapHelper.attachToRecyclerView(rcl_videoAlbum);
        gridAlbumAdapter = new NewsDetailBeanVideoAlbumAdapter(response.article.article_video_rels, R.layout.news_item_news_detail_videoalbum_more, xrv_VideoAlbumGrid);
        gridAlbumAdapter.selectedPosition = currentPos;//默认选中哪个
        gridAlbumAdapter.setOnItemClickListener2(onItemClickListener);
        NewsVideoDividerItemDecoration itemDecoration2 = new NewsVideoDividerItemDecoration(this, RecyclerView.VERTICAL, videoAlbumSpace, true);
        xrv_VideoAlbumGrid.addItemDecoration(itemDecoration2);
        xrv_VideoAlbumGrid.setAdapter(gridAlbumAdapter);

        tv_videoAlbumMsg.setText(response.article.type_play_conabstract);
        // Each string in article_video_album becomes one TextView row; the expand button is shown
        // only when there is at least one string.
        if (!Utils.isEmpty(response.article.article_video_album)) {
            Utils.setVisibilityIfChanged(headerView.findViewById(R.id.img_moreMsg), View.VISIBLE);
            for (String s : response.article.article_video_album) {
                TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.news_item_news_detail_videoalbum_videomessage, ll_videoMessage, false);
                textView.setText(s);
                ll_videoMessage.addView(textView);
            }
            // With a limit height of 0, the block is bound to img_moreMsg, which toggles between
            // the retract and expand icons.
            ll_videoMessage.setLimitHeight(0);
            ll_videoMessage.bindExpandButton(headerView.findViewById(R.id.img_moreMsg), R.mipmap.common_list_icon_retract, R.mipmap.common_list_icon_expand);
        } else {
            Utils.setVisibilityIfChanged(headerView.findViewById(R.id.img_moreMsg), View.GONE);
        }
        if (currentPos != 0)
            moveRcl_videoAlbumItem(currentPos);
    }

    /**
     * Slides the panel by animating its left margin over 200 ms: from screen width to 0 to open,
     * and back to close. A request for the state the panel is already in returns early. Opening
     * first scrolls the grid to currentPos.
     */
    public void closeOrOpenVideoAlbumLayout(boolean open) {
        //已经隐藏,再隐藏
        if (!open && ((ViewGroup.MarginLayoutParams) ll_videoAlbum.getLayoutParams()).leftMargin != 0) return;
        //已经显示,再显示
        if (open && ((ViewGroup.MarginLayoutParams) ll_videoAlbum.getLayoutParams()).leftMargin == 0) return;
        if (open)
            xrv_VideoAlbumGrid.scrollToPosition(currentPos);
        AnimUtils.animateMargin(ll_videoAlbum, 1, open ? DensityUtil.getScreenWidth(this) : 0, open ? 0 : DensityUtil.getScreenWidth(this), 200L);
    }

    @Override
    public void onClick(View view) {
        // The base click handling runs first; only the two panel buttons are handled here.
        super.onClick(view);
        if (view.getId() == R.id.img_moreAlbum) {//展开视频合集
            closeOrOpenVideoAlbumLayout(true);
        } else if (view.getId() == R.id.img_VideoAlbumClose) {//收起视频合集
            closeOrOpenVideoAlbumLayout(false);
        }
    }

    /**
     * Records the position as current, then scrolls the strip so the target sits one slot (item
     * width plus spacing) past where the snap helper would align it, leaving the previous item in
     * view.
     */
    public void moveRcl_videoAlbumItem(final int position) {
        currentPos = position;
        //通过LayoutManager找到目标view
        final LinearLayoutManager layoutManager = (LinearLayoutManager) rcl_videoAlbum.getLayoutManager();
        View targetView = layoutManager.findViewByPosition(position);
        //如果要滑动的项被回收，则scrollToPosition项可见之后才能调用calculateDistanceToFinalSnap方法获取相关值
        if (targetView == null) {
            // An item that is not laid out cannot be measured, so it is scrolled in first; the
            // posted runnable measures after that layout pass.
            rcl_videoAlbum.scrollToPosition(position);
        }
        rcl_videoAlbum.post(new Runnable() {
            @Override
            public void run() {
                //通过SnapHelper辅助类计算对齐需要的距离
                final int[] distances = startSnapHelper.calculateDistanceToFinalSnap(layoutManager, layoutManager.findViewByPosition(position));
                // Both branches scroll by distance minus one slot. With width 100 px and spacing
                // 10 px: distance 330 scrolls 220, distance -50 scrolls -160. No scroll happens
                // when the distance already equals one slot.
                if (distances != null && (distances[0] != news_videoAlbum_itemWidth + videoAlbumSpace)) {
                    final int distanceX = distances[0];
                    Runnable r = new Runnable() {
                        @Override
                        public void run() {
                            if(distanceX <= 0){
                                rcl_videoAlbum.smoothScrollBy(-(Math.abs(distanceX) + news_videoAlbum_itemWidth + videoAlbumSpace), distances[1]);
                            }else{
                                rcl_videoAlbum.smoothScrollBy(distanceX - (news_videoAlbum_itemWidth + videoAlbumSpace), distances[1]);
                            }
                        }
                    };
                    rcl_videoAlbum.post(r);
                }
            }
        });
    }

    private void updateCommentNum() {
        NewsDetailPresenter.setCommentNum(itl_comment, article, false);
    }

    /**
     * Adds the countdown at most once. Its length comes from an id parsed from the launch intent's
     * url, and nothing is added when that time is zero or less.
     */
    @Override
    protected void addReadCountdown() {
        if (hasShowCountdown) return;
        Intent intent = getIntent();
        String scheme = JumpUtils.getString(null, intent);
        int id = NewsCommonUtils.getReadCountdownFromUrl(scheme);
        int time = NewsCommonUtils.getDefaultReadCountdownTime(id);
        if (time > 0) {
            NewsReadCountdownView countdownView = new NewsReadCountdownView(this);
            countdownView.setCountdownTime(time);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置在右上角
            layoutParams.gravity = Gravity.END | Gravity.TOP;
            //获取标题栏
            View titleView = getTitleView();
            //标题栏的高度
            int titleBarHeight = titleView != null ? titleView.getHeight() : StatusBarUtils.getStatusBarHeight(this);
            // Placed top-right on the window's decor view, 42 dp below the title bar (or below the
            // status bar when there is no title view) and 5 dp from the right edge.
            layoutParams.topMargin = titleBarHeight + DensityUtil.dip2px(this, 42.0F);
            layoutParams.rightMargin = DensityUtil.dip2px(this, 5.0F);
            //添加到View上
            View decorView = getWindow().getDecorView();
            if (decorView instanceof ViewGroup) {
                ((ViewGroup) decorView).addView(countdownView, layoutParams);
            }
            countdownView.startCountdown();
            // The flag is set only once a countdown was actually added, so a zero time lets a
            // later call try again.
            hasShowCountdown = true;
        }
    }

    /**
     * The visibility argument is ignored; the video title is always hidden.
     */
    @Override
    //隐藏视频播放标题
    public void setTitlePlayBtm(int visibility) {
        if (rtv_video_title != null) {
            rtv_video_title.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the episode current: stores its id and copies its size, hot comments and comment count
     * onto article, so code reading article sees this episode. Then requests its play info with
     * request code 0 and rebuilds the share link.
     */
    public void playVideo(NewsDetailBean.NewsDetailBeanVideoAlbum albumBean) {
        video_rel_id = albumBean.id;
        article.video_size = albumBean.video_size;
        article.hot_comments = albumBean.hot_comments;
        article.comment_count = albumBean.comment_count;
        CreateTaskFactory.createTask(this, NewsApplication.getApi().getNewsVideoPlay(new GetNewsVideoPlayRequest(albumBean.id, article.id)),
                0);
        setShareBeanUrl();
    }

    /**
     * When playback ends and a next episode exists, it is passed to the click listener as a strip
     * tap, so the panel is not closed, and false is returned. At the last episode, or for any
     * other state, true is returned.
     */
    @Override
    public boolean onPlayStateChange(int playerState, VideoPlayerView playerView) {
        if (playerState == VideoPlayerView.STATE_END) {
            if (gridAlbumAdapter.selectedPosition + 1 < Utils.size(gridAlbumAdapter.getData())) {
                NewsDetailBean.NewsDetailBeanVideoAlbum albumBean = gridAlbumAdapter.getData().get(gridAlbumAdapter.selectedPosition + 1);
                onItemClickListener.onItemClick(albumBean, gridAlbumAdapter.selectedPosition + 1, null, rcl_videoAlbum);
                return false;
            }
        }
        return true;
    }

    @Override
    public void showShare() {
        if (shareBean != null && article != null && !Utils.isEmpty(article.article_video_rels)) {
            // The shared title is the title of the episode at currentPos rather than the
            // article's.
            shareBean.title = article.article_video_rels.get(currentPos).video_title;
        }
        super.showShare();
    }

    /**
     * Result of request code 1. It sets article.video_url to the chosen episode before the base
     * handling runs. initVideoAlbum comes last because it needs the header fields that
     * getHeaderView fills.
     */
    @Override
    @MvpNetResult(netRequestCode = 1)
    public void getNewsDetailSuccess(NewsDetailResponse newsDetailResponse) {
        article = newsDetailResponse.article;
        // Local index that shadows the field: the chosen episode's index, or 0 when the article
        // has no episodes.
        int currentPos = 0;//默认从第一个播放
        if (!Utils.isEmpty(newsDetailResponse.article.article_video_rels)) {
            NewsDetailBean.NewsDetailBeanVideoAlbum currentCacheAlbum = getCurrentCacheAlbum(newsDetailResponse.article.article_video_rels, newsDetailResponse.article.id);
            if (currentCacheAlbum == null) {
                currentCacheAlbum = newsDetailResponse.article.article_video_rels.get(0);
            }
            newsDetailResponse.article.video_url = currentCacheAlbum.video_url;
            playVideo(currentCacheAlbum);
            currentPos = newsDetailResponse.article.article_video_rels.indexOf(currentCacheAlbum);
        }
        super.getNewsDetailSuccess(newsDetailResponse);
        shareBean.message = article.doc_title;
        setShareBeanUrl();
        disMissProgress();
        initVideoAlbum(newsDetailResponse, currentPos);
        updateCommentNum();
    }

    /**
     * These annotated overrides receive results by request code (1 detail, 2 collection, 6 comment
     * delete, 7 comment list); most only hand them to the base class.
     */
    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void getNewsDetailFail(String failResultNewsDetail, int code) {
        super.getNewsDetailFail(failResultNewsDetail, code);
    }

    @Override
    @MvpNetResult(netRequestCode = 2)
    public void newsCollectionSuccess(BaseResponse baseResponse) {
        super.newsCollectionSuccess(baseResponse);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void newsCollectionFail(String failResultNewsCollection, int code) {
        super.newsCollectionFail(failResultNewsCollection, code);
    }

    @Override
    @MvpNetResult(netRequestCode = 7)
    public void getCommentListSuccess(NewsCommentResponse response) {
        super.getCommentListSuccess(response);
        // After the base handles the list, the response's comment_count replaces article's and the
        // counter is redrawn; a null article or response skips that update.
        if(article == null || response == null){
            return;
        }
        article.comment_count = response.comment_count;
        updateCommentNum();
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 7)
    public void getCommentListFail(String failResultGetNewsCommentList, int code) {
        super.getCommentListFail(failResultGetNewsCommentList, code);
    }

    @Override
    @MvpNetResult(netRequestCode = 6)
    public void commentDelSuccess(BaseResponse baseResponse, NewsCommentBean bean) {
        super.commentDelSuccess(baseResponse, bean);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 6)
    public void commentDelSuccess(String failResultDelComment, int code, NewsCommentBean bean) {
        super.commentDelSuccess(failResultDelComment, code, bean);
    }

}
