package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsLocalNumberListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** B28: the local-number list shows the server's numbers of a class; following one is stored there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MineTestApp.class, instrumentedPackages = "com.umeng")
public class NewsLocalNumberTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = MineTestApp.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void localNumberListsAndFollows() {
        MineTestApp.login();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, R.string.NewsLocalNumberListActivity);
        NewsLocalNumberListActivity numbers = MineTestApp.next(from, NewsLocalNumberListActivity.class);
        List<View> rows = await(() -> MineTestApp.rows(numbers.findViewById(R.id.xrv_data), R.id.img_attention, 1));
        assertEquals("西湖发布", ((TextView) rows.get(0).findViewById(R.id.rtv_Name)).getText().toString());
        rows.get(0).findViewById(R.id.img_attention).performClick();
        JsonObject followed = await(() -> server.store().get("news_attention", "s-anna"));
        await(() -> followed.has("ln1"));
    }
}
