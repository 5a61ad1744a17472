package com.fenmevik.component.newstwo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.xihu.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** A06-A16: the news tab and the pages it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class NewsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start();
    }

    @Before
    public void attachRouter() {
        AppServer.attachRouter();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static <T extends Fragment> T fragment(android.support.v4.app.FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        AppServer.await(() -> {
            for (Fragment f : fm.getFragments()) {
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
        AppServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) {
            rows[i] = list.findViewHolderForAdapterPosition(i).itemView;
        }
        return rows;
    }

    /** A drag up over the list's bottom edge, as a user asks for the next page. */
    static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1200}, {MotionEvent.ACTION_MOVE, 1100}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 500, step[1], 0));
        }
    }

    @Test
    public void newsTabShowsChannelsAndPagesTheFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsNavigationFragment nav = fragment(main.getSupportFragmentManager(), NewsNavigationFragment.class);
        ViewPager channels = nav.getView().findViewById(R.id.tab_viewPager);
        AppServer.await(() -> channels.getAdapter().getCount() == 2);
        assertEquals("西湖", channels.getAdapter().getPageTitle(1));

        NewsListFragment first = fragment(nav.getChildFragmentManager(), NewsListFragment.class);
        RecyclerView list = first.getView().findViewById(R.id.recyclerView);
        // the banner block, the recommended block's head and the first 8 of its 10 items
        View[] rows = rows(list, 10);
        assertEquals("西湖音乐喷泉今晚开放", MoreScreens.text(rows[2], R.id.tv_item_title));
        dragUp(first.getView().findViewById(R.id.refreshLayout));
        rows = rows(list, 12);
        assertEquals("杨公堤骑行道提升改造", MoreScreens.text(rows[11], R.id.tv_item_title));
    }
}
