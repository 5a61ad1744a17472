package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailCommentActivity;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news_common.bean.NewsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/**
 * B13: a list item opens its article (web detail from the item's url); the like count is the server's, a like is
 * stored there. B21: the article's comments open from its comment button and a comment's like is stored.
 */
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

    private static NewsDetailWebActivity openArticle() {
        MineTestApp.login();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        NewsBean item = new NewsBean();
        item.id = "art1";
        item.channel_id = "c_tj";
        item.url = "/news/NewsDetailWebActivity?id=art1";
        NewsJumpUtils.openNews(item, list, null);
        return MineTestApp.next(list, NewsDetailWebActivity.class);
    }

    @Test
    public void articleShowsItsLikesAndALikeReachesTheServer() {
        NewsDetailWebActivity detail = openArticle();
        ImgTextLayout zan = detail.findViewById(R.id.itl_bottom_zan);
        await(() -> "8".contentEquals(zan.getRtv_text().getText()));
        zan.performClick();
        assertEquals("9", zan.getRtv_text().getText().toString());
        JsonObject likes = await(() -> server.store().get("news_likes", "s-anna"));
        await(() -> likes.has("art1"));
    }

    @Test
    public void commentsOfTheArticleListAndTakeALike() {
        NewsDetailWebActivity detail = openArticle();
        await(() -> detail.findViewById(R.id.itl_comment).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.itl_comment).performClick();
        NewsDetailCommentActivity comments = MineTestApp.next(detail, NewsDetailCommentActivity.class);
        List<View> rows = await(() -> MineTestApp.rows(comments.findViewById(R.id.rv_data), R.id.rtv_content, 1));
        assertTrue(((TextView) rows.get(0).findViewById(R.id.rtv_content)).getText().toString().startsWith("期待早日落地"));
        rows.get(0).findViewById(R.id.itl_zan).performClick();
        JsonObject likes = await(() -> server.store().get("news_comment_likes", "s-anna"));
        await(() -> likes.has("cm1"));
    }
}
