package com.fenmevik.component.moduleactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.moduleactivity.mvp.MainActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.signup.SignUpActivity;
import com.fenmevik.xihu.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A31-A33: the event list, an event's detail and signing up for it. */
@RunWith(RobolectricTestRunner.class)
public class EventTest extends AppTest {
    @Test
    public void browseOpenAndSignUpForAnEvent() {
        // A31: the list the module hosts (/activity/activity_list_fragment): newest first, button by the event's time
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] rows = MoreScreens.rows(host.findViewById(R.id.activity_fragment_activity_list_recyclerView), 2);
        assertEquals("春季马拉松", MoreScreens.text(rows[0], R.id.title_activity));
        assertEquals("未开始", MoreScreens.text(rows[0], R.id.btn_activity));
        assertEquals("报名", MoreScreens.text(rows[1], R.id.btn_activity));

        // A32: a row opens the event's detail
        rows[1].performClick();
        ActivityDetailActivity detail = Robolectric.buildActivity(ActivityDetailActivity.class,
                MoreScreens.nextStarted(ActivityDetailActivity.class)).setup().get();
        AppServer.await(() -> "西湖读书会".equals(MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_title_activity)));
        assertEquals("西湖文化广场", MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_location_activity));

        // A33: sign up from the detail; a phone number of other than 11 digits is refused before any request
        detail.findViewById(R.id.tv_apply).performClick();
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                MoreScreens.nextStarted(SignUpActivity.class)).setup().get();
        ((EditText) signUp.findViewById(R.id.real_name)).setText("张三");
        ((EditText) signUp.findViewById(R.id.phone)).setText("1380000000");
        signUp.findViewById(R.id.tv_sign_up).performClick();
        assertEquals("手机号长度为11位", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes the next click after the looper ran
        ((EditText) signUp.findViewById(R.id.phone)).setText("13800000001");
        signUp.findViewById(R.id.tv_sign_up).performClick();
        AppServer.await(signUp::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13800000001", server.store().list("signups").get(1).getAsJsonObject().get("mobile").getAsString());
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnTheListClosesTheScreen() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreScreens.rows(host.findViewById(R.id.activity_fragment_activity_list_recyclerView), 2);
        host.onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void aLaterPageWithoutDataKeepsTheListAndSaysThereIsNoMore() {
        // eight more events fill the first page, so a drag up asks for page 2; the server answers it with "data": null
        JsonArray events = server.store().list("events");
        for (int id = 1; id <= 8; id++) {
            JsonObject event = events.get(0).getAsJsonObject().deepCopy();
            event.addProperty("id", id);
            events.add(event);
        }
        server.answerOnce("GET /events?page=2&per_page=10", "{\"code\":200,\"msg\":\"success\",\"data\":null}");
        try {
            MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView list = host.findViewById(R.id.activity_fragment_activity_list_recyclerView);
            AppServer.await(() -> list.getAdapter().getItemCount() == 10);
            list.scrollToPosition(9);   // the user scrolls to the last event and drags up for more
            shadowOf(Looper.getMainLooper()).idle();
            MoreScreens.dragUp(host.findViewById(R.id.activity_fragment_activity_list_refreshLayout));
            AppServer.await(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(10, list.getAdapter().getItemCount());
        } finally {
            while (events.size() > 2) {
                events.remove(2);
            }
        }
    }
}
