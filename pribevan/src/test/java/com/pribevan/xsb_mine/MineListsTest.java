/*
 * Robolectric tests of the personal lists: favourites, comments, activities and reading history.
 * Each test seeds or reads the test server's store and then changes the data through the screen.
 * Screens open by route. Rows are awaited either through the adapter's data or through bound row
 * views. Every clearing or removal goes through the latest dialog's tv_right, after which the test
 * waits for both the store and the list to change. The item helpers turn an empty list into null,
 * so await keeps polling until data arrives, or, in the "== null" form, until it is gone.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.activity.MineActivityActivity;
import com.pribevan.xsb_mine.activity.MineCommentActivity;
import com.pribevan.xsb_mine.activity.MineFavouriteActivity;
import com.pribevan.xsb_mine.activity.MineReadHistoryActivity;
import com.pribevan.xsb_mine.fragment.MineForumCommentFragment;
import com.pribevan.xsb_mine.fragment.MineForumFavouriteFragment;
import com.pribevan.xsb_news.activity.NewsReplyCommentActivity;
import com.pribevan.xsb_news_common.bean.NewsBean;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * B49, B50, B51, B52: my favourites, comments (a like, a reply), activities and reading history, as the server keeps them
 * for s-anna.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineListsTest extends AppTest {
    @Before
    public void signIn() {
        // The login comes first; the wait that follows keeps the screens from being built before
        // the application tag for the forum switch has been set.
        MineTestApp.login();
        // the favourites and comments screens read the forum switch once, when made: as a user's would, they open
        // after the function switches the app asks at its start have come
        await(() -> XSBCoreApplication.getInstance().getTag(R.id.xsb_is_forum_open, false) != null);
    }

    /** The items of a screen's list, null while it has none. */
    private static List<?> items(Activity screen, int list) {
        // Each link in the chain is null-safe: a missing view, no adapter, null data or empty data
        // all give null, which await treats as not ready yet. The cast assumes the list's adapter
        // is a BaseRecyclerAdapter.
        RecyclerView view = screen.findViewById(list);
        RecyclerView.Adapter<?> adapter = view == null ? null : view.getAdapter();
        List<?> data = adapter == null ? null : ((BaseRecyclerAdapter<?, ?>) adapter).getData();
        return data == null || data.isEmpty() ? null : data;
    }

    /** A tab's list (its fragment's rv_data), null while the tab has no view. */
    private static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> tab) {
        // Takes the first fragment of the given class that currently has a view. A tab not yet
        // created, or one whose view has been destroyed, gives null. The lookup goes through the
        // fragment because the tabs share the id rv_data.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rv_data);
        }
        return null;
    }

    /** The items of a tab's list, null while it has none. */
    private static List<?> items(FragmentActivity screen, Class<? extends Fragment> tab) {
        // Works the same way as the activity form above, but reaches the list through the tab's
        // fragment, so a tab off screen stays null until its view exists.
        RecyclerView list = list(screen, tab);
        RecyclerView.Adapter<?> adapter = list == null ? null : list.getAdapter();
        List<?> data = adapter == null ? null : ((BaseRecyclerAdapter<?, ?>) adapter).getData();
        return data == null || data.isEmpty() ? null : data;
    }

    /** Opens the screen of a route that only the server's menu names (no path string of the app). */
    private static <A extends Activity> A open(Class<A> screen, String path) {
        // Advancing the main looper's clock by half an hour first runs every delayed start-up task
        // due by then, before the screen is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // JumpUtils is given the raw path with no bundle. next() then returns the activity of the
        // expected class that this sender started.
        JumpUtils.activityJump(from, path);
        return MineTestApp.next(from, screen);
    }

    /** The title's clear button, then the dialog's confirm. */
    private static void clear(Activity screen) {
        // performClick also fires on views that are not visible, so the wait for visibility keeps
        // the test to a state a user could actually tap.
        View clear = ((TitleView) screen.findViewById(R.id.xsb_view_title)).getTv_right_one();
        await(() -> clear.getVisibility() == View.VISIBLE);
        clear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void favouritesShowTheCollectedArticlesAndClearingEmptiesThem() {
        // News marks and forum marks are stored under different account ids. That matches how the
        // news side and the forum side of the app each identify the same signed-in user.
        JsonObject marks = new JsonObject();
        marks.addProperty("art2", true);
        server.store().put("news_collects", "s-anna", marks);
        JsonObject posts = new JsonObject();
        posts.addProperty("fp2", true);
        server.store().put("forum_collects", "p-anna", posts);
        MineFavouriteActivity favourites = MineTestApp.open(MineFavouriteActivity.class, R.string.xsb_mine_activity_MineFavouriteActivity);
        List<?> shown = await(() -> items(favourites, R.id.rv_data));
        assertEquals("龙井茶园迎来春茶采摘季", ((NewsBean) shown.get(0)).doc_title);
        // the forum tab: the collected post with a picture, its row showing its title (B49); a tap opens the post
        View row = await(() -> MineTestApp.rows(list(favourites, MineForumFavouriteFragment.class), R.id.tv_title, 1)).get(0);
        assertEquals("苏堤晨跑", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // the video's length and when it was posted
        assertTrue(Shown.shows(row, "00:15"));
        // The posting time is turned into epoch milliseconds in the system's default zone, then
        // formatted by the same helper the app uses, so the expected text follows whatever format
        // that helper picks.
        long posted = LocalDateTime.of(2026, 12, 11, 7, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertTrue(Shown.shows(row, NewsCommonUtils.displayTimeByMS(posted)));
        row.performClick();
        ForumDetailActivity opened = MineTestApp.next(favourites, ForumDetailActivity.class);
        await(() -> Shown.shows(opened.getWindow().getDecorView(), "湖边人"));

        clear(favourites);
        await(() -> items(favourites, R.id.rv_data) == null);
        // Only the news marks are checked after clearing; the forum marks stored above are not
        // asserted either way.
        assertEquals(0, server.store().get("news_collects", "s-anna").size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void favouritesTabsAreShownAndATapSwitchesThePage() {
        MineFavouriteActivity favourites = MineTestApp.open(MineFavouriteActivity.class, R.string.xsb_mine_activity_MineFavouriteActivity);
        View window = favourites.getWindow().getDecorView();
        Shown.apart(window, "帖子", "新闻");
        // the screen opens on 新闻; a tap on 帖子 turns to the posts
        Shown.find(window, "帖子").performClick();
        // Index 0 is the posts page, so this passes only if the tap moved the pager off the news
        // page it opened on.
        assertEquals(0, ((ViewPager) favourites.findViewById(R.id.vp_container)).getCurrentItem());
    }

    @Test
    public void historyShowsTheReadsNewestFirstAndClearingEmptiesIt() {
        // The path is a literal here because, as the helper's own comment says, only the server's
        // menu names it.
        MineReadHistoryActivity history = open(MineReadHistoryActivity.class, "/xsb_mine_activity_MineReadHistoryActivity");
        List<?> shown = await(() -> items(history, R.id.xrv_content));
        // The newer read must come first in the list, so the list's order depends on the server's
        // ordering.
        assertEquals("三墩镇新建社区公园开放", ((NewsBean) shown.get(0)).doc_title);
        assertEquals("西湖区发布新一批民生实事项目", ((NewsBean) shown.get(1)).doc_title);

        clear(history);
        await(() -> items(history, R.id.xrv_content) == null);
        assertEquals(0, server.store().list("mine_read_history").size());
    }

    /**
     * Adds a published (status 1), top-level comment with no likes, by the news account on art2,
     * straight into the store. The same object is returned, and later checks read the server's
     * updates to it, such as like_count.
     */
    private JsonObject myComment() {
        JsonObject mine = new JsonObject();
        mine.addProperty("id", "cm9");
        mine.addProperty("channel_article_id", "art2");
        mine.addProperty("content", "茶香四溢");
        mine.addProperty("account_id", "s-anna");
        mine.addProperty("created_at", 1797300000000L);
        mine.addProperty("sort_number", "900");
        mine.addProperty("like_count", 0);
        mine.addProperty("status", 1);
        server.store().list("news_comments").add(mine);
        return mine;
    }

    private static View likeOfFirstRow(Activity comments) {
        RecyclerView list = comments.findViewById(R.id.rv_data);
        // Waits until exactly one row with a like view is bound, then returns that like view
        // rather than the row itself.
        return await(() -> MineTestApp.rows(list, R.id.itl_zan, 1)).get(0).findViewById(R.id.itl_zan);
    }

    @Test
    @Config(qualifiers = "h1000dp") // both forum rows in view
    public void commentsShowMineTakeALikeAndAReply() {
        JsonObject mine = myComment();
        // A reply by the forum account on post fp1 with an empty replyId, so it is a comment
        // directly under the post.
        JsonObject forumReply = new JsonObject();
        forumReply.addProperty("id", "fr9");
        forumReply.addProperty("postId", "fp1");
        forumReply.addProperty("replyId", "");
        forumReply.addProperty("content", "银杏真好看");
        forumReply.addProperty("time", "2026-12-11 08:00:00");
        JsonObject me = new JsonObject();
        me.addProperty("userId", "p-anna");
        forumReply.add("simpleUser", me);
        server.store().list("forum_replies").add(forumReply);
        // The copy keeps the post, text and author, but gets its own id and replyId fr1, which
        // turns it into an answer to an existing comment.
        JsonObject toComment = forumReply.deepCopy();
        toComment.addProperty("id", "fr10");
        toComment.addProperty("replyId", "fr1");
        server.store().list("forum_replies").add(toComment);
        MineCommentActivity comments = MineTestApp.open(MineCommentActivity.class, R.string.xsb_mine_activity_MineCommentActivity);
        List<?> shown = await(() -> items(comments, R.id.rv_data));
        // The news tab holds one item, so neither forum reply leaks into the news list.
        assertEquals(1, shown.size());
        assertEquals("茶香四溢", ((NewsCommentBean) shown.get(0)).content);
        // the forum tab: my reply to a comment, and my comment under the post, by whom they answer
        ((ViewPager) comments.findViewById(R.id.vp_container)).setCurrentItem(1, false);
        RecyclerView forum = await(() -> list(comments, MineForumCommentFragment.class));
        // The reply to a comment comes first and the comment under the post second; the row checks
        // that follow depend on this order.
        List<View> rows = await(() -> MineTestApp.rows(forum, R.id.rtv_name, 2));
        assertTrue(Shown.shows(rows.get(0), "回复了") && Shown.shows(rows.get(0), "湖边人") && Shown.shows(rows.get(0), "真美"));
        assertTrue(Shown.shows(rows.get(1), "评论了") && Shown.shows(rows.get(1), "湖畔摄影") && Shown.shows(rows.get(1), "西湖边的银杏黄了"));
        // both are published, as the post shows them: neither reads as pending
        assertFalse(Shown.shows(forum, "待审核"));
        // a top-level comment quotes its post, not a comment
        assertFalse(rows.get(1).findViewById(R.id.rtv_replyContent).isShown());
        // ll_forum is the quoted-post area of the row, and tapping it must open the forum post's
        // detail.
        rows.get(1).findViewById(R.id.ll_forum).performClick();
        MineTestApp.next(comments, ForumDetailActivity.class);

        likeOfFirstRow(comments).performClick();
        // Reads the returned store object itself, so this passes once the server has raised its
        // like count from 0 to 1.
        await(() -> mine.get("like_count").getAsInt() == 1);
        assertTrue(server.store().get("news_comment_likes", "s-anna").has("cm9"));

        // a tap on my comment answers it
        RecyclerView list = comments.findViewById(R.id.rv_data);
        // This fetches the row again instead of reusing the earlier like view, because here it
        // needs the row's content text.
        MineTestApp.rows(list, R.id.itl_zan, 1).get(0).findViewById(R.id.rtv_content).performClick();
        NewsReplyCommentActivity reply = MineTestApp.next(comments, NewsReplyCommentActivity.class);
        ((EditText) reply.findViewById(R.id.et_content)).setText("明前龙井最好");
        reply.findViewById(R.id.rtv_submit).performClick();
        await(reply::isFinishing);
        // The answer is appended to news_comments, so the last entry is taken. Its parent_id and
        // article must point back at the comment and article it answers.
        JsonObject answer = server.store().list("news_comments").get(server.store().list("news_comments").size() - 1).getAsJsonObject();
        assertEquals("cm9", answer.get("parent_id").getAsString());
        assertEquals("art2", answer.get("channel_article_id").getAsString());
    }

    @Test
    public void aCommentAlreadyLikedIsNotLikedAgain() {
        JsonObject mine = myComment();
        JsonObject liked = new JsonObject();
        liked.addProperty("cm9", true);
        // The like is recorded in the store before the screen opens, so the app's like request
        // finds it already present.
        server.store().put("news_comment_likes", "s-anna", liked);
        MineCommentActivity comments = MineTestApp.open(MineCommentActivity.class, R.string.xsb_mine_activity_MineCommentActivity);
        likeOfFirstRow(comments).performClick();
        String already = comments.getString(R.string.xsb_mine_comment_already_zan);
        // The expected toast text is taken from the app's own string resource, and the count is
        // asserted only after the toast has appeared.
        await(() -> already.equals(MineTestApp.toast()));
        assertEquals(0, mine.get("like_count").getAsInt());
    }

    @Test
    public void activitiesShowTheCollectedEventsAndOneIsRemoved() {
        // The stored event is given its own sort number and list fields, so the article feed can
        // return it alongside the seeded articles.
        JsonObject event = new JsonObject();
        event.addProperty("id", "act1");
        event.addProperty("doc_type", 8);
        event.addProperty("list_type", 0);
        event.addProperty("doc_title", "西湖音乐节报名");
        event.addProperty("list_title", "西湖音乐节报名");
        event.addProperty("sort_number", "1004");
        server.store().list("news_articles").add(event);
        JsonObject marks = new JsonObject();
        marks.addProperty("act1", true);
        marks.addProperty("art1", true);
        server.store().put("news_collects", "s-anna", marks);
        MineActivityActivity activities = MineTestApp.open(MineActivityActivity.class, R.string.xsb_mine_activity_MineActivityActivity);
        List<?> shown = await(() -> items(activities, R.id.rv_data));
        // Two ids are marked but only act1 is shown, so the collected art1 must be filtered out of
        // this screen.
        assertEquals(1, shown.size());
        assertEquals("西湖音乐节报名", ((NewsBean) shown.get(0)).doc_title);

        RecyclerView list = activities.findViewById(R.id.rv_data);
        // On this list a long press, not a tap, opens the removal dialog.
        await(() -> MineTestApp.rows(list, R.id.tv_title, 1)).get(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // The wait first checks that the mark is gone from the store, then that the list has
        // emptied.
        await(() -> !server.store().get("news_collects", "s-anna").has("act1"));
        await(() -> items(activities, R.id.rv_data) == null);
    }
}
