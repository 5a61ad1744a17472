/*
 * Checks, in a Robolectric run on a fixed 360x640dp screen, that a signed-in reader can reply to a
 * comment under post fp1 and like it, and can see who liked the post. The test opens the post's
 * detail screen and taps the comment row holding "真美" to bring up the comment input dialog. It
 * checks the emoji panel's layout, types text with an emoji and sends it. It confirms each write
 * by reading the shared `MineTestApp.server` store: the saved reply, then the like. It then opens
 * the likers list and the reply list by their router links.
 */
package com.tormenix.xsb_richEditText;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.utils.EmojiImageSpan;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity;
import com.tormenix.xsb_richEditText.activities.ForumLikeListActivity;
import com.tormenix.xsb_richEditText.activities.ForumReplyListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B38: under a post, reply to a comment and like it; see who liked the post. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumReplyTest extends AppTest {
    /**
     * Runs before the test so every request goes out as the logged-in account; the later checks
     * expect that account's name "安娜" on the reply and the key "p-anna" in the likes.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /** The list row around the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * The fixed screen qualifier gives the layout measured sizes, so the tops, heights and x
     * positions compared below are real numbers.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aReplyToACommentIsSavedAndShownAndTheCommentTakesALikeAndThePostsLikersAreListed() {
        Bundle params = new Bundle();
        params.putString("id", "fp1");
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_forum_detail, params);
        View screen = detail.getWindow().getDecorView();
        // Waits until the comment text is on screen, then widens it to its row so a tap lands on
        // the row's own click handler.
        View comment = row(await(() -> Shown.find(screen, "真美")));

        comment.performClick();
        DialogFragment input = await(() -> (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("CommentWindowDialog"));
        // The dialog is null until the fragment has shown it, so the lambda yields null and await
        // keeps polling until the input field exists.
        EditText text = await(() -> input.getDialog() == null ? null : input.getDialog().findViewById(R.id.et_input));
        View window = input.getDialog().getWindow().getDecorView(), emoji = window.findViewById(R.id.imgOpenEmoji);
        await(emoji::isShown);
        Shown.finger(emoji); // its panel: a page a group, a tab a group
        ViewPager2 pages = window.findViewById(R.id.emojiPanelId);
        // One page for each of the two emoji groups, matching the two tabs checked next.
        assertEquals(2, pages.getAdapter().getItemCount());
        Shown.apart(window, "默认", "西湖");
        View plain = Shown.find(window, "默认"), xihu = Shown.find(window, "西湖");
        assertEquals(Shown.top(plain), Shown.top(xihu)); // the tabs side by side in one row under the pages
        // The tab row starts at or below the bottom edge of the pager, so the tabs never cover the
        // emoji pages.
        assertTrue(Shown.top(plain) >= Shown.top(pages) + pages.getHeight());
        assertTrue(xihu.getX() >= plain.getX() + plain.getWidth());
        RecyclerView grid = pages.findViewById(R.id.rteEmojiPanelGridView);
        // Takes the first emoji cell of the grid; it is reused for both inserts below.
        View smile = await(() -> MineTestApp.rows(grid, R.id.rteEmojiItemImageView, 1)).get(0);
        Shown.finger(smile); // into the empty input, and the backspace takes it out
        assertEquals("[微笑]", text.getText().getSpans(0, text.length(), EmojiImageSpan.class)[0].getName());
        Shown.finger(((View) grid.getParent()).findViewById(R.id.img_backspace));
        // One backspace removes the whole emoji span, not just part of it, so the input ends up
        // empty.
        assertEquals("", text.getText().toString());
        text.setText("我也去看了");
        // The reply found later begins with the object replacement character, so this emoji is
        // placed ahead of the text just set.
        Shown.finger(smile);
        Shown.finger(xihu); // a tap on 西湖 turns to its page
        assertTrue(((RadioButton) xihu).isChecked());
        // Page index 1 is the second group, the one the 西湖 tab belongs to.
        assertEquals(1, pages.getCurrentItem());
        Shown.apart(text, Shown.find(window, "发送"));
        input.getDialog().findViewById(R.id.tv_submit).performClick();
        // The sent reply has to show on the detail screen before the store is checked.
        await(() -> shows(screen, "我也去看了"));
        assertEquals(true, shows(row(Shown.find(screen, "\uFFFC我也去看了")), "安娜")); // its emoji, by the account's name
        JsonObject saved = null;
        // Keeps the last stored reply, which is the one just sent.
        for (JsonElement e : MineTestApp.server.store().list("forum_replies")) saved = e.getAsJsonObject();
        assertEquals("fr1", saved.get("replyId").getAsString());
        assertTrue(saved.get("content").getAsString().contains("<img src=\"https://emoji-cdn.example/emoji/default/weixiao.png")); // with its emoji

        comment.findViewById(R.id.itl_zan).performClick();
        // The null check comes first because the account has no like entry until the first like is
        // stored; the wait ends once that entry holds the new reply fr1.
        await(() -> MineTestApp.server.store().get("forum_reply_zans", "p-anna") != null
                && MineTestApp.server.store().get("forum_reply_zans", "p-anna").has("fr1"));

        // who liked the post: the more of its likes opens their list
        RecyclerView likers = detail.findViewById(R.id.rv_likes);
        // Exactly one liker is expected before the more button is used.
        await(() -> likers.getAdapter() != null && likers.getAdapter().getItemCount() == 1);
        // The more button is looked up in the list's parent, since it sits beside the likers list
        // and not inside it.
        View more = ((View) likers.getParent()).findViewById(R.id.iv_more);
        assertEquals(more.getHeight(), comment.findViewById(R.id.iv_forum_comment).getHeight()); // a comment's more as big as the post's
        more.performClick();
        // Picks up the activity that the detail screen started.
        ForumLikeListActivity likeList = MineTestApp.next(detail, ForumLikeListActivity.class);
        await(() -> shows(likeList.getWindow().getDecorView(), "用户u3"));
        assertEquals("点赞列表", likeList.getToolbarBinding().tvTitle.getText().toString());
        // all the replies of a comment
        Bundle first = new Bundle();
        // Opens the reply list for fr1, the reply created above.
        first.putString("replyId", "fr1");
        ForumReplyListActivity replies = Shown.open(ForumReplyListActivity.class, R.string.are_router_reply_list, first);
        assertEquals("评论详情", replies.getToolbarBinding().tvTitle.getText().toString());
    }
}
