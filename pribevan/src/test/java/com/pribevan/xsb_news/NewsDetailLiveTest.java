/*
 * Opens a live broadcast (`art22`, `live22`) through its route and checks each tab and bottom-bar
 * action against the test server's stores. Tests first wait for the page to load its data, then
 * act through clicks, and read the like, keep and live-comment stores afterwards. Most tests open
 * the same live; the last opens one that has been taken off and expects no tabs. `liveComment`
 * matches content exactly, so it finds a new comment only when its text was sent unchanged.
 */
package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static com.pribevan.xsb_news.NewsHomeTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.adapter.BaseRecyclerAdapter;
import com.pribevan.community.Shown;
import com.pribevan.utils.EmojiImageSpan;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailLiveActivity;
import com.pribevan.xsb_news.fragment.NewsDetailLiveInformationFragment;
import com.pribevan.xsb_news.fragment.NewsDetailLiveWebFragment;
import com.pribevan.xsb_news_common.bean.NewsCommentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** B24: a live broadcast opened from its list item: banner, tabs, comments, like, keep, notices, a new comment and a web tab. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h1400dp")
public class NewsDetailLiveTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /**
     * Exact match on content; returns null until the comment is stored.
     */
    private JsonObject liveComment(String content) {
        for (JsonElement e : server.store().list("news_live_comments")) {
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void followALiveBroadcast() throws Exception {
        NewsDetailLiveActivity live = NewsDetailTest.open(NewsDetailLiveActivity.class, "/news/NewsDetailLiveActivity?id=art22&q=live22").get();
        View root = live.getWindow().getDecorView();
        // the comments tab first (newest first; a reply quotes its comment), the about tab next to it
        RecyclerView comments = await(() -> live.findViewById(R.id.rcv_content));
        // The three seeded comments, newest first; row 1 is a reply, so it also shows its parent's
        // text.
        List<View> rows = await(() -> MineTestApp.rows(comments, R.id.itl_zan, 3));
        assertEquals("现场好热闹", text(rows.get(0), R.id.rtv_content));
        assertEquals("八点整", text(rows.get(1), R.id.rtv_content));
        assertEquals("几点开始？", text(rows.get(1), R.id.rtv_parentContent));
        // the server's review status 1 (passed) is the comment list's status 2 (passed)
        assertEquals(2, ((NewsCommentBean) ((BaseRecyclerAdapter<?, ?>) comments.getAdapter()).getData().get(0)).status);
        await(() -> shows(root, "评论") && shows(root, "关于直播") && shows(root, "音乐节现场直播"));
        assertEquals(true, text(root, R.id.rtv_marquee).contains("欢迎来到西湖音乐节"));
        // the banner's two images, a point for each
        assertEquals(2, ((ViewGroup) live.findViewById(R.id.ll_point)).getChildCount());
        // the reply to my comment is a notice
        ImgTextLayout notices = live.findViewById(R.id.itl_msgNotify);
        // The notice count loads after the page, so the check waits for it.
        await(() -> "1".contentEquals(notices.getRtv_text().getText()));

        ImgTextLayout zan = live.findViewById(R.id.itl_bottom_zan);
        // The like count starts at 36; one tap raises it to 37 on screen and in the `like_number`
        // store.
        assertEquals("36", zan.getRtv_text().getText().toString());
        zan.performClick();
        await(() -> "37".contentEquals(zan.getRtv_text().getText()));
        assertEquals(37, server.store().get("news_lives", "live22").get("like_number").getAsInt());

        // One second passes before each new tap so the taps stay apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        live.findViewById(R.id.itl_collection).performClick();
        // The keep record may not exist yet, so it is null-checked before looking for the article
        // id.
        await(() -> server.store().get("news_collects", "s-anna") != null && server.store().get("news_collects", "s-anna").has("art22"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        notices.performClick();
        // The notice list is the most recent dialog shown.
        Dialog noticeList = ShadowDialog.getLatestDialog();
        RecyclerView noticeRows = noticeList.findViewById(R.id.rcv_noticeContent);
        View notice = await(() -> MineTestApp.rows(noticeRows, R.id.rtv_original, 1)).get(0);
        assertEquals("八点整", text(notice, R.id.rtv_content));
        // The notice shows the reply and, as its original, my comment.
        assertEquals("几点开始？", text(notice, R.id.rtv_original));
        noticeList.dismiss();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        live.findViewById(R.id.rtv_bottom_comment).performClick();
        // The comment input opens as a dialog of its own.
        Dialog input = ShadowDialog.getLatestDialog();
        EditText text = input.findViewById(R.id.edt_content);
        text.setText("主舞台什么时候换场？");
        // its emoji panel lies whole across the window: both tabs and the backspace, which a finger tap reaches
        View emoji = input.findViewById(R.id.imgOpenEmoji);
        // The emoji button is waited on until it is shown, has width and has a click listener.
        await(() -> emoji.isShown() && emoji.getWidth() > 0 && emoji.hasOnClickListeners()); // once the panel has loaded
        Shown.finger(emoji);
        RecyclerView grid = await(() -> input.findViewById(R.id.rteEmojiPanelGridView));
        // The panel is the first child of the emoji container and is measured against the dialog's
        // own window.
        View window = input.getWindow().getDecorView(), panel = ((ViewGroup) input.findViewById(R.id.flEmojiContain)).getChildAt(0);
        View backspace = ((View) grid.getParent()).findViewById(R.id.img_backspace);
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        // The panel's left and right edges fall within the window's width.
        assertTrue(at[0] >= 0 && at[0] + panel.getWidth() <= window.getWidth());
        Shown.apart(Shown.find(window, "默认"), Shown.find(window, "西湖"), backspace);
        Shown.finger(await(() -> MineTestApp.rows(grid, R.id.rteEmojiItemImageView, 1)).get(0));
        // The tapped emoji adds exactly one span.
        assertEquals(1, text.getText().getSpans(0, text.length(), EmojiImageSpan.class).length);
        Shown.finger(backspace);
        // Backspace removes the emoji, leaving the text as typed.
        assertEquals("主舞台什么时候换场？", text.getText().toString());
        input.findViewById(R.id.img_send).performClick();
        JsonObject mine = await(() -> liveComment("主舞台什么时候换场？"));
        // The stored comment is tied to the live's on-air id `oa22`, not the route's `live22`.
        assertEquals("oa22", mine.get("onair_id").getAsString());
        // The list now has four rows with the new comment on top.
        rows = await(() -> MineTestApp.rows(comments, R.id.itl_zan, 4));
        assertEquals("主舞台什么时候换场？", text(rows.get(0), R.id.rtv_content));

        // the web tab (menu type 6) shows its page
        ((ViewPager) live.findViewById(R.id.mvp_content)).setCurrentItem(2);
        // Matched by exact class, so a subclass would not be taken.
        NewsDetailLiveWebFragment<?> web = await(() -> (NewsDetailLiveWebFragment<?>) live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == NewsDetailLiveWebFragment.class).findFirst().orElse(null));
        assertEquals(server.url() + "/files/lake.html", await(web.bwv_news_tab::getUrl));
    }

    /** The 图文直播 tab lists the host's messages of every kind, newest first: who, when, the sort toggle and the text apart. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLivesMessagesShowEveryKind() throws Exception {
        // Registers a 30000 ms clip with no preparation delay, so the shadow media player has info
        // for the audio message's source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/files/qk2.wav"), new ShadowMediaPlayer.MediaInfo(30000, 0));
        NewsDetailLiveActivity live = NewsDetailTest.open(NewsDetailLiveActivity.class, "/news/NewsDetailLiveActivity?id=art22&q=live22").get();
        ViewPager pages = live.findViewById(R.id.mvp_content);
        // The adapter is set once the live loads; four tabs are expected.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        // Jumps to tab 3, the host-message tab, without animation.
        pages.setCurrentItem(3, false);
        // Waits for the information fragment to have a view, then takes its list.
        RecyclerView list = await(() -> live.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == NewsDetailLiveInformationFragment.class && f.getView() != null).findFirst()
                .map(f -> ((NewsDetailLiveInformationFragment<?>) f).rcv_content).orElse(null));
        // Rows are found by their time view; the first is the newest message.
        View first = await(() -> MineTestApp.rows(list, R.id.rtv_time, 1)).get(0);
        assertEquals("音乐节开幕，第一支乐队登场", text(first, R.id.rtv_content));
        Shown.apart(first.findViewById(R.id.rtv_name), first.findViewById(R.id.rtv_time), Shown.find(first, "排序"), first.findViewById(R.id.rtv_content));
        // down to the oldest: the host's reply quotes its message
        await(() -> {
            list.scrollBy(0, 200);
            return shows(list, "晚上八点整开始") && shows(list, "几点开始？");
        });
    }

    /** A message with one picture shows it across the message's width in the 298:168 shape. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aMessagesSinglePictureKeepsItsShape() throws Exception {
        NewsDetailLiveActivity live = NewsDetailTest.open(NewsDetailLiveActivity.class, "/news/NewsDetailLiveActivity?id=art22&q=live22").get();
        ViewPager pages = live.findViewById(R.id.mvp_content);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        pages.setCurrentItem(3, false);
        View picture = await(() -> {
            View row = NewsAudioTest.row(live.getWindow().getDecorView(), "草坪舞台观众席已满");
            // Null until the row exists and its picture has been laid out with a width.
            return row == null || row.findViewById(R.id.civ_pic).getWidth() == 0 ? null : row.findViewById(R.id.civ_pic);
        });
        // Integer arithmetic: a width of 596 gives a height of 596 * 168 / 298 = 336.
        assertEquals(picture.getWidth() * 168 / 298, picture.getHeight());
    }

    /** B24: with comments open, the bar shows the voice-comment button beside 写评论 and the like count, apart. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBarShowsTheVoiceButton() throws Exception {
        NewsDetailLiveActivity live = NewsDetailTest.open(NewsDetailLiveActivity.class, "/news/NewsDetailLiveActivity?id=art22&q=live22").get();
        ImgTextLayout zan = live.findViewById(R.id.itl_bottom_zan);
        // Waits for the like count so the bar has loaded before its parts are compared.
        await(() -> "36".contentEquals(zan.getRtv_text().getText()));
        Shown.apart(live.findViewById(R.id.rtv_bottom_comment), live.findViewById(R.id.itl_openVoice), zan.getCiv_img(), zan.getRtv_text());
    }

    /** A live taken off (its activity status 2 or 3) shows the "taken off" page and builds no tabs. */
    @Test
    public void aLiveTakenOffShowsItsState() throws Exception {
        // No article id, only the live id `live-off`.
        NewsDetailLiveActivity live = NewsDetailTest.open(NewsDetailLiveActivity.class, "/news/NewsDetailLiveActivity?q=live-off").get();
        await(() -> shows(live.getWindow().getDecorView(), "直播已下架，看看别的吧"));
        // A taken-off live never gets a tab adapter.
        assertEquals(null, ((ViewPager) live.findViewById(R.id.mvp_content)).getAdapter());
    }
}
