/*
 * Robolectric tests for the member pages, run against the base class's test server and reading and
 * seeding its store. Each test logs in, opens a page by its title string and waits for server
 * data. It then checks shown texts, sizes and positions, and the activity a click opens. The
 * sign-in test also checks that a second sign-in from the task list reaches neither a toast nor
 * the store. The last test seeds 22 extra invites to check that a long record list fits the window
 * and scrolls to its end.
 */
package pribevan.com.xsb_vip;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pribevan.community.Shown;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pribevan.com.xsb_vip.activity.InviteFriends_NewActivity;
import pribevan.com.xsb_vip.activity.InviteRecordActivity;
import pribevan.com.xsb_vip.activity.MemberActivity;
import pribevan.com.xsb_vip.activity.PointDetailActivity;

import java.util.List;

/** B62-B65: the member centre (points, sign-in), the points detail, inviting friends and the invite records of user p-anna. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MemberCentreTest extends AppTest {
    @Test
    public void memberCentreShowsThePointsAndASignInEarnsMore() {
        MineTestApp.login();
        MemberActivity member = MineTestApp.open(MemberActivity.class, R.string.member_MemberActivity);
        // The score view is kept so its text can be read again after the sign-in without a new
        // lookup.
        View score = await(() -> member.findViewById(R.id.tv_score));
        assertEquals("22", text(member.getWindow().getDecorView(), R.id.tv_score));
        assertEquals("安娜", text(member.getWindow().getDecorView(), R.id.nickName));

        // The sign-in button's height must equal the title-bar height dimension.
        assertEquals(member.getResources().getDimensionPixelSize(R.dimen.xsb_view_title_view_height), member.findViewById(R.id.img_signBtn).getHeight());
        member.findViewById(R.id.img_signBtn).performClick();
        await(() -> member.findViewById(R.id.signLayout).getVisibility() == View.VISIBLE);
        // The 22 points from before plus the 5 points the sign-in shows give 27.
        assertEquals("27", ((TextView) score).getText().toString());
        assertEquals("5", text(member.getWindow().getDecorView(), R.id.tv_signIntegral));
        // Exactly one sign record is in the store after the click.
        assertEquals(1, server.store().list("member_signs").size());

        // once the day is signed, the sign-in task of the list asks the server no more
        org.robolectric.shadows.ShadowToast.reset();
        androidx.recyclerview.widget.RecyclerView tasks = member.findViewById(R.id.rcv);
        // Scrolling to the last task and idling the looper lays out the rows near the list's end
        // before they are searched.
        tasks.scrollToPosition(tasks.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (View task : MineTestApp.rows(member.findViewById(R.id.rcv), R.id.tv_title, 2)) {
            // Only the row carrying the daily sign-in title has its status button clicked.
            if ("每日签到".equals(text(task, R.id.tv_title))) {
                task.findViewById(R.id.status).performClick();
            }
        }
        // Fifty rounds of 10 ms looper time plus 10 ms real sleep give work on other threads, and
        // its reply on the main thread, about half a second to show up before the checks.
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNull(MineTestApp.toast());
        assertEquals(1, server.store().list("member_signs").size());

        // the "?" beside the grade (in the head, up the list) opens the grades' page
        tasks.scrollToPosition(0);
        await(() -> (View) member.findViewById(R.id.img_explain)).performClick();
        BaseWebActivity grades = MineTestApp.next(member, BaseWebActivity.class);
        // The expected address is the server url with the page path and query, compared with the
        // web view's last load.
        assertEquals(server.url() + "/webFunction/Member_level?tenantId=xihu&gaze_control=023",
                shadowOf((WebView) ((BaseWebView) grades.findViewById(R.id.bwv_news_tab)).getView()).getLastLoadedUrl());
    }

    /**
     * A fixed 360 by 640 dp screen makes the position checks below repeatable.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTaskRowShowsItsTitleOverItsPointsAndItsButtonAtTheEnd() {
        MineTestApp.login();
        MemberActivity member = MineTestApp.open(MemberActivity.class, R.string.member_MemberActivity);
        await(() -> (View) member.findViewById(R.id.tv_score));
        RecyclerView tasks = member.findViewById(R.id.rcv);
        tasks.scrollToPosition(tasks.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<View> rows = await(() -> MineTestApp.rows(tasks, R.id.tv_title, 1));
        // a task row wholly in the window: its title over its points (经验值+10), the count beside, the button at the end
        View row = rows.stream().filter(r -> r.getTop() >= 0 && r.getBottom() <= tasks.getHeight()).findFirst().get();
        View title = row.findViewById(R.id.tv_title), points = row.findViewById(R.id.exp), button = row.findViewById(R.id.status);
        Shown.apart(title, points, row.findViewById(R.id.times), button);
        // The layout being checked puts the title above the points and the button to the right of
        // the title.
        assertTrue(title.getTop() < points.getTop() && button.getLeft() > title.getRight());
    }

    @Test
    public void pointsDetailListsTheLedgerNewestFirst() {
        MineTestApp.login();
        MemberActivity member = MineTestApp.open(MemberActivity.class, R.string.member_MemberActivity);
        // Clicking the score opens the points detail.
        await(() -> (View) member.findViewById(R.id.tv_score)).performClick();
        PointDetailActivity detail = MineTestApp.next(member, PointDetailActivity.class);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        List<View> rows = await(() -> MineTestApp.rows(list, R.id.title, 3));
        // Row 0 is the newest entry, a spend of 30, and row 2 is a gain of 50.
        assertEquals("兑换礼品", text(rows.get(0), R.id.title));
        assertEquals("-30", text(rows.get(0), R.id.point));
        assertEquals("+50", text(rows.get(2), R.id.point));
    }

    @Test
    public void inviteFriendsShowsTheCodeAndCountAndLeadsToTheRecords() {
        MineTestApp.login();
        InviteFriends_NewActivity invite = MineTestApp.open(InviteFriends_NewActivity.class, R.string.member_InviteFriendsActivity);
        // The page counts as loaded once the invite count reads 2.
        await(() -> "2".equals(text(invite.getWindow().getDecorView(), R.id.tip)));
        assertEquals("XM2026", text(invite.getWindow().getDecorView(), R.id.inviteCode));
        assertEquals(invite.getResources().getDimensionPixelSize(R.dimen.xsb_view_title_view_height), invite.findViewById(R.id.img_back).getHeight());

        // tv_right opens the records page, whose first row is the newest invite.
        invite.findViewById(R.id.tv_right).performClick();
        InviteRecordActivity records = MineTestApp.next(invite, InviteRecordActivity.class);
        View newest = await(() -> MineTestApp.rows(records.findViewById(R.id.recyclerView), R.id.tv_name, 2)).get(0);
        assertEquals("小刚", text(newest, R.id.tv_name));
        assertEquals("待下载登录", text(newest, R.id.tv_inviteStatus));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void manyInviteRecordsEndAtTheScreensFootAndScrollToTheirEnd() {
        MineTestApp.login();
        // 22 invites are seeded before the page opens, so the count becomes 2 + 22 = 24. Each one
        // is an hour (3600000 ms) older than the one before and has its own phone number.
        for (int i = 0; i < 22; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("inviter", "p-anna");
            record.addProperty("kind", "new");
            record.addProperty("nick_name", "好友" + i);
            record.addProperty("phone_number", "1380000" + (1000 + i));
            record.addProperty("integral", 0);
            record.addProperty("invite_time", 1765000000000L - i * 3600_000L);
            record.addProperty("status", -1);
            server.store().list("member_invites").add(record);
        }
        InviteFriends_NewActivity invite = MineTestApp.open(InviteFriends_NewActivity.class, R.string.member_InviteFriendsActivity);
        await(() -> "24".equals(text(invite.getWindow().getDecorView(), R.id.tip)));
        invite.findViewById(R.id.tv_right).performClick();
        InviteRecordActivity records = MineTestApp.next(invite, InviteRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        View window = records.getWindow().getDecorView();
        await(() -> MineTestApp.rows(list, R.id.tv_name, 3));
        // The records list's parent must hold no title bar of its own.
        assertNull("a second title bar on the records", ((View) list.getParent()).findViewById(R.id.xsb_view_title));
        // the list ends within the window, and dragged up to its end it shows 没有更多了 there
        assertTrue("the list runs to " + (Shown.top(list) + list.getHeight()) + "px", Shown.top(list) + list.getHeight() <= window.getHeight());
        // Each round returns true once the end text is shown and the list cannot scroll further
        // down. Otherwise it drags from 20 px above the list's visible foot, clamped to the
        // window, and tries again.
        await(() -> {
            if (Shown.find(list, "没有更多了") != null && !list.canScrollVertically(1)) return true;
            Shown.drag(list, Math.min(Shown.top(list) + list.getHeight(), window.getHeight()) - 20, -300);
            return false;
        });
        Shown.apart(window, "没有更多了");
    }

}
