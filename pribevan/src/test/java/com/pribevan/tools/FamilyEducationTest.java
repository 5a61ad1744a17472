package com.pribevan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pribevan.mvp.utils.JumpUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.activity.FamilyEducationClassDetailActivity;
import com.torsadex.familyeducation.activity.FamilyEducationCourseActivity;
import com.torsadex.familyeducation.activity.FamilyEducationCourseDetailActivity;
import com.torsadex.familyeducation.activity.FamilyEducationStudyActivity;
import com.torsadex.familyeducation.activity.SearchActivity;

import com.pribevan.xsb_mine.MineTestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B77-B81: the family-education school against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng", qualifiers = "w360dp-h1400dp")
public class FamilyEducationTest {

    /** Follows the app's route (with its query) to the screen it names and opens it. */
    private static <A extends Activity> A open(Class<A> screen, String path) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.activityJump(from, path);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Whether a shown view of the tree reads this text. */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    private static void awaitShown(Activity screen, String... texts) {
        MineTestApp.await(() -> {
            for (String text : texts) if (!shows(screen.getWindow().getDecorView(), text)) return false;
            return true;
        });
    }

    private static String path(int res) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void theHomeShowsTheDiscoveryModules() {
        FamilyEducationStudyActivity home = open(FamilyEducationStudyActivity.class, path(R.string.FamilyEducationStudyActivity));
        awaitShown(home, "推荐课程", "如何倾听孩子", "早睡早起好习惯", "一年级家长课堂");
    }

    @Test
    public void coursesAreListedByCategory() {
        FamilyEducationCourseActivity courses = open(FamilyEducationCourseActivity.class, path(R.string.FamilyEducationCourseActivity));
        awaitShown(courses, "亲子沟通", "习惯养成", "如何倾听孩子");
        assertFalse(shows(courses.getWindow().getDecorView(), "早睡早起好习惯"));
    }

    @Test
    public void aCourseShowsItsLessonsAndIsJoinedAndQuit() {
        MineTestApp.login();
        FamilyEducationCourseDetailActivity course = open(FamilyEducationCourseDetailActivity.class, path(R.string.FamilyEducationCourseDetailActivity) + "?id=101");
        awaitShown(course, "认真听完", "复述与回应", "加入学习");
        TextView join = course.findViewById(R.id.tv_joinClass);
        join.performClick();
        awaitShown(course, "已加入");
        assertTrue(MineTestApp.server.store().get("fe_members", "p-anna").toString().contains("\"courses\":[\"101\"]"));
        join.performClick();
        awaitShown(course, "加入学习");
        assertTrue(MineTestApp.server.store().get("fe_members", "p-anna").toString().contains("\"courses\":[]"));
    }

    @Test
    public void aClassroomShowsItsCoursesAndIsJoined() {
        MineTestApp.login();
        FamilyEducationClassDetailActivity classroom = open(FamilyEducationClassDetailActivity.class, path(R.string.FamilyEducationClassDetailActivity) + "?id=201");
        awaitShown(classroom, "一年级家长课堂", "如何倾听孩子", "加入班级");
        classroom.findViewById(R.id.tv_joinClass).performClick();
        awaitShown(classroom, "已加入");
        assertTrue(MineTestApp.server.store().get("fe_members", "p-anna").toString().contains("\"classrooms\":[\"201\"]"));
    }

    @Test
    public void searchFindsCoursesByTitle() {
        SearchActivity search = open(SearchActivity.class, path(R.string.familySearchActivity));
        TextView input = search.findViewById(R.id.rev_search);
        input.setText("习惯");
        search.onEditorAction(input, EditorInfo.IME_ACTION_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitShown(search, "早睡早起好习惯");
        assertFalse(shows(search.getWindow().getDecorView(), "如何倾听孩子"));
    }
}
