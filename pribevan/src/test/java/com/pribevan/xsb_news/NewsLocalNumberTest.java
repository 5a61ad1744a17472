/*
 * Covers local numbers from the list screen through a number's page to its followers. The `marked`
 * helper reads the test server's store for the signed-in user's record in a collection and reports
 * whether it holds an id. Follow and push state are checked there rather than only on screen. The
 * first test follows "ln1" from its list row, then opens its page to check its one article, header
 * and share button. It flips push on and off and opens the followers screen with the page's own
 * extra. The second test follows "ln2" from its page, turns push on, and shows that unfollowing
 * clears both marks.
 */
package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsLocalNumberDetailActivity;
import com.pribevan.xsb_news.activity.NewsLocalNumberDetailAttentionListActivity;
import com.pribevan.xsb_news.activity.NewsLocalNumberListActivity;
import com.pribevan.xsb_news.fragment.NewsLocalNumberListFragment;
import com.pribevan.xsb_news_common.bean.NewsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** B28: local numbers (地方号): the list by class, follow one, its page with its articles, the push switch, its followers. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsLocalNumberTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /**
     * Returns false when the user has no record in the collection yet, so a missing record counts
     * as "not marked" and does not throw.
     */
    private boolean marked(String collection, String id) {
        JsonObject marks = server.store().get(collection, "s-anna");
        return marks != null && marks.has(id);
    }

    /** The two rows of the list's local numbers. */
    private static List<View> numberRows(NewsLocalNumberListActivity list) {
        RecyclerView numbers = await(() -> {
            // The list lives in a NewsLocalNumberListFragment inside the activity, and only one
            // whose view exists is used. Until then the check yields null.
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewsLocalNumberListFragment && f.getView() != null) return f.getView().findViewById(R.id.xrv_data);
            }
            return null;
        });
        // Two rows are expected, found by their follow icon; row 0 is "ln1" and row 1 is "ln2", as
        // the store checks below show.
        return await(() -> MineTestApp.rows(numbers, R.id.img_attention, 2));
    }

    @Test
    public void aNumberIsFollowedFromTheListAndItsPageTogglesPushAndListsItsFollowers() {
        NewsLocalNumberListActivity list = MineTestApp.open(NewsLocalNumberListActivity.class, R.string.NewsLocalNumberListActivity);
        List<View> rows = numberRows(list);
        assertEquals("西湖发布", ((TextView) rows.get(0).findViewById(R.id.rtv_Name)).getText().toString());

        rows.get(0).findViewById(R.id.img_attention).performClick();
        // Tapping the row's follow icon adds "ln1" to the user's "news_attention" record.
        await(() -> marked("news_attention", "ln1"));

        // the number's page: its articles under a header that shows it followed
        rows.get(0).performClick();
        NewsLocalNumberDetailActivity page = MineTestApp.next(list, NewsLocalNumberDetailActivity.class);
        RecyclerView articles = page.findViewById(R.id.xrl_content);
        await(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() == 1);
        // The adapter is cast to BaseRecyclerAdapter to read the bean's list_title directly
        // instead of a row view.
        assertEquals("文三路口改造完工", ((NewsBean) ((BaseRecyclerAdapter<?, ?>) articles.getAdapter()).getData().get(0)).list_title);
        assertEquals("西湖发布", ((TextView) page.findViewById(R.id.rtv_name)).getText().toString());
        // its link hides no share (no gaze_control flag), so the share button shows
        assertEquals(View.VISIBLE, page.titleView.getTv_right_one().getVisibility());

        Switch push = page.findViewById(R.id.sv_pushSwitch);
        // Calling setChecked is enough to fire the switch's listener, which adds the push mark;
        // unchecking it removes the mark.
        push.setChecked(true);
        await(() -> marked("news_push", "ln1"));
        push.setChecked(false);
        await(() -> !marked("news_push", "ln1"));

        // its followers, by their route with the number
        Bundle number = new Bundle();
        // The followers screen is handed the same parcelable the page was opened with, under the
        // same key, and is opened by its route.
        number.putParcelable("NewsLocalNumberDetailActivityKey", page.getIntent().getParcelableExtra("NewsLocalNumberDetailActivityKey"));
        NewsLocalNumberDetailAttentionListActivity followers = MineTestApp.open(NewsLocalNumberDetailAttentionListActivity.class,
                "/news/NewsLocalNumberDetailAttentionListActivity", number);
        RecyclerView accounts = followers.findViewById(R.id.xlv_content);
        // Only one follower is expected: the signed-in account that followed "ln1" above.
        assertEquals("安娜", ((TextView) await(() -> MineTestApp.rows(accounts, R.id.rtv_name, 1)).get(0).findViewById(R.id.rtv_name)).getText().toString());
    }

    @Test
    public void followAndUnfollowOnThePageAndUnfollowingStopsPush() {
        NewsLocalNumberListActivity list = MineTestApp.open(NewsLocalNumberListActivity.class, R.string.NewsLocalNumberListActivity);
        List<View> rows = numberRows(list);
        // Row 1 is "ln2", which this test has not followed, so the page first reads "+关注".
        rows.get(1).performClick();
        NewsLocalNumberDetailActivity page = MineTestApp.next(list, NewsLocalNumberDetailActivity.class);
        TextView follow = await(() -> page.findViewById(R.id.rtv_attention));
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        await(() -> "已关注".equals(follow.getText().toString()));
        // Asserted straight after the label changes, so the "news_attention" mark is expected to
        // be stored by then.
        assertEquals(true, marked("news_attention", "ln2"));
        Switch push = page.findViewById(R.id.sv_pushSwitch);
        push.setChecked(true);
        await(() -> marked("news_push", "ln2"));

        // Unfollowing on the page removes the "news_push" mark as well, even though the switch is
        // not touched again.
        follow.performClick();
        await(() -> "+关注".equals(follow.getText().toString()));
        assertFalse(marked("news_attention", "ln2"));
        assertFalse(marked("news_push", "ln2"));
    }
}
