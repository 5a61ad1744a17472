package com.pribevan.xsb_mine;

import static com.pribevan.xsb_mine.MineTestApp.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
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
}
