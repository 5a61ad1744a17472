/*
 * Exercises the Mine tab as MineMainActivity on its own and inside MainActivity, both signed in
 * and signed out. Signed in, it waits for the header name, the server-driven menu rows, the
 * notices row's unread count and the recommended news. Signed out, it checks the header's hint,
 * that the account detail was never requested and that a menu row leads to the login screen. Other
 * tests cover a menu row the store gains without a page, and the VIP card opening the user-centre
 * web page, whose HTML is fetched with the session the app's JavaScript bridge gives. Activities
 * are built with Robolectric.buildActivity, and every check of server data goes through await()
 * because answers arrive on other threads.
 */
package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static com.pribevan.xsb_mine.MineTestApp.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.web.weblistener.NewsJavaScriptObjectInterface;
import com.pribevan.xsb.loginregister.activity.LoginMainActivity;
import com.pribevan.xsb_main.MainActivity;
import com.pribevan.xsb_mine.activity.MineFavouriteActivity;
import com.pribevan.xsb_mine.activity.MineMainActivity;
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsBeanListAdapter;
import com.pribevan.xsb_news_common.bean.NewsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** B46: the Mine tab shows the user's header, the server's menu, its recommendations and the unread count. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineTabTest extends AppTest {
    @Test
    public void theTabShowsHeaderMenuRecommendationsAndUnreadCount() {
        MineTestApp.login();
        ActivityController<MineMainActivity> tab = Robolectric.buildActivity(MineMainActivity.class).setup();
        MineMainActivity mine = tab.get();
        await(() -> "安娜".equals(((TextView) mine.findViewById(R.id.rtv_nickName)).getText().toString()));
        ViewGroup menu = mine.findViewById(R.id.mine_rv_content);
        // rows() returns null until six titled rows exist, so await keeps polling; the first of
        // them must be the favourites row.
        View favourites = await(() -> rows(menu, R.id.rtv_itemLayout_title, 6)).get(0);
        assertEquals("我的收藏", text(favourites, R.id.rtv_itemLayout_title));
        ViewGroup list = mine.findViewById(R.id.rlv_showItem);
        // Two rows with a notify point must exist before the count can land on the second of them.
        await(() -> rows(list, R.id.fl_notify_point, 2));
        // the unread count reaches the notices row once that row is there: coming back to the tab asks again
        tab.pause().resume();
        await(() -> {
            List<View> rows = rows(list, R.id.fl_notify_point, 2);
            // The second row with a notify point is the notices row; its badge must read 2.
            return rows != null && "2".equals(text(rows.get(1), R.id.tv_notify_point));
        });
        RecyclerView news = mine.findViewById(R.id.nrv_News);
        // The adapter's data is null or empty until the recommendations arrive; returning null for
        // both keeps await polling.
        List<NewsBean> recommended = await(() -> {
            List<NewsBean> data = ((NewsBeanListAdapter) news.getAdapter()).getData();
            return data == null || data.isEmpty() ? null : data;
        });
        assertEquals("龙井茶园迎来春茶采摘季", recommended.get(0).doc_title);
        assertEquals(2, recommended.size());

        // Signed in, the favourites row opens MineFavouriteActivity; next() asserts that class.
        favourites.performClick();
        MineTestApp.next(mine, MineFavouriteActivity.class);
    }

    @Test
    public void aMenuRowWithoutAPageIsListedAndTellsSoWhenTapped() {
        MineTestApp.login();
        // The hotline item is appended to group 2 of the store's mine_layout before the activity
        // loads the layout, so the screen sees it.
        server.store().list("mine_layout").get(2).getAsJsonArray().add(JsonParser.parseString(
                "{\"name\": \"客服热线\", \"icon\": \"/files/splash.png\", \"needLogin\": false}"));
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        ViewGroup list = mine.findViewById(R.id.rlv_showItem);
        // The appended row is expected as the fourth of the rows holding a content name.
        View hotline = await(() -> rows(list, R.id.rtv_ContentName, 4)).get(3);
        assertEquals("客服热线", text(hotline, R.id.rtv_ContentName));
        hotline.performClick();
        assertEquals("功能升级中,敬请期待", MineTestApp.toast());
    }

    @Test
    public void theMainScreensMineTabShowsTheUsersHeader() {
        MineTestApp.login();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // await returns tab_container once it is non-null; child 3 is the Mine tab, whose header
        // exists only after it is tapped.
        await(() -> main.tab_container).getChildView(3).performClick();
        await(() -> {
            // findViewById may return null until the Mine tab's views exist, so the null check
            // keeps await polling instead of throwing.
            TextView name = main.findViewById(R.id.rtv_nickName);
            return name != null && "安娜".equals(name.getText().toString());
        });
        // the main screen's tabs listen for logins (a broadcast that outlives the test) until it goes
        screen.pause().stop().destroy();
    }

    /**
     * Setting the yhczdj switch in the store makes the header show the member grade 达人 beside the
     * name; the VIP card then opens the user-centre URL in the app's web activity.
     */
    @Test
    public void theVipCardOpensTheUserCentrePageWithTheMembersGradeAndPoints() throws Exception {
        MineTestApp.login();
        // the tenant shows the grade beside the name
        server.store().object("feature_switch").getAsJsonObject("app_feature").addProperty("yhczdj", true);
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        await(() -> "安娜".equals(((TextView) mine.findViewById(R.id.rtv_nickName)).getText().toString()));
        await(() -> "达人".equals(((TextView) mine.findViewById(R.id.rtv_msg)).getText().toString()));
        // the app's tap guard keeps an earlier test's last tap (a static field; each test's clock starts anew)
        java.lang.reflect.Field lastTap = com.pribevan.mvp.utils.ClickTracker.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Zeroing the static lastClickTime and idling the looper a second past it lets the VIP tap
        // pass the guard.
        lastTap.setLong(null, 0);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        mine.findViewById(R.id.ll_mvMv_vip).performClick();
        BaseWebActivity browser = MineTestApp.next(mine, BaseWebActivity.class);
        // The URL loaded into the web view, with its tenant and query, is pinned exactly.
        String page = shadowOf((WebView) ((BaseWebView) browser.findViewById(R.id.bwv_news_tab)).getView()).getLastLoadedUrl();
        assertEquals(MineTestApp.server.url() + "/webFunction/userCenter?tenantId=xihu&gaze_control=023", page);
        // the page asks with the session that the app's bridge gives it
        java.net.URLConnection load = new java.net.URL(page).openConnection();
        // The page is fetched outside the app with the bridge's session id as X-SESSION-ID, and
        // its HTML must hold the grade, 22 points and the exclusive service entry.
        load.setRequestProperty("X-SESSION-ID", NewsJavaScriptObjectInterface.getSessionId());
        try (java.io.InputStream in = load.getInputStream()) {
            String shown = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // The message argument is the page body, so a failure shows what was served.
            assertTrue(shown, shown.contains("会员等级：达人") && shown.contains("积分：22") && shown.contains("专属客服"));
        }
    }

    @Test
    public void loggedOutTheHeaderAsksToLogInAndARowOpensTheLogin() {
        // No login() here, so the app runs without p-anna's session and the header shows the hint.
        MineMainActivity mine = Robolectric.buildActivity(MineMainActivity.class).setup().get();
        ViewGroup menu = mine.findViewById(R.id.mine_rv_content);
        View favourites = await(() -> rows(menu, R.id.rtv_itemLayout_title, 6)).get(0);
        assertEquals(mine.getString(R.string.xsb_mine_nickname_hint), ((TextView) mine.findViewById(R.id.rtv_nickName)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.rtv_msg).getVisibility());
        // served() lists the request paths the server saw; the account detail must never be asked
        // for while logged out.
        assertFalse(server.served().contains("/api/user_mumber/account_detail"));

        // Signed out, the same favourites row leads to LoginMainActivity instead.
        favourites.performClick();
        MineTestApp.next(mine, LoginMainActivity.class);
    }
}
