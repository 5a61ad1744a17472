package com.tormenix.xsb_richEditText;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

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
        String link = RuntimeEnvironment.getApplication().getString(R.string.are_router_video_forum_Tab_videoCategory) + "?categoryId=1";
        ForumVideoTabActivity channel = Shown.open(ForumVideoTabActivity.class, link);
        List<ForumDetailData> videos = await(() -> channel.getVideoTabFragment().getForumVideoTabAdapter().getData());
        assertEquals(1, videos.size());
        assertEquals("苏堤晨跑", videos.get(0).getTitle());
    }

    /** B40: in the channel's bottom-bar style, 写评论 and the comment, like, favourite and share counts stand in one row on screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theVideosCommentBarHoldsItsInputAndCountsInOneRow() {
        String link = RuntimeEnvironment.getApplication().getString(R.string.are_router_video_forum_Tab_videoCategory) + "?categoryId=1&videoStyle=2";
        ForumVideoTabActivity channel = Shown.open(ForumVideoTabActivity.class, link);
        View page = await(() -> {
            Fragment shown = channel.getVideoTabFragment().getCurrentShowFragment(0);
            View view = shown == null ? null : shown.getView();
            return view != null && Shown.shows(view, "分享") ? view : null;
        });
        View input = page.findViewById(R.id.forumRtvVideoComment);
        View[] counts = {page.findViewById(R.id.forumItlComment), page.findViewById(R.id.forumItlZan),
                page.findViewById(R.id.forumCivCollection), page.findViewById(R.id.forumCivShare)};
        for (View count : counts) assertTrue(count.getTop() < input.getBottom() && count.getBottom() > input.getTop()); // one row
        Shown.apart(input, counts[0], counts[1], counts[2], counts[3]);
    }
}
