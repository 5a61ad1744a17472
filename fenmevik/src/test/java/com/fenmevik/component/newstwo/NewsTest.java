/*
 * Robolectric tests drive the news tab and the pages it leads to against the fake `server` from
 * `AppTest`, checking screens and the JSON its store saves. The static helpers are shared:
 * `fragment` polls a fragment manager until it holds a fragment of a type, `rows` waits for an
 * exact adapter count and returns the bound row views, and `started` builds the activity from the
 * intent the last navigation recorded. A test first triggers navigation (a click, an ARouter route
 * or a `DispatchCommonPageService` call) and then calls `started`, so the intent is already
 * queued. The tall-screen qualifier lets every row lay out at once.
 */
package com.fenmevik.component.newstwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouCommentDialogFragment;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.holder.DouShortVideoHolder;
import com.fenmevik.component.commonpage.mvp.newschanneldialog.ChannelDialogFragment;
import com.fenmevik.component.commonpage.mvp.webview.AskPolityFragment;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonsdk.interceptor.DegradeActivity;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFacListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixActivity;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Activity;
import com.fenmevik.component.newstwo.mvp.townbyqingtian.MoreTownAndBranchActivity;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailActivity;
import com.fenmevik.component.newstwo.mvp.towncomplexdetailpage.TownIndexDetailFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.fenmevik.component.newstwo.mvp.service.ServiceFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.view.SegmentControlView;
import com.fenmevik.xihu.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** A06-A16: the news tab and the pages it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class NewsTest extends AppTest {
    /**
     * Polls through `AppServer.await` until some fragment in `fm` is an instance of `type`, and
     * returns it cast to that type. The one-slot array exists because the lambda cannot assign a
     * local variable.
     */
    static <T extends Fragment> T fragment(android.support.v4.app.FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        AppServer.await(() -> {
            for (Fragment f : fm.getFragments()) {
                // The null check keeps the first match within a pass and stops a later pass from
                // replacing it, so with two fragments of the same type the earlier one in
                // `getFragments()` order wins.
                if (found[0] == null && type.isInstance(f)) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Waits for that many rows on the (tall) screen. */
    static View[] rows(RecyclerView list, int count) {
        // The count must match exactly: a list that grows past `count` keeps the wait going. The
        // adapter null check covers lists whose adapter is set only after data arrives.
        AppServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Running the main looper lets the pending layout bind the view holders; without it
        // `findViewHolderForAdapterPosition` can return null for rows that were never laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) {
            // A position off the screen has no holder and would throw a NullPointerException here,
            // which is why the class runs at 4000dp of height.
            rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        }
        return rows;
    }

    @Test
    public void newsTabShowsChannelsAndPagesTheFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsNavigationFragment nav = fragment(main.getSupportFragmentManager(), NewsNavigationFragment.class);
        ViewPager channels = nav.getView().findViewById(R.id.tab_viewPager);
        // The pager's adapter is waited on until it reports two channel pages; page 1 is the one
        // titled 西湖.
        AppServer.await(() -> channels.getAdapter().getCount() == 2);
        assertEquals("西湖", channels.getAdapter().getPageTitle(1));

        NewsListFragment first = fragment(nav.getChildFragmentManager(), NewsListFragment.class);
        RecyclerView list = first.getView().findViewById(R.id.recyclerView);
        // the banner block, the recommended block's head and the first 8 of its 10 items
        View[] rows = rows(list, 10);
        assertEquals("西湖音乐喷泉今晚开放", MoreScreens.text(rows[2], R.id.tv_item_title));
        // A drag up on the refresh layout loads more; the recommended block then shows all 10
        // items, so 2 + 10 = 12 rows and `rows[11]` is the last item.
        MoreScreens.dragUp(first.getView().findViewById(R.id.refreshLayout));
        rows = rows(list, 12);
        assertEquals("杨公堤骑行道提升改造", MoreScreens.text(rows[11], R.id.tv_item_title));
    }

    /**
     * `MoreScreens.nextStarted` supplies the intent recorded for `activity`, so the built activity
     * sees its extras; it must follow the call that started it.
     */
    static <T extends android.app.Activity> T started(Class<T> activity) {
        return Robolectric.buildActivity(activity, MoreScreens.nextStarted(activity)).setup().get();
    }

    /** The column page the list holders open (DispatchCommonPageService.startNewsListActivity). */
    static NewsListActivity openColumn(String id, String name) {
        // ARouter looks up the service by its interface; the start it performs is only recorded by
        // Robolectric, and `started` then builds the page from that intent.
        ARouter.getInstance().navigation(DispatchCommonPageService.class).startNewsListActivity(id, name);
        return started(NewsListActivity.class);
    }

    static RecyclerView list(android.support.v4.app.FragmentActivity page) {
        // Takes the first `NewsListFragment` the page's manager holds.
        NewsListFragment column = fragment(page.getSupportFragmentManager(), NewsListFragment.class);
        return column.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void aColumnPageListsItsBlocks() {
        NewsListActivity page = openColumn("12", "西湖");
        assertEquals("西湖", MoreScreens.text(page.getWindow().getDecorView(), R.id.public_toolbar_title));
        // the service buttons, the list block's head and its two items
        View[] rows = rows(list(page), 4);
        assertEquals("西湖", MoreScreens.text(rows[1], R.id.nameId));
        assertEquals("地铁三号线西湖段开通", MoreScreens.text(rows[3], R.id.tv_item_title));
        // the service block is its buttons, with no empty head or 更多 of its own
        assertFalse(rows[0].findViewById(R.id.head_name).isShown() || rows[0].findViewById(R.id.head_more).isShown());
        // its service button of a column opens that column's page under its name
        RecyclerView buttons = rows[0].findViewById(R.id.service_list);
        // Button 2 of the service block is the column button; the page it opens must carry the
        // column's name 西湖 as its title.
        buttons.findViewHolderForAdapterPosition(2).itemView.performClick();
        NewsListActivity column = started(NewsListActivity.class);
        assertEquals("西湖", MoreScreens.text(column.getWindow().getDecorView(), R.id.public_toolbar_title));
        // the top bar's back closes it
        column.findViewById(R.id.public_toolbar_back).performClick();
        assertTrue(column.isFinishing());
    }

    /** A button of the service block at the top of column 12. */
    static void tapService(int index) {
        // Each call opens column 12 afresh and waits for its four rows. Index 0 is the e-paper
        // button and index 1 the media matrix, as the tests below rely on.
        View[] rows = rows(list(openColumn("12", "西湖")), 4);
        RecyclerView buttons = rows[0].findViewById(R.id.service_list);
        // The nested button list binds its holders on a later looper pass, so this idle is needed
        // before `findViewHolderForAdapterPosition(index)` can find them.
        shadowOf(Looper.getMainLooper()).idle();
        buttons.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void theEPaperOpensFromItsServiceButton() {
        tapService(0);
        ReadPaper2Activity paper = started(ReadPaper2Activity.class);
        assertEquals("读报", MoreScreens.text(paper.getWindow().getDecorView(), R.id.public_toolbar_title));
        // The e-paper lists two newspapers.
        rows(paper.findViewById(R.id.recyclerViewId), 2);
    }

    @Test
    public void aNewspaperTappedOpensOnePage() {
        tapService(0);
        ReadPaper2Activity paper = started(ReadPaper2Activity.class);
        rows(paper.findViewById(R.id.recyclerViewId), 2)[0].performClick();
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        List<String> opened = new ArrayList<>();
        // A two-second window: the await only returns once `end` has passed, so any activity
        // started within two seconds of the tap is collected, and a second start would add a
        // second entry that fails the assertion below.
        long end = System.currentTimeMillis() + 2000;
        AppServer.await(() -> {
            // `getNextStartedActivity` removes each intent it returns, so this loop drains every
            // start recorded so far.
            for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
                opened.add(next.getComponent().getClassName());
            }
            return System.currentTimeMillis() > end;
        });
        assertEquals(Collections.singletonList(CommonWebViewActivity.class.getName()), opened);
    }

    @Test
    public void aRefreshedEPaperAnnouncesNoRowsItDoesNotHave() {
        tapService(0);
        ReadPaper2Activity paper = started(ReadPaper2Activity.class);
        RecyclerView list = paper.findViewById(R.id.recyclerViewId);
        rows(list, 2);
        // One-element arrays serve as counters that the anonymous observer can change.
        int[] changed = new int[1];
        int[] added = new int[1];
        // The observer is added after the first load, so it sees only the notifications the
        // refresh sends.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0]++;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                // `added` holds net rows: inserts add and removals subtract, so a refresh that
                // removes two rows and inserts two leaves 0, the value asserted below.
                added[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                added[0] -= count;
            }
        });
        // the user pulls the page down to reload it; the same two newspapers come back
        long t = SystemClock.uptimeMillis();
        // Each step is {action, y} at x 500: down at y 300, moves to 400 and then 1400, and up at
        // 1400, a 1100px pull down that is then released.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 1400}, {MotionEvent.ACTION_UP, 1400}}) {
            paper.findViewById(R.id.refreshLayoutId).dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 500, step[1], 0));
        }
        // The reload has to reach the adapter as a full `onChanged` at least once before the
        // counts are read.
        AppServer.await(() -> changed[0] > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(0, added[0]);
    }

    @Test
    public void theMediaMatrixOpensFromItsServiceButton() {
        tapService(1);
        NewMicroMatrixActivity matrix = started(NewMicroMatrixActivity.class);
        View[] rows = rows(matrix.findViewById(R.id.recyclerViewId), 1);
        assertEquals("新媒体矩阵", MoreScreens.text(rows[0], R.id.tv_special_column_title));
    }

    @Test
    public void townsAreListedAndTheirNewOrderSaved() throws Exception {
        // The token is set both in the saved config and on the user in `UserInfoContainer`; the
        // order is later read under key "1" of `column_orders`.
        UserConfigUtil.setToken("tk-1");
        PersonalInfo me = new PersonalInfo();
        me.setToken("tk-1");
        UserInfoContainer.setPeople(me);
        // Opens the town list of column 60 titled 乡镇街道.
        ARouter.getInstance().navigation(DispatchCommonPageService.class).startTownByQinTian("60", "乡镇街道");
        MoreTownAndBranchActivity towns = started(MoreTownAndBranchActivity.class);
        RecyclerView list = towns.findViewById(R.id.recyclerView);
        View[] rows = rows(list, 2);
        assertEquals("北山街道", MoreScreens.text(rows[0], R.id.tv_tag_name));
        TextView edit = towns.findViewById(R.id.public_toolbar_menu_textId);
        // The first tap on the toolbar's menu text enters editing; the second tap below saves the
        // order and closes the page.
        edit.performClick();
        // a drag of the first town behind the second
        java.lang.reflect.Field drag = MoreTownAndBranchActivity.class.getDeclaredField("callBack");
        drag.setAccessible(true);
        ((ItemTouchHelper.Callback) drag.get(towns)).onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        edit.performClick();
        AppServer.await(towns::isFinishing);
        // Compared as an exact JSON string, so key order and the 1-based `sort` values both
        // matter: t62 is now first with sort 1 and t61 second with sort 2.
        assertEquals("[{\"id\":\"t62\",\"sort\":1},{\"id\":\"t61\",\"sort\":2}]",
                server.store().object("column_orders").getAsJsonObject("1").get("60").toString());
    }

    @Test
    public void aTownOfTheTownsChannelOpensItsPageWithItsNews() {
        // a channel of type 77 shows the towns of its column
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ARouter returns a fragment instance for a fragment route; id 70 is the column and type
        // 77 is the towns channel.
        Fragment towns = (Fragment) ARouter.getInstance().build("/news/news_town_index_fragment")
                .withString("id", "70").withString("type", "77").navigation();
        // `commitNow` attaches the fragment at once, so its views can be found on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, towns).commitNow();
        // The single row holds its own list of town names; tapping its first entry opens that
        // town.
        RecyclerView names = rows(host.findViewById(R.id.recyclerViewId), 1)[0].findViewById(R.id.recyclerView);
        names.findViewHolderForAdapterPosition(0).itemView.performClick();
        TownIndexDetailActivity town = started(TownIndexDetailActivity.class);
        assertEquals("西湖街道", MoreScreens.text(town.getWindow().getDecorView(), R.id.public_toolbar_title));
        // its news tab lists the town's articles; one opens its article
        TownIndexDetailFragment page = fragment(town.getSupportFragmentManager(), TownIndexDetailFragment.class);
        // The town's news list is a `NewsListFragment` nested in the page's child manager.
        View[] news = rows(fragment(page.getChildFragmentManager(), NewsListFragment.class).getView().findViewById(R.id.recyclerView), 1);
        assertEquals("动态", ((ViewPager) page.getView().findViewById(R.id.vp)).getAdapter().getPageTitle(0));
        assertEquals("西湖景区迎来客流高峰", MoreScreens.text(news[0], R.id.tv_item_title));
        news[0].performClick();
        // The article row sends id 101 as the extra `id` to the news detail.
        assertEquals("101", MoreScreens.nextStarted(NewsDetailActivity.class).getStringExtra("id"));
        town.findViewById(R.id.public_toolbar_back).performClick();
        assertTrue(town.isFinishing());
    }

    @Test
    public void theEventsAndTipOffsPageHasBothLists() {
        // Route navigation here only records the start; `started` builds the page.
        ARouter.getInstance().build("/news/news_activity_and_factlist_activity").navigation();
        ActivityAndFacListActivity page = started(ActivityAndFacListActivity.class);
        ViewPager tabs = page.findViewById(R.id.activity_fact_viewpagerId);
        // The pager's adapter is set after the page loads, so it is waited on before its titles
        // are read.
        AppServer.await(() -> tabs.getAdapter() != null);
        assertEquals("活动", tabs.getAdapter().getPageTitle(0));
        assertEquals("爆料", tabs.getAdapter().getPageTitle(1));
        // Switching to page 1 makes the tip-off list's view present in the pager for the lookup
        // below.
        tabs.setCurrentItem(1);
        rows(tabs.findViewById(R.id.fact_fragment_fact_list_recyclerView), 2);
    }

    @Test
    public void theEventsAndTipOffsTabPageHasABackThatClosesIt() {
        ARouter.getInstance().build("/news/news_activity_and_fact_activity").navigation();
        com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactActivity page =
                started(com.fenmevik.component.newstwo.mvp.activityfact.ActivityAndFactActivity.class);
        android.widget.ImageView back = page.findViewById(R.id.fragment_activity_fact_backId);
        assertTrue(back.isShown() && back.getDrawable() != null);
        back.performClick();
        // ButterKnife takes taps again once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /** The news tab's channel pager once the channels are in. */
    static ViewPager channels(MainActivity main, int count) {
        NewsNavigationFragment nav = fragment(main.getSupportFragmentManager(), NewsNavigationFragment.class);
        ViewPager channels = nav.getView().findViewById(R.id.tab_viewPager);
        AppServer.await(() -> channels.getAdapter().getCount() == count);
        return channels;
    }

    @Test
    public void aChannelAddedInTheChannelDialogBecomesATabAndIsSaved() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab starts with two channels.
        ViewPager channels = channels(main, 2);
        main.findViewById(R.id.tab_add_tvId).performClick();
        NewsNavigationFragment nav = fragment(main.getSupportFragmentManager(), NewsNavigationFragment.class);
        ChannelDialogFragment dialog = fragment(nav.getChildFragmentManager(), ChannelDialogFragment.class);
        // Idling lets the dialog's lists bind their holders before one is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView others = dialog.getDialog().findViewById(R.id.channel_unselected);
        // The first unselected channel is 视频, which becomes the third tab once the dialog closes.
        others.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.getDialog().findViewById(R.id.channel_close).performClick();
        AppServer.await(() -> channels.getAdapter().getCount() == 3);
        assertEquals("视频", channels.getAdapter().getPageTitle(2));
        // the new channel is the one shown
        AppServer.await(() -> channels.getCurrentItem() == 2);
        // No user is signed in, so the order is saved under `guest`, key `home`: ids 11, 12, 13
        // with 1-based sorts.
        assertEquals("[{\"id\":\"11\",\"sort\":1},{\"id\":\"12\",\"sort\":2},{\"id\":\"13\",\"sort\":3}]",
                server.store().object("channel_orders").getAsJsonObject("guest").get("home").toString());
    }

    @Test
    public void theVideoChannelHasItsOwnChannelsAndShortVideosOpenInThePlayer() {
        // Seeds a saved guest order of 13 then 11; `order.size() + 1` gives sorts 1 and 2. The app
        // then shows the video channel 13 first.
        JsonArray order = new JsonArray();
        for (String id : new String[]{"13", "11"}) {
            JsonObject channel = new JsonObject();
            channel.addProperty("id", id);
            channel.addProperty("sort", order.size() + 1);
            order.add(channel);
        }
        JsonObject guest = new JsonObject();
        guest.add("home", order);
        // `add` puts this order in place under `guest` before the main screen loads.
        server.store().object("channel_orders").add("guest", guest);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager channels = channels(main, 2);
        assertEquals("视频", channels.getAdapter().getPageTitle(0));
        VideoNavigationFragment video = fragment(fragment(main.getSupportFragmentManager(), NewsNavigationFragment.class)
                .getChildFragmentManager(), VideoNavigationFragment.class);
        ViewPager videoChannels = video.getView().findViewById(R.id.view_pager);
        AppServer.await(() -> videoChannels.getAdapter().getCount() == 2);
        assertEquals("短视频", videoChannels.getAdapter().getPageTitle(0));
        // The seeded order is removed again once the tabs have been read.
        server.store().object("channel_orders").remove("guest");

        ShortVideoListFragment shorts = fragment(video.getChildFragmentManager(), ShortVideoListFragment.class);
        // Row 1 is the short video 西湖的四季; tapping it opens the player.
        View[] rows = rows(shorts.getView().findViewById(R.id.recyclerViewId), 2);
        assertEquals("西湖的四季", MoreScreens.text(rows[1], R.id.tv_title));
        rows[1].performClick();
        DouShortVideoDeatilActivity player = started(DouShortVideoDeatilActivity.class);
        RecyclerView pages = player.findViewById(R.id.commonpage_dou_shortvideo_recycleviewId);
        // The player pages through both short videos of the list.
        AppServer.await(() -> pages.getAdapter().getItemCount() == 2);
        // Opening the video records one visit for id 1131 in the server's store.
        assertEquals(1, server.store().object("visits").get("1131").getAsInt());
        // the comments of the video the player shows
        shadowOf(Looper.getMainLooper()).idle();
        ((DouShortVideoHolder) pages.findViewHolderForAdapterPosition(1)).videoView.commentTextView.performClick();
        DouCommentDialogFragment comments = fragment(player.getSupportFragmentManager(), DouCommentDialogFragment.class);
        RecyclerView list = comments.getDialog().findViewById(R.id.recyclerViewId);
        // At least one comment is enough, so the wait does not depend on how many the store holds.
        AppServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        shadowOf(Looper.getMainLooper()).idle();
        // `getChildAt(0)` is the first laid-out row of the comment list.
        assertEquals("拍得真好", MoreScreens.text(list.getChildAt(0), R.id.tv_content));
        // the sheet's close and the player's back show their picture and close them
        android.widget.ImageView close = comments.getDialog().findViewById(R.id.cancelId);
        assertTrue(close.isShown() && close.getDrawable() != null);
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A dismissed sheet may have dropped its dialog or only hidden it; either case counts as
        // closed.
        assertTrue(comments.getDialog() == null || !comments.getDialog().isShowing());
        android.widget.ImageView back = player.findViewById(R.id.backId);
        assertTrue(back.isShown() && back.getDrawable() != null);
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theServiceTabShowsTheGovernmentServicesAndTheAskThePoliticsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.tabs_rg)).check(R.id.app_tab_service);
        ServiceFragment service = fragment(main.getSupportFragmentManager(), ServiceFragment.class);
        SegmentControlView segments = service.getView().findViewById(R.id.segment);
        // The segment control gets its two segments after the data loads; the second is 问政.
        AppServer.await(() -> segments.getChildCount() == 2);
        assertEquals("问政", ((TextView) segments.getChildAt(1)).getText().toString());
        NewsListFragment services = fragment(service.getChildFragmentManager(), NewsListFragment.class);
        View[] rows = rows(services.getView().findViewById(R.id.recyclerView), 1);
        assertEquals("社保", MoreScreens.text(rows[0], R.id.item_conven_services_textviewId));
        // the web back beside the search shows its picture
        android.widget.ImageView back = service.getView().findViewById(R.id.web_back);
        assertTrue(back.isShown() && back.getDrawable() != null);

        segments.getChildAt(1).performClick();
        AskPolityFragment ask = fragment(service.getChildFragmentManager(), AskPolityFragment.class);
        // The wrapper's `getView()` gives the underlying view, cast to `WebView` so Robolectric's
        // shadow can report loaded URLs.
        WebView page = (WebView) ((MyX5WebView) ask.getView().findViewById(R.id.web_view)).getView();
        AppServer.await(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The page URL is built from the fake server's address with `stemFrom=Android` and, in
        // this run, `token=logout`.
        assertEquals(server.url() + "/files/ask.html?stemFrom=Android&token=logout", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theCircleIsMissingSoItsPagesOpenTheDegradePage() {
        // the message centre of the circle, as the mine tab links it; the sns module is not in the tree
        ARouter.getInstance().build("/sns/sns_message_list").navigation();
        DegradeActivity degrade = started(DegradeActivity.class);
        // The degrade page's first content child is the text that says the page is unavailable.
        assertEquals("页面暂不可用", ((TextView) ((ViewGroup) degrade.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }
}
