package com.fenmevik.component.mine;

import static com.fenmevik.component.mine.MineScreens.mineTab;
import static com.fenmevik.component.mine.MineScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenmevik.component.app.AppServer;
import com.fenmevik.component.app.AppTest;
import com.fenmevik.component.app.MoreScreens;
import com.fenmevik.component.mine.mvp.myActivity.MyActivityActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.xihu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A34 (part a-more): the events I signed up for, from the Mine tab, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyEventsTest extends AppTest {
    @Test
    public void myEventsOpenTheirDetail() {
        mineTab(MineScreens.signedIn("sid-5")).findViewById(R.id.ll_activity).performClick();
        MyActivityActivity mine = opened(MyActivityActivity.class);
        View[] rows = MoreScreens.rows(mine.findViewById(R.id.recyclerView), 1);
        rows[0].performClick();
        ActivityDetailActivity detail = opened(ActivityDetailActivity.class);
        AppServer.await(() -> "西湖读书会".equals(MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_title_activity)));
        assertEquals("西湖文化广场", MoreScreens.text(detail.getWindow().getDecorView(), R.id.tv_location_activity));
        // A34: the toolbar's back arrow, in the window, closes the screen
        java.util.ArrayList<View> back = new java.util.ArrayList<>();
        mine.findViewById(R.id.toolbar).findViewsWithText(back, "返回", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(back.get(0).getGlobalVisibleRect(new android.graphics.Rect()));
        back.get(0).performClick();
        assertTrue(mine.isFinishing());
    }
}
