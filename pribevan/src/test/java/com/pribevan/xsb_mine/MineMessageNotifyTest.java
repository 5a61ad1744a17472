package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pribevan.xsb_mine.activity.MineMessageNotifyActivity;
import com.pribevan.xsb_mine.activity.MineMessageNotifyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** B54: the notices of p-anna, a notice's detail page with its comments, and commenting on it. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h1400dp")
public class MineMessageNotifyTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    private JsonObject comment(String content) {
        for (JsonElement e : server.store().list("mine_notice_comments")) {
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The texts of the comment rows the list shows, top to bottom. */
    private static List<String> shownComments(RecyclerView comments) {
        List<String> texts = new ArrayList<>();
        for (View row : MineTestApp.rows(comments, R.id.rtv_name, 0)) {
            texts.add(text(row, R.id.rtv_title));
        }
        return texts;
    }

    /** Opens the newest notice (a detail page) from the notice list. */
    private MineMessageNotifyDetailActivity openNewest() {
        MineMessageNotifyActivity list = MineTestApp.open(MineMessageNotifyActivity.class, R.string.message_NotifyActivity);
        RecyclerView rows = list.findViewById(R.id.xrv_content);
        View newest = await(() -> MineTestApp.rows(rows, R.id.tv_title, 3)).get(0);
        assertEquals("社区志愿者招募", text(newest, R.id.tv_title));
        newest.performClick();
        return MineTestApp.next(list, MineMessageNotifyDetailActivity.class);
    }

    @Test
    public void aNoticeShowsItsCommentsIsMarkedReadAndTakesAComment() {
        MineMessageNotifyDetailActivity detail = openNewest();
        RecyclerView comments = detail.findViewById(R.id.xrv_content);
        // my comment (with the reply to it), then the selected one of another reader
        List<View> rows = await(() -> MineTestApp.rows(comments, R.id.rtv_name, 2));
        assertEquals("几点结束？", text(rows.get(0), R.id.rtv_title));
        assertEquals("中午十二点", text(rows.get(0).findViewById(R.id.rlv_replay), R.id.rtv_title));
        assertEquals("我报名", text(rows.get(1), R.id.rtv_title));
        // the notice itself heads the list: its title over its web page
        assertEquals("社区志愿者招募", text(MineTestApp.rows(comments, R.id.bwv_news_detail, 1).get(0), R.id.rtv_title));
        await(() -> server.store().list("mine_notices").get(2).getAsJsonObject().getAsJsonArray("read_by").size() == 1);

        detail.findViewById(R.id.rtv_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_content)).setText("我也报名");
        input.findViewById(R.id.img_send).performClick();
        JsonObject mine = await(() -> comment("我也报名"));
        assertEquals("p-anna", mine.get("account_id").getAsString());
        // the new comment heads my comments, each comment shown once
        await(() -> shownComments(comments).size() == 3);
        assertEquals(Arrays.asList("我也报名", "几点结束？", "我报名"), shownComments(comments));
    }

    @Test
    public void noticesAreListedNewestFirstAndOnlyUnreadOnesThatLeadSomewhereAreMarked() {
        MineMessageNotifyActivity list = MineTestApp.open(MineMessageNotifyActivity.class, R.string.message_NotifyActivity);
        List<View> rows = await(() -> MineTestApp.rows(list.findViewById(R.id.xrv_content), R.id.tv_title, 3));
        assertEquals("音乐节入场须知", text(rows.get(1), R.id.tv_title));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.view_point).getVisibility());
        // read already, and a notice without a link
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.view_point).getVisibility());
        // a click marks it read
        rows.get(2).performClick();
        assertEquals(View.GONE, rows.get(2).findViewById(R.id.view_point).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void likesAndDeletesGoToTheServer() {
        MineMessageNotifyDetailActivity detail = openNewest();
        RecyclerView comments = detail.findViewById(R.id.xrv_content);
        List<View> rows = await(() -> MineTestApp.rows(comments, R.id.rtv_name, 2));
        // the bar that opens the comment input, below the list
        com.pribevan.community.Shown.apart(comments, com.pribevan.community.Shown.find(detail.getWindow().getDecorView(), "写评论..."));
        // another reader's comment can be liked, not deleted; mine can be deleted, not liked
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.rtv_del).getVisibility());
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.itl_zan).getVisibility());
        rows.get(1).findViewById(R.id.itl_zan).performClick();
        await(() -> comment("我报名").getAsJsonArray("like_by").size() == 1);

        rows.get(0).findViewById(R.id.rtv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        await(() -> comment("几点结束？") == null);
        assertTrue(comment("中午十二点") == null);
        // my comment and its title leave the list, the other reader's stays
        await(() -> shownComments(comments).size() == 1);
        assertEquals(Arrays.asList("我报名"), shownComments(comments));
    }
}
