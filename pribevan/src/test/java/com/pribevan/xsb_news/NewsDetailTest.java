package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.ClickTracker;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.utils.NewsJumpUtils;
import com.pribevan.view.LoadingView;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailPhotoActivity;
import com.pribevan.xsb_news.activity.NewsDetailWebActivity;
import com.pribevan.xsb_news_common.bean.NewsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** B13, B16: an article of a list opens its web detail (its page on the server); like and favourite go to the server, leaving it reports the read time. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsDetailTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /**
     * Opens the article as a list row does: the row's item goes to NewsJumpUtils with its server url. The app's
     * tap guard keeps the last tap of an earlier test: it is cleared, and the clock is past its half second.
     */
    static <A extends Activity> ActivityController<A> open(Class<A> screen, String url) throws Exception {
        Field last = ClickTracker.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        NewsBean bean = new NewsBean();
        bean.url = url;
        bean.channel_id = "c_tj";
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NewsJumpUtils.openNews(bean, from, null);
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup();
    }

    private boolean marked(String collection, String id) {
        JsonElement marks = server.store().get(collection, "s-anna");
        return marks != null && marks.getAsJsonObject().has(id);
    }

    @Test
    public void readLikeAndKeepAnArticle() throws Exception {
        ActivityController<NewsDetailWebActivity> controller = open(NewsDetailWebActivity.class, "/news/NewsDetailWebActivity?id=art1");
        NewsDetailWebActivity detail = controller.get();
        // the article's page on the server, with its body
        String page = await(detail.bwv_news_tab::getUrl);
        assertEquals(server.url() + "/files/art1.html", page);
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<p>今年的民生实事项目涉及教育、养老与交通三个方面"));
        }
        ImgTextLayout zan = detail.findViewById(R.id.itl_bottom_zan);
        await(() -> "8".contentEquals(zan.getRtv_text().getText()));

        zan.performClick();
        await(() -> marked("news_likes", "art1"));
        assertEquals("9", zan.getRtv_text().getText().toString());

        // a second tap a moment later (the app takes taps within half a second for one)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.itl_collection).performClick();
        await(() -> marked("news_collects", "art1"));
        await(() -> "收藏成功".equals(MineTestApp.toast()));

        controller.pause().stop().destroy();
        await(() -> server.store().list("news_read_times").size() > 0);
        assertEquals("art1", server.store().list("news_read_times").get(0).getAsJsonObject().get("channel_article_id").getAsString());
    }

    /**
     * B13: the article's bar shows like, favourite and share each as its icon beside its count or word, apart, and the
     * title bar its share button; a like turns its icon to the liked colour.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theArticlesBarShowsItsIcons() throws Exception {
        NewsDetailWebActivity detail = open(NewsDetailWebActivity.class, "/news/NewsDetailWebActivity?id=art1").get();
        ImgTextLayout zan = detail.findViewById(R.id.itl_bottom_zan);
        ImgTextLayout keep = detail.findViewById(R.id.itl_collection);
        ImgTextLayout share = detail.findViewById(R.id.itl_bottom_share);
        await(() -> "8".contentEquals(zan.getRtv_text().getText()));
        Shown.apart(zan.getCiv_img(), zan.getRtv_text(), keep.getCiv_img(), keep.getRtv_text(), share.getCiv_img(), share.getRtv_text(),
                ((TitleView) detail.findViewById(R.id.xsb_view_title)).getTv_right_one());
        int unliked = ((GradientDrawable) zan.getCiv_img().getDrawable()).getColor().getDefaultColor();
        zan.performClick();
        await(() -> ((GradientDrawable) zan.getCiv_img().getDrawable()).getColor().getDefaultColor() != unliked);
    }

    /** Keeping an article kept already takes it back, on the server too. */
    @Test
    public void aSecondTapOnFavouriteTakesItBack() throws Exception {
        NewsDetailWebActivity detail = open(NewsDetailWebActivity.class, "/news/NewsDetailWebActivity?id=art2").get();
        ImgTextLayout keep = detail.findViewById(R.id.itl_collection);
        await(() -> detail.getBean() != null);
        keep.performClick();
        await(() -> "收藏成功".equals(MineTestApp.toast()));
        assertEquals(true, marked("news_collects", "art2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        keep.performClick();
        await(() -> "取消收藏成功".equals(MineTestApp.toast()));
        assertEquals(false, marked("news_collects", "art2"));
    }

    /** An article taken off line: the reader is told so and its page closes. */
    @Test
    public void anArticleTakenOffLineClosesItsPage() throws Exception {
        NewsDetailWebActivity detail = open(NewsDetailWebActivity.class, "/news/NewsDetailWebActivity?id=art13").get();
        await(() -> "该稿件已下线".equals(MineTestApp.toast()));
        await(detail::isFinishing);
    }

    /** B16: a photo gallery shows its title, each photo's caption and the page count as the photos are swiped. */
    @Test
    public void browseAPhotoGallery() throws Exception {
        NewsDetailPhotoActivity gallery = open(NewsDetailPhotoActivity.class, "/news/NewsDetailPhotoActivity?id=art5").get();
        TextView caption = gallery.findViewById(R.id.rtv_content);
        await(() -> "断桥晨雾".contentEquals(caption.getText()));
        assertEquals("西湖晨雾", ((TextView) gallery.findViewById(R.id.rtv_title)).getText().toString());
        assertEquals("/03", ((TextView) gallery.findViewById(R.id.rtv_allPage)).getText().toString());
        ((ViewPager) gallery.findViewById(R.id.mvp_photo)).setCurrentItem(1);
        await(() -> "苏堤春晓".contentEquals(caption.getText()));
        assertEquals("02", ((TextView) gallery.findViewById(R.id.rtv_curPage)).getText().toString());
    }

    /** A gallery the server does not have: its save button, tapped over the error page, leaves the page as it is. */
    @Test
    public void saveOnAGalleryThatDidNotLoadKeepsThePage() throws Exception {
        NewsDetailPhotoActivity gallery = open(NewsDetailPhotoActivity.class, "/news/NewsDetailPhotoActivity?id=art404").get();
        LoadingView loading = gallery.findViewById(R.id.lv_loading);
        await(() -> loading.getTv_emptyText().isShown());
        View save = ((TitleView) gallery.findViewById(R.id.xsb_view_title)).getLl_right().getChildAt(1);
        assertTrue(save.isShown());
        Shown.finger(save);
        assertTrue(loading.getTv_emptyText().isShown() && !gallery.isFinishing());
    }
}
