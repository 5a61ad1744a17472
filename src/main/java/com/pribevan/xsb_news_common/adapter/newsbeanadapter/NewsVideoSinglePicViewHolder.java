/*
 * Binds a video row whose cover either plays inline through the shared VideoPlayerViewManager or
 * forwards taps to the row. The choice comes from the news_list_need_playVideo boolean resource,
 * read in the constructor. bindData resets the buffering bar and duration label. It then either
 * passes share data, video details and the cover's layout size to setupPlay, or installs the
 * forwarding listener. autoPlayIfAllowed clicks the cover when conditions allow, and
 * getVisibleHeight measures how much of the row lies inside a given view.
 */
package com.pribevan.xsb_news_common.adapter.newsbeanadapter;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.NetUtils;
import com.pribevan.view.CircleImageView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_news_common.R;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

/**
 * description：自采视频（列表页）
 */

public class NewsVideoSinglePicViewHolder extends NewsSinglePicViewHolder {
    private ProgressBar bufferingBar;
    private TextView durationView;
    private VideoPlayerViewManager playerViewManager;
    private ViewGroup decorView;
    private UMengToolsInit.ShareBean shareBean;
    /** 是否在列表页直接播放视频 */
    boolean needPlayVideo;

    NewsVideoSinglePicViewHolder(View itemView, int listStyle) {
        super(itemView, listStyle);
        bufferingBar = (ProgressBar) itemView.findViewById(R.id.exo_buffering);
        durationView = (TextView) itemView.findViewById(R.id.rtv_video_time);
        setVideoTimeDrawable(durationView);
        playerViewManager = VideoPlayerViewManager.getInstance();
        // The cast requires the item view's context to be an Activity; its decor view is later
        // handed to setupPlay.
        decorView = (ViewGroup) ((Activity) itemView.getContext()).getWindow().getDecorView();
       needPlayVideo = itemView.getResources().getBoolean(R.bool.news_list_need_playVideo);
        if (playButton != null)
            playButton.setTag(R.id.news_list_show_playBtn, 0);
    }

    @Override
    public void bindData(int position, NewsBean bean) {
        super.bindData(position, bean);
        picWithTag = (CircleImageView) itemView.findViewById(R.id.civ_pic_with_tag);
        // The button shows only when its tag is null. The constructor sets that tag whenever
        // playButton exists, so the button stays hidden unless the tag is cleared elsewhere.
        NewsCommonUtils.setVisibility(playButton, playButton!=null&&playButton.getTag(R.id.news_list_show_playBtn)==null ? View.VISIBLE : View.GONE);
        NewsCommonUtils.setVisibility(bufferingBar, View.GONE);
        NewsCommonUtils.setVisibility(durationView, View.VISIBLE);
        durationView.setText(NewsCommonUtils.getStringForTime(bean.video_duration));
        if (isNeedPlayVideo()) {
            Pair<Boolean, String> boolStringPair = bean.getShareCoverUrl();
            // getShareCoverUrl supplies both the cover URL and the boolean flag for the share
            // bean.
            shareBean = new UMengToolsInit.ShareBean(bean.list_title, bean.share_url, boolStringPair.second, bean.summary, boolStringPair.first);
            VideoPlayerViewManager.getInstance().setupPlay(picWithTag, shareBean, bean.video_url, bean.list_title, bean.video_size, decorView, picWithTag.getLayoutParams().width, picWithTag.getLayoutParams().height, 0, true, bean);
        } else {
            picWithTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemView.performClick();
                }
            });
        }

    }


    /**
     * Uses screen positions to return the pixel height of the part of the row that lies inside
     * view, so both views must already be measured. For example, with view at 200-1800, a row at
     * 100-500 gives 500 - 200 = 300 and a row at 1600-2000 gives 1800 - 1600 = 200. A row wholly
     * inside gives its full height, and one wholly outside gives zero or less.
     */
    public int getVisibleHeight(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int top = location[1];
        int bottom = location[1] + view.getMeasuredHeight();
        int[] location1 = new int[2];
        itemView.getLocationOnScreen(location1);
        int top2 = location1[1];
        int bottom2 = location1[1] + itemView.getMeasuredHeight();
        if (top2 < top) {
            return bottom2 - top;
        } else if (bottom2 > bottom) {
            return bottom - top2;
        } else {
            return itemView.getMeasuredHeight();
        }
    }


    public void autoPlayIfAllowed() {
        // The cover is clicked only when the wayward_mode preference is set or the network type is
        // 1, inline play is on, and the hosting Activity is not destroyed.
        int type = NetUtils.getNetworkType(XSBCoreApplication.getInstance());
        boolean wzz = SPUtil.get().getBoolean("wayward_mode");
        /** 满足自动播放条件 **/
        if (picWithTag != null && isNeedPlayVideo() && (wzz || type == 1)
                && picWithTag.getContext() instanceof Activity
                && !VideoPlayerViewManager.isActivityDestroyed((Activity) picWithTag.getContext())) {
            picWithTag.performClick();
        }
    }

    /**
     * Returns the resource value read in the constructor.
     */
    public boolean isNeedPlayVideo() {
        return needPlayVideo;
    }
}
