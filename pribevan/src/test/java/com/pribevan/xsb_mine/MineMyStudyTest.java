package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.pribevan.community.Shown;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_mine.activity.MineMyStudyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B60: "my study" lists the courses and the classes p-anna joined in the family-education school. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MineMyStudyTest extends AppTest {
    @Before
    public void signIn() {
        MineTestApp.login();
    }

    /** Whether a view of the tree reads this text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void myStudyShowsTheJoinedCoursesThenTheJoinedClasses() {
        // what the school keeps of p-anna: one course and one classroom joined
        server.store().put("fe_members", "p-anna", JsonParser.parseString(
                "{\"courses\": [\"102\"], \"classrooms\": [\"201\"], \"finished\": []}").getAsJsonObject());
        // the Mine menu's route of the screen
        MineMyStudyActivity study = MineTestApp.open(MineMyStudyActivity.class, "/xsb_mine_activity_MineMyStudyActivity", null);
        ViewPager pager = study.findViewById(R.id.view_pager);
        await(() -> shows(pager, "早睡早起好习惯"));
        assertFalse(shows(pager, "如何倾听孩子"));

        pager.setCurrentItem(1);
        await(() -> shows(pager, "一年级家长课堂"));
        assertTrue(shows(study.findViewById(R.id.tab_layout), "我的班级"));
    }

    /**
     * B60: my courses scrolled a little and back by finger are at their top again (their closed pull header is left
     * out of the list's layout there): the list says it cannot scroll up, and a 220 px finger pull asks the school
     * again (a course joined since is listed).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void myCoursesScrolledAndBackArePulledAtTheirTop() {
        StringBuilder joined = new StringBuilder("\"102\"");
        for (int i = 0; i < 8; i++) {
            server.store().put("fe_courses", "90" + i, JsonParser.parseString("{\"id\": \"90" + i + "\", \"title\": \"亲子游戏第" + i + "课\","
                    + " \"categoryId\": \"c1\", \"teacherId\": \"t1\", \"cover\": {\"middle\": \"/files/splash.png\"}, \"items\": []}").getAsJsonObject());
            joined.append(", \"90").append(i).append("\"");
        }
        server.store().put("fe_members", "p-anna", JsonParser.parseString(
                "{\"courses\": [" + joined + "], \"classrooms\": [], \"finished\": []}").getAsJsonObject());
        MineMyStudyActivity study = MineTestApp.open(MineMyStudyActivity.class, "/xsb_mine_activity_MineMyStudyActivity", null);
        ViewPager pager = study.findViewById(R.id.view_pager);
        await(() -> shows(pager, "早睡早起好习惯"));
        View list = Shown.find(pager, "早睡早起好习惯");
        while (!(list instanceof XRecyclerView)) list = (View) list.getParent();

        Shown.drag(list, Shown.top(list) + 300, -100);
        Shown.drag(list, Shown.top(list) + 200, 100);
        assertFalse(list.canScrollVertically(-1));
        server.store().put("fe_members", "p-anna", JsonParser.parseString(
                "{\"courses\": [\"101\", " + joined + "], \"classrooms\": [], \"finished\": []}").getAsJsonObject());
        Shown.drag(list, Shown.top(list) + 20, 220);
        await(() -> shows(pager, "如何倾听孩子"));
    }
}
