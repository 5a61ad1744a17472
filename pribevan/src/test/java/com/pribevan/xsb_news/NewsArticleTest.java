package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news_common.bean.NewsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** B13: a list item opens its article (web detail from the item's url); the like count is the server's, a like is stored there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MineTestApp.class, instrumentedPackages = "com.umeng")
public class NewsArticleTest {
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
    public void articleShowsItsLikesAndALikeReachesTheServer() {
        MineTestApp.login();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        NewsBean item = new NewsBean();
        item.id = "art1";
        item.channel_id = "c_tj";
        item.url = "/news/NewsDetailWebActivity?id=art1";
        NewsJumpUtils.openNews(item, list, null);
        NewsDetailWebActivity detail = MineTestApp.next(list, NewsDetailWebActivity.class);

        ImgTextLayout zan = detail.findViewById(R.id.itl_bottom_zan);
        await(() -> "8".contentEquals(zan.getRtv_text().getText()));
        zan.performClick();
        assertEquals("9", zan.getRtv_text().getText().toString());
        JsonObject likes = await(() -> server.store().get("news_likes", "s-anna"));
        await(() -> likes.has("art1"));
    }
}
