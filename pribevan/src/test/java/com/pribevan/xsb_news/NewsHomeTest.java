package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.widget.underFloor.NewsHeaderUnderFloorView;
import com.pribevan.widget.underFloor.NewsUnderFloorView;
import com.pribevan.xsb_main.MainActivity;
import com.pribevan.xsb_main.XSBApplication;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news.fragment.EditNewTabFragment;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.fragment.NewsTabFragment;
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerView;
import com.pribevan.xsb_news_common.widget.MarqueeRecyclerViewAdapter;
import com.pribevan.xsb_news_common.widget.MyLoopBanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;

/** B10: the main screen's first tab (the server's home config) is the news home: channel tabs and the channel's list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsHomeTest {
    private StubServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        server = MineTestApp.start();
    }

    @After
    public void stop() {
        // the home tab listens for logins (a broadcast that outlives the test) until its view goes
        main.pause().stop().destroy();
        server.stop();
    }

    /** A shown text view in the tree that contains the text. */
    static Boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The main screen once the app has built its tabs from the server's home config, as after the start page. */
    private NewsFragment<?> openHome() {
        await(() -> ((XSBApplication) RuntimeEnvironment.getApplication()).tab_container);
        return home(main = Robolectric.buildActivity(MainActivity.class).setup());
    }

    private static NewsFragment<?> home(ActivityController<MainActivity> main) {
        return await(() -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof NewsFragment) return (NewsFragment<?>) f;
            return null;
        });
    }

    @Test
    public void theHomeTabShowsTheChannelsAndTheFirstChannelsArticles() {
        NewsFragment<?> home = openHome();
        View root = main.get().getWindow().getDecorView();
        await(() -> shows(root, "西湖区发布新一批民生实事项目"));
        assertEquals(true, shows(home.getView(), "龙井茶园迎来春茶采摘季"));
        assertEquals(true, shows(home.vtl_vTab, "西湖"));
        assertEquals(false, shows(home.vtl_vTab, "视频"));
    }

    /** B11: the edit button opens the channel editor; a channel added there is a tab and the server keeps the choice. */
    @Test
    public void aChannelAddedInTheEditorBecomesATabAndIsSaved() {
        NewsFragment<?> home = openHome();
        await(() -> shows(home.vtl_vTab, "西湖"));
        home.getView().findViewById(R.id.imb_editTab).performClick();
        EditNewTabFragment editor = await(() -> (EditNewTabFragment) home.getChildFragmentManager().findFragmentByTag("addTab"));
        RecyclerView tabs = await(() -> editor.getDialog() == null ? null : editor.getDialog().findViewById(R.id.rlv_tabs));
        View other = await(() -> {
            for (int i = 0; i < tabs.getChildCount(); i++) if (shows(tabs.getChildAt(i), "视频")) return tabs.getChildAt(i);
            return null;
        });
        other.performClick();
        editor.dismiss();
        JsonObject saved = await(() -> {
            JsonObject all = server.store().object("news_subscriptions");
            return all.size() == 0 ? null : all.entrySet().iterator().next().getValue().getAsJsonObject();
        });
        assertEquals("n1,n2,n3", saved.get("selected_ids").getAsString());
        await(() -> shows(home.vtl_vTab, "视频"));
    }

    /** B12: the home title (the server's home config names the weather entry) shows the server's weather of the day. */
    @Test
    public void theHomeTitleShowsTheWeather() {
        NewsFragment<?> news = openHome();
        await(() -> shows(news.getView(), "12℃"));
        assertEquals(true, shows(news.getView(), "18℃"));
    }

    /** B12: the home's float view (buoy) opens its link; pulling the list far down opens the "-1 floor" and its articles over the whole home, until 回到首页. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBuoyOpensItsLinkAndAPullOpensTheMinusOneFloor() throws Exception {
        for (int i = 1; i <= 3; i++) {
            server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art9" + i + "\", \"channel_id\": \"minus1floor\", \"doc_type\": 1,"
                    + " \"list_type\": 0, \"list_title\": \"二楼第" + i + "篇\", \"sort_number\": \"" + (700 - i) + "\", \"url\": \"/news/NewsDetailWebActivity?id=art9" + i + "\"}"));
        }
        MineTestApp.login();
        NewsFragment<?> home = openHome();
        main.pause().resume(); // back from another screen: the 填写邀请码 strip shows
        View buoy = await(() -> home.hfl_floatView.getVisibility() == View.VISIBLE && home.hfl_floatView.vp_top.getChildCount() > 0
                ? home.hfl_floatView.vp_top.getChildAt(0).findViewById(R.id.img_item) : null);
        await(() -> home.fl_inputCode.isShown());
        Shown.finger(buoy);
        Intent link = await(() -> {
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            return next == null || NewsDetailWebActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals("art2", link.getData().getQueryParameter("id"));

        NewsUnderFloorView floor = home.getUnderFloorView();
        await(floor::getHasUnderFloorData);
        XRecyclerView list = await(() -> {
            NewsTabFragment tab = home.pagerAdapter.getFragment(home.mvp_news.getCurrentItem());
            return tab == null || !shows(tab.getView(), "龙井茶园迎来春茶采摘季") ? null : tab.getXRecyclerView();
        });
        // a long pull: the floor fades in over the top of the home, the channel's first row still shows below it
        View window = list.getRootView();
        int x = window.getWidth() / 2, y = Shown.top(list) + 20;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + 22 * i, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(floor.getAlpha() > 0 && Shown.top(floor) + floor.getHeight() <= Shown.top(Shown.find(list, "西湖区发布新一批民生实事项目")));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y + 440, 0));
        await(floor::isOpened);
        await(() -> shows(floor, "西湖夜游线路上新"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // open, it alone is on the window: a tap where the home's second tab or its strip lie opens the floor's row there
        View tab = Shown.find(home.vtl_vTab, "西湖");
        String[] under = {"art91", "art92"};
        View[] spots = {tab, home.fl_inputCode};
        for (int i = 0; i < spots.length; i++) {
            forgetLastTap();
            Shown.finger(spots[i]);
            Intent article = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(NewsDetailWebActivity.class.getName(), article == null ? null : article.getComponent().getClassName());
            assertEquals(under[i], article.getData().getQueryParameter("id"));
        }
        assertEquals(0, home.mvp_news.getCurrentItem());
        assertEquals(PixelFormat.OPAQUE, floor.getBackground() == null ? PixelFormat.TRANSPARENT : floor.getBackground().getOpacity()); // nothing of the home shows through it

        Shown.finger(floor.getMBinding().bottomToMain); // 回到首页: the floor is gone and the home's tabs take a tap again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, floor.getAlpha(), 0f);
        Shown.finger(tab);
        assertEquals(1, home.mvp_news.getCurrentItem());
    }

    /** B12: an open "-1 floor" of another style than the pull-down one sits at the top of home: its title picture, its entrance grid and its articles. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anOpenFloorOfAnotherStyleShowsAtTheTopOfHome() {
        JsonObject config = server.store().object("news_underfloor");
        config.addProperty("style", 1);
        config.addProperty("background_type", 2);
        config.addProperty("title_bg", "/files/splash.png?w=750&h=300");
        config.add("function_entrance_list", JsonParser.parseString("[{\"title\": \"景区预约\", \"img_url\": \"/files/popup.png\"},"
                + " {\"title\": \"公交出行\", \"img_url\": \"/files/popup.png\"}]"));
        NewsFragment<?> home = openHome();
        NewsHeaderUnderFloorView floor = home.newsHeaderUnderFloorView;
        await(() -> shows(floor, "西湖夜游线路上新") && shows(floor, "公交出行"));
        View article = Shown.find(floor, "西湖夜游线路上新");
        Shown.apart(floor.getMBinding().imgUnderFloorHeaderImg, article);
        Shown.apart(Shown.find(floor, "景区预约"), Shown.find(floor, "公交出行"), article);

        // the channel list under it takes the rest of the screen down to the tab bar; dragged up it moves the floor off, dragged down at its top brings it back
        XRecyclerView list = await(() -> {
            NewsTabFragment tab = home.pagerAdapter.getFragment(home.mvp_news.getCurrentItem());
            return tab == null || !shows(tab.getView(), "龙井茶园迎来春茶采摘季") ? null : tab.getXRecyclerView();
        });
        RecyclerView entrances = floor.getMBinding().rlvUnderFloorHeaderTopRecommend;
        await(() -> { // the entrances' pictures are in: the floor has its height
            for (int i = 0; i < entrances.getChildCount(); i++) if (((ImageView) entrances.getChildAt(i).findViewById(R.id.imgTop)).getDrawable() == null) return false;
            return entrances.getChildCount() == 2 && !list.getRootView().isLayoutRequested();
        });
        int bar = Shown.top(main.get().tab_container), listTop = Shown.top(list), floorTop = Shown.top(floor);
        assertEquals(true, listTop - floor.getHeight() + list.getHeight() >= bar);
        Shown.drag(list, listTop + 20, -440);
        assertEquals(listTop - floor.getHeight(), Shown.top(list));
        assertEquals(true, Shown.top(list) + list.getHeight() >= bar);
        Shown.drag(list, Shown.top(list) + 20, 400); // down to the list's top and on: the floor comes back, the list does not take it as its pull
        Shown.drag(list, Shown.top(list) + 20, 400);
        assertEquals(listTop, Shown.top(list));
        assertEquals(floorTop, Shown.top(floor));
        Shown.apart(floor.getMBinding().imgUnderFloorHeaderImg, article);
    }

    /** B10: pulling a channel's list down a little reloads it (an article the server has since is listed); a channel's banner shows its tag and opens its article. */
    @Test
    public void pullingTheListReloadsItAndABannerOpensItsArticle() {
        NewsFragment<?> home = openHome();
        XRecyclerView list = firstListWithAnArticleMore(home);
        pullToReload(list);

        await(() -> shows(home.vtl_vTab, "西湖"));
        home.mvp_news.setCurrentItem(1);
        View page = await(() -> {
            NewsTabFragment tab = home.pagerAdapter.getFragment(1);
            return tab == null || !shows(tab.getView(), "西湖音乐喷泉今晚开放") ? null : tab.getView();
        });
        // the banner's title carries the server's tag
        assertEquals(true, shows(page.findViewById(R.id.tv_bannerTitle), "专题"));
        ViewPager banners = page.findViewById(R.id.vp_pager);
        View banner = await(() -> banners.getChildCount() == 0 ? null : banners.getChildAt(0).findViewById(R.id.view_ClickView));
        banner.performClick();
        Intent article = await(() -> {
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            return next == null || NewsDetailWebActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals("art3", article.getData().getQueryParameter("id"));
    }

    /** The first channel's list once shown; the server then has one article more for it (灵隐景区延长开放时间). */
    private XRecyclerView firstListWithAnArticleMore(NewsFragment<?> home) {
        XRecyclerView list = await(() -> {
            NewsTabFragment tab = home.pagerAdapter.getFragment(home.mvp_news.getCurrentItem());
            return tab == null || !shows(tab.getView(), "龙井茶园迎来春茶采摘季") ? null : tab.getXRecyclerView();
        });
        server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art40\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 0,"
                + " \"list_title\": \"灵隐景区延长开放时间\", \"sort_number\": \"1010\", \"url\": \"/news/NewsDetailWebActivity?id=art40\"}"));
        return list;
    }

    /** B10: without a -1 floor, a long finger pull of a channel's list reloads it as a short one does, and its pull header closes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLongPullWithoutAFloorReloadsTheList() {
        server.store().object("news_underfloor").addProperty("open", false);
        NewsFragment<?> home = openHome();
        XRecyclerView list = firstListWithAnArticleMore(home);
        Shown.drag(list, Shown.top(list) + 20, 420);
        await(() -> shows(list, "灵隐景区延长开放时间"));
        View header = list.getLayoutManager().findViewByPosition(0);
        assertEquals(0, header == null ? 0 : header.getHeight());
    }

    /** B10: a row of banners in pages (list_type 113) shows its first banner and its points, a finger swipe shows the next and moves the red point with it, and a finger tap on a banner opens its article. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowOfBannersSwipesAndATapOpensOne() throws Exception {
        server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art43\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 113,"
                + " \"cycle_carousel\": false, \"sort_number\": \"1040\", \"column_news_list\": ["
                + "{\"id\": \"art1\", \"list_title\": \"断桥残雪\", \"list_pics\": [\"/files/splash.png\"], \"url\": \"/news/NewsDetailWebActivity?id=art1\"},"
                + "{\"id\": \"art2\", \"list_title\": \"苏堤春晓\", \"list_pics\": [\"/files/popup.png\"], \"url\": \"/news/NewsDetailWebActivity?id=art2\"}]}"));
        NewsFragment<?> home = openHome();
        MyLoopBanner row = inTheChannel(home, R.id.mlbBanner);
        XRecyclerView list = home.pagerAdapter.getFragment(home.mvp_news.getCurrentItem()).getXRecyclerView();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        list.scrollBy(0, at[1] - listAt[1] - 100);
        shadowOf(Looper.getMainLooper()).idle();
        // the banner stands centred in the row, 8dp from each side
        int gap = Math.round(8 * row.getResources().getDisplayMetrics().density);
        row.getLocationInWindow(at);
        assertEquals(gap, at[0] - listAt[0]);
        assertEquals(gap, listAt[0] + list.getWidth() - at[0] - row.getWidth());

        // the first banner: its picture and title, two points, the first red
        ViewPager2 pages = row.getViewPager2();
        String[] titles = {"断桥残雪", "苏堤春晓"};
        ViewGroup points = row.findViewById(R.id.llPoint);
        for (int i = 0; i < titles.length; i++) {
            if (i > 0) swipeLeft(pages);
            String shown = titles[i];
            await(() -> shows(row.findViewById(R.id.tvBannerTitle), shown));
            ImageView picture = ((View) Shown.find(pages, shown).getParent()).findViewById(R.id.img_banner);
            Shown.apart(new View[]{picture});
            await(() -> picture.getDrawable());
            assertEquals(titles.length, points.getChildCount());
            Shown.apart(points.getChildAt(0), points.getChildAt(1));
            for (int p = 0; p < titles.length; p++) {
                assertEquals(titles[i] + " " + p, i == p, ((CompoundButton) points.getChildAt(p)).isChecked());
            }
        }

        // a finger tap on the banner shown opens its article (the app's tap guard keeps an earlier test's last tap: cleared)
        forgetLastTap();
        Shown.finger(((View) Shown.find(pages, titles[1]).getParent()).findViewById(R.id.img_banner));
        Intent article = await(() -> {
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            return next == null || NewsDetailWebActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals("art2", article.getData().getQueryParameter("id"));
    }

    /** B10: a looping row of recommended articles (list_type 110) shows its cards' titles, a long one cut to fit the card; the cards' pictures are of one height. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowOfRecommendedArticlesShowsTheirTitles() {
        server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art42\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 110,"
                + " \"cycle_carousel\": true, \"list_title\": \"身边推荐\", \"sort_number\": \"1030\", \"column_news_list\": ["
                + "{\"id\": \"art1\", \"list_title\": \"断桥残雪\", \"list_pics\": [\"/files/splash.png\"]},"
                + "{\"id\": \"art2\", \"list_title\": \"西湖十景之苏堤春晓景区\", \"list_pics\": [\"/files/popup.png\"]},"
                + "{\"id\": \"art3\", \"list_title\": \"三潭印月\"}]}"));
        NewsFragment<?> home = openHome();
        RecyclerView cards = inTheChannel(home, R.id.marqueeRecyclerView_horizontal);
        await(() -> shows(cards, "断桥残雪"));
        assertEquals(true, shows(cards, "西湖十景之苏堤..."));
        // the pictures of the row's cards (of other sizes, one missing) are of one height once they are in
        await(() -> hasItsPicture(cards, "断桥残雪") && hasItsPicture(cards, "西湖十景之苏堤..."));
        int height = 0;
        for (String title : new String[]{"断桥残雪", "西湖十景之苏堤...", "三潭印月"}) {
            View titleView = Shown.find(cards, title);
            View picture = ((View) titleView.getParent()).findViewById(R.id.civ_horizontal);
            Shown.apart(picture, titleView);
            if (height == 0) height = picture.getHeight();
            assertEquals(title, height, picture.getHeight());
        }
    }

    /** B10: a row of articles in pages (list_type 110, not looping) shows its cards, their pictures of one height (one has none), a row of dots centred under them that marks the page (a finger on a dot leaves it) and keeps the cards in place, and a tap on a card opens its article. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowOfArticlesInPagesShowsItsCardsAndATapOpensOne() throws Exception {
        NewsFragment<?> home = openHome();
        await(() -> shows(home.vtl_vTab, "西湖"));
        home.mvp_news.setCurrentItem(1, false);
        XRecyclerView list = await(() -> {
            NewsTabFragment tab = home.pagerAdapter.getFragment(1);
            return tab == null || !shows(tab.getView(), "三墩镇新建社区公园开放") ? null : tab.getXRecyclerView();
        });
        // the row, below the channel's banner and first article, scrolled up near the top of the list
        ViewPager2 pages = await(() -> {
            ViewPager2 row = list.findViewById(R.id.mvp_horizontal);
            if (row == null) list.scrollBy(0, 100);
            return row;
        });
        int[] at = new int[2];
        pages.getLocationInWindow(at);
        int[] listAt = new int[2];
        list.getLocationInWindow(listAt);
        list.scrollBy(0, at[1] - listAt[1] - 100);
        shadowOf(Looper.getMainLooper()).idle();

        // a page a card; the last card has no picture
        String[] titles = {"西湖赛艇比赛开赛", "黄龙体育中心焕新", "三墩镇新建社区..."};
        ViewGroup points = ((View) pages.getParent()).findViewById(R.id.ll_point);
        int height = 0;
        int pagesTop = 0;
        for (int i = 0; i < titles.length; i++) {
            if (i > 0) swipeLeft(pages);
            String shown = titles[i];
            await(() -> Shown.find(pages, shown) != null && (shown.equals(titles[2]) || hasItsPicture(pages, shown)));
            View title = Shown.find(pages, titles[i]);
            View picture = ((View) title.getParent()).findViewById(R.id.civ_horizontal);
            Shown.apart(picture, title);
            if (i == 0) height = picture.getHeight();
            assertEquals(titles[i], height, picture.getHeight());
            // the row's page marks: small dots in one row within it, the page's own in red, the others grey; the cards stay where they were
            pages.getLocationInWindow(at);
            if (i == 0) pagesTop = at[1];
            assertEquals(titles[i], pagesTop, at[1]);
            int[] rowAt = new int[2];
            points.getLocationInWindow(rowAt);
            int right = rowAt[0];
            int[] firstAt = new int[2];
            points.getChildAt(0).getLocationInWindow(firstAt);
            assertEquals(titles.length, points.getChildCount());
            for (int p = 0; p < titles.length; p++) {
                CompoundButton point = (CompoundButton) points.getChildAt(p);
                int[] pointAt = new int[2];
                point.getLocationInWindow(pointAt);
                assertEquals(firstAt[1], pointAt[1]);
                assertTrue(pointAt[0] >= right && pointAt[0] + point.getWidth() <= rowAt[0] + points.getWidth());
                right = pointAt[0] + point.getWidth();
                float dp = point.getResources().getDisplayMetrics().density;
                assertTrue(point.getWidth() <= 24 * dp && point.getHeight() <= 24 * dp);
                assertEquals(i == p ? R.drawable.news_point_round_selector : R.drawable.news_point_round_normal,
                        shadowOf(point.getButtonDrawable().getCurrent()).getCreatedFromResId());
            }
        }

        // the dots' pictures stand centred under the cards, and a finger on a dot leaves the red one on the page shown
        int left = Integer.MAX_VALUE, right = 0;
        for (int p = 0; p < titles.length; p++) {
            CompoundButton point = (CompoundButton) points.getChildAt(p);
            point.draw(new Canvas(Bitmap.createBitmap(point.getWidth(), point.getHeight(), Bitmap.Config.ARGB_8888)));
            Rect picture = point.getButtonDrawable().getBounds();
            point.getLocationInWindow(at);
            left = Math.min(left, at[0] + picture.left);
            right = Math.max(right, at[0] + picture.right);
        }
        pages.getLocationInWindow(at);
        assertTrue(left + " " + right, Math.abs(left + right - 2 * at[0] - pages.getWidth()) <= 2);
        Shown.finger(points.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(true, Shown.find(pages, titles[2]).isShown());
        for (int p = 0; p < titles.length; p++) {
            assertEquals(p == 2, ((CompoundButton) points.getChildAt(p)).isChecked());
        }

        // a finger tap on the card shown opens its article (the app's tap guard keeps an earlier test's last tap: cleared)
        forgetLastTap();
        View card = (View) Shown.find(pages, titles[2]).getParent();
        Shown.finger(card);
        Intent article = await(() -> {
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            return next == null || NewsDetailWebActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertEquals("art3", article.getData().getQueryParameter("id"));
    }

    /** B10: a row of articles in pages, on its last page, that a reload brings back without its articles shows none of them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowOfArticlesInPagesReloadedWithoutThemShowsNone() {
        JsonObject row = JsonParser.parseString("{\"id\": \"art45\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 110,"
                + " \"cycle_carousel\": false, \"list_title\": \"身边推荐\", \"sort_number\": \"1030\", \"column_news_list\": ["
                + "{\"id\": \"art1\", \"list_title\": \"断桥残雪\"}, {\"id\": \"art2\", \"list_title\": \"苏堤春晓\"}, {\"id\": \"art3\", \"list_title\": \"三潭印月\"}]}").getAsJsonObject();
        server.store().list("news_articles").add(row);
        NewsFragment<?> home = openHome();
        ViewPager2 pages = inTheChannel(home, R.id.mvp_horizontal);
        await(() -> shows(pages, "断桥残雪"));
        swipeLeft(pages);
        swipeLeft(pages);
        await(() -> shows(pages, "三潭印月"));

        row.remove("column_news_list");
        XRecyclerView list = firstListWithAnArticleMore(home);
        pullToReload(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager2 now = inTheChannel(home, R.id.mvp_horizontal);
        assertEquals(false, shows(now, "断桥残雪") || shows(now, "苏堤春晓") || shows(now, "三潭印月"));
    }

    /** B10: a marquee row laid out before it has its items shows none, and shows them once they are set. */
    @Test
    public void aMarqueeRowLaidOutBeforeItsItemsShowsThemOnceSet() {
        openHome();
        MarqueeRecyclerView row = new MarqueeRecyclerView(main.get(), null);
        row.setLayoutManager(new LinearLayoutManager(main.get(), RecyclerView.HORIZONTAL, false));
        MarqueeRecyclerViewAdapter<String> adapter = new MarqueeRecyclerViewAdapter<>(R.layout.news_layout_news_list_horizontal_img_text);
        row.setAdapter(adapter);
        main.get().addContentView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, row.getChildCount());
        adapter.setData(Collections.singletonList("断桥残雪"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.getChildCount() > 0);
    }

    /** True once the card that shows the title shows its own picture, in place of the default one. */
    /** The view of the given id, once the channel shown has it. */
    private static <V extends View> V inTheChannel(NewsFragment<?> home, int id) {
        return await(() -> {
            NewsTabFragment tab = home.pagerAdapter.getFragment(home.mvp_news.getCurrentItem());
            return tab == null || tab.getView() == null ? null : tab.getView().findViewById(id);
        });
    }

    private static boolean hasItsPicture(View cards, String title) {
        ImageView picture = ((View) Shown.find(cards, title).getParent()).findViewById(R.id.civ_horizontal);
        return picture.getDrawable() != null && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.mipmap.topic_defalut_pic;
    }

    /** A finger drag across the pager's left part (the home's buoy floats at its right) to its left edge, and the pager let settle. */
    /** The app's tap guard keeps an earlier test's last tap: cleared, and past its wait. */
    private static void forgetLastTap() throws Exception {
        Field lastTap = ClickTracker.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void swipeLeft(ViewPager2 pages) {
        int[] at = new int[2];
        pages.getLocationInWindow(at);
        View root = pages.getRootView();
        float y = at[1] + pages.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + pages.getWidth() * 0.6f, y, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, at[0] + pages.getWidth() * (0.6f - 0.1f * i), y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, at[0] + pages.getWidth() * 0.1f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** B10: scrolling a channel's list to its end loads the next page (the 20 after the last row's sort_number) below it. */
    @Test
    public void scrollingToTheListsEndLoadsTheNextPage() {
        for (int i = 0; i < 20; i++) {
            server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art" + (50 + i) + "\", \"channel_id\": \"c_tj\", \"doc_type\": 1,"
                    + " \"list_type\": 0, \"list_title\": \"西溪湿地第" + i + "期观鸟记录\", \"sort_number\": \"" + (990 - i) + "\"}"));
        }
        NewsFragment<?> home = openHome();
        NewsTabFragment tab = await(() -> {
            NewsTabFragment t = home.pagerAdapter.getFragment(home.mvp_news.getCurrentItem());
            return t == null || !shows(t.getView(), "龙井茶园迎来春茶采摘季") ? null : t;
        });
        assertEquals(20, tab.getAdapterListCount());
        XRecyclerView list = tab.getXRecyclerView();
        await(() -> {
            list.smoothScrollBy(0, 3000);
            return shows(list, "西溪湿地第19期观鸟记录");
        });
        assertEquals(22, tab.getAdapterListCount());
    }

    /** B07: back on the main screen, a signed-in user's 填写邀请码 strip and its close sit above the tab bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theInviteCodeStripSitsAboveTheTabBar() {
        MineTestApp.login();
        NewsFragment<?> home = openHome();
        main.pause().resume(); // back from another screen
        await(() -> home.fl_inputCode.isShown());
        Shown.apart(Shown.find(home.fl_inputCode, "填写邀请码"), home.fl_inputCode.findViewById(R.id.civ_close), main.get().tab_container);
    }

    /** B12: the channel tabs lie on what is behind them (a 特别关注 channel's header colour): their bar draws no band and casts no shadow. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTabBarDrawsNoBandAndNoShadow() {
        NewsFragment<?> home = openHome();
        await(() -> shows(home.vtl_vTab, "西湖"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the bar's lift runs
        View bar = home.getView().findViewById(R.id.newHeaderAppBar);
        assertEquals(null, bar.getBackground());
        assertEquals(0f, bar.getElevation(), 0f);
        // a plain channel's list starts right under the bar: its page shows no bar of its own between them
        XRecyclerView list = home.pagerAdapter.getFragment(home.mvp_news.getCurrentItem()).getXRecyclerView();
        assertEquals(Shown.top(bar) + bar.getHeight(), Shown.top(list));
    }

    /** B12: a 特别关注 channel's banner colour lies behind the title bar, the tabs and the banner's top, fades out as the banner scrolls away and is back at the list's top and after another channel; a 特别关注 channel without banners shows no colour, first nor on coming back. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aSpecialChannelsBannerColourFadesAsItsListScrolls() {
        server.store().list("news_tabs").get(1).getAsJsonObject().addProperty("focus_special", true);
        server.store().list("news_tabs").get(2).getAsJsonObject().remove("unfocus");
        server.store().list("news_tabs").get(2).getAsJsonObject().addProperty("focus_special", true);
        server.store().list("news_banners").get(0).getAsJsonObject().addProperty("bg_color", "#1E88E5");
        for (int i = 0; i < 12; i++) {
            server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art" + (70 + i) + "\", \"channel_id\": \"c_xh\", \"doc_type\": 1,"
                    + " \"list_type\": 0, \"list_title\": \"西湖游船第" + i + "班\", \"sort_number\": \"" + (1100 - i) + "\"}"));
        }
        NewsFragment<?> home = openHome();
        await(() -> shows(home.vtl_vTab, "西湖"));
        home.mvp_news.setCurrentItem(1, false);
        NewsTabFragment tab = await(() -> {
            NewsTabFragment t = home.pagerAdapter.getFragment(1);
            return t == null || !shows(t.getView(), "西湖音乐喷泉今晚开放") ? null : t;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View colour = home.img_headerBg, banner = tab.getView().findViewById(R.id.vp_pager);
        XRecyclerView list = tab.getXRecyclerView();
        assertEquals(true, colour.isShown());
        assertEquals(1f, colour.getAlpha(), 0f);
        assertTrue(Shown.top(colour) <= Shown.top(home.getView().findViewById(R.id.newsTitleView_parent)));
        assertTrue(Shown.top(colour) + colour.getHeight() > Shown.top(banner) + 20);
        assertTrue(Shown.top(colour) + colour.getHeight() < Shown.top(banner) + banner.getHeight());

        int rest = Shown.top(banner), slop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        Shown.drag(list, Shown.top(list) + 300, -6 - slop); // the list 6 px scrolled: a short drag down scrolls it back 3 px, it does not pull it to its top
        Shown.drag(list, Shown.top(list) + 300, 3 + slop);
        assertEquals(rest - 3, Shown.top(banner));
        Shown.drag(list, Shown.top(list) + 300, -80 - slop); // the banner scrolls up a little: the colour fades by the part of its row scrolled away
        assertEquals(1f - (rest - Shown.top(banner)) / (float) list.findContainingItemView(banner).getHeight(), colour.getAlpha(), 0.001f);
        Shown.drag(list, Shown.top(list) + 300, -250); // the banner is gone: so is the colour
        assertEquals(0f, colour.getAlpha(), 0f);
        Shown.drag(list, Shown.top(list) + 100, 380); // back at the list's top
        assertEquals(1f, colour.getAlpha(), 0f);
        assertTrue(Shown.top(colour) + colour.getHeight() > Shown.top(banner) + 20);

        home.mvp_news.setCurrentItem(2, false); // another 特别关注 channel has no banners: no colour; back on this one it shows again
        await(() -> shows(home.pagerAdapter.getFragment(2).getView(), "航拍西溪湿地"));
        assertEquals(false, colour.isShown() && colour.getAlpha() > 0f);
        home.mvp_news.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(true, colour.isShown());
        assertEquals(1f, colour.getAlpha(), 0f);
        home.mvp_news.setCurrentItem(2, false); // and on coming back to the channel without banners, none again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(false, colour.isShown() && colour.getAlpha() > 0f);
    }

    /** B10: a horizontal row of recommended posts (list_type 11) shows a card of each kind: text, one picture, three pictures. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowOfRecommendedPostsShowsEachKindOfCard() {
        String user = "\"api_simple_user_vo\": {\"user_id\": \"p-cui\", \"nickname\": \"用户0003\"}";
        server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art41\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 11,"
                + " \"list_title\": \"热帖推荐\", \"sort_number\": \"1020\", \"form_list_beans\": ["
                + "{\"news_forum_bean\": {\"id\": \"f1\", \"title\": \"断桥边的早樱开了\", \"subject_name\": \"西湖春色\", " + user + ","
                + " \"zan_icon_list\": [{\"headimgurl\": \"/files/splash.png\"}, {\"headimgurl\": \"/files/splash.png\"}]}},"
                + "{\"news_forum_bean\": {\"id\": \"f2\", \"title\": \"雨后的苏堤\", \"link_pic\": \"/files/splash.png\", " + user + "}},"
                + "{\"news_forum_bean\": {\"id\": \"f3\", \"title\": \"三潭印月夜景\", \"link_pic\": \"a.png,b.png,c.png\", " + user + "}}]}"));
        NewsFragment<?> home = openHome();
        RecyclerView cards = inTheChannel(home, R.id.rlv_recommend_forum);
        await(() -> shows(cards, "断桥边的早樱开了"));
        // the first card's foot: the like mark and its two likers' avatars in a row, then its topic
        View first = cards.getChildAt(0);
        Shown.apart(first.findViewById(R.id.imgZanIcon), first.findViewById(R.id.imgHeaderOne), first.findViewById(R.id.imgHeaderTwo), Shown.find(first, "西湖春色"));
        cards.scrollToPosition(2);
        await(() -> shows(cards, "雨后的苏堤") && shows(cards, "三潭印月夜景"));
    }

    /** B10: a row of cards (list_type 110, show_type 1) whose count of cards a row the server leaves out (custom_show_num) shows its cards. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowOfCardsWithoutItsCountARowShowsItsCards() {
        server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art44\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 110,"
                + " \"show_type\": 1, \"list_title\": \"身边推荐\", \"sort_number\": \"1050\", \"column_news_list\": ["
                + "{\"id\": \"art1\", \"list_title\": \"断桥残雪\", \"list_pics\": [\"/files/splash.png\"]},"
                + "{\"id\": \"art2\", \"list_title\": \"苏堤春晓\", \"list_pics\": [\"/files/popup.png\"]}]}"));
        RecyclerView cards = inTheChannel(openHome(), R.id.rcv_item);
        await(() -> shows(cards, "断桥残雪") && shows(cards, "苏堤春晓"));
    }

    /** B10: rows of cards (list_type 110, in pages and four-card style) whose first entry has no title show their cards. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void rowsOfCardsWithAnUntitledEntryShowTheirCards() {
        for (String style : new String[]{"\"id\": \"art49\", \"cycle_carousel\": false", "\"id\": \"art50\", \"show_type\": 1"}) {
            server.store().list("news_articles").add(JsonParser.parseString("{" + style + ", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 110,"
                    + " \"sort_number\": \"1030\", \"column_news_list\": [{\"id\": \"art1\"}, {\"id\": \"art2\", \"list_title\": \"苏堤春晓\"}]}"));
        }
        NewsFragment<?> home = openHome();
        RecyclerView cards = inTheChannel(home, R.id.rcv_item);
        await(() -> shows(cards, "苏堤春晓"));
        ViewPager2 pages = inTheChannel(home, R.id.mvp_horizontal);
        swipeLeft(pages);
        await(() -> shows(pages, "苏堤春晓"));
    }

    /** B10: 换一换 on a row of recommended local numbers (list_type 1222) that the server sends empty leaves the row as it is. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theChangeOfAnEmptyRowOfLocalNumbersLeavesIt() {
        server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art46\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 1222,"
                + " \"sort_number\": \"1050\", \"recommend_list\": []}"));
        View change = inTheChannel(openHome(), R.id.rtv_change);
        change.performClick();
        assertEquals(false, ((View) change.getParent()).findViewById(R.id.tv_attention).isEnabled());
    }

    /** B10: a row of labels (list_type 115) shows the titles of its first label in its pager. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRowOfLabelsShowsItsFirstLabelsTitles() {
        server.store().list("news_articles").add(JsonParser.parseString("{\"id\": \"art48\", \"channel_id\": \"c_tj\", \"doc_type\": 1, \"list_type\": 115,"
                + " \"sort_number\": \"1050\", \"label_list\": [{\"pic_selected\": \"/files/splash.png\", \"pic_unselected\": \"/files/popup.png\","
                + " \"content_list\": [{\"id\": \"art1\", \"list_title\": \"断桥残雪\"}]}]}"));
        View labels = inTheChannel(openHome(), R.id.vp_content);
        await(() -> shows(labels, "断桥残雪"));
    }

    /** Pulls the list down a little, which reloads it, and waits for the article the server has since. */
    private static void pullToReload(XRecyclerView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 270; y += 20) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 270, 0));
        await(() -> shows(list, "灵隐景区延长开放时间"));
    }
}
