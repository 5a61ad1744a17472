/*
 * Opens the full-screen video pager for forum f1 as a logged-in user against MineTestApp's local
 * server. It checks liking a video, blocking its author and reporting it, each through what the
 * server's store ends up holding. Each test starts from a pager holding two videos, and stop shuts
 * the server after each one.
 */
package com.pribevan.community;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.pribevan.community.activity.CommunityReportVideoActivity;
import com.pribevan.community.activity.CommunityVideoActivity;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B34 and B36: in the video pager, like a video, block its author, report a video. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CommunityVideoActionsTest {
    private CommunityVideoActivity screen;
    private ViewPager videos;

    @Before
    public void start() throws Exception {
        MineTestApp.start();
        MineTestApp.login();
        Bundle params = new Bundle();
        params.putString("forumId", "f1");
        screen = Shown.open(CommunityVideoActivity.class, R.string.news_CommunityVideoActivity, params);
        videos = screen.findViewById(R.id.vvp_video);
        // Waits for both of the forum's videos before any test touches the pages.
        await(() -> videos.getAdapter().getCount() == 2);
    }

    @After
    public void stop() {
        MineTestApp.server.stop();
    }

    /**
     * The marks the server keeps under one kind for the user key s-anna; when there are none it
     * returns an empty object, so has() just gives false.
     */
    private static JsonObject marks(String kind) {
        JsonObject marks = MineTestApp.server.store().get(kind, "s-anna");
        return marks == null ? new JsonObject() : marks;
    }

    @Test
    public void aLikeCountsOnTheServerAndBlockingTheAuthorHidesTheirVideos() {
        View first = videos.findViewWithTag(0);
        // Pages are found by their position tag, so 0 is the first video.
        first.findViewById(R.id.itl_zan).performClick();
        await(() -> marks("community_likes").has("cv1"));
        // The first stored video's like_count must read 4 after this one like.
        assertEquals(4, MineTestApp.server.store().list("community_videos").get(0).getAsJsonObject().get("like_count").getAsInt());

        first.findViewById(R.id.itl_share).performClick();
        // "Not interested" in the share dialog blocks the author u2, whose video then leaves the
        // pager, so one page is left.
        Shown.tapInDialog("不感兴趣");
        await(() -> marks("community_blocks").has("u2") && videos.getAdapter().getCount() == 1);
    }

    @Test
    public void aReportWithItsReasonReachesTheServer() {
        videos.findViewWithTag(0).findViewById(R.id.itl_share).performClick();
        // "Report" opens the report screen for the first video, cv1.
        Shown.tapInDialog("举报");
        CommunityReportVideoActivity report = MineTestApp.next(screen, CommunityReportVideoActivity.class);
        RadioGroup reasons = report.findViewById(R.id.rg_radioGroup);
        // The second reason is stored as 违法违规.
        reasons.check(reasons.getChildAt(1).getId());
        report.findViewById(R.id.rtv_report).performClick();
        // The report screen finishes once the report has been sent.
        await(report::isFinishing);
        JsonObject sent = MineTestApp.server.store().list("community_reports").get(0).getAsJsonObject();
        assertEquals("cv1", sent.get("target_id").getAsString());
        assertEquals("违法违规", sent.get("reason").getAsString());
    }

    @Test
    public void aReportNeedsAReasonAndTheOtherReasonNeedsWords() {
        Bundle params = new Bundle();
        params.putString("id", "cv2");
        CommunityReportVideoActivity report = Shown.open(CommunityReportVideoActivity.class, R.string.news_CommunityReportVideoActivity, params);
        View send = report.findViewById(R.id.rtv_report);
        // With no reason chosen, nothing is sent and a toast asks for one.
        send.performClick();
        assertEquals("请选择一个举报理由", MineTestApp.toast());
        RadioGroup reasons = report.findViewById(R.id.rg_radioGroup);
        // The last reason needs extra words; sent without them, it shows another toast and the
        // server still stores no report.
        reasons.check(reasons.getChildAt(reasons.getChildCount() - 1).getId());
        shadowOf(Looper.getMainLooper()).idle(); // the button takes one click at a time
        send.performClick();
        assertEquals("请填写其他补充说明", MineTestApp.toast());
        assertEquals(0, MineTestApp.server.store().list("community_reports").size());
        shadowOf(Looper.getMainLooper()).idle(); // lets the button's click guard open again for the tests after this one
    }
}
