package com.tormenix.xsb_richEditText;

import static com.pribevan.community.Shown.shows;
import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.tormenix.xsb_richEditTex.R;
import com.tormenix.xsb_richEditText.activities.ForumDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B37: a forum post opened by its route shows its title, author and text; like and favourite reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ForumDetailTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /** Whether the signed-in user's marks of that kind hold the post. */
    private static boolean marked(String kind) {
        JsonObject marks = MineTestApp.server.store().get(kind, "p-anna");
        return marks != null && marks.has("fp1");
    }

    @Test
    public void aPostShowsItsContentAndTakesALikeAndAFavourite() {
        Bundle params = new Bundle();
        params.putString("id", "fp1");
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_forum_detail, params);
        View screen = detail.getWindow().getDecorView();
        await(() -> shows(screen, "湖畔摄影") && shows(screen, "11浏览") && shows(screen, "真美"));

        View like = detail.findViewById(R.id.menu_prised);
        like.performClick();
        await(() -> marked("forum_zans") && like.isSelected());
        assertEquals("3", MineTestApp.server.store().list("forum_posts").get(0).getAsJsonObject().get("zanNum").getAsString());
        View favourite = detail.findViewById(R.id.menu_favorite);
        favourite.performClick();
        await(() -> marked("forum_collects") && favourite.isSelected());
    }

    @Test
    public void aPostItsAuthorDeletedIsGoneForOthers() {
        MineTestApp.server.store().list("forum_posts").get(0).getAsJsonObject().addProperty("deleted", 1);
        Bundle params = new Bundle();
        params.putString("id", "fp1");
        ForumDetailActivity detail = Shown.open(ForumDetailActivity.class, R.string.are_router_forum_detail, params);
        await(() -> shows(detail.getWindow().getDecorView(), "帖子不存在或已删除"));
    }
}
