package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static com.pribevan.xsb_news.NewsHomeTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.xsb_main.MainActivity;
import com.pribevan.xsb_main.XSBApplication;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsChannelActivity;
import com.pribevan.xsb_news.activity.NewsPreviewFileActivity;
import com.pribevan.xsb_news.bean.Appendix;
import com.pribevan.xsb_news.fragment.HomeNewsWebTabFragment;
import com.pribevan.xsb_news.fragment.NewsFragment;
import com.pribevan.xsb_news.newsAgent.NewsAgentTabFragment;
import com.pribevan.xsb_news.newsAgent.WebViewContentActivity;
import com.stonesun.newssdk.fragment.NewsAFragment;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** B29: a channel's own page; an article's attached file is previewed, downloaded and handed to a viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsChannelPageTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    @Test
    public void anAttachedFileIsDownloadedAndOpened() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        // the row of the article's attachment list (NewsDetailAppendixAdapter) hands its file on
        Appendix file = new Appendix();
        file.name = "警示.png";
        file.size = 2048;
        file.file_type = "png";
        file.file_url = server.url() + "/files/warning.png";
        Bundle bundle = new Bundle();
        bundle.putParcelable("appendixKey", file);
        JumpUtils.activityJump(article, R.string.news_NewsPreviewFileActivity, bundle);
        NewsPreviewFileActivity preview = MineTestApp.next(article, NewsPreviewFileActivity.class);
        TextView down = preview.findViewById(R.id.rtv_down);
        assertEquals("警示.png", ((TextView) preview.findViewById(R.id.rtv_fileName)).getText().toString());
        assertEquals(NewsPreviewFileActivity.downText, down.getText().toString());

        down.performClick();
        await(() -> NewsPreviewFileActivity.openingText.equals(down.getText().toString()));
        File saved = new File(com.pribevan.utils.Utils.getAppDir(preview), "警示.png");
        assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/stubserver/files/warning.png").toURI())), Files.readAllBytes(saved.toPath()));
        // the downloaded file goes to a viewer app
        Intent view = await(() -> shadowOf(preview).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/png", view.getType());
    }

    /** The preview of an attached file of 10 KB shows its size as 10KB. */
    @Test
    public void anAttachedFilesPreviewShowsItsSize() {
        Activity article = Robolectric.buildActivity(Activity.class).setup().get();
        Appendix file = new Appendix();
        file.name = "通知.pdf";
        file.size = 10240;
        file.file_type = "pdf";
        Bundle bundle = new Bundle();
        bundle.putParcelable("appendixKey", file);
        JumpUtils.activityJump(article, R.string.news_NewsPreviewFileActivity, bundle);
        NewsPreviewFileActivity preview = MineTestApp.next(article, NewsPreviewFileActivity.class);
        assertEquals("文件大小：10KB", ((TextView) preview.findViewById(R.id.rtv_fileSize)).getText().toString());
    }

    /** A link to a channel's code opens its page: the channel's name and its articles. */
    @Test
    public void aChannelLinkOpensTheChannelsPage() {
        NewsChannelActivity channel = MineTestApp.open(NewsChannelActivity.class, "/news_channelPath?code=xihu&name=西湖", null);
        await(() -> shows(channel.getWindow().getDecorView(), "三墩镇新建社区公园开放"));
        assertEquals(true, shows(channel.titleView, "西湖"));
    }

    /** The main screen of the signed-in user who keeps these home channels. */
    private ActivityController<MainActivity> mainScreenKeeping(String channelIds) {
        JsonObject kept = new JsonObject();
        kept.addProperty("selected_ids", channelIds);
        server.store().put("news_subscriptions", "s-anna", kept);
        await(() -> ((XSBApplication) RuntimeEnvironment.getApplication()).tab_container);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static NewsFragment<?> newsHome(ActivityController<MainActivity> main) {
        return await(() -> {
            for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof NewsFragment) return (NewsFragment<?>) f;
            return null;
        });
    }

    /** A web tab among the home's channels (the user keeps it) shows its page. */
    @Test
    public void aWebTabOfTheHomeShowsItsPage() {
        ActivityController<MainActivity> main = mainScreenKeeping("n1,n2,n4");
        NewsFragment<?> home = newsHome(main);
        await(() -> shows(home.vtl_vTab, "西湖网"));
        home.mvp_news.setCurrentItem(2);
        BaseWebView web = await(() -> home.pagerAdapter.getFragment(2) == null ? null : home.pagerAdapter.getFragment(2).getCurrentWebView());
        assertEquals(server.url() + "/files/lake.html", await(web::getUrl));
        main.pause().stop().destroy();
    }

    /** A bottom tab the server's home config gives as a link shows its page. */
    @Test
    public void aWebBottomTabShowsItsPage() throws Exception {
        XSBApplication app = (XSBApplication) RuntimeEnvironment.getApplication();
        await(() -> app.tab_container);
        JsonObject tab = new JsonObject();
        tab.addProperty("tabName", "西湖网");
        tab.addProperty("title_name", "西湖网");
        tab.addProperty("url", server.url() + "/files/lake.html");
        server.store().list("home_tabs").add(tab);
        // the app asks for its home config again (as at its start), now with the web tab
        app.tab_container = null;
        Method load = XSBApplication.class.getDeclaredMethod("loadStartConfig");
        load.setAccessible(true);
        load.invoke(app);
        await(() -> app.tab_container);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> main.get().tab_container);
        main.get().tab_container.getChildView(4).performClick();
        HomeNewsWebTabFragment web = (HomeNewsWebTabFragment) main.get().tab_container.getChildView(4).getTag();
        assertEquals(server.url() + "/files/lake.html", await(() -> web.getWebView() == null ? null : web.getWebView().getUrl()));
        main.pause().stop().destroy();
    }

    /** A home channel given as a link of none of the app's paths is the news list of its channel (the tab's id). */
    @Test
    public void aChannelLinkOfNoKnownPathShowsItsChannelsNews() {
        JsonObject link = new JsonObject();
        link.addProperty("id", "c_sp");
        link.addProperty("name", "视频专题");
        link.addProperty("nav_type", "channel");
        link.addProperty("nav_parameter", server.url() + "/topics/video");
        link.addProperty("enabled", true);
        server.store().list("news_tabs").add(link);
        ActivityController<MainActivity> main = mainScreenKeeping("n1,n2,c_sp");
        NewsFragment<?> home = newsHome(main);
        await(() -> shows(home.vtl_vTab, "视频专题"));
        home.mvp_news.setCurrentItem(2);
        Fragment tab = await(() -> home.pagerAdapter.getFragment(2));
        await(() -> tab.getView() != null && shows(tab.getView(), "航拍西溪湿地"));
        main.pause().stop().destroy();
    }

    /** The news SDK's tab (默认推荐) lists its news service's articles; one opens in the app's article page, with its share. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theAgentTabOfTheHomeListsItsArticlesAndOpensThem() {
        // a home channel named as the news SDK's channel (默认推荐) is the Stonesun news SDK's tab
        JsonObject agent = new JsonObject();
        agent.addProperty("id", "n5");
        agent.addProperty("name", "默认推荐");
        agent.addProperty("nav_type", "channel");
        agent.addProperty("enabled", true);
        server.store().list("news_tabs").add(agent);
        ActivityController<MainActivity> main = mainScreenKeeping("n1,n2,n5");
        NewsFragment<?> home = newsHome(main);
        await(() -> shows(home.vtl_vTab, "默认推荐"));
        home.mvp_news.setCurrentItem(2);
        Fragment tab = await(() -> home.pagerAdapter.getFragment(2));
        assertTrue(tab instanceof NewsAgentTabFragment);
        Fragment list = await(() -> tab.getChildFragmentManager().findFragmentById(R.id.fl_content));
        assertTrue(list instanceof NewsAFragment);
        // the channel lists its articles from the news service; a tap opens one in the app's article page
        View row = await(() -> list.getView() == null ? null : Shown.find(list.getView(), "西溪湿地迎来观鸟季"));
        ((View) row.getParent()).performClick();
        WebViewContentActivity article = MineTestApp.next(main.get(), WebViewContentActivity.class);
        assertTrue(shows(article.getWindow().getDecorView(), "西溪湿地迎来观鸟季"));
        WebView page = (WebView) ((ViewGroup) ((ViewGroup) article.findViewById(R.id.content0)).getChildAt(0)).getChildAt(0);
        assertEquals(server.url() + "/files/agent1.html", shadowOf(page).getLastLoadedUrl());
        Shown.apart(article.getWindow().getDecorView(), "西溪湿地迎来观鸟季", "微信", "朋友圈", "微博", "QQ");
        // its share goes through the app's share handler to WeChat, which this device lacks
        UMShareAPI.clientsInstalled = false;
        try {
            Shown.find(article.getWindow().getDecorView(), "微信").performClick();
            assertEquals("不支持的分享类型", ShadowToast.getTextOfLatestToast());
        } finally {
            UMShareAPI.clientsInstalled = true;
        }
        main.pause().stop().destroy();
    }
}
