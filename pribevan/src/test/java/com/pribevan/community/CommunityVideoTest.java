package com.pribevan.community;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pribevan.community.activity.CommunityVideoActivity;
import com.pribevan.community.activity.CommunityVideoListActivity;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** B33: a forum's short videos as a grid, newest first, and a tapped one in the full-screen pager, which pages through the grid's list from it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CommunityVideoTest extends AppTest {
    @Test
    public void theGridShowsTheForumsVideosAndATappedOneOpensInThePager() {
        Bundle params = new Bundle();
        params.putString("forumId", "f1");
        params.putString("name", "随手拍");
        CommunityVideoListActivity grid = Shown.open(CommunityVideoListActivity.class, R.string.news_CommunityVideoListActivity, params);
        List<View> cells = await(() -> MineTestApp.rows((ViewGroup) grid.findViewById(R.id.rcv_content), R.id.rtv_title, 2));
        assertEquals("断桥晨雾", ((TextView) cells.get(0).findViewById(R.id.rtv_title)).getText().toString());
        assertEquals("雷峰夕照", ((TextView) cells.get(1).findViewById(R.id.rtv_title)).getText().toString());

        cells.get(1).performClick();
        CommunityVideoActivity pager = MineTestApp.next(grid, CommunityVideoActivity.class);
        ViewPager videos = pager.findViewById(R.id.vvp_video);
        await(() -> videos.getAdapter().getCount() == 2 && videos.getCurrentItem() == 1
                && videos.findViewWithTag(1) != null && shows(videos.findViewWithTag(1), "湖边人"));
    }
}
