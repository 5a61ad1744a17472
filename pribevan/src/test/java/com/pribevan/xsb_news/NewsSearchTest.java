/*
 * Checks the news search screen in two tests, each signed in and opened by its route string. The
 * first waits for the hot words and their header, types a keyword until one suggestion shows,
 * presses the keyboard's search key, then checks the results' order and the newest history entry.
 * The second calls search directly and switches the title and content conditions, watching the
 * request and the result list change. It ends with a keyword that has no results. Both tests read
 * the results through titles, which polls the result adapter's data.
 */
package com.pribevan.xsb_news;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.pribevan.xsb_mine.AppTest;
import com.pribevan.xsb_mine.MineTestApp;
import com.pribevan.xsb_news.activity.NewsSearch_NewActivity;
import com.pribevan.xsb_news_common.bean.NewsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** B27: search news by hot word or keyword, and narrow the results by title or content. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NewsSearchTest extends AppTest {
    /**
     * Runs before each test, so every screen opens after a login.
     */
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /**
     * Maps each item in the result adapter to its list_title, in adapter order. Each item is cast
     * to NewsBean, so an item of another type throws ClassCastException.
     */
    private static List<String> titles(NewsSearch_NewActivity<?> search) {
        List<String> titles = new ArrayList<>();
        // Null data counts as an empty list, so await conditions can call this before any results
        // arrive and get zero rather than an exception.
        for (Object o : search.resultAdapter.getData() == null ? new ArrayList<>() : search.resultAdapter.getData()) {
            titles.add(((NewsBean) o).list_title);
        }
        return titles;
    }

    @Test
    public void hotWordsShowAndAKeywordFindsTitlesAndSummaries() {
        NewsSearch_NewActivity<?> search = MineTestApp.open(NewsSearch_NewActivity.class, R.string.xsb_mvp_SearchJumpPath);
        // the hot words arrive under their header
        await(() -> search.adapter.getHotSearchList() != null);
        // Index 1 is the second hot word, so this also checks the order the server's list is shown
        // in.
        assertEquals("亚运", search.adapter.getHotSearchList().get(1).content);
        // the row above the first hot word is the hot words' header, not the history's
        View firstHot = await(() -> NewsAudioTest.row(search.xrv_hotSearch, "西湖"));
        // The view just above the first hot-word row must carry the hot-words header text.
        assertEquals(true, NewsHomeTest.shows(search.xrv_hotSearch.getChildAt(search.xrv_hotSearch.indexOfChild(firstHot) - 1), "热门搜索"));

        // typing asks for suggestions, the search key shows the results (title matches first)
        search.rev_search.setText("民生");
        // The search key is pressed only after the suggestion list is visible with exactly one
        // entry.
        await(() -> search.xrv_keyWordSearch.getVisibility() == View.VISIBLE && search.keyWordAdapter.getItemCount() == 1);
        // Calls the listener as the keyboard's search key would, with a null KeyEvent.
        search.onEditorAction(search.rev_search, EditorInfo.IME_ACTION_SEARCH, null);
        await(() -> titles(search).size() == 2);
        assertEquals(View.VISIBLE, search.ll_result.getVisibility());
        // The title match comes first and the content-only match second.
        assertEquals("[西湖区发布新一批民生实事项目, 文三路口改造完工]", titles(search).toString());
        // The keyword just searched is history entry 0, so the newest entry is first.
        assertEquals("民生", search.presenter.getSearchHistory().get(0).content);
    }

    @Test
    public void titleAndContentConditionsNarrowTheResults() {
        NewsSearch_NewActivity<?> search = MineTestApp.open(NewsSearch_NewActivity.class, R.string.xsb_mvp_SearchJumpPath);
        await(() -> search.adapter.getHotSearchList() != null);
        search.search("民生");
        await(() -> titles(search).size() == 2);

        // Picking the title condition sends a new request.
        search.findViewById(R.id.rbConditionTitle).performClick();
        await(() -> titles(search).toString().equals("[西湖区发布新一批民生实事项目]"));
        // With the title condition picked, the request carries search_type 2.
        assertEquals(2, search.request.search_type);
        assertEquals(View.GONE, search.findViewById(R.id.rbConditionTimeType).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-click guard
        search.findViewById(R.id.rbConditionContent).performClick();
        // The content condition keeps only the article matched by its content.
        await(() -> titles(search).toString().equals("[文三路口改造完工]"));

        // a keyword nothing has: the empty note
        search.search("地铁");
        await(() -> search.trv_empty.getVisibility() == View.VISIBLE);
        // An empty result reads as zero titles, because titles treats null data as empty.
        assertEquals(0, titles(search).size());
    }
}
