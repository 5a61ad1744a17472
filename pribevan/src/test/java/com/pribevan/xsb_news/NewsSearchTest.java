package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsSearch_NewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/** B27: the search screen (the app's search route) sends the typed words and lists the matching articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MineTestApp.class, instrumentedPackages = "com.umeng")
public class NewsSearchTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = MineTestApp.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void searchListsTheArticlesWithTheWords() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, R.string.xsb_mvp_SearchJumpPath);
        NewsSearch_NewActivity search = MineTestApp.next(from, NewsSearch_NewActivity.class);
        search.rev_search.setText("西湖");
        search.rev_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<View> rows = await(() -> MineTestApp.rows(search.xrv_result, R.id.tv_title, 1));
        assertEquals("西湖区发布新一批民生实事项目", ((TextView) rows.get(0).findViewById(R.id.tv_title)).getText().toString());
    }
}
