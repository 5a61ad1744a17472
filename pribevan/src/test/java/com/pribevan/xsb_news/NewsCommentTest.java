/*
 * Drives the article-comment screen end to end against the test server's stored data, with a
 * signed-in account. Each test seeds or edits the `news_comments` store, opens the list through
 * `openComments`, acts on views, then reads the store back to check what was sent. The `comment`
 * helper finds a stored comment by part of its content and returns null when there is none, so a
 * deletion can be awaited as a null. The `shown` helper finds a dialog fragment once its view
 * exists. Because `openComments` idles the main looper first, store edits made before it are what
 * the screen loads.
 */
package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.application.NewsApplication;
import com.pribevan.community.Shown;
import com.pribevan.utils.EmojiImageSpan;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailCommentActivity;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news.activity.NewsReplyNewsDetailDialog;
import com.pribevan.xsb_news.activity.ReportNewsOrCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

/** B13, B21-B23: the comments of article art1: its page offers them, read and like, 热门 order, write one, delete my own, report another's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsCommentTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /** The comment list as the article's comment button opens it (NewsDetailWebActivity's bundle). */
    private NewsDetailCommentActivity openComments() {
        // Runs every main-looper task due within the next minute before the comment screen is
        // opened, so queued startup work has finished first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // A bare host activity stands in for the article page; `activityJump` starts the comment
        // screen from it with the bundle below.
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("id", "art1");
        bundle.putString("STRING_KEY", "西湖区发布新一批民生实事项目");
        bundle.putLong("INT_KEY", 1);
        bundle.putBoolean("enableImage", true); // the article takes comments with pictures
        JumpUtils.activityJump(article, R.string.NewsDetailCommentActivity, bundle);
        return MineTestApp.next(article, NewsDetailCommentActivity.class);
    }

    /**
     * Returns the first attached fragment of `type` that has a view, or null so that `await` keeps
     * polling until the dialog has inflated.
     */
    private static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        return await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            }
            return null;
        });
    }

    /**
     * Matches by substring, not equality, because a sent emoji is stored as an `<img>` tag inside
     * the content. It returns the first match, or null once the comment has been deleted.
     */
    private JsonObject comment(String content) {
        for (JsonElement e : server.store().list("news_comments")) {
            if (e.getAsJsonObject().get("content").getAsString().contains(content)) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void commentsShowAndALikeCountsOnce() {
        // Three image links, enough to check that a row lays out several pictures side by side.
        JsonArray links = new JsonArray();
        for (String name : new String[]{"popup", "splash", "warning"}) {
            JsonObject link = new JsonObject();
            link.addProperty("url", server.url() + "/files/" + name + ".png");
            link.addProperty("url_type", 1);
            links.add(link);
        }
        // This edits the stored comment in place before the screen opens, so the list loads it
        // with these links.
        comment("期待早日落地").add("links", links);
        NewsDetailCommentActivity comments = openComments();
        RecyclerView list = comments.findViewById(R.id.xrv_data);
        // `itl_zan` is the like button, so rows are found by it; the first is the seeded comment.
        View row = await(() -> MineTestApp.rows(list, R.id.itl_zan, 1)).get(0);
        assertEquals("期待早日落地", ((TextView) row.findViewById(R.id.rtv_content)).getText().toString());
        Shown.apart(comments.getWindow().getDecorView(), "最新", "热门"); // B17/B21: the order selector's two choices
        // B22: its three pictures show side by side within the list
        RecyclerView pictures = row.findViewById(R.id.rcv_image_comment);
        await(() -> pictures.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            View picture = pictures.getChildAt(i);
            // Each picture must be visible, have width, and end inside the strip, so none is
            // clipped off the row.
            assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getRight() <= pictures.getWidth());
        }

        row.findViewById(R.id.itl_zan).performClick();
        // The per-user like record may not exist before the first like, so it is null-checked
        // before looking for `cm1` in it.
        await(() -> server.store().get("news_comment_likes", "s-anna") != null
                && server.store().get("news_comment_likes", "s-anna").has("cm1"));
        // 4 is the stored count after this one like; the repeat tap below must leave it unchanged.
        assertEquals(4, comment("期待早日落地").get("like_count").getAsInt());
        // a second tap on a liked comment sends nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.findViewById(R.id.itl_zan).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, comment("期待早日落地").get("like_count").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCommentWithAPictureIsWrittenAndMyOwnIsDeleted() throws Exception {
        String photo = MineTestApp.media("park.jpg", "image/jpeg", 0);
        // a real 240x240 photo: its cell keeps a thumbnail's size, not the picture's
        ImageIO.write(new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB), "jpg", new File(photo));
        // Granted up front so the picture picker can read the written file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        NewsDetailCommentActivity comments = openComments();
        // Waits for the first row so the list has loaded before the bottom bar is tapped.
        await(() -> MineTestApp.rows(comments.findViewById(R.id.xrv_data), R.id.itl_zan, 1));
        comments.findViewById(R.id.rtv_comment).performClick();
        NewsReplyNewsDetailDialog reply = shown(comments, NewsReplyNewsDetailDialog.class);
        ((TextView) reply.getView().findViewById(R.id.et_content)).setText("支持，希望多建几个公园");
        // the picture icon opens the picker; the picked picture is uploaded with the comment
        reply.getView().findViewById(R.id.img_select_image).performClick();
        // Picks the first entry from the picker.
        MineTestApp.pick(comments, 0);
        RecyclerView pictures = reply.getView().findViewById(R.id.rcv_select_image);
        // The adapter count shows the pick was taken; the child count awaited next shows the cell
        // has been laid out.
        await(() -> pictures.getAdapter().getItemCount() == 1);
        // B22: the picked picture's cell and its delete lie inside the window; a tap on the delete takes it out
        View cell = await(() -> pictures.getChildCount() == 1 ? pictures.getChildAt(0) : null);
        // The thumbnail loads asynchronously, so the check waits for a drawable before measuring
        // anything.
        await(() -> ((ImageView) cell.findViewById(R.id.iv_image)).getDrawable() != null);
        View delete = cell.findViewById(R.id.fl_delete);
        // Both the cell and its delete button must sit clear of the send button, so a tap on one
        // cannot land on the other.
        Shown.apart(cell, reply.getView().findViewById(R.id.rtv_submit)); // each apart from the send button
        Shown.apart(delete, reply.getView().findViewById(R.id.rtv_submit));
        Shown.finger(delete);
        // Deleting empties the adapter, so the second pick below starts from zero.
        await(() -> pictures.getAdapter().getItemCount() == 0);
        // picked again, it goes with the comment
        reply.getView().findViewById(R.id.img_select_image).performClick();
        MineTestApp.pick(comments, 0);
        await(() -> pictures.getAdapter().getItemCount() == 1);
        // Sends text and the one picked picture together.
        reply.getView().findViewById(R.id.rtv_submit).performClick();
        JsonObject mine = await(() -> comment("希望多建几个公园"));
        assertEquals("art1", mine.get("channel_article_id").getAsString());
        // The stored link points at an uploaded object on the server, not the local file path.
        assertTrue(mine.getAsJsonArray("links").get(0).getAsJsonObject().get("url").getAsString().contains("/objects/"));
        assertEquals("评论成功", await(MineTestApp::toast));

        // my comment, long pressed in the reloaded list: delete, confirm
        comments.loadData(LoadType.FLASH);
        RecyclerView list = comments.findViewById(R.id.xrv_data);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The list is newest first, so row 0 is my new comment.
        View own = await(() -> MineTestApp.rows(list, R.id.itl_zan, 1)).get(0);
        own.performLongClick();
        // Any fragment matches `Fragment.class`, so this takes the first attached fragment with a
        // view, the long-press sheet.
        Fragment operate = shown(comments, Fragment.class);
        operate.getView().findViewById(R.id.operate_item_delete).performClick();
        // Confirms the delete in the dialog it raises.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        await(() -> comment("希望多建几个公园") == null);
        await(() -> "删除成功".equals(MineTestApp.toast()));
    }

    /**
     * B22: the write dialog opens with 发送 off, so a tap with nothing typed sends nothing; typed text turns it on. Its
     * emoji button opens the emoji panel, a page and a tab a group; a tapped emoji goes into the text, the backspace
     * takes it out, and the sent comment holds it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sendIsOffUntilSomethingIsTyped() {
        NewsApplication.reset(); // no draft or picked picture kept from an earlier test
        NewsDetailCommentActivity comments = openComments();
        await(() -> MineTestApp.rows(comments.findViewById(R.id.xrv_data), R.id.itl_zan, 1));
        comments.findViewById(R.id.rtv_comment).performClick();
        NewsReplyNewsDetailDialog reply = shown(comments, NewsReplyNewsDetailDialog.class);
        TextView send = reply.getView().findViewById(R.id.rtv_submit);
        // Send starts disabled with an empty input.
        assertFalse(send.isEnabled());
        // Keeps the disabled text colour to compare with the enabled one.
        int off = send.getCurrentTextColor();
        // A tap on the disabled button must not start sending; `sent()` at the end checks that
        // only one create call was made.
        Shown.finger(send);
        assertEquals("发送", send.getText().toString()); // not 发送中...
        ((TextView) reply.getView().findViewById(R.id.et_content)).setText("盼早日开放");
        assertTrue(send.isEnabled());
        assertTrue(Color.alpha(off) < Color.alpha(send.getCurrentTextColor())); // greyed out while off

        EditText input = reply.getView().findViewById(R.id.et_content);
        View emoji = reply.getView().findViewById(R.id.imgOpenEmoji);
        await(emoji::isShown);
        Shown.finger(emoji);
        ViewPager2 pages = reply.getView().findViewById(R.id.emojiPanelId);
        // Two emoji groups, one pager page each.
        assertEquals(2, pages.getAdapter().getItemCount());
        Shown.apart(reply.getView(), "默认", "西湖"); // a tab a group
        RecyclerView grid = pages.findViewById(R.id.rteEmojiPanelGridView);
        List<View> cells = await(() -> MineTestApp.rows(grid, R.id.rteEmojiItemImageView, 3));
        // The first three emoji cells and the send button must not overlap.
        Shown.apart(cells.get(0), cells.get(1), cells.get(2), send);
        Shown.finger(cells.get(0));
        // Tapping an emoji inserts an `EmojiImageSpan` carrying the emoji's bracketed name.
        assertEquals("[微笑]", input.getText().getSpans(0, input.length(), EmojiImageSpan.class)[0].getName());
        Shown.finger(((View) grid.getParent()).findViewById(R.id.img_backspace));
        // Backspace removes only the emoji span and leaves the typed text.
        assertEquals("盼早日开放", input.getText().toString());
        // The emoji is put back so that the sent comment contains it.
        Shown.finger(cells.get(0));
        // Tapping the second tab moves the pager to page 1.
        Shown.finger(Shown.find(reply.getView(), "西湖"));
        assertEquals(1, pages.getCurrentItem());
        // the 西湖 page shows its (taller) emojis whole, the pager filling the panel's set height down to the tabs
        View tabs = reply.getView().findViewById(R.id.newsEmojiTab), panel = (View) tabs.getParent();
        // ViewPager2's first child is its inner RecyclerView; position 1 there is the second
        // group's page.
        View xihu = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        for (View cell : MineTestApp.rows(xihu.findViewById(R.id.rteEmojiPanelGridView), R.id.rteEmojiItemImageView, 2)) {
            // Each cell lies wholly between the pager's top and bottom, so none is cut off.
            assertTrue(Shown.top(cell) >= Shown.top(pages) && Shown.top(cell) + cell.getHeight() <= Shown.top(pages) + pages.getHeight());
        }
        // The pager ends exactly where the tabs begin, and the tabs end at the panel's bottom.
        assertEquals(Shown.top(tabs), Shown.top(pages) + pages.getHeight());
        assertEquals(Shown.top(panel) + panel.getHeight(), Shown.top(tabs) + tabs.getHeight());

        Shown.finger(send);
        // Waits for both the stored comment and the request log, so the count below is not read
        // too early.
        await(() -> comment("盼早日开放") != null && sent() > 0);
        assertEquals(1, sent()); // only the typed one reached the server
        // The emoji reaches the server as an `<img>` tag for its picture, inside the comment text.
        assertTrue(comment("盼早日开放").get("content").getAsString().contains("<img src=\"https://emoji-cdn.example/emoji/default/weixiao.png"));
    }

    /**
     * Counts served request paths containing `comment/create`, one per comment sent.
     */
    private long sent() {
        return server.served().stream().filter(path -> path.contains("comment/create")).count();
    }

    @Test
    public void aReplyQuotesItsCommentWithItsPictureUnderTheAccountsName() {
        JsonArray links = new JsonArray();
        JsonObject link = new JsonObject();
        link.addProperty("url", server.url() + "/files/popup.png");
        link.addProperty("url_type", 1);
        links.add(link);
        comment("期待早日落地").add("links", links);
        NewsDetailCommentActivity comments = openComments();
        RecyclerView list = comments.findViewById(R.id.xrv_data);
        // Tapping a row, not the bottom bar, opens the dialog as a reply to that comment.
        await(() -> MineTestApp.rows(list, R.id.itl_zan, 1)).get(0).performClick();
        NewsReplyNewsDetailDialog reply = shown(comments, NewsReplyNewsDetailDialog.class);
        ((TextView) reply.getView().findViewById(R.id.et_content)).setText("同感，盼着开工");
        reply.getView().findViewById(R.id.rtv_submit).performClick();
        await(() -> comment("盼着开工"));

        comments.loadData(LoadType.FLASH);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The reply is the newest, so it is row 0 after the reload.
        View mine = await(() -> MineTestApp.rows(list, R.id.itl_zan, 1)).get(0); // the newest first
        assertTrue(Shown.shows(mine, "同感，盼着开工") && Shown.shows(mine, "安娜"));
        View quoted = mine.findViewById(R.id.ll_parentComment);
        // The quoted block shows the parent comment's author and text.
        assertTrue(Shown.shows(quoted, "西湖居民") && Shown.shows(quoted, "期待早日落地"));
        RecyclerView picture = mine.findViewById(R.id.rcv_parent_image_comment);
        // The parent's single picture, from the link added above, appears in the quote.
        await(() -> picture.isShown() && picture.getChildCount() == 1);
    }

    @Test
    public void anotherUsersCommentIsReported() {
        NewsDetailCommentActivity comments = openComments();
        View row = await(() -> MineTestApp.rows(comments.findViewById(R.id.xrv_data), R.id.itl_zan, 1)).get(0);
        row.performLongClick();
        Fragment operate = shown(comments, Fragment.class);
        // The delete entry is hidden on a comment that is not mine, while report stays available.
        assertEquals(View.GONE, operate.getView().findViewById(R.id.operate_item_delete).getVisibility());
        operate.getView().findViewById(R.id.operate_item_report).performClick();

        ReportNewsOrCommentActivity report = MineTestApp.next(comments, ReportNewsOrCommentActivity.class);
        RecyclerView types = report.findViewById(R.id.rlvContent);
        // nothing chosen: the screen asks for a type
        report.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择举报类型", MineTestApp.toast());
        // Chooses the first report type.
        await(() -> MineTestApp.rows(types, R.id.ebItem, 3)).get(0).findViewById(R.id.ebItem).performClick();
        report.findViewById(R.id.tvSubmit).performClick();
        // A successful report closes the report screen.
        await(report::isFinishing);
        JsonObject complaint = server.store().list("news_complaints").get(0).getAsJsonObject();
        // The complaint targets the long-pressed comment `cm1`; the store keeps the target type as
        // a string.
        assertEquals("cm1", complaint.get("target_id").getAsString());
        assertEquals("2", complaint.get("target_type").getAsString());
        assertTrue(complaint.get("complain_type").getAsString().length() > 0);
        // Only the report screen closes; the comment list stays open.
        assertFalse(comments.isFinishing());
    }

    /** B13: on the project's own data the article's bottom bar shows 写评论 and the comment count beside it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theArticlePageOffersItsComments() throws Exception {
        // Opens the article through its route with id `art1`, the article the comments belong to.
        NewsDetailWebActivity detail = NewsDetailTest.open(NewsDetailWebActivity.class, "/news/NewsDetailWebActivity?id=art1").get();
        ImgTextLayout count = detail.findViewById(R.id.itl_comment);
        // The count is filled in after the page loads, so the check waits for it.
        await(() -> "1".contentEquals(count.getRtv_text().getText()));
        TextView write = detail.findViewById(R.id.rtv_bottom_comment);
        assertEquals("写评论", write.getText().toString());
        Shown.apart(write, count);
    }

    /** B17/B21: 热门 lists the first page, the most liked first (最新 put the newer one first). */
    @Test
    public void hotOrderListsTheMostLikedFirst() {
        // A deep copy, so the seeded comment is left untouched while the copy becomes `cm2`.
        JsonObject newer = comment("期待早日落地").deepCopy();
        newer.addProperty("id", "cm2");
        newer.addProperty("content", "工期有多长？");
        // A sort number of 600 makes `cm2` the newer entry, and no likes put it last by likes.
        newer.addProperty("sort_number", "600");
        newer.addProperty("like_count", 0);
        server.store().list("news_comments").add(newer);
        NewsDetailCommentActivity comments = openComments();
        RecyclerView list = comments.findViewById(R.id.xrv_data);
        // Under the default 最新 order the newer `cm2` comes first.
        assertEquals("工期有多长？", content(await(() -> MineTestApp.rows(list, R.id.itl_zan, 2)).get(0)));

        ((ViewGroup) comments.findViewById(R.id.comment_selector)).getChildAt(1).performClick(); // 热门
        await(() -> {
            // Rows can be null while the list reloads, so that case is checked before reading
            // them.
            List<View> rows = MineTestApp.rows(list, R.id.itl_zan, 2);
            return rows != null && content(rows.get(0)).equals("期待早日落地") && content(rows.get(1)).equals("工期有多长？");
        });
    }

    private static String content(View row) {
        return ((TextView) row.findViewById(R.id.rtv_content)).getText().toString();
    }
}
