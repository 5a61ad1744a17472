package com.pribevan.xsb_live;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.EmojiImageSpan;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.xsb_live.mvvm.WatchTimeManager;
import com.pribevan.xsb_live.mvvm.view.LiveFullScreenActivity;
import com.pribevan.xsb_live.mvvm.view.LiveRoomActivity;
import com.pribevan.xsb_live.mvvm.view.adapter.MessageAdapter;
import com.pribevan.xsb_live.mvvm.view.dialog.LiveBottomTaskDetailDialogFragment;
import com.pribevan.xsb_live.mvvm.view.fragment.CommentFragment;
import com.pribevan.xsb_mine.MineTestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** B42-B44: the live room of the data file (room 7), opened by its route with the room id, as a link of the app does. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class LiveRoomTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = MineTestApp.start();
        clicks();
        // (the guard counts from the clock, which starts near 0: it is moved past its half second)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void stop() throws Exception {
        server.stop();
        clicks();
    }

    /** The app's fast-click guard keeps its last click time in a static field, across tests (each starts its clock anew). */
    private static void clicks() throws Exception {
        Field last = ClickTracker.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private static LiveRoomActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("id", "7");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, R.string.live_room_activity_path, bundle);
        LiveRoomActivity room = MineTestApp.next(from, LiveRoomActivity.class);
        await(() -> "西湖音乐节直播".contentEquals(((TextView) room.findViewById(R.id.liveTitle)).getText()));
        return room;
    }

    /** A shown text view in the tree that contains the text. */
    private static Boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static View dialog(LiveRoomActivity room, String tag) {
        return await(() -> {
            DialogFragment f = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag(tag);
            return f == null || f.getDialog() == null ? null : f.getDialog().getWindow().getDecorView();
        });
    }

    @Test
    public void theRoomShowsItsAuditedComments() {
        LiveRoomActivity room = open();
        View root = room.getWindow().getDecorView();
        await(() -> shows(root, "听众乙\u2236好听"));
        assertEquals(false, shows(root, "还在审核"));
    }

    /** A voice comment that the server sends without its length shows no "null" where the length goes. */
    @Test
    public void aVoiceCommentWithoutItsLengthShowsNoNull() {
        JsonObject voice = new JsonObject();
        voice.addProperty("liveId", "7");
        voice.addProperty("id", 4);
        voice.addProperty("type", 2);
        voice.addProperty("audio", "/files/qk2.wav");
        voice.addProperty("name", "听众丁");
        voice.addProperty("audited", true);
        voice.addProperty("auditTime", 1796000120000L);
        voice.addProperty("showTimeStamp", 1796000120000L);
        server.store().list("live_comments").add(voice);
        LiveRoomActivity room = open();
        TextView length = await(() -> {
            TextView v = room.findViewById(R.id.textView6);
            return v != null && v.isShown() ? v : null;
        });
        assertFalse(length.getText().toString(), length.getText().toString().contains("null"));
    }

    /** Before the start, a tap on 预约 books the room: the button turns to 已预约 and the toast says it is booked. */
    @Test
    public void aTapOnAppointBooksTheRoomAndSaysSo() {
        MineTestApp.login();
        server.store().get("lives", "7").addProperty("startTime", "2099-12-01 19:00:00");
        LiveRoomActivity room = open();
        TextView appoint = room.findViewById(R.id.summaryState);
        await(appoint::isShown);
        appoint.performClick();
        await(() -> "已预约".contentEquals(appoint.getText()));
        assertEquals("预约成功", MineTestApp.toast());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTextImageTabShowsTheRoomsPosts() {
        LiveRoomActivity room = open();
        TabLayout tabs = room.findViewById(R.id.tabLayout);
        await(() -> tabs.getTabCount() == 3 && "图文".contentEquals(tabs.getTabAt(2).getText()));
        tabs.getTabAt(2).view.performClick();
        await(() -> shows(room.getWindow().getDecorView(), "乐队入场"));
        // the pinned post: its 置顶 badge beside its time, above its text
        ArrayList<View> badges = new ArrayList<>();
        View pinned = await(() -> {
            badges.clear();
            room.getWindow().getDecorView().findViewsWithText(badges, "置顶", View.FIND_VIEWS_WITH_TEXT);
            return badges.stream().filter(View::isShown).findFirst().orElse(null);
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the tab's page has slid in
        RecyclerView list = (RecyclerView) pinned.getParent().getParent();
        int at = list.getChildAdapterPosition((View) pinned.getParent());
        list.scrollToPosition(at); // the user scrolls the post up into the tab's page, under the player
        shadowOf(Looper.getMainLooper()).idle();
        View post = list.findViewHolderForAdapterPosition(at).itemView;
        Shown.apart(post.findViewById(R.id.tvTop), post.findViewById(R.id.tvPublishTime), post.findViewById(R.id.tvContent));
        // the order button (倒序浏览) in the tab's page, under the tabs and above the input row
        Shown.apart(room.findViewById(R.id.tvReverse), tabs, room.findViewById(R.id.sendMsg));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aHistorySeatOpensItsTaskDialog() {
        MineTestApp.login();
        JsonObject comment = new JsonObject(); // the seat's second task: comment a keyword
        comment.addProperty("taskType", 1);
        comment.addProperty("taskContent", "好听");
        server.store().list("live_seats").get(0).getAsJsonObject().getAsJsonArray("taskList").add(comment);
        LiveRoomActivity room = open();
        room.findViewById(R.id.bm_history).performClick();
        View history = dialog(room, "LiveHistoryRecommendDialogFragment");
        View seat = await(() -> row(history, "看直播领积分"));
        seat.performClick();
        Fragment list = room.getSupportFragmentManager().findFragmentByTag("LiveHistoryRecommendDialogFragment");
        View task = await(() -> {
            for (Fragment f : list.getChildFragmentManager().getFragments()) {
                if (f instanceof LiveBottomTaskDetailDialogFragment && ((DialogFragment) f).getDialog() != null) {
                    return ((DialogFragment) f).getDialog().getWindow().getDecorView();
                }
            }
            return null;
        });
        await(() -> shows(task, "看直播领积分") && shows(task, "连续观看时长") && shows(task, "已观看") && shows(task, "/1分钟"));
        // the watch row shows its progress; the comment row (its Group gone) shows its keyword and button, not 已观看
        View keyword = await(() -> row(task, "评论关键字"));
        assertTrue(shows(keyword, "好听") && shows(keyword, "一键评论"));
        assertEquals(false, shows(keyword, "已观看"));
        Shown.apart(task, "任务详情", "已观看", "一键评论", "查看详情");
    }

    /** B43: the history list and its seat's task, open while the phone turns (the room made anew), come back, the list with the room's seats. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theHistoryListAndItsTaskComeBackWhenThePhoneTurns() {
        MineTestApp.login();
        // the room again, on its own intent, under a controller that can turn it
        ActivityController<LiveRoomActivity> screen = Robolectric.buildActivity(LiveRoomActivity.class, open().getIntent()).setup();
        LiveRoomActivity room = screen.get();
        await(() -> "西湖音乐节直播".contentEquals(((TextView) room.findViewById(R.id.liveTitle)).getText()));
        room.findViewById(R.id.bm_history).performClick();
        await(() -> row(dialog(room, "LiveHistoryRecommendDialogFragment"), "看直播领积分")).performClick();
        Fragment list = room.getSupportFragmentManager().findFragmentByTag("LiveHistoryRecommendDialogFragment");
        await(() -> list.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveBottomTaskDetailDialogFragment));

        screen.recreate();
        LiveRoomActivity turned = screen.get();
        View history = dialog(turned, "LiveHistoryRecommendDialogFragment");
        await(() -> row(history, "看直播领积分"));
        Fragment again = turned.getSupportFragmentManager().findFragmentByTag("LiveHistoryRecommendDialogFragment");
        assertTrue(again.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveBottomTaskDetailDialogFragment));
    }

    /** Closing the room releases the comment list's voice player. */
    @Test
    public void closingTheRoomReleasesTheVoicePlayerOfTheComments() throws Exception {
        ActivityController<LiveRoomActivity> screen = Robolectric.buildActivity(LiveRoomActivity.class, open().getIntent()).setup();
        CommentFragment comments = await(() -> (CommentFragment) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentFragment).findFirst().orElse(null));
        Field chat = CommentFragment.class.getDeclaredField("chatAdapter$delegate"), player = MessageAdapter.class.getDeclaredField("mediaPlayer");
        chat.setAccessible(true);
        player.setAccessible(true);
        MediaPlayer voice = (MediaPlayer) player.get(((kotlin.Lazy<?>) chat.get(comments)).getValue());
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
    }

    /** B43: the watch time counts real minutes: six seconds in the room are not yet a watched minute. */
    @Test
    public void sixSecondsInTheRoomAreNotAWatchedMinute() throws Exception {
        LiveRoomActivity room = open();
        WatchTimeManager.INSTANCE.stopWatchTime(); // counted afresh from here
        WatchTimeManager.INSTANCE.startWatchTime(room);
        Thread.sleep(6500);
        assertEquals(0, WatchTimeManager.INSTANCE.getWatchTimeInMinutes());
    }

    /** The row of a list in the tree that shows the text, or null. */
    private static View row(View view, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            View found = view instanceof RecyclerView ? (shows(child, text) ? child : null) : row(child, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theRoomShowsItsPlayerStateInputAndMenuInTheWindow() {
        LiveRoomActivity room = open();
        TextView state = room.findViewById(R.id.liveState);
        await(() -> "直播中".contentEquals(state.getText()));
        assertEquals(false, room.findViewById(R.id.loadingView).isShown()); // the room is in: loading has stopped
        View likes = room.findViewById(R.id.tvLikeCount);
        View shares = room.findViewById(R.id.tvShareCount);
        await(() -> likes.isShown() && shares.isShown());
        View player = room.findViewById(R.id.videoPlayer); // the landscape player: its play or pause button
        View pause = player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_pause);
        View control = pause.isShown() ? pause : player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play);
        Shown.apart(room.findViewById(R.id.liveIcon), control, state, room.findViewById(R.id.sendMsg), likes, shares,
                room.findViewById(R.id.bm_history), room.findViewById(R.id.bm_like),
                room.findViewById(R.id.bm_share), room.findViewById(R.id.bm_shoping));
    }

    /** The landscape player shows its mute button inside its picture, apart from play/pause; a tap mutes the room, another brings the sound back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theMuteButtonMutesThePlayer() {
        LiveRoomActivity room = open();
        VideoPlayerView player = room.findViewById(R.id.videoPlayer);
        ImageView mute = await(() -> player.getPlayer() != null ? player.getCiv_noVoice() : null);
        View pause = player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_pause);
        Shown.apart(mute, pause.isShown() ? pause : player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play));
        int[] in = new int[2], at = new int[2];
        player.getLocationInWindow(in);
        mute.getLocationInWindow(at);
        assertTrue(new Rect(in[0], in[1], in[0] + player.getWidth(), in[1] + player.getHeight()).contains(new Rect(at[0], at[1], at[0] + mute.getWidth(), at[1] + mute.getHeight())));
        mute.performClick();
        assertEquals(0f, player.getVolume(), 0);
        assertEquals(R.mipmap.newsdetailspage_video_icon_mute, shadowOf(mute.getDrawable()).getCreatedFromResId());
        mute.performClick();
        assertEquals(1f, player.getVolume(), 0);
    }

    /** The room's full-screen control opens the landscape page; its exit and the player's mute lie apart, each taking its own finger tap. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFullScreenPageKeepsItsExitApartFromTheMute() {
        LiveRoomActivity room = open();
        Shown.finger(await(() -> room.findViewById(R.id.ivFullScreen).isShown() ? room.findViewById(R.id.ivFullScreen) : null));
        RuntimeEnvironment.setQualifiers("+land"); // the page asks for landscape (its manifest entry)
        LiveFullScreenActivity page = MineTestApp.next(room, LiveFullScreenActivity.class);
        VideoPlayerView player = page.findViewById(R.id.videoPlayer);
        ImageView mute = await(() -> player.getPlayer() != null ? player.getCiv_noVoice() : null);
        View exit = page.findViewById(R.id.ivFullScreen), pause = player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_pause);
        Shown.apart(exit, mute, page.findViewById(R.id.ivBack), pause.isShown() ? pause : player.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play));
        Shown.finger(mute);
        assertEquals(false, page.isFinishing());
        assertEquals(0f, player.getVolume(), 0);
        assertEquals(R.mipmap.newsdetailspage_video_icon_mute, shadowOf(mute.getDrawable()).getCreatedFromResId());
        Shown.finger(exit);
        assertTrue(page.isFinishing());
    }

    /**
     * B44: the comment input's voice: a finger held on its button shows the cancel mark beside it, a target a finger
     * reaches; lifted on the mark, nothing is sent; held again and lifted on the button, the voice goes as a comment.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aVoiceLiftedOnTheCancelMarkIsNotSent() {
        MineTestApp.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LiveRoomActivity room = open();
        room.findViewById(R.id.tv_text_hint).performClick();
        View input = dialog(room, "TextInputDialog");
        Shown.finger(input.findViewById(R.id.imgOpenVoice));
        View hold = await(() -> input.findViewById(R.id.flStart)), cancel = input.findViewById(R.id.imgCancelSend);
        int sent = server.store().list("live_comments").size();
        Shown.fingerAt(hold, MotionEvent.ACTION_DOWN);
        await(() -> shows(input.findViewById(R.id.vVcv), "0:01"));
        shadowOf(Looper.getMainLooper()).idle();
        Shown.apart(hold, cancel);
        int finger = Math.round(40 * room.getResources().getDisplayMetrics().density);
        assertTrue("the cancel mark is " + cancel.getWidth() + "x" + cancel.getHeight() + "px", cancel.getWidth() >= finger && cancel.getHeight() >= finger);
        Shown.fingerAt(cancel, MotionEvent.ACTION_UP);
        assertTrue(shows(input, "按住说话"));
        assertFalse(cancel.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(sent, server.store().list("live_comments").size());

        Shown.fingerAt(hold, MotionEvent.ACTION_DOWN);
        await(() -> shows(input.findViewById(R.id.vVcv), "0:01"));
        Shown.fingerAt(hold, MotionEvent.ACTION_UP);
        JsonObject voice = await(() -> server.store().list("live_comments").size() > sent
                ? server.store().list("live_comments").get(sent).getAsJsonObject() : null);
        assertTrue(voice.toString(), voice.get("audio").getAsString().contains("/objects/audios/"));
    }

    @Test
    public void theGoodsButtonListsTheRoomsGoods() {
        MineTestApp.login();
        LiveRoomActivity room = open();
        room.findViewById(R.id.bm_shoping).performClick();
        View goods = dialog(room, "LiveBottomDialogFragment");
        await(() -> shows(goods, "音乐节纪念T恤"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCommentWithAPictureGoesToTheServerForAudit() throws Exception {
        MineTestApp.login();
        String photo = MineTestApp.media("stage.jpg", "image/jpeg", 0);
        // a real 300x200 photo: its cell keeps a thumbnail's size, not the picture's
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", new File(photo));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        LiveRoomActivity room = open();
        room.findViewById(R.id.tv_text_hint).performClick();
        View input = dialog(room, "TextInputDialog");
        // B42/B44: 发送 opens off, greyed, and a finger tap on it sends nothing; typed text turns it on in its own colour
        TextView send = input.findViewById(R.id.tv_submit);
        int sent = server.store().list("live_comments").size();
        assertFalse(send.isEnabled());
        int off = send.getCurrentTextColor();
        Shown.finger(send);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(sent, server.store().list("live_comments").size());
        ((EditText) input.findViewById(R.id.et_input)).setText("现场太棒了");
        assertTrue(send.isEnabled());
        assertNotEquals(off, send.getCurrentTextColor());
        // its emoji panel: a page a group, a tab a group; a tapped emoji goes into the text, the backspace takes it out
        EditText text = input.findViewById(R.id.et_input);
        View emoji = input.findViewById(R.id.imgOpenEmoji);
        await(emoji::isShown);
        Shown.finger(emoji);
        ViewPager2 pages = input.findViewById(R.id.emojiPanelId);
        assertEquals(2, pages.getAdapter().getItemCount());
        Shown.apart(input, "默认", "西湖");
        RecyclerView grid = pages.findViewById(R.id.rteEmojiPanelGridView);
        View smile = await(() -> MineTestApp.rows(grid, R.id.rteEmojiItemImageView, 1)).get(0);
        Shown.finger(smile);
        assertEquals("[微笑]", text.getText().getSpans(0, text.length(), EmojiImageSpan.class)[0].getName());
        Shown.finger(((View) grid.getParent()).findViewById(R.id.img_backspace));
        assertEquals("现场太棒了", text.getText().toString());
        Shown.finger(smile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard (as below)
        input.findViewById(R.id.imgSelectPic).performClick();
        MineTestApp.pick(room, 0);
        RecyclerView pictures = input.findViewById(R.id.rvImgs);
        await(() -> pictures.getAdapter().getItemCount() == 1);
        View delete = await(() -> pictures.getChildCount() == 1 ? pictures.getChildAt(0).findViewById(R.id.ivDelete) : null);
        assertEquals(Math.round(24 * delete.getResources().getDisplayMetrics().density), delete.getHeight()); // its delete tap-sized
        // B44: the picked picture's cell and its delete lie inside the window; a tap on the delete takes it out
        View cell = pictures.getChildAt(0);
        await(() -> ((ImageView) cell.findViewById(R.id.iv_image)).getDrawable() != null);
        Shown.apart(cell, input.findViewById(R.id.tv_submit)); // each apart from the send button
        Shown.apart(delete, input.findViewById(R.id.tv_submit));
        Shown.finger(delete);
        await(() -> pictures.getAdapter().getItemCount() == 0);
        // picked again, it goes with the comment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        input.findViewById(R.id.imgSelectPic).performClick();
        MineTestApp.pick(room, 0);
        await(() -> pictures.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Shown.finger(send);
        JsonObject comment = await(() -> {
            int n = server.store().list("live_comments").size();
            JsonObject last = server.store().list("live_comments").get(n - 1).getAsJsonObject();
            return last.has("text") && last.get("text").getAsString().endsWith("现场太棒了") ? last : null;
        });
        assertTrue(comment.get("text").getAsString().contains("<img src=\"https://emoji-cdn.example/emoji/default/weixiao.png")); // the emoji with it
        assertEquals(sent + 1, server.store().list("live_comments").size()); // one comment
        assertEquals(false, comment.get("audited").getAsBoolean());
        assertTrue(comment.getAsJsonArray("img").get(0).getAsString().contains("/objects/"));
    }
}
