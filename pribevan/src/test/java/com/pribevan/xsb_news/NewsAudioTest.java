package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static com.pribevan.xsb_news.NewsHomeTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.LruCache;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pribevan.community.Shown;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news.activity.NewsVoiceAlbumActivity;
import com.pribevan.xsb_news.activity.NewsVoiceDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.IPlayerBean;
import cn.torvavel.news.listen.MediaNotificationService;

/** B14, B15: an article read aloud; an audio album lists its programmes, the one picked plays in the app's player, the server counts the play. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsAudioTest extends AppTest {
    /** The player outlives the test's app: closed, so no later screen gets its floating button. */
    @After
    public void closePlayer() {
        AudioPlayer.get().release();
    }

    /** The list row (a RecyclerView's child) that shows the text. */
    static View row(View view, String text) {
        if (view.getParent() instanceof RecyclerView && shows(view, text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void listenToAProgrammeOfAnAudioAlbum() throws Exception {
        NewsVoiceAlbumActivity album = NewsDetailTest.open(NewsVoiceAlbumActivity.class, "/news/NewsVoiceAlbumActivity?id=art12").get();
        View root = album.getWindow().getDecorView();
        await(() -> shows(root, "苏小小"));
        // the bottom bar's like and favourite show their pictures beside their words (the app's settings hide its share)
        ImgTextLayout zan = album.findViewById(R.id.itl_bottom_zan), fav = album.findViewById(R.id.itl_collection);
        Shown.apart(zan.getCiv_img(), zan.getRtv_text(), fav.getCiv_img(), fav.getRtv_text());
        row(root, "苏小小").performClick();
        await(() -> server.store().object("news_video_plays").has("av2"));
        IPlayerBean playing = await(() -> AudioPlayer.get().getAlsoInAudioDataList() == null || AudioPlayer.get().getAlsoInAudioDataList().isEmpty()
                ? null : (IPlayerBean) AudioPlayer.get().getAlsoInAudioDataList().get(0));
        assertEquals("苏小小", playing.getList_title());
    }

    /** Drags the album's tab panel by its tabs to the given height in the window. */
    static void drag(NewsVoiceAlbumActivity album, float toY) {
        drag(album, album.findViewById(R.id.vtl_vTab), toY);
    }

    /** Drags from just below the view's top to the given height in the window, in two moves (a list scrolls from its second). */
    static void drag(NewsVoiceAlbumActivity album, View from, float toY) {
        int[] at = new int[2];
        from.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        album.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, at[1] + 10, 0));
        album.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, (at[1] + 10 + toY) / 2, 0));
        album.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, toY, 0));
        album.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * B15: below the title bar the album's name and + 收藏 lie apart above the tabs, with an abstract or without, the
     * title bar without the name; the tabs dragged up stop under the title bar, which then shows the name, and dragged
     * down rest again; a tap on + 收藏 keeps the album.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void favouriteAnAudioAlbumFromItsHeader() throws Exception {
        MineTestApp.login();
        NewsVoiceAlbumActivity album = null;
        for (String conabstract : new String[]{"西湖边流传的民间故事，一集一个传说", null}) {
            for (JsonElement article : server.store().list("news_articles")) {
                if ("art12".equals(article.getAsJsonObject().get("id").getAsString())) article.getAsJsonObject().addProperty("conabstract", conabstract);
            }
            album = NewsDetailTest.open(NewsVoiceAlbumActivity.class, "/news/NewsVoiceAlbumActivity?id=art12").get();
            View root = album.getWindow().getDecorView();
            await(() -> shows(root, "+ 收藏"));
            View bar = album.findViewById(R.id.ll_title), tabs = album.findViewById(R.id.vtl_vTab);
            View[] header = {bar, album.findViewById(R.id.rtv_name), album.findViewById(R.id.rtv_collection), tabs, album.findViewById(R.id.rtv_introduction)};
            // without an abstract the tabs rest over the empty introduction
            if (conabstract == null) header = Arrays.copyOf(header, 4);
            Shown.apart(header);
            TextView title = bar.findViewById(R.id.rtv_title);
            assertEquals(0, title.getAlpha(), 0);
            drag(album, 0);
            int[] at = new int[2];
            tabs.getLocationInWindow(at);
            assertEquals(bar.getBottom(), at[1]);
            assertEquals("西湖故事会", title.getText().toString());
            assertEquals(1, title.getAlpha(), 0);
            drag(album, 2000);
            Shown.apart(header);
            assertEquals(0, title.getAlpha(), 0);
        }
        int[] at = new int[2];
        View keep = album.findViewById(R.id.rtv_collection);
        keep.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        album.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + keep.getWidth() / 2f, at[1] + keep.getHeight() / 2f, 0));
        album.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + keep.getWidth() / 2f, at[1] + keep.getHeight() / 2f, 0));
        await(() -> "收藏成功".equals(MineTestApp.toast()));
        assertEquals("已收藏", ((TextView) keep).getText().toString());
    }

    /**
     * B15: the programmes dragged up take the tabs up under the title bar (the programme pressed lets go); then an upward
     * drag scrolls the programmes with the tabs staying, a downward one scrolls them back, and one more rests the tabs.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollTheProgrammesOfAnAudioAlbumUnderItsRaisedTabs() throws Exception {
        for (JsonElement article : server.store().list("news_articles")) {
            if (!"art12".equals(article.getAsJsonObject().get("id").getAsString())) continue;
            for (int i = 4; i <= 16; i++) {
                article.getAsJsonObject().getAsJsonArray("article_audio_rels").add(JsonParser.parseString("{\"id\": \"a" + i + "\", \"audio_video_id\": \"av"
                        + i + "\", \"title\": \"第" + i + "集\", \"order\": \"" + i + "\", \"duration\": 200, \"url\": \"/files/audio-1.mp3\"}"));
            }
        }
        NewsVoiceAlbumActivity album = NewsDetailTest.open(NewsVoiceAlbumActivity.class, "/news/NewsVoiceAlbumActivity?id=art12").get();
        View root = album.getWindow().getDecorView();
        View first = await(() -> row(root, "白蛇传")), tabs = album.findViewById(R.id.vtl_vTab);
        int[] rest = new int[2], top = new int[2], at = new int[2];
        tabs.getLocationInWindow(rest);
        drag(album, first, 0);
        assertFalse(first.isPressed());
        tabs.getLocationInWindow(top);
        assertEquals(album.findViewById(R.id.ll_title).getBottom(), top[1]);
        first.getLocationInWindow(at);
        int shown = at[1];
        View list = (View) first.getParent();
        drag(album, first, shown - 200);
        assertNull(row(root, "白蛇传"));
        tabs.getLocationInWindow(at);
        assertEquals(top[1], at[1]);
        drag(album, list, 2000);
        row(root, "白蛇传").getLocationInWindow(at);
        assertEquals(shown, at[1]);
        tabs.getLocationInWindow(at);
        assertEquals(top[1], at[1]);
        drag(album, list, 2000);
        tabs.getLocationInWindow(at);
        assertEquals(rest[1], at[1]);
    }

    /** B14: an article read aloud from its page; the notification's tap opens its listening page, whose button pauses it. */
    @Test
    public void listenToAnArticleAndOpenItsListeningPageFromTheNotification() throws Exception {
        ActivityController<NewsDetailWebActivity> page = NewsDetailTest.open(NewsDetailWebActivity.class, "/news/NewsDetailWebActivity?id=art32");
        NewsDetailWebActivity article = page.get();
        View listen = await(() -> article.titleView.getImb_right_one().getVisibility() == View.VISIBLE ? article.titleView.getImb_right_one() : null);
        listen.performClick();
        IPlayerBean playing = await(() -> AudioPlayer.get().getAudioDataByIndex(AudioPlayer.get().getWindowIndex()));
        assertEquals("art32", playing.getId());

        // the player's tap guard keeps the taps of earlier tests (their clocks ran further): it starts empty
        Field taps = com.pribevan.xsb.loginregister.utils.ClickTracker.class.getDeclaredField("trackerCache");
        taps.setAccessible(true);
        ((LruCache<?, ?>) taps.get(null)).evictAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServiceController<MediaNotificationService> notification = Robolectric.buildService(MediaNotificationService.class).create();
        notification.get().onStartCommand(new Intent().putExtra("notification_click_from", true)
                .putExtra("notification_click_id", cn.torvavel.news.listen.R.id.content_layout), 0, 1);
        Intent opened = shadowOf(article).getNextStartedActivity();
        assertEquals(NewsVoiceDetailActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<NewsVoiceDetailActivity> listening = Robolectric.buildActivity(NewsVoiceDetailActivity.class, opened).setup();
        await(() -> shows(listening.get().getWindow().getDecorView(), "西湖区垃圾分类新规解读"));
        listening.get().findViewById(R.id.img_playBtn).performClick();
        assertFalse(AudioPlayer.get().isPlay());
        listening.pause().stop().destroy();
        notification.destroy();
        page.pause().stop().destroy();
    }
}
