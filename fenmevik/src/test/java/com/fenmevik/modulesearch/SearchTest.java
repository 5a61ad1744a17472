/*
 * Walks from the main screen's search bar into the search page and waits for its hot-word tags. It
 * checks that an empty search only raises a toast, that a real search lists a result and saves the
 * word to history, and that going back shows that history. The second test primes one link-type
 * answer for the next POST to /search and checks that clicking it starts the web page with the
 * answer's redirect URL.
 */
package com.fenmevik.modulesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.commonpage.mvp.webview.CommonWebViewActivity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.xihu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A37: the news tab's search box: hot words, a search and its results, the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {
    @Test
    public void searchShowsHotWordsResultsAndHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search bar may not exist right after setup, so the test waits until findViewById
        // finds it before clicking it.
        AppServer.await(() -> main.findViewById(R.id.nlsh_ll_search) != null);
        main.findViewById(R.id.nlsh_ll_search).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, MoreScreens.nextStarted(SearchActivity.class)).setup().get();
        TagFlowLayout hot = search.findViewById(R.id.hot_tagflowlayout);
        // The hot words arrive from the server after the page opens; three tags is the expected
        // count.
        AppServer.await(() -> hot.getChildCount() == 3);

        EditText box = search.findViewById(R.id.et_search_content);
        // With the box still empty the search action is refused with a toast, and ShadowToast
        // keeps the latest toast's text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        box.setText("地铁");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View[] rows = MoreScreens.rows(search.findViewById(R.id.search_activity_search_recyclerView), 1);
        assertEquals("地铁三号线西湖段开通", MoreScreens.text(rows[0], R.id.iv_title_news));
        // The word is saved in the user config's history tags, which is what the history list
        // shows after going back.
        assertTrue(UserConfigUtil.getHistoryTag().contains("地铁"));

        // back leaves the results for the history, where the search now stands
        search.onBackPressed();
        // Running the main looper's pending work lets the history list bind before its rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View[] history = MoreScreens.rows(search.findViewById(R.id.history_rv), 1);
        assertEquals("地铁", MoreScreens.text(history[0], R.id.content));
    }

    @Test
    public void aLinkResultOpensItsLink() {
        // The primed answer holds one result whose type is link and whose redirect_url is
        // relative; the click must pass it on unchanged.
        server.answerOnce("POST /search", "{\"code\":200,\"msg\":\"success\",\"data\":{\"rs\":[{\"id\":\"31\",\"title\":\"用户协议\",\"type\":\"link\",\"redirect_url\":\"/files/agreement.html\"}]}}");
        // The page is built directly here because only its result click is under test.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search_content);
        box.setText("协议");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MoreScreens.rows(search.findViewById(R.id.search_activity_search_recyclerView), 1)[0].performClick();
        // The started web page's url extra must equal the redirect_url from the answer.
        assertEquals("/files/agreement.html", MoreScreens.nextStarted(CommonWebViewActivity.class).getStringExtra("url"));
    }
}
