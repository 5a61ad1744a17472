/*
 * Drives the live channel screen under Robolectric. It signs in before each test, opens the
 * channel through the app's route string from a plain activity, and then checks its first two
 * broadcast rows. The first row is live and hides its reminder button. The second is a preview
 * with a start time; tapping its reminder is recorded in the test server's store for the signed-in
 * user, and then the button is relabelled.
 */
package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsChannelLiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** B25: a live channel lists its broadcasts by status; a preview takes a reminder. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsLiveTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @Test
    public void liveChannelListsBroadcastsAndAPreviewTakesAReminder() {
        // Advances the main looper's clock by a minute, so that main-thread tasks queued within
        // that time run before the channel is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // a channel link of the app (a tab's or a banner's nav parameter)
        JumpUtils.activityJump(from, "/news_NewsChannelLiveActivity?id=c_live&name=直播");
        NewsChannelLiveActivity channel = MineTestApp.next(from, NewsChannelLiveActivity.class);
        RecyclerView list = await(() -> channel.findViewById(R.id.rcv_content));
        // Rows are picked out by their reminder view, and exactly two are expected: the live
        // broadcast, then the preview.
        List<View> rows = await(() -> MineTestApp.rows(list, R.id.tv_liveAttention, 2));
        assertEquals("音乐节现场直播", ((TextView) rows.get(0).findViewById(R.id.tv_title)).getText().toString());
        // A broadcast that is already live hides the reminder button completely (GONE), not just
        // its label.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.tv_liveAttention).getVisibility());

        TextView remind = rows.get(1).findViewById(R.id.tv_liveAttention);
        assertEquals("12月31日 23:30 开播", ((TextView) rows.get(1).findViewById(R.id.rtv_LiveTime)).getText().toString());
        assertEquals("开播提醒", remind.getText().toString());
        remind.performClick();
        // The reminder lands in the "news_reminders" record of "s-anna" under the broadcast's id
        // "art23". The record may not exist yet, so it is null-checked first.
        await(() -> {
            JsonObject marks = server.store().get("news_reminders", "s-anna");
            return marks != null && marks.has("art23");
        });
        // Checked only after the store assertion, so the button text is expected to change once
        // the reminder is saved.
        await(() -> "已设置提醒".equals(remind.getText().toString()));
    }
}
