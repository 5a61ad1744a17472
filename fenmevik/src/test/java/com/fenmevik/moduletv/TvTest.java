package com.fenmevik.moduletv;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioGroup;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.moduletv.mvp.broadcast.BroadcastActivity;
import com.fenmevik.moduletv.mvp.tv.TvActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.moduletv.util.WeekUtil;
import com.fenmevik.xihu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A38: live TV channels and their programme; A39: the radio programme by day and its comments; A40: on-demand programmes and episodes. */
@RunWith(RobolectricTestRunner.class)
public class TvTest extends AppTest {
    @Test
    public void liveChannelsShowTheirProgrammeOfToday() {
        TvActivity tv = Robolectric.buildActivity(TvActivity.class).setup().get();
        TabLayout channels = tv.findViewById(R.id.tv_fragment_live_tab);
        AppServer.await(() -> channels.getTabCount() == 2);
        assertEquals("西湖新闻综合", channels.getTabAt(0).getText().toString());
        View[] programmes = MoreScreens.rows(tv.findViewById(R.id.recyclerView), 2);
        assertEquals("早安西湖", MoreScreens.text(programmes[0], R.id.tv_zhibo_title));
        // the first channel's programme is asked for more than once (as the page loads, as its tab is selected when
        // added, then once more): all its answers come before the other channel is picked
        long end = System.currentTimeMillis() + 1000;
        AppServer.await(() -> System.currentTimeMillis() > end);

        channels.getTabAt(1).select();
        View[] other = MoreScreens.rows(tv.findViewById(R.id.recyclerView), 1);
        assertEquals("生活百事通", MoreScreens.text(other[0], R.id.tv_zhibo_title));
    }

    @Test
    public void radioShowsTheStationsProgramme() {
        BroadcastActivity radio = Robolectric.buildActivity(BroadcastActivity.class).setup().get();
        View[] programmes = MoreScreens.rows(radio.findViewById(R.id.recyclerView), 1);
        assertEquals("音乐早餐", MoreScreens.text(programmes[0], R.id.tv_zhibo_title));
        // the programme of the next day; the first day is today, with nothing before it
        int served = server.served().size();
        radio.findViewById(R.id.date_forward).performClick();
        assertEquals(WeekUtil.getTimeList().get(1), MoreScreens.text(radio.getWindow().getDecorView(), R.id.date));
        AppServer.await(() -> server.served().subList(served, server.served().size()).contains("/lives/"));

        // the station's chat room: its comments
        radio.findViewById(R.id.charRoom).performClick();
        View chat = radio.findViewById(R.id.comment_root);
        assertEquals(View.VISIBLE, chat.getVisibility());
        View[] comments = MoreScreens.rows(chat.findViewById(R.id.recyclerView), 1);
        assertEquals("早上好, 正在听", MoreScreens.text(comments[0], R.id.tv_content));
    }

    @Test
    public void vodColumnsOpenTheirEpisodes() {
        // the 视听 tab of the main screen shows the VOD columns
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tabs_rg)).check(R.id.app_tab_av);
        AppServer.await(() -> main.findViewById(R.id.rv_fragmentVod) != null);
        View[] columns = MoreScreens.rows(main.findViewById(R.id.rv_fragmentVod), 2);
        assertEquals("西湖说法", MoreScreens.text(columns[0], R.id.tv_title));

        columns[0].performClick();
        VodDetailActivity detail = Robolectric.buildActivity(VodDetailActivity.class,
                MoreScreens.nextStarted(VodDetailActivity.class)).setup().get();
        View[] episodes = MoreScreens.rows(detail.findViewById(R.id.recyclerView), 2);
        assertEquals("西湖说法 第二期", MoreScreens.text(episodes[0], R.id.tv_title));
        assertEquals("西湖说法", MoreScreens.text(detail.getWindow().getDecorView(), R.id.public_toolbar_title));
    }
}
