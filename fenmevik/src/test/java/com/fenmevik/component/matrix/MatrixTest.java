/*
 * Robolectric tests for the town account matrix. The test embeds the routed matrix fragment in a
 * plain activity, checks the town tiles and their block colours, then opens a town page. On that
 * page it checks the intro tab's web content and the news tab, whose first article opens the news
 * detail with its id. `newsList` waits until the news list fragment exists and has a view, then
 * hands back that fragment's list.
 */
package com.fenmevik.component.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.commonpage.mvp.newsdetail.NewsDetailActivity;
import com.fenmevik.component.matrix.mvp.matrixdetail.MatrixDetailActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.xihu.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A35: the town account matrix of a column; A36: a town account's page with its intro and news. */
@RunWith(RobolectricTestRunner.class)
public class MatrixTest extends AppTest {
    @Test
    public void townsOfTheColumnOpenTheirPages() {
        // the news tabs embed the matrix of a column: /matrix/fragment_matrix with the column's id
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ARouter resolves the path to the fragment and passes the column id as the `id` string.
        Fragment matrix = (Fragment) ARouter.getInstance().build("/matrix/fragment_matrix").withString("id", "30").navigation();
        // `commitNow` attaches the fragment synchronously, so its list can be looked up on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, matrix).commitNow();
        View[] towns = MoreScreens.rows(host.findViewById(R.id.recyclerView), 3);
        assertEquals("北山街道", MoreScreens.text(towns[1], R.id.town_name));
        // the colour tells the blocks (streets, towns) apart
        int streets = host.getResources().getColor(R.color.matrix_town_pink);
        // Card colours are read through the default colour of the card's background colour state
        // list.
        assertEquals(streets, ((CardView) towns[1]).getCardBackgroundColor().getDefaultColor());
        // The third tile is expected in the green block colour, unlike the pink second tile.
        assertEquals(host.getResources().getColor(R.color.matrix_town_green), ((CardView) towns[2]).getCardBackgroundColor().getDefaultColor());

        towns[0].performClick();
        MatrixDetailActivity town = Robolectric.buildActivity(MatrixDetailActivity.class,
                MoreScreens.nextStarted(MatrixDetailActivity.class)).setup().get();
        // The first child of the sliding tab layout holds one view per tab. Its count becomes 2
        // once the tabs have loaded.
        ViewGroup tabs = (ViewGroup) ((SlidingTabLayout) town.findViewById(R.id.tabLayout)).getChildAt(0);
        AppServer.await(() -> tabs.getChildCount() == 2);
        assertEquals("简介", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("动态", ((TextView) tabs.getChildAt(1)).getText().toString());
        WebView intro = town.findViewById(R.id.wv);
        // The intro reaches the web view through `loadDataWithBaseURL`, so the shadow's last call
        // is what is checked.
        AppServer.await(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("西湖街道位于西湖西侧"));
        assertEquals("西湖街道简介", MoreScreens.text(town.findViewById(R.id.vp), R.id.title));

        // the news tab lists the town's articles; one opens its article
        ((ViewPager) town.findViewById(R.id.vp)).setCurrentItem(1);
        View[] news = MoreScreens.rows(newsList(town.getSupportFragmentManager()), 1);
        assertEquals("西湖景区迎来客流高峰", MoreScreens.text(news[0], R.id.tv_item_title));
        news[0].performClick();
        // The article's id travels as the `id` string extra of the started detail intent.
        assertEquals("101", MoreScreens.nextStarted(NewsDetailActivity.class).getStringExtra("id"));
    }

    /** The list of the news tab (a news list fragment) among the page's fragments. */
    private static RecyclerView newsList(FragmentManager fragments) {
        // A one-element array lets the lambda store the list it finds, since a local variable
        // captured by a lambda cannot be reassigned.
        RecyclerView[] list = new RecyclerView[1];
        AppServer.await(() -> {
            // Each check scans all current fragments again. Fragments that have no view yet are
            // skipped, and if several match, the last one scanned wins.
            for (Fragment f : fragments.getFragments()) {
                if (f instanceof NewsListFragment && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }
}
