package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsQuKanChannelActivity;
import com.pribevan.xsb_news.activity.NewsReplyNewsDetailDialog;
import com.pribevan.xsb_news.adapter.QuKanProgramAdapter;
import com.pribevan.xsb_news.fragment.NewsQkChannelFragment;
import com.pribevan.xsb_news.fragment.NewsQkCommentFragment;
import com.pribevan.xsb_news.fragment.NewsQuKanTabFragment;

import cn.torvavel.news.listen.AudioPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** B26: a QuKan TV channel from its route: its chat, the programmes of its days, a comment, the watch task; a radio channel's listening task. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h1400dp")
public class NewsQuKanTest extends AppTest {
    private ActivityController<NewsQuKanChannelActivity> channel;

    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @After
    public void closeChannel() {
        // the channel's tab listens to the app-wide audio player until its view goes
        if (channel != null) channel.pause().stop().destroy();
        AudioPlayer.get().release();
    }

    /** The channel screen as a task's link opens it (the route with the channel, its kind and the task). */
    private NewsQuKanTabFragment openChannel() {
        return openChannel("/news_channelQuKanPath?channelId=qk1&type=1&taskId=qt-tv");
    }

    private NewsQuKanTabFragment openChannel(String route) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, route);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(NewsQuKanChannelActivity.class.getName(), intent.getComponent().getClassName());
        channel = Robolectric.buildActivity(NewsQuKanChannelActivity.class, intent).setup();
        return shown(channel.get(), NewsQuKanTabFragment.class);
    }

    private static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        return await(() -> find(activity.getSupportFragmentManager().getFragments(), type));
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            F child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    private JsonObject watchPoints() {
        return points("qt-tv");
    }

    private JsonObject points(String task) {
        synchronized (server.store()) {
            for (JsonElement e : server.store().list("member_points")) {
                if (e.getAsJsonObject().has("task_id") && task.equals(e.getAsJsonObject().get("task_id").getAsString())) return e.getAsJsonObject();
            }
            return null;
        }
    }

    @Test
    public void aChannelShowsItsChatAndTheDaysProgrammesTakesACommentAndBooksTheWatchTask() {
        NewsQuKanTabFragment tab = openChannel();
        // the channel's watch time is nil: the task is done as the channel opens
        JsonObject points = await(this::watchPoints);
        assertEquals("p-anna", points.get("account_id").getAsString());
        assertEquals(3, points.get("in_out_point").getAsInt());

        // the chat comes first, newest first
        NewsQkCommentFragment chat = shown(tab.getActivity(), NewsQkCommentFragment.class);
        RecyclerView comments = chat.getView().findViewById(R.id.rcv_content);
        List<View> rows = await(() -> MineTestApp.rows(comments, R.id.rtv_content, 2));
        assertEquals("等着看茶乡故事", text(rows.get(0), R.id.rtv_content));
        assertEquals("今晚的新闻很精彩", text(rows.get(1), R.id.rtv_content));

        // a comment from the comment bar goes to the channel's chat and shows there at once
        View bar = tab.getView().findViewById(R.id.rtv_bottom_comment);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        NewsReplyNewsDetailDialog reply = shown(tab.getActivity(), NewsReplyNewsDetailDialog.class);
        ((TextView) reply.getView().findViewById(R.id.et_content)).setText("主持人讲得好");
        reply.getView().findViewById(R.id.rtv_submit).performClick();
        assertEquals("评论成功", await(MineTestApp::toast));
        await(() -> {
            List<View> now = MineTestApp.rows(comments, R.id.rtv_content, 3);
            return now != null && "主持人讲得好".equals(text(now.get(0), R.id.rtv_content));
        });

        // the programme tab: the latest day's programmes
        TabLayout tabs = tab.getView().findViewById(R.id.vtl_vTab);
        assertEquals("节目单", await(() -> tabs.getTabAt(1)).getText().toString());
        tabs.getTabAt(1).select();
        NewsQkChannelFragment programmes = shown(tab.getActivity(), NewsQkChannelFragment.class);
        RecyclerView list = programmes.getView().findViewById(R.id.xrv_content);
        View programme = await(() -> MineTestApp.rows(list, R.id.rtv_name, 1)).get(0);
        assertEquals("茶乡故事", text(programme, R.id.rtv_name));
        assertEquals("20:00", text(programme, R.id.rtv_time));
        assertEquals(1, ((ViewPager) tab.getView().findViewById(R.id.vp_content)).getCurrentItem());
        // a programme tapped plays from its own address and is marked in the list
        programme.performClick();
        await(() -> {
            List<View> now = MineTestApp.rows(list, R.id.rtv_name, 1);
            return now.get(0).findViewById(R.id.rtv_playing).getVisibility() == View.VISIBLE;
        });
        assertEquals(true, server.served().contains("/api/quklive/channel/item/play_url"));
    }

    /** A radio channel's stream, started from its button, books the listening task once the player has played it the task's time. */
    @Test
    public void aRadioChannelBooksItsListeningTaskOnceItsStreamPlayedTheTaskTime() {
        NewsQuKanTabFragment tab = openChannel("/news_channelQuKanPath?channelId=qk2&type=2&taskId=qt-radio");
        View start = tab.getView().findViewById(R.id.img_voice_button);
        await(() -> start.getVisibility() == View.VISIBLE);
        start.performClick();
        JsonObject points = await(() -> points("qt-radio"));
        assertEquals(true, server.served().contains("/files/qk2.wav"));
        assertEquals(2, points.get("in_out_point").getAsInt());
    }

    /** Another day tapped in the date strip lists that day's programmes, by start time. */
    @Test
    public void anotherDayListsThatDaysProgrammes() {
        NewsQuKanTabFragment tab = openChannel();
        TabLayout tabs = tab.getView().findViewById(R.id.vtl_vTab);
        await(() -> tabs.getTabAt(1)).select();
        NewsQkChannelFragment programmes = shown(tab.getActivity(), NewsQkChannelFragment.class);
        RecyclerView days = programmes.getView().findViewById(R.id.rv_date);
        RecyclerView list = programmes.getView().findViewById(R.id.xrv_content);
        await(() -> MineTestApp.rows(list, R.id.rtv_name, 1));
        List<View> dayRows = await(() -> MineTestApp.rows(days, R.id.rtv_date, 2));
        assertEquals("12-01", text(dayRows.get(0), R.id.rtv_date));
        dayRows.get(0).performClick();
        List<View> rows = await(() -> {
            List<View> now = MineTestApp.rows(list, R.id.rtv_name, 2);
            return now != null && "晨间天气".equals(text(now.get(0), R.id.rtv_name)) ? now : null;
        });
        assertEquals("西湖新闻", text(rows.get(1), R.id.rtv_name));
    }

    /** The programme list, open when the phone turns (the screen made anew, which hands over to the main page), is made anew with its day's programmes instead of crashing the app. */
    @Test
    public void theProgrammeListIsMadeAnewWhenThePhoneTurns() {
        NewsQuKanTabFragment tab = openChannel();
        TabLayout tabs = tab.getView().findViewById(R.id.vtl_vTab);
        await(() -> tabs.getTabAt(1)).select();
        NewsQkChannelFragment programmes = shown(tab.getActivity(), NewsQkChannelFragment.class);
        await(() -> MineTestApp.rows(programmes.getView().findViewById(R.id.xrv_content), R.id.rtv_name, 1));

        channel.recreate();
        NewsQkChannelFragment again = shown(channel.get(), NewsQkChannelFragment.class);
        QuKanProgramAdapter list = (QuKanProgramAdapter) ((RecyclerView) again.getView().findViewById(R.id.xrv_content)).getAdapter();
        assertEquals("茶乡故事", await(() -> list.getItemCount() == 0 ? null : list.getData().get(0)).name);
    }
}
