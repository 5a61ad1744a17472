/*
 * Runs against AppTest's local server at a phone's screen size and checks three routes into
 * full-screen video pages: the forum grid, a second pager opened after the first was destroyed,
 * and a news list's row of short videos. Each test waits with await until the pages load, then
 * checks that the tapped video is the current page and that its controls lie apart on screen.
 * playerOf finds the view the pager adds to a page's video frame.
 */
package com.pribevan.community;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pribevan.community.activity.CommunityVideoActivity;
import com.pribevan.community.activity.CommunityVideoHorizontalListActivity;
import com.pribevan.community.activity.CommunityVideoListActivity;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news_common.bean.CommunityVideoBean;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * B33: a forum's short videos as a grid, newest first, and a tapped one in the full-screen pager, which pages
 * through the grid's list from it; a news list's row of short videos opens the tapped one in the full-screen pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CommunityVideoTest extends AppTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGridShowsTheForumsVideosAndATappedOneOpensInThePager() {
        Bundle params = new Bundle();
        params.putString("forumId", "f1");
        params.putString("name", "随手拍");
        CommunityVideoListActivity grid = Shown.open(CommunityVideoListActivity.class, R.string.news_CommunityVideoListActivity, params);
        // rows gives the list's cells once two of them with a title are shown.
        List<View> cells = await(() -> MineTestApp.rows((ViewGroup) grid.findViewById(R.id.rcv_content), R.id.rtv_title, 2));
        assertEquals("断桥晨雾", ((TextView) cells.get(0).findViewById(R.id.rtv_title)).getText().toString());
        assertEquals("雷峰夕照", ((TextView) cells.get(1).findViewById(R.id.rtv_title)).getText().toString());

        // Tapping the second cell opens the pager on index 1, whose author is 湖边人.
        cells.get(1).performClick();
        CommunityVideoActivity pager = MineTestApp.next(grid, CommunityVideoActivity.class);
        ViewPager videos = pager.findViewById(R.id.vvp_video);
        await(() -> videos.getAdapter().getCount() == 2 && videos.getCurrentItem() == 1
                && videos.findViewWithTag(1) != null && shows(videos.findViewWithTag(1), "湖边人"));
        // the pager's back button over the video, and the video's like, comment and share
        View page = videos.findViewWithTag(1);
        // The back button and the like, comment and share views must each be visible and must not
        // overlap.
        Shown.apart(((TitleView) pager.findViewById(R.id.xsb_view_title)).getImb_left_one(),
                page.findViewById(R.id.itl_zan), page.findViewById(R.id.itl_pingLun), page.findViewById(R.id.itl_share));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPagerOpenedAfterAClosedOnePlaysInItsOwnPlayer() {
        Bundle params = new Bundle();
        params.putString("forumId", "f1");
        params.putString("name", "随手拍");
        CommunityVideoListActivity grid = Shown.open(CommunityVideoListActivity.class, R.string.news_CommunityVideoListActivity, params);
        await(() -> MineTestApp.rows((ViewGroup) grid.findViewById(R.id.rcv_content), R.id.rtv_title, 2)).get(0).performClick();
        // The grid's intent is taken and started by hand twice, so both pagers get the same
        // extras.
        Intent video = shadowOf(grid).getNextStartedActivity();
        ActivityController<CommunityVideoActivity> closed = Robolectric.buildActivity(CommunityVideoActivity.class, video).setup();
        // Waits until the first pager has put a player on its first page before tearing that pager
        // down.
        await(() -> playerOf(closed.get()));
        closed.pause().stop().destroy();
        CommunityVideoActivity pager = Robolectric.buildActivity(CommunityVideoActivity.class, video).setup().get();
        // The new pager's player must belong to the new pager, not to the destroyed one.
        assertSame(pager, await(() -> playerOf(pager)).getContext());
    }

    /**
     * The last child of the first page's video frame; null while the page is missing or its frame
     * is missing or empty.
     */
    private static View playerOf(CommunityVideoActivity pager) {
        View page = ((ViewPager) pager.findViewById(R.id.vvp_video)).findViewWithTag(0);
        ViewGroup content = page == null ? null : page.findViewById(R.id.fl_videoContent);
        return content == null || content.getChildCount() == 0 ? null : content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewsListsRowOfShortVideosOpensTheTappedOneFullScreen() {
        // A bare activity serves as the news list that launches the pages.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // the row of a news list's short videos (NewsVideoHorizontalLayoutViewHolder) hands on its article, the tapped one's index in video_pos
        NewsBean row = new NewsBean();
        row.video_news_list = new ArrayList<>();
        for (String[] video : new String[][]{{"cv1", "西湖拍客"}, {"cv2", "湖边人"}}) {
            CommunityVideoBean bean = new CommunityVideoBean();
            bean.id = video[0];
            bean.account_name = video[1];
            // The test server serves the video files under /files/.
            bean.video_url = server.url() + "/files/" + video[0] + ".mp4";
            row.video_news_list.add(bean);
        }
        // video_pos picks the tapped video, so the pages must open on index 1.
        row.video_pos = 1;
        NewsCommonUtils.toPreviewVideoActivity(list, list.getString(R.string.CommunityVideoHorizontalListActivity), null, row);
        CommunityVideoHorizontalListActivity pages = MineTestApp.next(list, CommunityVideoHorizontalListActivity.class);
        ViewPager videos = pages.findViewById(R.id.vp_video);
        // Waits for both pages, with the current one at index 1 showing 湖边人.
        await(() -> videos.getAdapter().getCount() == 2 && videos.getCurrentItem() == 1
                && videos.findViewWithTag(1) != null && shows(videos.findViewWithTag(1), "湖边人"));
        // the author's name and the share button lie over the video apart
        Shown.apart(videos.findViewWithTag(1), "湖边人", "分享");
    }
}
