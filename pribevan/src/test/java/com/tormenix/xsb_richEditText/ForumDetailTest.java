/*
 * Exercises ForumDetailActivity, opened by route with a post id, against MineTestApp's server.
 * That server's store holds forum_posts and per-user mark objects such as forum_zans and
 * forum_collects. Each test signs in, opens a post, waits until the screen shows the expected
 * text, then taps views and checks both the screen and the store. Some tests change the stored
 * post before opening it so that the screen starts in a given state. marked, openPost and
 * shownView are the shared helpers for reading marks, opening and waiting, and finding a visible
 * view.
 */
package com.tormenix.xsb_richEditText;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity;
import com.tormenix.xsb_richEditText.activities.ForumLikeListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * B37: a forum post opened by its route shows its title, author and text (a link post its page); like and favourite
 * reach the server; a reader marks another's post as of no interest, an author deletes their own, an editor restores a
 * deleted one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumDetailTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /** Whether the signed-in user's marks of that kind hold the post. */
    private static boolean marked(String kind) {
        // Marks are kept per user under the signed-in user's key; a missing object means nothing
        // of that kind is marked yet.
        JsonObject marks = MineTestApp.server.store().get(kind, "p-anna");
        return marks != null && marks.has("fp1");
    }

    @Test
    public void aPostShowsItsContentAndTakesALikeAndAFavouriteAndALinkPostItsPage() {
        Bundle params = new Bundle();
        params.putString("id", "fp1");
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_forum_detail, params);
        View screen = detail.getWindow().getDecorView();
        // Title, view count and text must all show before the toolbar and the button heights are
        // read.
        await(() -> shows(screen, "湖畔摄影") && shows(screen, "11浏览") && shows(screen, "真美"));
        assertEquals("帖子详情", detail.getToolbarBinding().tvTitle.getText().toString());
        int bar = detail.getResources().getDimensionPixelSize(R.dimen.xsb_view_title_view_height);
        // Each of the four buttons must be exactly the title bar height taken from resources.
        for (int id : new int[]{R.id.iv_back, R.id.iv_more, R.id.menu_prised, R.id.menu_favorite}) { // the bars' buttons tap-sized
            assertEquals(bar, detail.findViewById(id).getHeight());
        }

        View like = detail.findViewById(R.id.menu_prised);
        like.performClick();
        // Waits until the store records the like and the button is selected.
        await(() -> marked("forum_zans") && like.isSelected());
        // After the tap, the first stored post's zanNum must be 3.
        assertEquals("3", MineTestApp.server.store().list("forum_posts").get(0).getAsJsonObject().get("zanNum").getAsString());
        View favourite = detail.findViewById(R.id.menu_favorite);
        favourite.performClick();
        await(() -> marked("forum_collects") && favourite.isSelected());

        // a link post: its page, and its comments in a sheet over it
        ForumDetailActivity link = openPost(R.string.are_router_forum_detail, "fp5", "湖边人");
        BaseWebView page = link.findViewById(R.id.content_view);
        // await keeps polling until the web view reports a URL.
        assertEquals("https://xsb.example/forum/boats.html", await(page::getUrl));
        // The comments sheet starts collapsed over the page.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(link.findViewById(R.id.include_comment)).getState());
    }

    @Test
    public void aPostItsAuthorDeletedIsGoneForOthers() {
        // Marking the stored post deleted before opening it makes the screen show its deleted-post
        // text instead of the content.
        MineTestApp.server.store().list("forum_posts").get(0).getAsJsonObject().addProperty("deleted", 1);
        Bundle params = new Bundle();
        params.putString("id", "fp1");
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_forum_detail, params);
        await(() -> shows(detail.getWindow().getDecorView(), "帖子不存在或已删除"));
    }

    /** An author with medals: the name and the medals stand in one row under the title. */
    @Test
    public void anAuthorsNameShowsBesideTheirMedals() {
        JsonArray medals = new JsonArray();
        medals.add(MineTestApp.server.url() + "/files/warning.png");
        // One medal image from the test server is added to the author's medalImgUrls before the
        // post is opened.
        MineTestApp.server.store().list("forum_posts").get(0).getAsJsonObject().getAsJsonObject("apiSimpleUserVO").add("medalImgUrls", medals);
        ForumDetailActivity detail = openPost(R.string.are_router_forum_detail, "fp1", "湖畔摄影");
        ViewGroup row = detail.findViewById(R.id.textWithImageAuthor);
        assertTrue(shows(row, "湖畔摄影"));
        // The second child of the author row, after the name, must be an ImageView that is shown
        // and laid out with a height.
        View medal = row.getChildAt(1);
        assertTrue(medal instanceof ImageView && medal.isShown() && medal.getHeight() > 0);
    }

    /** Opens the post by the route and waits for its author's name. */
    private static ForumDetailActivity openPost(int route, String id, String author) {
        Bundle params = new Bundle();
        params.putString("id", id);
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, route, params);
        await(() -> shows(detail.getWindow().getDecorView(), author));
        return detail;
    }

    @Test
    public void aReaderMarksAnothersPostAsOfNoInterestAndTheScreenCloses() {
        ForumDetailActivity detail = openPost(R.string.are_router_forum_detail, "fp1", "湖畔摄影");
        detail.findViewById(R.id.iv_more).performClick();
        Shown.tapInDialog("不感兴趣");
        await(detail::isFinishing);
        // The finishing screen returns the post id in its result intent.
        assertEquals("fp1", shadowOf(detail).getResultIntent().getStringExtra("id"));
        // The first stored dislike carries both the post id and the user who marked it.
        JsonObject dislike = MineTestApp.server.store().list("forum_dislikes").get(0).getAsJsonObject();
        assertEquals("fp1", dislike.get("id").getAsString());
        assertEquals("p-anna", dislike.get("user").getAsString());
    }

    @Test
    public void anAuthorDeletesTheirOwnPostAfterConfirming() {
        ForumDetailActivity detail = openPost(R.string.are_router_forum_detail, "fp4", "安娜");
        detail.findViewById(R.id.iv_more).performClick();
        // The first tap picks delete in the menu and the second confirms it in the next dialog;
        // both use the same label.
        Shown.tapInDialog("删除");
        Shown.tapInDialog("删除");
        await(detail::isFinishing);
        assertEquals("fp4", shadowOf(detail).getResultIntent().getStringExtra("id"));
        // The fourth stored post is fp4, the one opened here; its deleted flag becomes 1.
        assertEquals(1, MineTestApp.server.store().list("forum_posts").get(3).getAsJsonObject().get("deleted").getAsInt());
    }

    @Test
    public void anEditorRestoresADeletedPostFromTheAuditBar() {
        // The stored object is kept so that the await below can watch deleted return to 0.
        JsonObject post = MineTestApp.server.store().list("forum_posts").get(0).getAsJsonObject();
        post.addProperty("deleted", 1);
        // Opened by the verify route, whose audit bar shows tvRecover for a deleted post.
        ForumDetailActivity detail = openPost(R.string.are_router_ImageText_detail_Verify, "fp1", "湖畔摄影");
        View recover = detail.findViewById(R.id.tvRecover);
        assertTrue(recover.isShown());
        recover.performClick();
        // The restore is done once the store shows deleted 0 and the recover button is hidden;
        // tvRecommend is shown then.
        await(() -> post.get("deleted").getAsInt() == 0 && !recover.isShown());
        assertTrue(detail.findViewById(R.id.tvRecommend).isShown());
    }

    /**
     * B38: the post's liker strip, its heart and "more" each as big as its avatars; "more" opens the like list, each
     * row of which shows the liker's avatar at an avatar's size, the name and counts beside it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLikerStripsMoreOpensTheLikeListWhoseRowShowsTheAvatarBesideTheNameAndCounts() {
        for (int i = 0; i < 12; i++) { // more likers than the strip holds
            JsonObject liked = new JsonObject();
            liked.addProperty("fp1", true);
            // Each user v0 to v11 gets an entry in forum_zans marking fp1 as liked.
            MineTestApp.server.store().object("forum_zans").add("v" + i, liked);
        }
        ForumDetailActivity detail = openPost(R.string.are_router_forum_detail, "fp1", "湖畔摄影");
        // Only a shown likes list counts, so the search goes through shownView and not
        // findViewById.
        ViewGroup likers = await(() -> (ViewGroup) shownView(detail.getWindow().getDecorView(), R.id.rv_likes));
        View strip = (View) likers.getParent(), heart = strip.findViewById(R.id.iv_like), more = strip.findViewById(R.id.iv_more);
        // The first avatar is taken only once the more button is shown.
        View avatar = await(() -> more.isShown() ? likers.getChildAt(0) : null);
        Shown.apart(heart, avatar, more);
        // The heart and the more button must match the avatar's height.
        assertEquals(avatar.getHeight(), heart.getHeight());
        assertEquals(avatar.getHeight(), more.getHeight());
        more.performClick();
        ForumLikeListActivity likes = MineTestApp.next(detail, ForumLikeListActivity.class);
        View name = await(() -> Shown.find(likes.getWindow().getDecorView(), "用户u3"));
        // The name's parent is its row, which also holds the header avatar and the fans count.
        View row = (View) name.getParent();
        Shown.apart(row.findViewById(R.id.header), name, row.findViewById(R.id.tv_user_fans));
    }

    /** The shown view of that id under the view; null if none. */
    private static View shownView(View view, int id) {
        // Depth-first: the view itself is checked first, then each child in order, and the first
        // match wins; a leaf view skips the loop because the instanceof test fails.
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownView(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
