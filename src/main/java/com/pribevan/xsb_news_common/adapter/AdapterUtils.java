/*
 * Chooses which video-capable row in a news RecyclerView should play. Both finders walk the
 * attached children, stop the player when a row scrolls nearly out of view, and return the
 * candidate with the largest visible height above 300, or null. findVideoItem handles
 * single-picture video rows, including ones nested in recommendation rows, and stops playback
 * through the shared VideoPlayerViewManager. findBannerVideoItem handles banner rows and releases
 * the banner the adapter tracks. Each finder clears its adapter field, videoHolder or
 * bannerHolder, when it stops a player.
 */
package com.pribevan.xsb_news_common.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.utils.LogUtils;
import com.pribevan.xsb_news_common.VideoPlayerViewManager;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBannerViewPager2ViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsRecommendNewsVerticalViewHolder;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsVideoSinglePicViewHolder;

public class AdapterUtils {
    /**
     * 查找一个可见范围内获取视频展示占比最多的item，为准备播放的视频item
     */
    public static NewsVideoSinglePicViewHolder findVideoItem(LinearLayoutManager layoutManager, RecyclerView recyclerView, NewsBeanListAdapter adapter) {
        NewsVideoSinglePicViewHolder result = null;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // The pass count is the number of visible adapter positions, but getChildAt takes a child
        // index, so children 0 to n-1 are treated as the visible rows; for example, positions 4 to
        // 7 give four passes over children 0 to 3.
        for (int i = 0; i < lastVisibleItemPosition - firstVisibleItemPosition + 1; i++) {
            View view = layoutManager.getChildAt(i);
            // A missing child ends the whole search with null, discarding any candidate already
            // found in earlier passes.
            if (view == null) {
                return null;
            }
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            NewsVideoSinglePicViewHolder viewPlayerViewHolder = null;
            //获得单图视频新闻holder
            if (viewHolder instanceof NewsVideoSinglePicViewHolder) {
                viewPlayerViewHolder = (NewsVideoSinglePicViewHolder) viewHolder;
            }
            //获得推荐数据holder内的可播放video
            else if (viewHolder instanceof NewsRecommendNewsVerticalViewHolder) {
                viewPlayerViewHolder = ((NewsRecommendNewsVerticalViewHolder) viewHolder).findSinglePicHolder();
            }
            // Any row that does not need playback and shows less than 100 of its height resets the
            // shared player and clears videoHolder; this fires for every such row, not only for
            // the one that is playing.
            if (viewPlayerViewHolder != null && !viewPlayerViewHolder.isNeedPlayVideo() && viewPlayerViewHolder.getVisibleHeight(recyclerView) < 100) {
                LogUtils.log("-----------findVideoItem---------->");
                //当前播放器可视范围小于100的时候，回收当前播放器
                VideoPlayerViewManager.getInstance().reset();
                adapter.videoHolder = null;

            }
            if (viewPlayerViewHolder != null && viewPlayerViewHolder.isNeedPlayVideo()) {
                //寻找最大可视范围
                int visibleHeight = viewPlayerViewHolder.getVisibleHeight(recyclerView);
                // The current best's visible height is measured again on each comparison instead
                // of being stored.
                int maxHeight = result == null ? 0 : result.getVisibleHeight(recyclerView);
                // Example with visible heights 250, 400 and 350 in that order: 250 beats 0 but
                // fails the 300 floor, 400 is taken, and 350 loses to 400, so the 400 row is
                // returned.
                if (visibleHeight > maxHeight) {
                    //贪心获得最大可视范围元素
                    //并且可视范围超过300时候再播放，避免可视范围过小播放。
                    if (visibleHeight > 300) {
                        result = viewPlayerViewHolder;
                    }
                }
            }

        }
        return result;
    }


    /**
     * 查找一个可见范围内banner视频item
     */
    public static NewsBannerViewPager2ViewHolder findBannerVideoItem(LinearLayoutManager layoutManager, RecyclerView recyclerView, NewsBeanListAdapter adapter) {
        NewsBannerViewPager2ViewHolder result = null;
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Same child walk and early null return as in findVideoItem.
        for (int i = 0; i < lastVisibleItemPosition - firstVisibleItemPosition + 1; i++) {
            View view = layoutManager.getChildAt(i);
            if (view == null) {
                return null;
            }
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            NewsBannerViewPager2ViewHolder viewPlayerViewHolder = null;
            //获得banner holder
            if (viewHolder instanceof NewsBannerViewPager2ViewHolder) {
                //获得一个可播放的item
                viewPlayerViewHolder = (NewsBannerViewPager2ViewHolder) viewHolder;
            }
            // This releases whichever banner the adapter currently tracks in bannerHolder, which
            // may be a different holder from the row being checked.
            if (viewPlayerViewHolder != null && !viewPlayerViewHolder.canPlay() && viewPlayerViewHolder.getVisibleHeight(recyclerView) < 100) {
                //当前播放器可视范围小于100的时候，回收当前播放器
                if (adapter.bannerHolder != null) {
                    adapter.bannerHolder.releaseCurrentVideo();
                }
                adapter.bannerHolder = null;

            }
            // A banner qualifies only when both canPlay and canPlayCurrent hold; the same
            // largest-height choice and the greater-than-300 floor then apply.
            if (viewPlayerViewHolder != null && viewPlayerViewHolder.canPlay() && viewPlayerViewHolder.canPlayCurrent()) {
                //寻找最大可视范围
                int visibleHeight = viewPlayerViewHolder.getVisibleHeight(recyclerView);
                int maxHeight = result == null ? 0 : result.getVisibleHeight(recyclerView);
                if (visibleHeight > maxHeight) {
                    //贪心获得最大可视范围元素
                    //并且可视范围超过300时候再播放，避免可视范围过小播放。
                    if (visibleHeight > 300) {
                        result = viewPlayerViewHolder;
                    }
                }
            }

        }
        return result;
    }
}
