package com.fenmevik.component.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.xihu.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A17-A26: the content pages the lists open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ContentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @Before
    public void attachRouter() {
        AppServer.attachRouter();
    }

    @After
    public void logOut() {
        UserInfoContainer.setPeople(null);
        UserConfigUtil.setToken("");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void logIn(String token) {
        PersonalInfo me = new PersonalInfo();
        me.setToken(token);
        UserInfoContainer.setPeople(me);
        UserConfigUtil.setToken(token);
    }

    static DispatchCommonPageService dispatch() {
        return ARouter.getInstance().navigation(DispatchCommonPageService.class);
    }

    /** The article screen the dispatcher opens for a list item of type "news". */
    static NewsDetailActivity openArticle(String id) {
        dispatch().startNewsDetailActivity("news", id, null, "");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                MoreScreens.nextStarted(NewsDetailActivity.class)).setup().get();
        TextView title = detail.findViewById(R.id.tv_news_detail_title);
        AppServer.await(() -> title.getText().length() > 0);
        return detail;
    }

    @Test
    public void anArticleOpensWithItsCommentsAndCountsTheView() {
        NewsDetailActivity detail = openArticle("101");
        assertEquals("西湖景区迎来客流高峰", ((TextView) detail.findViewById(R.id.tv_news_detail_title)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.news_comment);
        AppServer.await(() -> comments.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View row = comments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("湖畔", MoreScreens.text(row, R.id.tv_nickname));
        assertEquals("断桥的雪景真美", MoreScreens.text(row, R.id.tv_content));
        assertEquals(1, server.store().object("visits").get("101").getAsInt());
    }

    @Test
    public void aLoggedInReaderPostsACommentAndSeesItFirst() {
        logIn("tk-5");
        NewsDetailActivity detail = openArticle("102");
        detail.findViewById(R.id.go_edit_comment).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.comment_content)).setText("夜里去坐了一趟");
        edit.findViewById(R.id.send_comment).performClick();
        RecyclerView comments = detail.findViewById(R.id.news_comment);
        // another reader's comment was there before
        AppServer.await(() -> comments.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("夜里去坐了一趟", MoreScreens.text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        JsonObject saved = server.store().list("comments").get(server.store().list("comments").size() - 1).getAsJsonObject();
        assertEquals("102", saved.get("news_id").getAsString());
        assertEquals(5, saved.get("user_id").getAsInt());
    }

    @Test
    public void theStarAddsAndRemovesTheArticleFromFavourites() {
        logIn("tk-5");
        NewsDetailActivity detail = openArticle("1104");
        View star = detail.findViewById(R.id.do_collect);
        star.performClick();
        AppServer.await(star::isSelected);
        assertTrue(server.store().list("favorites").toString().contains("\"id\":\"1104\",\"user_id\":5"));
        star.performClick();
        AppServer.await(() -> !star.isSelected());
        assertFalse(server.store().list("favorites").toString().contains("\"id\":\"1104\""));
    }
}
