/*
 * Checks the video channel of category 1. It opens `ForumVideoTabActivity` through its router link
 * with `categoryId=1` and waits for the tab fragment's adapter data. It expects exactly one video
 * post titled "苏堤晨跑", and a back button as tall as the title-bar height resource.
 */
package com.tormenix.xsb_richEditText;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import com.pribevan.community.Shown;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.activities.ForumVideoTabActivity;
import com.tormenix.xsb_richEditText.models.ForumDetailData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** B40: the forum's video channel of a category pages through that category's video posts. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumVideoChannelTest extends AppTest {
    @Test
    public void aCategorysChannelShowsItsVideoPosts() {
        // The router path comes from resources, and the query `categoryId=1` picks the category
        // whose posts should appear.
        String link = RuntimeEnvironment.getApplication().getString(R.string.are_router_video_forum_Tab_videoCategory) + "?categoryId=1";
        ForumVideoTabActivity channel = Shown.open(ForumVideoTabActivity.class, link);
        // Polls until the adapter has its data list, which arrives after the channel's request
        // completes.
        List<ForumDetailData> videos = await(() -> channel.getVideoTabFragment().getForumVideoTabAdapter().getData());
        assertEquals(1, videos.size());
        assertEquals("苏堤晨跑", videos.get(0).getTitle());
        // Compares pixel sizes: the back button's measured height must equal the title-bar
        // dimension.
        assertEquals(channel.getResources().getDimensionPixelSize(R.dimen.xsb_view_title_view_height), channel.findViewById(R.id.imgBack).getHeight());
    }
}
