package com.fenmevik.component.commonpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.commonpage.mvp.album.AlbumActivity;
import com.fenmevik.component.commonpage.mvp.complain.ComplainActivity;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.nativewebview.NativeWebViewUtil;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonCommentWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonpage.mvp.webview.JsInterfaceX5;
import com.fenmevik.component.commonpage.mvp.webview.JsPhotoInterface;
import com.fenmevik.component.commonpage.mvp.webview.MyX5WebView;
import com.fenmevik.component.commonpage.mvp.webview.NewMyX5JsInterface;
import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.mine.mvp.login.LoginActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListActivity;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.xihu.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A17-A26: the content pages the lists open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class ContentTest extends AppTest {
    static void logIn(String token) {
        PersonalInfo me = new PersonalInfo();
        me.setToken(token);
        UserInfoContainer.setPeople(me);
        UserConfigUtil.setToken(token);
    }

    static DispatchCommonPageService dispatch() {
        // ARouter hands out its service instance; AppTest's attachRouter clears the kept services
        // before each test, so this one is made for the current test's application.
        return ARouter.getInstance().navigation(DispatchCommonPageService.class);
    }

    /** The article screen the dispatcher opens for a list item of type "news". */
    static NewsDetailActivity openArticle(String id) {
        // The type string picks the screen: news here; album, multilive and albumlive open the
        // other screens in the tests below.
        dispatch().startNewsDetailActivity("news", id, null, "");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
                MoreScreens.nextStarted(NewsDetailActivity.class)).setup().get();
        TextView title = detail.findViewById(R.id.tv_news_detail_title);
        // Title text appears only once the article's data has come back, so it marks the screen as
        // loaded.
        AppServer.await(() -> title.getText().length() > 0);
        return detail;
    }

    @Test
    public void anArticleOpensWithItsCommentsAndCountsTheView() {
        NewsDetailActivity detail = openArticle("101");
        assertEquals("西湖景区迎来客流高峰", ((TextView) detail.findViewById(R.id.tv_news_detail_title)).getText().toString());
        RecyclerView comments = detail.findViewById(R.id.news_comment);
        // The comments load by a separate request from the article, so they get their own wait.
        AppServer.await(() -> comments.getAdapter().getItemCount() == 1);
        // Lets the list lay out the new row, so findViewHolderForAdapterPosition finds a holder
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        View row = comments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("湖畔", MoreScreens.text(row, R.id.tv_nickname));
        assertEquals("断桥的雪景真美", MoreScreens.text(row, R.id.tv_content));
        // Counting the view adds the article's id as a key in the store's visits object; the
        // request is asynchronous, so it is polled for.
        AppServer.await(() -> server.store().object("visits").has("101"));
        // the top bar's back closes the article
        detail.findViewById(R.id.public_toolbar_back).performClick();
        assertTrue(detail.isFinishing());
    }

    /** Fails unless the views are shown in one row from left to right, apart and inside the window. */
    static void inOneRow(View... views) {
        // last holds the previous view's right edge and vertical centre in window coordinates,
        // null before the first view.
        int[] last = null;
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            // Each view must lie wholly inside the root view, both across and down.
            assertTrue(at[0] + view.getWidth() <= view.getRootView().getWidth() && at[1] + view.getHeight() <= view.getRootView().getHeight());
            // Each next view must start at or right of the previous one's right edge, and its
            // vertical centre may differ by at most one pixel, which allows for integer halving of
            // odd heights.
            assertTrue(last == null || (at[0] >= last[0] && Math.abs(at[1] + view.getHeight() / 2 - last[1]) <= 1));
            // For example, a view at (10, 600) that is 80 wide and 41 high gives last = {90, 620}.
            last = new int[]{at[0] + view.getWidth(), at[1] + view.getHeight() / 2};
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLoggedInReaderPostsACommentAndSeesItFirst() {
        logIn("tk-5");
        NewsDetailActivity detail = openArticle("102");
        // the comment bar at the bottom: write, the comments, the star and share, one row on a phone's screen
        assertEquals("写评论…", MoreScreens.text(detail.getWindow().getDecorView(), R.id.go_edit_comment));
        assertEquals("分享", MoreScreens.text(detail.getWindow().getDecorView(), R.id.do_share));
        inOneRow(detail.findViewById(R.id.go_edit_comment), detail.findViewById(R.id.show_comment),
                detail.findViewById(R.id.do_collect), detail.findViewById(R.id.do_share));
        detail.findViewById(R.id.do_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Share opens the panel as a dialog; it is dismissed so that the comment editor is the
        // latest dialog below.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view).isShown());
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView comments = detail.findViewById(R.id.news_comment);
        // another reader's comment was there before (a post before the first page came would see that page twice)
        AppServer.await(() -> comments.getAdapter().getItemCount() == 1);
        detail.findViewById(R.id.go_edit_comment).performClick();
        // The editor dialog is the one the write-comment click opened.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.comment_content)).setText("夜里去坐了一趟");
        edit.findViewById(R.id.send_comment).performClick();
        // The posted comment makes the count 2, and it is listed first, at position 0.
        AppServer.await(() -> comments.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("夜里去坐了一趟", MoreScreens.text(comments.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        JsonObject saved = server.store().list("comments").get(server.store().list("comments").size() - 1).getAsJsonObject();
        assertEquals("102", saved.get("news_id").getAsString());
        assertEquals(5, saved.get("user_id").getAsInt());
    }

    @Test
    public void theStarAddsAndRemovesTheArticleFromFavourites() {
        logIn("tk-5");
        NewsDetailActivity detail = openArticle("1104");
        android.widget.ImageView star = detail.findViewById(R.id.do_collect);
        // Opaque white when the article is not starred.
        assertEquals(0xFFFFFFFF, starColour(star));
        star.performClick();
        // The star is selected only once the server has answered, so the test polls for it.
        AppServer.await(star::isSelected);
        // a starred article's star is filled
        assertEquals(0xFFF5A623, starColour(star));
        // Checked as a substring of the list's JSON text, so the match relies on the id and
        // user_id fields being written next to each other in that order.
        assertTrue(server.store().list("favorites").toString().contains("\"id\":\"1104\",\"user_id\":5"));
        star.performClick();
        AppServer.await(() -> !star.isSelected());
        assertEquals(0xFFFFFFFF, starColour(star));
        assertFalse(server.store().list("favorites").toString().contains("\"id\":\"1104\""));
    }

    static int starColour(android.widget.ImageView star) {
        // getCurrent returns the drawable for the star's current state; it is expected to be a
        // GradientDrawable, whose colour state list's default colour is compared, and any other
        // drawable type fails the cast.
        return ((android.graphics.drawable.GradientDrawable) star.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void anAlbumShowsItsPicturesWithTheirCaptions() {
        dispatch().startNewsDetailActivity("album", "201", null, "");
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, MoreScreens.nextStarted(AlbumActivity.class)).setup().get();
        TextView caption = album.findViewById(R.id.tv_album_content);
        // The caption is empty until the album's data arrives.
        AppServer.await(() -> caption.getText().length() > 0);
        // The caption holds the picture count and the first picture's caption.
        assertEquals("/2  断桥", caption.getText().toString());
        assertEquals(2, ((ViewPager) album.findViewById(R.id.vp_album)).getAdapter().getCount());
        // its bar: write a comment, then the comments, star and share icons
        assertEquals("写评论…", MoreScreens.text(album.getWindow().getDecorView(), R.id.tv_album_comment));
        for (int icon : new int[]{R.id.iv_album_comment, R.id.iv_album_favority, R.id.iv_album_share}) {
            assertTrue(((android.widget.ImageView) album.findViewById(icon)).getDrawable() != null);
        }
    }

    @Test
    public void aLiveRoomShowsItsTitleIntroAndPosts() {
        dispatch().startNewsDetailActivity("multilive", "301", null, "西湖马拉松直播");
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, MoreScreens.nextStarted(LiveRoomActivity.class)).setup().get();
        ViewPager tabs = room.findViewById(R.id.vp_content);
        // The pager gets its three tabs only after the room's data arrives.
        AppServer.await(() -> tabs.getAdapter().getCount() == 3);
        assertEquals("简介", tabs.getAdapter().getPageTitle(0));
        TextView intro = room.findViewById(R.id.intro_tv);
        AppServer.await(() -> intro != null && intro.getText().length() > 0);
        assertEquals("    全程直播", intro.getText().toString());
        // The posts list is looked up inside the pager's pages.
        RecyclerView posts = (RecyclerView) room.findViewById(R.id.vp_content).findViewById(R.id.recyclerView);
        AppServer.await(() -> posts.getAdapter().getItemCount() == 2);
        // each post shows when it was posted
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 2; i++) {
            View post = posts.findViewHolderForAdapterPosition(i).itemView;
            // The two posts may come in either order, so the expected time is chosen by each
            // post's text. Both sides are formatted with the same pattern and the default time
            // zone, so the check does not depend on the machine's zone.
            long at = "8点整鸣枪起跑".equals(MoreScreens.text(post, R.id.image_live_content)) ? 1765300100L : 1765300200L;
            assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(at * 1000)),
                    MoreScreens.text(post, R.id.image_live_info));
        }

        // the same room as an image live room opens on its posts
        dispatch().startNewsDetailActivity("albumlive", "301", null, "西湖马拉松直播");
        ImageLiveRoomActivity images = Robolectric.buildActivity(ImageLiveRoomActivity.class,
                MoreScreens.nextStarted(ImageLiveRoomActivity.class)).setup().get();
        ViewPager imageTabs = images.findViewById(R.id.vp_content);
        AppServer.await(() -> imageTabs.getAdapter() != null && imageTabs.getAdapter().getCount() == 3);
        // The same room opened as an image live room puts its posts tab first.
        assertEquals("直播间", imageTabs.getAdapter().getPageTitle(0));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLiveRoomsCommentBarIsAtTheWindowsBottom() {
        dispatch().startNewsDetailActivity("multilive", "301", null, "西湖马拉松直播");
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, MoreScreens.nextStarted(LiveRoomActivity.class)).setup().get();
        // The comment bar's views come in later than the activity's own layout, so the test waits
        // until do_share can be found.
        AppServer.await(() -> room.findViewById(R.id.do_share) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // write, the comments, the star and share in one row inside the window, the pager above them
        inOneRow(room.findViewById(R.id.go_edit_comment), room.findViewById(R.id.show_comment),
                room.findViewById(R.id.do_collect), room.findViewById(R.id.do_share));
        int[] bar = new int[2];
        room.findViewById(R.id.commit_comment_fragment_lay).getLocationInWindow(bar);
        int[] pager = new int[2];
        room.findViewById(R.id.scrollableLayout).getLocationInWindow(pager);
        // The pager's bottom must be at or above the bar's top, so the two do not overlap.
        assertTrue(pager[1] + room.findViewById(R.id.scrollableLayout).getHeight() <= bar[1]);
    }

    @Test
    public void aComplaintNeedsAReasonAndIsSentWithTheChosenOnes() {
        logIn("tk-1");
        dispatch().startComplainActivity("1103");
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, MoreScreens.nextStarted(ComplainActivity.class)).setup().get();
        LinearLayout reasons = complain.findViewById(R.id.complain_reasons);
        // The three reason checkboxes are built from the server's answer.
        AppServer.await(() -> reasons.getChildCount() == 3);
        complain.findViewById(R.id.complain_submit).performClick();
        // Submitting with no reason checked only shows the toast, and the screen stays open.
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reasons.getChildAt(1)).setChecked(true);
        ((EditText) complain.findViewById(R.id.complain_remark)).setText("标题党");
        complain.findViewById(R.id.complain_submit).performClick();
        // The screen finishes only after the server has taken the report.
        AppServer.await(complain::isFinishing);
        JsonObject report = server.store().list("reports").get(0).getAsJsonObject();
        assertEquals("1103", report.get("data_id").getAsString());
        assertEquals("2", report.get("list").getAsString());
        assertEquals("标题党", report.get("remark").getAsString());
    }

    @Test
    public void theHotlineDialogDialsTheTipOffLine() {
        // shown as the tip-off form and the video channels show it: by its route, on the screen's fragment manager
        dispatch().startNewsListActivity("12", "西湖");
        // A news list screen serves as host, so the dialog has a fragment manager to be shown on.
        NewsListActivity page = Robolectric.buildActivity(NewsListActivity.class, MoreScreens.nextStarted(NewsListActivity.class)).setup().get();
        ((DialogFragment) ARouter.getInstance().build("/common_page/tel_dialog_fragment").navigation())
                .show(page.getSupportFragmentManager(), "TEL");
        shadowOf(Looper.getMainLooper()).idle();
        // its cancel and call buttons side by side
        inOneRow(ShadowDialog.getLatestDialog().findViewById(R.id.rl_cancel), ShadowDialog.getLatestDialog().findViewById(R.id.rl_yes));
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_yes).performClick();
        // ButterKnife's click debouncing is re-enabled by a message on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // The dial intent is started from the host screen, so it is read from that activity's
        // shadow.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05550000000", dial.getDataString());
    }

    @Test
    public void anH5PageGetsTheBridgeThatOpensLoginSharesAndUploadsAPicture() throws Exception {
        String url = server.url() + "/files/h5.html";
        dispatch().startLinkActivity(7, url);
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                MoreScreens.nextStarted(CommonWebViewActivity.class)).setup().get();
        WebView inner = (WebView) ((MyX5WebView) page.findViewById(R.id.web_view)).getView();
        // The page loads the URL exactly as given.
        assertEquals(url, shadowOf(inner).getLastLoadedUrl());
        JsInterfaceX5 bridge = (JsInterfaceX5) shadowOf(inner).getJavascriptInterface("AndroidJsInterface");
        // No one is signed in in this test, so the bridge reports logged out.
        assertFalse(bridge.isLogin());
        bridge.login();
        // The bridge's login call starts the login screen.
        assertEquals(LoginActivity.class.getName(), MoreScreens.nextStarted(LoginActivity.class).getComponent().getClassName());
        // the page's share opens the share panel, which shares to the platform picked there
        bridge.share("办事大厅", "在线办理", url, server.url() + "/files/photo.png", "");
        shareThroughThePanel(page, 0);

        // the page asks for a picture of the album; the chosen one is uploaded and its address handed to the page
        ((JsPhotoInterface) shadowOf(inner).getJavascriptInterface("AndroidPhoto")).openAlbum();
        shadowOf(Looper.getMainLooper()).idle();
        // openAlbum starts the picker for a result; receiveResult below hands back a temporary
        // file's Uri as the chosen picture.
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("album", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload's address reaches the page through a base64img call. String.valueOf turns a
        // missing script into "null", so the wait keeps polling instead of throwing.
        AppServer.await(() -> String.valueOf(shadowOf(inner).getLastEvaluatedJavascript()).startsWith("javascript:base64img(\"" + server.url() + "/files/upload-"));

        // an article's text has the bridge too
        NewsDetailActivity article = openArticle("101");
        WebView text = (WebView) ((MyX5WebView) article.findViewById(R.id.web_view)).getView();
        ((NewMyX5JsInterface) shadowOf(text).getJavascriptInterface("AndroidJsInterface")).share(url, "西湖景区迎来客流高峰", "", "客流创新高", "101");
        // The article's panel is picked at place 2, the H5 page's above at place 0.
        shareThroughThePanel(article, 2);
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheTokenAndBridges() {
        logIn("tok-7");
        String own = server.url() + "/files/h5.html";
        String other = "https://news.elsewhere.example/page.html";
        for (String url : new String[]{own, other}) {
            dispatch().startLinkActivity(7, url);
            CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                    MoreScreens.nextStarted(CommonWebViewActivity.class)).setup().get();
            WebView inner = (WebView) ((MyX5WebView) page.findViewById(R.id.web_view)).getView();
            assertEquals(url, shadowOf(inner).getLastLoadedUrl());
            assertEquals(url, url.equals(own) ? "tok-7" : null, shadowOf(inner).getLastAdditionalHttpHeaders().get("token"));
            assertEquals(url, url.equals(own), shadowOf(inner).getJavascriptInterface("AndroidJsInterface") != null);
            if (url.equals(own)) {
                // a link on the app's page to another site opens in the browser, not under the page's bridges
                shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, other);
                assertEquals(own, shadowOf(inner).getLastLoadedUrl());
                assertEquals(other, shadowOf(page).getNextStartedActivity().getDataString());
            }

            // an H5 column of the home shows its page in the same way
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            Fragment column = (Fragment) ARouter.getInstance().build("/common_page/common_page_webview_fragment").withString("url", url).navigation();
            // commitNow attaches the fragment at once, so its web view can be found on the next
            // line.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, column).commitNow();
            WebView columnView = (WebView) ((MyX5WebView) host.findViewById(R.id.web_view)).getView();
            assertEquals(url, url.equals(own) ? "tok-7" : null, shadowOf(columnView).getLastAdditionalHttpHeaders().get("token"));
            // The H5 column's fragment names its bridge android rather than AndroidJsInterface.
            assertEquals(url, url.equals(own), shadowOf(columnView).getJavascriptInterface("android") != null);
        }

        // a link in an article's text: the app's page opens in place, another site's in the browser, a phone link nowhere
        AppCompatActivity reader = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WebView text = new WebView(reader);
        // The article text is loaded as inline HTML, so the view has no last loaded URL at first.
        NativeWebViewUtil.getInstance(text, reader, "<p>西湖</p>").setDefaultWebSettings().loadData();
        WebViewClient links = shadowOf(text).getWebViewClient();
        links.shouldOverrideUrlLoading(text, "tel:05550000000");
        links.shouldOverrideUrlLoading(text, other);
        assertEquals(null, shadowOf(text).getLastLoadedUrl());
        // The next started activity is the browser for the other site, which also shows the phone
        // link started nothing before it.
        assertEquals(other, shadowOf(reader).getNextStartedActivity().getDataString());
        links.shouldOverrideUrlLoading(text, own);
        assertEquals(own, shadowOf(text).getLastLoadedUrl());
    }

    @Test
    public void theCommentWebPageOpensWithItsTitleAndShareMenu() {
        String url = server.url() + "/files/h5.html";
        ARouter.getInstance().build("/common_page/common_page_webview_comment_activity")
                .withString("url", url).withString("title", "办事大厅").navigation();
        CommonCommentWebViewActivity page = Robolectric.buildActivity(CommonCommentWebViewActivity.class,
                MoreScreens.nextStarted(CommonCommentWebViewActivity.class)).setup().get();
        assertEquals("办事大厅", MoreScreens.text(page.getWindow().getDecorView(), R.id.public_toolbar_title));
        assertTrue(page.findViewById(R.id.public_toolbar_menu).isShown());
        assertEquals(url, shadowOf((WebView) ((MyX5WebView) page.findViewById(R.id.web_view)).getView()).getLastLoadedUrl());
    }

    /** Picks the platform at that place of the screen's share panel, which shares there. */
    static void shareThroughThePanel(android.support.v4.app.FragmentActivity screen, int place) {
        // The panel's fragment is added by a posted transaction, so the looper runs before it is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("mShareFragment")).getDialog();
        GridView panel = shown.findViewById(R.id.share_grid_view);
        // Reset so that a toast left from an earlier share cannot satisfy the wait below.
        ShadowToast.reset();
        // Clicks the cell at place as a user tap would, passing place as both position and id.
        panel.performItemClick(panel.getChildAt(place), place, place);
        AppServer.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anArticleSharedToWeChatEarnsTheSharePointsAndThePanelOpensTheComplaint() {
        logIn("tk-5");
        NewsDetailActivity detail = openArticle("101");
        android.view.ViewGroup share = detail.findViewById(R.id.public_toolbar_menu);
        assertTrue(share.isShown() && ((android.widget.ImageView) share.getChildAt(0)).getDrawable() != null);
        share.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView panel = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        panel.performItemClick(panel.getChildAt(0), 0, 0);
        AppServer.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // the share rule's points (action 5) for the reader
        AppServer.await(() -> server.store().list("point_records").toString().contains("{\"user_id\":5,\"action\":5,\"points\":2"));
        // Place 3 opens the complaint screen for the article, passing its id as an int extra.
        panel.performItemClick(panel.getChildAt(3), 3, 3);
        assertEquals(101, MoreScreens.nextStarted(ComplainActivity.class).getIntExtra("id", 0));
    }

    /** One ShareUtils shares with no image (the placeholder), then with an image: the second sends its image alone. */
    @Test
    public void aShareWithAnImageAfterOneWithoutSendsThatImageAlone() throws Exception {
        ShareUtils share = new ShareUtils(org.robolectric.RuntimeEnvironment.getApplication(), null);
        share.doShare(null, null, server.url() + "/files/h5.html", "在线办理", "", "", "办事大厅", Wechat.NAME);
        share.doShare(null, null, server.url() + "/files/h5.html", "在线办理", server.url() + "/files/photo.png", "", "办事大厅", Wechat.NAME);
        // Reflection reaches the ShareUtils' OnekeyShare, its share parameters and the map those
        // parameters keep.
        Field oks = ShareUtils.class.getDeclaredField("oks"), params = OnekeyShare.class.getDeclaredField("params"), sent = Platform.ShareParams.class.getDeclaredField("params");
        for (Field field : new Field[]{oks, params, sent}) field.setAccessible(true);
        Map<?, ?> shared = (Map<?, ?>) sent.get(params.get(oks.get(share)));
        // After the second share, the map holds the image URL and no image path, so nothing
        // carries over from the first share's placeholder.
        assertEquals(server.url() + "/files/photo.png", shared.get("imageUrl"));
        assertFalse(shared.containsKey("imagePath"));
    }

    @Test
    public void aShareCellHandedToAnotherPlaceShowsThatPlacesEntry() {
        NewsDetailActivity detail = openArticle("101");
        detail.findViewById(R.id.public_toolbar_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView panel = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        assertEquals("微信", MoreScreens.text(panel.getChildAt(0), R.id.tv_share_name));
        // a relayout gives the WeChat cell to the Moments place
        View cell = panel.getAdapter().getView(1, panel.getChildAt(0), panel);
        assertEquals("微信朋友圈", MoreScreens.text(cell, R.id.tv_share_name));
    }
}
