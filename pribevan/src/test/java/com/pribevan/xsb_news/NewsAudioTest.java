package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static com.pribevan.xsb_news.NewsHomeTest.shows;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsVoiceAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.torvavel.news.listen.AudioPlayer;
import cn.torvavel.news.listen.IPlayerBean;

/** B14, B15: an audio album lists its programmes; the one picked plays in the app's player, the server counts the play. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsAudioTest extends AppTest {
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
    public void listenToAProgrammeOfAnAudioAlbum() throws Exception {
        NewsVoiceAlbumActivity album = NewsDetailTest.open(NewsVoiceAlbumActivity.class, "/news/NewsVoiceAlbumActivity?id=art12").get();
        View root = album.getWindow().getDecorView();
        await(() -> shows(root, "苏小小"));
        row(root, "苏小小").performClick();
        await(() -> server.store().object("news_video_plays").has("av2"));
        IPlayerBean playing = await(() -> AudioPlayer.get().getAlsoInAudioDataList() == null || AudioPlayer.get().getAlsoInAudioDataList().isEmpty()
                ? null : (IPlayerBean) AudioPlayer.get().getAlsoInAudioDataList().get(0));
        assertEquals("苏小小", playing.getList_title());
    }
}
