package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineScreens.mineTab;
import static com.fenmevik.component.mine.MineScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.xihu.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A34 (part a-more): the events I signed up for, from the Mine tab, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyEventsTest extends AppTest {
    @Test
    public void myEventsOpenTheirDetail() {
        mineTab(MineScreens.signedIn("sid-5")).findViewById(R.id.ll_activity).performClick();
        MyActivityActivity mine = opened(MyActivityActivity.class);
        View[] rows = MoreScreens.rows(mine.findViewById(R.id.recyclerView), 1);
        rows[0].performClick();
        ActivityDetailActivity detail = opened(ActivityDetailActivity.class);
        AppServer.await(() -> "西湖读书会".equals(MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_title_activity)));
        assertEquals("西湖文化广场", MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_location_activity));
        // A34: the toolbar's back arrow, in the window, closes the screen
        java.util.ArrayList<View> back = new java.util.ArrayList<>();
        mine.findViewById(R.id.toolbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(back.get(0).getGlobalVisibleRect(new android.graphics.Rect()));
        back.get(0).performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void aLaterPageWithoutDataKeepsMyEventsAndSaysThereIsNoMore() {
        // user 1 signed up for ten events, a full first page, so a drag up asks for page 2: answered with "data": null
        for (int id = 21; id <= 30; id++) {
            JsonObject event = server.store().list("events").get(0).getAsJsonObject().deepCopy();
            event.addProperty("id", id);
            server.store().list("events").add(event);
            JsonObject signup = new JsonObject();
            signup.addProperty("event_id", String.valueOf(id));
            signup.addProperty("user_id", "1");
            server.store().list("signups").add(signup);
        }
        server.answerOnce("GET /events/getMySignupList?page=2&per_page=10", "{\"code\":200,\"msg\":\"success\",\"data\":null}");
        mineTab(MineScreens.signedIn("sid-1")).findViewById(R.id.ll_activity).performClick();
        MyActivityActivity mine = opened(MyActivityActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        AppServer.await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);   // to the last row, then a drag up for more: the screen asks 1 s after each drag
        shadowOf(Looper.getMainLooper()).idle();
        // the screen stays up with its rows, and once page 2's answer is in, the next drag tells there is no more
        AppServer.await(() -> {
            MoreScreens.dragUp(mine.findViewById(R.id.refresh));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "没有更多数据".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
