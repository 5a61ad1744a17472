/*
 * Checks the signed-in user's own data reached from the Mine tab: favourites, comments, points and
 * the invite code, mostly for user 5 through signedInTab. Each screen is opened via ARouter, its
 * rows are read through MoreScreens, and the results are compared with the server's store. The
 * earned helper totals user 5's point records in that store. Tests share the class's server data,
 * so values that depend on other tests, like the point balance and the number of days, are derived
 * from the store at run time.
 */
package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineScreens.mineTab;
import static com.fenmevik.component.mine.MineScreens.opened;
import static com.fenmevik.component.mine.MineScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.mine.mvp.inviteCode.InviteCodeActivity;
import com.fenmevik.component.mine.mvp.myComments.MyCommentsActivity;
import com.fenmevik.component.mine.mvp.myFavorite.MyFavActivity;
import com.fenmevik.component.mine.mvp.point.MyPointActivity;
import com.fenmevik.component.mine.mvp.point.PointDetailActivity;
import com.fenmevik.component.mine.mvp.point.PointIntroActivity;
import com.fenmevik.component.mine.mvp.systemSetting.SystemSettingActivity;
import com.fenmevik.component.mine.mvp.widget.slidemenu.SideSlipLayout;
import com.fenmevik.xihu.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A50-A54: my favourites, comments, points (and earning them), invite code, opened from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyDataTest extends AppTest {
    /**
     * Restores user 5 from the sid-5 session and switches to the Mine tab.
     */
    private static View signedInTab() {
        return mineTab(MineScreens.signedIn("sid-5"));
    }

    /** The points user 5 earned on the server (for the action, or 0: all). */
    private static int earned(int action) {
        // Example: records (user 5, action 1, 5 points), (user 5, action 14, 5) and (user 1,
        // action 1, 5) give earned(0) = 10 and earned(14) = 5. Other users' records never count.
        int sum = 0;
        for (JsonElement e : server.store().list("point_records")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("user_id").getAsInt() == 5 && (action == 0 || r.get("action").getAsInt() == action)) {
                sum += r.get("points").getAsInt();
            }
        }
        return sum;
    }

    @Test
    public void favouritesAreListedAndOneIsRemoved() {
        signedInTab().findViewById(R.id.ll_collect).performClick();
        MyFavActivity favourites = opened(MyFavActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        // User 5 has two favourites; the first is a video, so its video icon is visible.
        View[] rows = MoreScreens.rows(list, 2);
        assertEquals("运河夜游视频", MoreScreens.text(rows[0], R.id.title));
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.iv_video_icon).getVisibility());
        ((SideSlipLayout) rows[0].findViewById(R.id.sideSlipLayout)).getDeleteView().performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        rows = MoreScreens.rows(list, 1);
        assertEquals("西湖十景焕新颜", MoreScreens.text(rows[0], R.id.title));
        // The store holds all users' favourites: user 5's two and user 1's one make three, and one
        // is gone after the delete.
        assertEquals(2, server.store().list("favorites").size());
    }

    @Test
    public void twelveFavouritesOverTwoPagesAreCountedAsTwelve() {
        // user 1 has one favourite in the data: eleven more, taken away again for the other tests
        java.util.List<JsonObject> added = new java.util.ArrayList<>();
        // Ids 111 to 121 are eleven copies; with user 1's own favourite they make twelve, more
        // than the first page of ten.
        for (int id = 111; id <= 121; id++) {
            // deepCopy keeps the source record unchanged while the copy's id and owner are
            // rewritten.
            JsonObject favourite = server.store().list("favorites").get(0).getAsJsonObject().deepCopy();
            favourite.addProperty("id", String.valueOf(id));
            favourite.addProperty("user_id", 1);
            added.add(favourite);
            server.store().list("favorites").add(favourite);
        }
        try {
            mineTab(MineScreens.signedIn("sid-1")).findViewById(R.id.ll_collect).performClick();
            MyFavActivity favourites = opened(MyFavActivity.class);
            RecyclerView list = favourites.findViewById(R.id.recyclerView);
            // The first page holds ten items; scrolling to the last one puts the list at its end,
            // so a drag can load more.
            AppServer.await(() -> list.getAdapter().getItemCount() == 10);
            list.scrollToPosition(9);
            shadowOf(Looper.getMainLooper()).idle();
            // a drag up for more: the screen asks 1 s after each drag
            AppServer.await(() -> {
                // Each round drags, then idles one second so the delayed request goes out; the
                // await repeats until the second page of two arrives.
                MoreScreens.dragUp(favourites.findViewById(R.id.refresh));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return list.getAdapter().getItemCount() == 12;
            });
            // The count kept in the user's data reads twelve, the total over both pages.
            assertEquals(12, UserInfoContainer.getPeople().getUser().getHudong().getFavorites());
        } finally {
            // Removed in finally, so the other tests see the original three favourites even when
            // this one fails.
            for (JsonObject favourite : added) {
                server.store().list("favorites").remove(favourite);
            }
        }
    }

    @Test
    public void myCommentsAreListed() {
        signedInTab().findViewById(R.id.ll_comment).performClick();
        MyCommentsActivity comments = opened(MyCommentsActivity.class);
        View[] rows = MoreScreens.rows(comments.findViewById(R.id.recyclerView), 1);
        assertEquals("断桥的雪景真美", MoreScreens.text(rows[0], R.id.content));
        assertEquals("西湖十景焕新颜", MoreScreens.text(rows[0], R.id.title));
        // a comment opens what it was written on
        rows[0].performClick();
        // A comment row opens the news detail of the item it belongs to, here id 101.
        assertEquals("101", MoreScreens.nextStarted(NewsDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void pointsShowTheBalanceTodaysRulesTheHistoryAndTheIntro() {
        signedInTab().findViewById(R.id.ll_mine_integral).performClick();
        MyPointActivity points = opened(MyPointActivity.class);
        TextView balance = points.findViewById(R.id.my_point);
        // 3 + 10 in the data, and what the other tests of this class earned
        AppServer.await(() -> String.valueOf(earned(0)).contentEquals(balance.getText()));
        View[] rules = MoreScreens.rows(points.findViewById(R.id.rv), 6);
        // The login rule shows as not done, and the fourth rule's status view is hidden.
        assertEquals("登录", MoreScreens.text(rules[0], R.id.action_name));
        assertEquals("未完成", MoreScreens.text(rules[0], R.id.action_status));
        assertEquals(View.GONE, rules[3].findViewById(R.id.action_status).getVisibility());

        tap(points, R.id.point_detail);
        // newest day first: the two days of the data come last (all records here are user 5's)
        java.util.Set<String> dates = new java.util.HashSet<>();
        for (JsonElement r : server.store().list("point_records")) {
            dates.add(r.getAsJsonObject().get("date").getAsString());
        }
        // There is one row per distinct date across all records, so the count follows what other
        // tests added.
        int count = dates.size();
        View[] days = MoreScreens.rows(opened(PointDetailActivity.class).findViewById(R.id.recyclerView), count);
        assertEquals("2026-12-02", MoreScreens.text(days[count - 2], R.id.date));
        // The second-last row is the newer of the data's two days, which earned 10 points in
        // total.
        assertEquals("共获取+10分", MoreScreens.text(days[count - 2], R.id.total_point));

        tap(points, R.id.point_intro);
        View[] intro = MoreScreens.rows(opened(PointIntroActivity.class).findViewById(R.id.recyclerView), 6);
        // The fourth intro rule has no upper limit, and the second is capped at 10 points.
        assertEquals("无上限", MoreScreens.text(intro[3], R.id.max_point));
        assertEquals("上限10分", MoreScreens.text(intro[1], R.id.max_point));
    }

    @Test
    public void turningPushOnEarnsPointsOncePerDay() {
        signedInTab().findViewById(R.id.rl_system_setting).performClick();
        SwitchCompat push = opened(SystemSettingActivity.class).findViewById(R.id.fragment_my_switchId);
        for (int i = 0; i < 2; i++) {
            push.setChecked(false);
            push.setChecked(true);
            // sent is a final copy of the round number for the lambda: 1 after the first turn-on,
            // 2 after the second.
            int sent = i + 1;
            // Waiting for each doAction request keeps the two turn-ons apart on the server.
            AppServer.await(() -> server.served().stream().filter("/api/points/doAction"::equals).count() == sent);
        }
        // Two requests but only 5 points for action 14: the server grants this action once per
        // day.
        assertEquals(5, earned(14));
    }

    @Test
    public void inviteCodeShowsTheCodeAndWhoUsedIt() {
        signedInTab().findViewById(R.id.ll_mine_invite).performClick();
        InviteCodeActivity invite = opened(InviteCodeActivity.class);
        View[] rows = MoreScreens.rows(invite.findViewById(R.id.recyclerView), 1);
        assertEquals("微信用户", MoreScreens.text(rows[0], R.id.title));
        TextView code = invite.findViewById(R.id.tv_invite_code);
        // The code is filled in asynchronously, so the test waits for text before comparing.
        AppServer.await(() -> code.length() > 0);
        assertEquals("XH0005", code.getText().toString());
        // The one invited user, shown in the row above, gives the total of 1.
        assertEquals("已邀请 1 人", ((TextView) invite.findViewById(R.id.tv_invite_total)).getText().toString());
    }
}
