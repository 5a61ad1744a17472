package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static com.pribevan.xsb_news.NewsHomeTest.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.view.MultipleViewPager;
import com.pribevan.view.item.ImgTextLayout;
import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsDetailVerticalVideoViewPagerActivity;
import com.pribevan.xsb_news.activity.NewsDetailVideoAlbumActivity;
import com.pribevan.xsb_news.activity.NewsDoubleColumnsActivity;
import com.pribevan.xsb_news.activity.NewsHorizontalListActivity;
import com.pribevan.xsb_news.adapter.NewsDetailVerticalVideoViewPagerAdapter;
import com.pribevan.xsb_news.fragment.BottomSheet;
import com.pribevan.xsb_news.fragment.NewsDetailVerticalVideoViewPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** B17-B19: a video album, the short videos of a channel (one a page, swiped), a two-column page of videos, a horizontal list. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsVideoTest extends AppTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void swipeThroughAChannelsShortVideos() throws Exception {
        // the route of a channel's short videos: the path with the channel's id
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, from.getString(R.string.news_type_webChannelsVideo) + "?id=c_sp");
        NewsDetailVerticalVideoViewPagerActivity screen = MineTestApp.next(from, NewsDetailVerticalVideoViewPagerActivity.class);
        MultipleViewPager pager = await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof NewsDetailVerticalVideoViewPagerFragment) return ((NewsDetailVerticalVideoViewPagerFragment) f).vvp_video;
            }
            return null;
        });
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        await(() -> shows(pager, "航拍西溪湿地"));
        // B18: the first video's 查看详情 is shown, and 没有更多了 lies beneath the pager, whose page covers it
        Shown.apart(pager, "查看详情");
        // its like, comment and share column shows each picture beside its word
        View page = ((NewsDetailVerticalVideoViewPagerAdapter) pager.getAdapter()).getCurrentFragment().getView();
        ImgTextLayout zan = page.findViewById(R.id.itl_bottom_zan), comment = page.findViewById(R.id.itl_comment), share = page.findViewById(R.id.civ_share);
        Shown.apart(zan.getCiv_img(), zan.getRtv_text(), comment.getCiv_img(), comment.getRtv_text(), share.getCiv_img(), share.getRtv_text());
        View more = screen.findViewById(R.id.lv_more);
        assertEquals(true, ((ViewGroup) more.getParent()).indexOfChild(more) < ((ViewGroup) more.getParent()).indexOfChild(screen.findViewById(R.id.srl_layout)));
        pager.setCurrentItem(1);
        await(() -> shows(pager, "九溪烟树"));
        assertEquals(true, server.served().contains("/api/article/video_list_more"));
    }

    /** B17: a video album lists its videos; picking one plays it, and the server counts the play. */
    @Test
    public void pickAVideoOfAnAlbum() throws Exception {
        NewsDetailVideoAlbumActivity album = NewsDetailTest.open(NewsDetailVideoAlbumActivity.class, "/news/NewsDetailVideoAlbumActivity?id=art11").get();
        View root = album.getWindow().getDecorView();
        await(() -> shows(root, "曲院风荷"));
        text(root, "曲院风荷").performClick();
        await(() -> server.store().object("news_video_plays").has("v2"));
    }

    /** The shown text view of that text. */
    private static View text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** B19: a two-column page of a channel's videos and an article's horizontal list, each opened from an item that links to it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTwoColumnPageAndAHorizontalListShowTheirItems() throws Exception {
        NewsDoubleColumnsActivity page = NewsDetailTest.open(NewsDoubleColumnsActivity.class, "/news/NewsDoubleColumnsActivity?id=c_sp&name=视频").get();
        View root = page.getWindow().getDecorView();
        await(() -> shows(root, "航拍西溪湿地") && shows(root, "宝石山日出"));

        NewsHorizontalListActivity list = NewsDetailTest.open(NewsHorizontalListActivity.class, "/news/NewsHorizontalListActivity?articleId=12&type=1").get();
        View items = list.getWindow().getDecorView();
        await(() -> shows(items, "文三路施工期间公交改道") && shows(items, "西湖景区周末限行安排"));

        // a list the server does not have (article 99): its error and 重新加载, the loading gone
        View missing = NewsDetailTest.open(NewsHorizontalListActivity.class, "/news/NewsHorizontalListActivity?articleId=99&type=1").get().getWindow().getDecorView();
        await(() -> shows(missing, "重新加载"));
        Shown.apart(missing, "网络突然不通畅了，再试一下吧", "重新加载");
        assertEquals(false, shows(missing, "加载中"));
    }

    /** B18: the comment toast sheet, its screen sent to the background (its state saved) before the toast's time is up, still closes on its own. */
    @Test
    public void theCommentToastClosesAfterItsScreenWentToTheBackground() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        BottomSheet.showBottomSheet(screen.get().getSupportFragmentManager(), "评论成功", () -> { });
        shadowOf(Looper.getMainLooper()).idle();
        screen.pause().saveInstanceState(new Bundle()).stop();
        await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("bottomSheet") == null);
    }
}
