package com.tormenix.xsb_richEditText;

import static com.pribevan.community.Shown.find;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.utils.EmojiImageSpan;
import com.pribevan.mvp.location.DeviceLocation;
import com.pribevan.mvp.location.LocationUtils;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.activities.ForumPublishCompleteActivity;
import com.tormenix.xsb_richEditText.activities.PublishForumActivity;
import com.tormenix.xsb_richEditText.activities.PublishImageTextForumActivity;
import com.tormenix.xsb_richEditText.activities.PublishLinkActivity;
import com.tormenix.xsb_richEditText.activities.PublishNewImageTextActivity;
import com.tormenix.xsb_richEditText.activities.PublishVideoForumActivity;
import com.tormenix.xsb_richEditText.activities.SelectLocationActivity;
import com.tormenix.xsb_richEditText.activities.SelectTopicActivity;
import com.tormenix.xsb_richEditText.colorpicker.ColorPickerView;
import com.tormenix.xsb_richEditText.spans.AreImageSpan;
import com.tormenix.xsb_richEditText.spans.AreVideoSpan;
import com.tormenix.xsb_richEditText.spans.AreVoiceImageSpan;
import com.tormenix.xsb_richEditText.utils.RequestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;


/** B39: a post from the publish entry: its kind, its topic and tag, its title, text and place, published to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumPublishTest extends AppTest {

    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @After
    public void forgetTheFix() {
        LocationUtils.newLocation = null;
    }

    private JsonObject lastPost() {
        JsonArray posts = server.store().list("forum_posts");
        return posts.get(posts.size() - 1).getAsJsonObject();
    }

    /** The app's title-bar height, that a bar's back button takes. */
    private static int bar(Context screen) {
        return screen.getResources().getDimensionPixelSize(R.dimen.xsb_view_title_view_height);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anImageTextPostWithATopicIsPublished() {
        PublishForumActivity entry = Shown.open(PublishForumActivity.class, R.string.are_router_post_forum, new Bundle());
        assertTrue(Shown.shows(entry.findViewById(R.id.llPostNewImageTextForum), "图文"));
        assertTrue(Shown.shows(entry.findViewById(R.id.ll_post_link_Forum), "链接"));
        assertTrue(Shown.shows(entry.findViewById(R.id.llPostVideoForum), "视频"));
        assertTrue(Shown.shows(entry.findViewById(R.id.ll_post_ImageTextForum), "富文本"));
        entry.findViewById(R.id.ll_post_ImageTextForum).performClick();
        SelectTopicActivity topics = MineTestApp.next(entry, SelectTopicActivity.class);
        assertEquals("选择话题", topics.getToolbarBinding().tvTitle.getText().toString());
        View topic = await(() -> find(topics.getWindow().getDecorView(), "#西湖"));
        topic.performClick();
        DialogFragment tags = await(() -> (DialogFragment) topics.getSupportFragmentManager().findFragmentByTag("TagSelectDialog"));
        await(() -> tags.getDialog() != null);
        Shown.tapInDialog("#雪景");
        tags.getDialog().findViewById(R.id.tv_confirm).performClick();

        await(() -> shadowOf(topics).peekNextStartedActivity());
        PublishImageTextForumActivity editor = MineTestApp.next(topics, PublishImageTextForumActivity.class);
        TextView topicShown = editor.findViewById(R.id.tv_topic);
        await(() -> topicShown.getText().toString().equals("西湖"));
        assertEquals(bar(editor), editor.findViewById(R.id.img_back).getHeight());
        // the place: the first of the places around the device that the place screen lists
        DeviceLocation.at(30.2585, 120.1500);
        editor.findViewById(R.id.rtv_location).performClick();
        Intent asked = shadowOf(editor).getNextStartedActivity();
        SelectLocationActivity places = Robolectric.buildActivity(SelectLocationActivity.class, asked).setup().get();
        assertEquals("所在位置", places.getToolbarBinding().tvTitle.getText().toString());
        DeviceLocation.runService();
        List<View> rows = await(() -> MineTestApp.rows(places.findViewById(R.id.rlLocation), R.id.rtv_title, 2));
        assertEquals("断桥残雪", text(rows.get(0), R.id.rtv_title));
        View name = rows.get(0).findViewById(R.id.rtv_title), address = rows.get(0).findViewById(R.id.rtv_address);
        Shown.apart(name, address); // the place's name, then its address below it
        assertTrue(name.getTop() < address.getTop() && !text(rows.get(0), R.id.rtv_address).isEmpty());
        rows.get(0).performClick();
        shadowOf(editor).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        ((EditText) editor.findViewById(R.id.et_title)).setText("断桥残雪");
        ((EditText) editor.findViewById(R.id.arEditText)).setText("今早的断桥落了一层薄雪");
        editor.findViewById(R.id.rtv_next).performClick();

        await(() -> lastPost().get("title").getAsString().equals("断桥残雪"));
        JsonObject post = lastPost();
        assertEquals(1, post.get("postType").getAsInt());
        assertEquals("1", post.get("subjectId").getAsString());
        assertEquals("雪景", post.getAsJsonArray("labelListVOS").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("断桥残雪", post.get("location").getAsString());
        await(() -> shadowOf(editor).peekNextStartedActivity());
        ForumPublishCompleteActivity done = MineTestApp.next(editor, ForumPublishCompleteActivity.class);
        assertEquals("发布成功", done.getToolbarBinding().tvTitle.getText().toString());
    }

    /**
     * The 图文 editor's toolbar row slides sideways: each tool is a whole 40dp button a finger can reach; 表情 is selected
     * while its panel is open; 语音 opens the voice panel whose held button records a voice into the text, and 链接 opens
     * its card across the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theImageTextToolbarSlidesToEveryTool() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PublishImageTextForumActivity editor = inTopic(PublishImageTextForumActivity.class, R.string.are_router_post_ImageText_forum);
        ViewGroup row = editor.findViewById(R.id.mContainer);
        await(() -> row.getChildCount() > 0); // the tools come with the topic's answer
        tap(editor.findViewById(R.id.arEditText)); // the toolbar shows once the text is tapped
        int button = Math.round(40 * editor.getResources().getDisplayMetrics().density);
        View voice = null, link = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            View item = row.getChildAt(i);
            assertTrue(item.getContentDescription() + " is " + item.getWidth() + "px wide", item.getWidth() >= button);
            Rect seen = new Rect();
            tool(editor, item.getContentDescription().toString()); // a finger drag to the left along the row, held still before it lifts
            assertTrue(item.getContentDescription() + " is off the row", item.getGlobalVisibleRect(seen) && seen.width() == item.getWidth());
            Shown.apart(item, editor.findViewById(R.id.img_showKeyboard));
            if ("语音".contentEquals(item.getContentDescription())) voice = item;
            if ("链接".contentEquals(item.getContentDescription())) link = item;
        }
        // B39: 表情 shows selected exactly while its panel is open, whichever way the panel closes
        View emoji = tool(editor, "表情"), emojiPanel = editor.findViewById(R.id.mEmojiPanelContainer);
        tap(emoji);
        assertTrue(emoji.isSelected() && emojiPanel.isShown());
        tap(editor.findViewById(R.id.img_showKeyboard));
        assertFalse("closed by the keyboard button", emojiPanel.isShown() || emoji.isSelected());
        tap(emoji);
        tap(editor.findViewById(R.id.et_title));
        tap(editor.findViewById(R.id.arEditText));
        assertFalse("closed by the text taking focus", emojiPanel.isShown() || emoji.isSelected());
        tap(emoji);
        tap(tool(editor, "语音"));
        View panel = editor.findViewById(R.id.mVoicePanelContainer), hold = editor.findViewById(R.id.flStart);
        assertTrue(panel.isShown());
        assertFalse("closed by 语音", emojiPanel.isShown() || emoji.isSelected());
        Shown.apart(hold, voice);
        // before any recording: 按住说话 above an 80dp button, no volume and no cancel mark
        assertTrue(Shown.shows(panel, "按住说话"));
        assertFalse(editor.findViewById(R.id.vVcv).isShown() || editor.findViewById(R.id.imgCancelSend).isShown());
        assertEquals(button * 2, hold.getWidth()); // 80dp
        assertEquals(button * 2, hold.getHeight());
        // a finger held on the button records (its time counts up), and lifted inserts the voice into the text
        int[] xy = new int[2];
        hold.getLocationInWindow(xy);
        float x = xy[0] + hold.getWidth() / 2f, y = xy[1] + hold.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        hold.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        await(() -> Shown.shows(editor.findViewById(R.id.vVcv), "0:01"));
        hold.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        EditText text = editor.findViewById(R.id.arEditText);
        await(() -> text.getText().getSpans(0, text.length(), AreVoiceImageSpan.class).length == 1);

        // 链接: its card spans the window, its two fields and 取消/确定 apart
        tap(link);
        Dialog asked = ShadowDialog.getLatestDialog();
        View card = (View) asked.findViewById(R.id.are_insert_link_edit_title).getParent();
        Shown.apart(asked.findViewById(R.id.are_insert_link_edit_title), asked.findViewById(R.id.are_insert_link_edit),
                asked.findViewById(R.id.rt_cancel), asked.findViewById(R.id.rt_ok));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        assertEquals(editor.getWindow().getDecorView().getWidth() - margins.leftMargin - margins.rightMargin, card.getWidth());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLinkPostTakesThePagesTitleAndAPickedPicture() throws Exception {
        PublishLinkActivity editor = inTopic(PublishLinkActivity.class, R.string.are_router_post_link_forum);
        EditText link = editor.findViewById(R.id.et_linkUrl);
        int off = ((TextView) editor.findViewById(R.id.rtv_next)).getCurrentTextColor();
        String page = server.url() + "/files/lake.html";
        link.setText(page);
        editor.findViewById(R.id.tv_get_title).performClick();
        await(() -> link.getText().toString().equals("湖边的早晨"));
        // the bar, the title, then the picture to pick and the place, each where a finger reaches it
        Shown.apart(editor.findViewById(R.id.img_back), editor.findViewById(R.id.rtv_save_draft), editor.findViewById(R.id.rtv_next),
                link, editor.findViewById(R.id.iv_img), editor.findViewById(R.id.iLChooseLocation));
        assertEquals(bar(editor), editor.findViewById(R.id.img_back).getHeight());
        assertTrue(editor.findViewById(R.id.iv_img).getHeight() > bar(editor));

        MineTestApp.media("lake.jpg", "image/jpeg", 0);
        editor.findViewById(R.id.iv_img).performClick();
        MineTestApp.pick(editor, 0);
        TextView publish = editor.findViewById(R.id.rtv_next);
        await(publish::isEnabled);
        assertTrue(Color.alpha(off) < Color.alpha(publish.getCurrentTextColor())); // 发布 greyed only while off
        publish.performClick();

        await(() -> lastPost().has("linkUrl"));
        JsonObject post = lastPost();
        assertEquals(2, post.get("postType").getAsInt());
        assertEquals(page, post.get("linkUrl").getAsString());
        assertEquals("湖边的早晨", post.get("title").getAsString());
        assertTrue(post.get("linkPic").getAsString().contains("/objects/"));
        await(() -> shadowOf(editor).peekNextStartedActivity());
        MineTestApp.next(editor, ForumPublishCompleteActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVideoPostUploadsItsVideo() throws Exception {
        MineTestApp.media("lake.mp4", "video/mp4", 20);
        PublishVideoForumActivity editor = inTopic(PublishVideoForumActivity.class, R.string.are_router_post_video_forum);
        // no video yet: its place, under the title and text, opens the picker
        Shown.apart(editor.findViewById(R.id.imgBack), editor.findViewById(R.id.rtvNext), editor.findViewById(R.id.etTitle),
                editor.findViewById(R.id.etContent), editor.findViewById(R.id.imVideo), editor.findViewById(R.id.iLChooseLocation));
        assertEquals(bar(editor), editor.findViewById(R.id.imgBack).getHeight());
        assertTrue(editor.findViewById(R.id.imVideo).getHeight() > bar(editor));
        editor.findViewById(R.id.imVideo).performClick();
        MineTestApp.pick(editor, 0);
        TextView topicShown = editor.findViewById(R.id.tv_topic);
        await(() -> topicShown.getText().toString().equals("西湖"));
        ((EditText) editor.findViewById(R.id.etTitle)).setText("湖上的雪");
        editor.findViewById(R.id.rtvNext).performClick();

        await(() -> shadowOf(editor).peekNextStartedActivity());
        JsonObject post = lastPost();
        assertEquals(3, post.get("postType").getAsInt());
        assertEquals("湖上的雪", post.get("title").getAsString());
        assertTrue(post.get("videoUrl").getAsString().contains("/objects/"));
        MineTestApp.next(editor, ForumPublishCompleteActivity.class);
    }

    /** The editor of that path, opened from topic 1 (西湖). */
    private static <A extends Activity> A inTopic(Class<A> screen, int path) {
        Bundle params = new Bundle();
        params.putString("subjectId", "1");
        return Shown.open(screen, path, params);
    }

    /** The 图文 editor's tool of that name, its row slid left by a finger until the whole tool shows. */
    private static View tool(Activity editor, String name) {
        ViewGroup row = editor.findViewById(R.id.mContainer);
        View item = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (name.contentEquals(row.getChildAt(i).getContentDescription())) item = row.getChildAt(i);
        }
        Rect seen = new Rect();
        for (int n = 0; n < 5 && (!item.getGlobalVisibleRect(seen) || seen.width() < item.getWidth()); n++) {
            int[] xy = new int[2];
            row.getLocationInWindow(xy);
            int x = row.getRootView().getWidth() * 3 / 4, y = xy[1] + row.getHeight() / 2, dx = -item.getWidth() * 4;
            long t = SystemClock.uptimeMillis();
            View root = row.getRootView();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int m = 1; m <= 20; m++) root.dispatchTouchEvent(MotionEvent.obtain(t, t + m * 16, MotionEvent.ACTION_MOVE, x + dx * m / 20, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x + dx, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x + dx, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        return item;
    }

    /** A finger put on the voice panel's button and held there until the recording's time counts up. */
    private static void holdOn(View button) {
        Shown.fingerAt(button, MotionEvent.ACTION_DOWN); // the time shown starts anew at 0:00
        await(() -> Shown.shows(button.getRootView().findViewById(R.id.vVcv), "0:01"));
    }

    /**
     * B39: a voice recorded in the 图文 text is kept with the post: saved as a draft, the draft holds its uploaded voice;
     * published with a picture too, the post holds both. The cancel mark shown beside the held button is a target a
     * finger reaches: lifted on it, nothing is recorded.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anImageTextPostKeepsItsVoiceAndPicture() throws Exception {
        String photo = MineTestApp.media("lake.jpg", "image/jpeg", 0);
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", new File(photo));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        for (boolean draft : new boolean[]{true, false}) {
            PublishImageTextForumActivity editor = inTopic(PublishImageTextForumActivity.class, R.string.are_router_post_ImageText_forum);
            TextView topicShown = editor.findViewById(R.id.tv_topic);
            await(() -> topicShown.getText().toString().equals("西湖"));
            EditText text = editor.findViewById(R.id.arEditText);
            tap(text);
            tap(tool(editor, "语音"));
            View hold = editor.findViewById(R.id.flStart), cancel = editor.findViewById(R.id.imgCancelSend);
            if (draft) {
                holdOn(hold);
                shadowOf(Looper.getMainLooper()).idle();
                Shown.apart(hold, cancel);
                int finger = Math.round(40 * editor.getResources().getDisplayMetrics().density);
                assertTrue("the cancel mark is " + cancel.getWidth() + "x" + cancel.getHeight() + "px",
                        cancel.getWidth() >= finger && cancel.getHeight() >= finger);
                Shown.fingerAt(cancel, MotionEvent.ACTION_UP);
                assertTrue(Shown.shows(editor.findViewById(R.id.mVoicePanelContainer), "按住说话"));
                assertFalse(cancel.isShown());
                assertEquals(0, text.getText().getSpans(0, text.length(), AreVoiceImageSpan.class).length);
            }
            holdOn(hold);
            Shown.fingerAt(hold, MotionEvent.ACTION_UP);
            await(() -> text.getText().getSpans(0, text.length(), AreVoiceImageSpan.class).length == 1);
            if (!draft) {
                tap(tool(editor, "图片"));
                MineTestApp.pick(editor, 0);
                await(() -> text.getText().getSpans(0, text.length(), AreImageSpan.class).length == 2);
            }
            String title = draft ? "湖边的风声" : "湖边的风声和雪";
            ((EditText) editor.findViewById(R.id.et_title)).setText(title);
            tap(editor.findViewById(draft ? R.id.rtv_save_draft : R.id.rtv_next));

            await(() -> lastPost().get("title").getAsString().equals(title));
            String content = lastPost().get("content").getAsString();
            assertTrue(content, content.contains("<audio") && content.contains("/objects/audios/"));
            assertEquals(content, !draft, content.contains("/objects/images/"));
        }
    }

    @Test
    public void aNewImageTextPostIsRefusedWithoutATopic() {
        int before = server.store().list("forum_posts").size();
        Bundle params = new Bundle();
        params.putString(SelectTopicActivity.INTENT_TITLE_TYPE, "图文");
        PublishNewImageTextActivity editor = Shown.open(PublishNewImageTextActivity.class, R.string.are_router_post_NewImageText_forum, params);
        assertEquals(bar(editor), editor.findViewById(R.id.imgBack).getHeight());
        ((EditText) editor.findViewById(R.id.mEditText)).setText("湖上起雾了");
        editor.findViewById(R.id.rtvNext).performClick();

        assertEquals("请选择话题", MineTestApp.toast());
        assertEquals(before, server.store().list("forum_posts").size());
    }

    /** A finger's tap, later than the one before (the app's click guard drops quick taps). */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shown.finger(view);
    }

    /** Fails unless the grid's cell is a square of the grid's column width that its picture fills. */
    private static void squareCell(RecyclerView grid, View cell) {
        int column = (grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight()) / 3;
        View picture = cell.findViewById(R.id.ivPic);
        assertEquals(column, cell.getWidth(), 1);
        assertEquals(cell.getWidth(), cell.getHeight());
        assertEquals(picture.getWidth(), picture.getHeight());
        assertTrue(picture.getWidth() >= cell.getWidth() * 9 / 10);
    }

    /**
     * The 图文 editor opened from a recommended topic is titled 发 and the server's post type; its add cell and a picked
     * picture's cell are squares of the grid's column, the picture's delete lies on its top end corner and takes a tap.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewImageTextEditorShowsItsTypeAndSquarePictureCells() throws Exception {
        MineTestApp.media("lake.jpg", "image/jpeg", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishNewImageTextActivity editor = inTopic(PublishNewImageTextActivity.class, R.string.are_router_post_NewImageText_forum);
        TextView title = editor.findViewById(R.id.tvTitle);
        await(() -> title.getText().toString().equals("发图文"));
        RecyclerView grid = editor.findViewById(R.id.recyclerImage);
        View add = await(() -> grid.getChildCount() == 1 ? grid.getChildAt(0) : null);
        squareCell(grid, add);
        tap(add.findViewById(R.id.ivPic));
        MineTestApp.pick(editor, 0);

        List<View> cells = await(() -> MineTestApp.rows(grid, R.id.ivPic, 2));
        View picture = cells.get(0).findViewById(R.id.ivPic), delete = cells.get(0).findViewById(R.id.ivDelete);
        squareCell(grid, cells.get(0));
        squareCell(grid, cells.get(1));
        Shown.apart(cells.get(0), cells.get(1));
        Shown.apart(delete, cells.get(1));
        int[] p = new int[2], d = new int[2];
        picture.getLocationInWindow(p);
        delete.getLocationInWindow(d);
        assertEquals(p[0] + picture.getWidth(), d[0] + delete.getWidth());
        assertEquals(p[1], d[1]);
        assertTrue(delete.getWidth() < picture.getWidth() / 2 && delete.getHeight() < picture.getHeight() / 2);
        tap(delete);
        await(() -> grid.getAdapter().getItemCount() == 1 && grid.getChildCount() == 1);
    }

    /** The 富文本 and link editors open empty with 存草稿 and 发布 off, and back on them just leaves, asking nothing. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRichTextAndLinkEditorsStartOffAndLeaveWhenEmpty() {
        PublishImageTextForumActivity rich = inTopic(PublishImageTextForumActivity.class, R.string.are_router_post_ImageText_forum);
        PublishLinkActivity link = inTopic(PublishLinkActivity.class, R.string.are_router_post_link_forum);
        for (Activity editor : new Activity[]{rich, link}) {
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(editor.findViewById(R.id.rtv_save_draft).isEnabled());
            assertFalse(editor.findViewById(R.id.rtv_next).isEnabled());
            tap(editor.findViewById(R.id.img_back));
            Dialog asked = ShadowDialog.getLatestDialog();
            assertFalse(asked != null && asked.isShowing() && Shown.shows(asked.getWindow().getDecorView(), "放弃发布"));
            assertTrue(editor.isFinishing());
        }
    }

    /**
     * B39: 表情 in a topic's 图文 editor opens the forum's emoji panel, a page and a tab a group; a tapped emoji goes into
     * the text, the backspace takes it out, and the published post holds it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theImageTextEmojiPanelPutsAnEmojiIntoThePost() {
        PublishImageTextForumActivity editor = inTopic(PublishImageTextForumActivity.class, R.string.are_router_post_ImageText_forum);
        ViewGroup row = editor.findViewById(R.id.mContainer);
        await(() -> row.getChildCount() > 0 && SPUtil.get().getString(RequestUtil.EmojiJsonKey, null) != null);
        EditText text = editor.findViewById(R.id.arEditText);
        tap(text);
        ((EditText) editor.findViewById(R.id.et_title)).setText("雪后");
        text.setText("湖边");
        text.setSelection(text.length());
        View emoji = tool(editor, "表情");
        tap(emoji);
        View panel = editor.findViewById(R.id.emojiPanelId);
        Shown.apart(panel, "默认", "西湖"); // a tab a group, under the pages, a page a group
        ViewPager2 pages = (ViewPager2) ((ViewGroup) find(panel, "西湖").getParent().getParent()).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());
        RecyclerView grid = pages.findViewById(R.id.rteEmojiPanelGridView);
        List<View> cells = await(() -> MineTestApp.rows(grid, R.id.rteEmojiItemImageView, 3));
        Shown.apart(cells.get(0), cells.get(1), cells.get(2), find(panel, "默认"), emoji);
        tap(cells.get(1));
        assertEquals("[点赞]", text.getText().getSpans(0, text.length(), EmojiImageSpan.class)[0].getName());
        tap(((View) grid.getParent()).findViewById(R.id.img_backspace));
        assertEquals("湖边", text.getText().toString());
        tap(cells.get(1));
        tap(find(panel, "西湖"));
        assertEquals(1, pages.getCurrentItem());
        // the 西湖 page shows its (taller) emojis whole, above the tabs
        View xihu = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        for (View cell : MineTestApp.rows(xihu.findViewById(R.id.rteEmojiPanelGridView), R.id.rteEmojiItemImageView, 2)) {
            assertTrue(Shown.top(cell) >= Shown.top(pages) && Shown.top(cell) + cell.getHeight() <= Shown.top(pages) + pages.getHeight());
        }
        assertTrue(Shown.top(pages) + pages.getHeight() <= Shown.top(find(panel, "默认")));

        editor.findViewById(R.id.rtv_next).performClick();
        await(() -> lastPost().get("title").getAsString().equals("雪后"));
        String content = lastPost().get("content").getAsString();
        assertTrue(content, content.contains("湖边") && content.contains("https://emoji-cdn.example/emoji/forum/dianzan.png"));
    }

    /**
     * A phone's soft keyboard of that height, up while the app has it shown: the window's visible frame (the display's,
     * under Robolectric) then ends above it, and the keyboard listeners of the screen see it come and go.
     */
    private static void keyboard(Activity screen, int height) {
        InputMethodManager input = screen.getSystemService(InputMethodManager.class);
        View window = screen.getWindow().getDecorView();
        int whole = window.getHeight();
        ShadowInputMethodManager.SoftInputVisibilityChangeHandler up = shown -> {
            shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? whole - height : whole);
            window.requestLayout();
        };
        shadowOf(input).setSoftInputVisibilityHandler(up);
        up.handleSoftInputVisibilityChange(shadowOf(input).isSoftInputVisible()); // the keyboard the screen asked for on opening
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * B39: the entry's 图文 editor keeps its text area at 446/812 of the screen while there is room; with the keyboard up
     * its toolbar sits on the keyboard, and 表情 opens the emoji panel in the keyboard's place with the toolbar at the
     * window's foot: the tool, the group tabs and the backspace all lie inside the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theNewImageTextToolbarAndEmojiPanelStayInTheWindow() {
        PublishNewImageTextActivity editor = inTopic(PublishNewImageTextActivity.class, R.string.are_router_post_NewImageText_forum);
        TextView title = editor.findViewById(R.id.tvTitle);
        await(() -> title.getText().toString().equals("发图文") && SPUtil.get().getString(RequestUtil.EmojiJsonKey, null) != null);
        View toolbar = editor.findViewById(R.id.mToolbar);
        int window = editor.getWindow().getDecorView().getHeight(), keys = 280;
        assertEquals(window * 446 / 812, editor.findViewById(R.id.scrollContent).getHeight());
        TextView topic = editor.findViewById(R.id.tv_topic);
        await(() -> topic.getText().toString().equals("西湖"));
        tap(editor.findViewById(R.id.tvSelectTag));
        DialogFragment tags = await(() -> (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TagSelectDialog"));
        // the dialog asks the topic's tags of the server
        await(() -> tags.getDialog() != null && find(tags.getDialog().getWindow().getDecorView(), "#雪景") != null);
        Shown.tapInDialog("#雪景");
        tags.getDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chips = editor.findViewById(R.id.rv_tags);
        int chip = chips.getChildAt(0).getHeight();
        assertTrue(chip > 0);
        keyboard(editor, keys);
        assertEquals(window - keys, Shown.top(toolbar) + toolbar.getHeight());
        View emoji = tool(editor, "表情");
        tap(emoji);
        View panel = editor.findViewById(R.id.emojiPanelId);
        assertEquals(window, Shown.top(toolbar) + toolbar.getHeight());
        Shown.apart(emoji, find(panel, "默认"), find(panel, "西湖"), editor.findViewById(R.id.img_backspace));
        // a tap on the text area closes the panel and the keyboard: the chosen tag shows whole again and a tap on it
        // opens the tag choice
        tap(editor.findViewById(R.id.scrollContent));
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(chip, chips.getChildAt(0).getHeight());
        tap(chips.getChildAt(0));
        Object choice = editor.getSupportFragmentManager().findFragmentByTag("TagSelectDialog");
        assertTrue(choice instanceof DialogFragment && choice != tags);
    }

    /** B39: the 图文 editor's tag choice, open while the phone turns (the screen made anew), comes back with its topic's tags. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTagChoiceComesBackWhenThePhoneTurns() {
        Intent opened = inTopic(PublishNewImageTextActivity.class, R.string.are_router_post_NewImageText_forum).getIntent();
        // the editor again, on its own intent, under a controller that can turn it
        ActivityController<PublishNewImageTextActivity> screen = Robolectric.buildActivity(PublishNewImageTextActivity.class, opened).setup();
        PublishNewImageTextActivity editor = screen.get();
        TextView topic = editor.findViewById(R.id.tv_topic);
        await(() -> topic.getText().toString().equals("西湖"));
        tap(editor.findViewById(R.id.tvSelectTag));
        await(() -> editor.getSupportFragmentManager().findFragmentByTag("TagSelectDialog") != null);

        screen.recreate();
        DialogFragment tags = await(() -> (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("TagSelectDialog"));
        await(() -> tags.getDialog() != null && find(tags.getDialog().getWindow().getDecorView(), "#雪景") != null);
    }

    /** B39: a colour picked in the 富文本 editor colours each letter typed after it, all of them in the post. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPickedColourColoursEveryLetterTypedAfterIt() {
        PublishImageTextForumActivity editor = inTopic(PublishImageTextForumActivity.class, R.string.are_router_post_ImageText_forum);
        ViewGroup row = editor.findViewById(R.id.mContainer);
        await(() -> row.getChildCount() > 0);
        EditText text = editor.findViewById(R.id.arEditText);
        tap(text);
        tap(tool(editor, "文字颜色"));
        ColorPickerView picker = (ColorPickerView) ((ViewGroup) editor.findViewById(R.id.fl_are_toolBarTop)).getChildAt(0);
        tap(((ViewGroup) picker.getChildAt(0)).getChildAt(2)); // red
        text.append("雪");
        text.append("景");
        ((EditText) editor.findViewById(R.id.et_title)).setText("红字");
        tap(editor.findViewById(R.id.rtv_next));

        await(() -> lastPost().get("title").getAsString().equals("红字"));
        String content = lastPost().get("content").getAsString();
        assertTrue(content, content.contains("<font color=\"#E53935\">雪") && content.contains("景</font>"));
    }

    /** B39: a video picked into the 富文本 text is posted with its uploaded address, its media id and its poster. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVideoInTheRichTextIsPostedWithItsMediaId() throws Exception {
        MineTestApp.media("lake.mp4", "video/mp4", 20);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishImageTextForumActivity editor = inTopic(PublishImageTextForumActivity.class, R.string.are_router_post_ImageText_forum);
        TextView topicShown = editor.findViewById(R.id.tv_topic);
        await(() -> topicShown.getText().toString().equals("西湖"));
        EditText text = editor.findViewById(R.id.arEditText);
        tap(text);
        tap(tool(editor, "视频"));
        MineTestApp.pick(editor, 0);
        await(() -> text.getText().getSpans(0, text.length(), AreVideoSpan.class).length == 1);
        ((EditText) editor.findViewById(R.id.et_title)).setText("湖上的雪");
        tap(editor.findViewById(R.id.rtv_next));

        await(() -> lastPost().get("title").getAsString().equals("湖上的雪"));
        String content = lastPost().get("content").getAsString();
        assertTrue(content, content.contains("/objects/") && content.contains("data-forum-media-id=") && content.contains("poster="));
    }
}
