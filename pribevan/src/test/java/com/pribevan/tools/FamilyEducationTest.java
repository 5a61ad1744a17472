package com.pribevan.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.Parcel;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribevan.community.Shown;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.SPUtil;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.view.webview.BaseWebView;
import com.pribevan.web.BaseWebActivity;
import com.pribevan.xsb_main.MainActivity;
import com.pribevan.xsb_main.XSBApplication;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.activity.FamilyEducationClassDetailActivity;
import com.torsadex.familyeducation.activity.FamilyEducationCompleteDataActivity;
import com.torsadex.familyeducation.activity.FamilyEducationCourseActivity;
import com.torsadex.familyeducation.activity.FamilyEducationCourseDetailActivity;
import com.torsadex.familyeducation.activity.FamilyEductionTeacherDetailActivity;
import com.torsadex.familyeducation.activity.LearnStatisticActivity;
import com.torsadex.familyeducation.activity.SearchActivity;
import com.torsadex.familyeducation.bean.StudyStatisticBean;
import com.torsadex.familyeducation.dialog.CourseAppraiseDialog;
import com.torsadex.familyeducation.fragment.FamilyEducationFragment;
import com.torsadex.familyeducation.fragment.FamilyEducationStudyFragment;
import com.torsadex.widgetadapter.bean.AvatarBean;

import com.pribevan.xsb_mine.MineTestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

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
        return find(view, text) != null;
    }

    /** The view of the tree that reads this text, or null. */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void awaitShown(Activity screen, String... texts) {
        MineTestApp.await(() -> {
            for (String text : texts) if (!shows(screen.getWindow().getDecorView(), text)) return false;
            return true;
        });
    }

    private static String path(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** The main screen with the server's home config given a family-education tab, that tab picked. */
    private static FamilyEducationStudyFragment familyTab() throws Exception {
        XSBApplication app = (XSBApplication) RuntimeEnvironment.getApplication();
        MineTestApp.start();
        MineTestApp.await(() -> app.tab_container);
        JsonObject tab = new JsonObject();
        tab.addProperty("tabName", "家庭教育");
        tab.addProperty("title_name", "家庭教育");
        tab.addProperty("url", path(R.string.FamilyEducationStudyActivity));
        MineTestApp.server.store().list("home_tabs").add(tab);
        // the app keeps the last home config in its settings, which outlive this test (SPUtil's instance): put back the one it had
        String config = MineTestApp.await(() -> SPUtil.get().getString("home_config_json"));
        app.tab_container = null;
        Method load = XSBApplication.class.getDeclaredMethod("loadStartConfig");
        load.setAccessible(true);
        load.invoke(app);
        MineTestApp.await(() -> app.tab_container);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineTestApp.await(() -> main.tab_container);
        SPUtil.get().put("home_config_json", config);
        main.tab_container.getChildView(4).performClick();
        FamilyEducationFragment family = (FamilyEducationFragment) main.tab_container.getChildView(4).getTag();
        return MineTestApp.await(() -> {
            if (!family.isAdded()) return null;
            for (Fragment f : family.getChildFragmentManager().getFragments())
                if (f instanceof FamilyEducationStudyFragment && f.getView() != null) return (FamilyEducationStudyFragment) f;
            return null;
        });
    }

    /** Taps the row of a list that reads this text. */
    private static void openRow(View in, String text) {
        View row = find(in, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    /** Taps the row of a list that reads this text and opens the screen it starts. */
    private static <A extends Activity> A openRow(Activity from, String text, Class<A> screen) {
        openRow(from.getWindow().getDecorView(), text);
        return MineTestApp.next(from, screen);
    }

    @Test
    public void theFamilyTabListsItsCoursesAndClassroomsAndOpensThem() throws Exception {
        Activity main = familyTab().getActivity();
        awaitShown(main, "推荐课程", "如何倾听孩子", "早睡早起好习惯", "读懂孩子的情绪", "亲子共读", "推荐班级", "一年级家长课堂", "二年级家长课堂");
        FamilyEducationCourseDetailActivity course = openRow(main, "亲子共读", FamilyEducationCourseDetailActivity.class);
        awaitShown(course, "睡前故事", "加入学习");
        find(main.getWindow().getDecorView(), "完善资料").performClick();
        MineTestApp.next(main, FamilyEducationCompleteDataActivity.class);
        FamilyEducationClassDetailActivity classroom = openRow(main, "二年级家长课堂", FamilyEducationClassDetailActivity.class);
        awaitShown(classroom, "陪伴二年级", "读懂孩子的情绪");
        ViewGroup family = (ViewGroup) main.findViewById(R.id.vp_familyEdu).getParent();
        // the experts' tab (laid out beside the first) loads the server's experts page, one slash after the host
        BaseWebView experts = MineTestApp.await(() -> family.findViewById(R.id.webView_content));
        assertTrue(MineTestApp.await(() -> shadowOf((WebView) experts.getView()).getLastLoadedUrl()).startsWith(MineTestApp.server.url() + "/webStudy/expert?tenantId="));
        // the experts' tab searches on the server's web page
        ((ViewPager) main.findViewById(R.id.vp_familyEdu)).setCurrentItem(1, false);
        family.findViewById(R.id.img_search).performClick();
        BaseWebActivity search = MineTestApp.next(main, BaseWebActivity.class);
        assertTrue(search.getWebUrl().startsWith(MineTestApp.server.url() + "/webStudy/expertSearch?tenantId="));
    }

    /** B77: a school with no navigation icons (an empty graphic_navigation) still lists its courses. */
    @Test
    public void aHomeWithAnEmptyIconRowListsItsCourses() throws Exception {
        JsonObject icons = new JsonObject();
        icons.addProperty("key", "m0");
        icons.addProperty("type", "graphic_navigation");
        icons.add("banners", new JsonArray());
        MineTestApp.server.store().list("fe_discovery").add(icons);
        awaitShown(familyTab().getActivity(), "推荐课程", "如何倾听孩子", "推荐班级", "一年级家长课堂");
    }

    @Test
    public void coursesAreListedByCategory() {
        FamilyEducationCourseActivity courses = open(FamilyEducationCourseActivity.class, path(R.string.FamilyEducationCourseActivity));
        awaitShown(courses, "亲子沟通", "习惯养成", "如何倾听孩子");
        assertFalse(shows(courses.getWindow().getDecorView(), "早睡早起好习惯"));
    }

    private static String member() {
        return MineTestApp.server.store().get("fe_members", "p-anna").toString();
    }

    /** The course of the tab's list that reads this title, joined by the signed-in user. */
    private static FamilyEducationCourseDetailActivity joined(Activity main, String title, String... lessons) {
        FamilyEducationCourseDetailActivity course = openRow(main, title, FamilyEducationCourseDetailActivity.class);
        awaitShown(course, lessons);
        awaitShown(course, "加入学习");
        course.findViewById(R.id.tv_joinClass).performClick();
        awaitShown(course, "已加入");
        return course;
    }

    /** Picks the option that reads this text in the shown quiz (its title: the question after its kind), then presses its button twice (submit, complete). */
    private static void answer(String question, String option) {
        Dialog quiz = MineTestApp.await(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs())
                if (shown.isShowing() && shown.findViewById(R.id.tv_title) != null
                        && ((TextView) shown.findViewById(R.id.tv_title)).getText().toString().endsWith(question)) return shown;
            return null;
        });
        View window = quiz.getWindow().getDecorView();
        openRow(window, option);
        View submit = window.findViewById(R.id.rtv_submit);
        submit.performClick();
        assertTrue(shows(window, "回答正确"));
        submit.performClick();
        MineTestApp.await(() -> !quiz.isShowing());
    }

    @Test
    public void aCourseOfTheTabIsJoinedRatedStudiedAndQuitAndAnotherOnesExerciseDone() throws Exception {
        MineTestApp.login();
        Activity main = familyTab().getActivity();
        awaitShown(main, "如何倾听孩子");
        FamilyEducationCourseDetailActivity course = joined(main, "如何倾听孩子", "认真听完", "复述与回应");
        assertTrue(member().contains("\"courses\":[\"101\"]"));
        // 4 stars for the course
        course.findViewById(R.id.tv_appraise).performClick();
        CourseAppraiseDialog rating = MineTestApp.await(() -> (CourseAppraiseDialog) course.getSupportFragmentManager().findFragmentByTag("appraise"));
        MineTestApp.await(() -> rating.getDialog() != null && rating.getDialog().isShowing());
        View ratingWindow = rating.getDialog().getWindow().getDecorView();
        assertTrue(shows(ratingWindow, "课程评价") && shows(ratingWindow, "请为本课程打分") && shows(ratingWindow, "提交"));
        ((RatingBar) rating.getDialog().findViewById(R.id.rb_star)).setRating(4);
        rating.getDialog().findViewById(R.id.rtv_submit).performClick();
        awaitShown(course, "4分");
        assertTrue(MineTestApp.server.store().list("fe_reviews").toString().contains("\"rating\":\"4\",\"content\":\"4颗星\""));
        // the video lesson's question at its end
        openRow(course.getWindow().getDecorView(), "复述与回应");
        Field questions = FamilyEducationCourseDetailActivity.class.getDeclaredField("videoQuestions");
        questions.setAccessible(true);
        MineTestApp.await(() -> { try { return questions.get(course); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        course.onVideoEnd();
        answer("听完孩子的话先做什么？", "复述一遍");
        assertTrue(MineTestApp.server.store().list("fe_answers").toString().contains("questionMarkerId=m1"));
        assertTrue(MineTestApp.server.store().list("fe_answers").toString().contains("answer=1"));
        MineTestApp.await(() -> member().contains("\"finished\":[\"1012\"]"));
        // quitting the course
        course.findViewById(R.id.tv_joinClass).performClick();
        awaitShown(course, "加入学习");
        assertTrue(member().contains("\"courses\":[]"));
        // the exercise of another course
        course.finish();
        FamilyEducationCourseDetailActivity habits = joined(main, "早睡早起好习惯", "小练习");
        openRow(habits.getWindow().getDecorView(), "小练习");
        answer("几点睡觉合适？", "21点");
        MineTestApp.await(() -> member().contains("\"finished\":[\"1012\",\"1022\"]"));
        assertTrue(MineTestApp.server.store().list("fe_answers").toString().contains("{\\\"q1\\\":[\\\"0\\\"]}"));
    }

    /** B79: the end of a video records that video, though a text lesson was opened while it played. */
    @Test
    public void aVideosEndRecordsTheVideoThoughATextLessonWasOpenedMeanwhile() throws Exception {
        MineTestApp.login();
        Activity main = familyTab().getActivity();
        awaitShown(main, "如何倾听孩子");
        FamilyEducationCourseDetailActivity course = joined(main, "如何倾听孩子", "认真听完", "复述与回应");
        openRow(course.getWindow().getDecorView(), "复述与回应");
        Field questions = FamilyEducationCourseDetailActivity.class.getDeclaredField("videoQuestions");
        questions.setAccessible(true);
        MineTestApp.await(() -> { try { return questions.get(course); } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        openRow(course.getWindow().getDecorView(), "认真听完");
        course.onVideoEnd();
        answer("听完孩子的话先做什么？", "复述一遍");
        MineTestApp.await(() -> member().contains("\"finished\":[\"1012\"]"));
    }

    /** B79: a quiz keeps the answer of a question gone back to, when it goes on to a new question. */
    @Test
    public void aQuizKeepsTheAnswersOfAQuestionRevisited() throws Exception {
        MineTestApp.login();
        JsonArray quiz = MineTestApp.server.store().get("fe_courses", "102").getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonArray("tasks").get(1).getAsJsonObject().getAsJsonArray("questions");
        for (String id : new String[]{"q2", "q3"}) {
            JsonObject question = quiz.get(0).getAsJsonObject().deepCopy();
            question.addProperty("id", id);
            quiz.add(question);
        }
        Activity main = familyTab().getActivity();
        awaitShown(main, "早睡早起好习惯");
        FamilyEducationCourseDetailActivity habits = joined(main, "早睡早起好习惯", "小练习");
        openRow(habits.getWindow().getDecorView(), "小练习");
        Dialog shown = MineTestApp.await(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing() && dialog.findViewById(R.id.tv_answerTitle) != null) return dialog;
            return null;
        });
        View window = shown.getWindow().getDecorView(), submit = window.findViewById(R.id.rtv_submit), back = window.findViewById(R.id.rtv_before);
        // q1 answered, on to q2; q2 answered, back to q1; on to q2 (answered) and on to q3 (new); q3 answered otherwise, the quiz complete
        for (String tap : "21点 submit next 21点 submit back next next 23点 submit complete".split(" ")) {
            if (tap.endsWith("点")) openRow(window, MineTestApp.await(() -> find(window, tap) == null ? null : tap));
            else (tap.equals("back") ? back : submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        MineTestApp.await(() -> member().contains("\"finished\":[\"1022\"]"));
        assertTrue(MineTestApp.server.store().list("fe_answers").toString().contains("\\\"q2\\\":[\\\"0\\\"]"));
    }

    /** A lesson whose finish condition is to look at its content (data "-") still lists the course's lessons. */
    @Test
    public void aCourseWithALookAtItLessonListsItsLessons() {
        MineTestApp.server.store().get("fe_courses", "101").getAsJsonArray("items").get(0).getAsJsonObject().getAsJsonArray("tasks").get(0).getAsJsonObject()
                .add("activity", JsonParser.parseString("{\"finishCondition\": {\"type\": \"learn\", \"text\": \"查看内容 -\", \"data\": \"-\"}}"));
        awaitShown(open(FamilyEducationCourseDetailActivity.class, path(R.string.FamilyEducationCourseDetailActivity) + "?id=101"), "认真听完", "复述与回应");
    }

    @Test
    public void interestsArePickedFromTheGridAndSubmitted() {
        MineTestApp.login();
        FamilyEducationCompleteDataActivity interests = open(FamilyEducationCompleteDataActivity.class, path(R.string.FamilyEducationCompleteDataActivity));
        awaitShown(interests, "亲子沟通", "情绪管理", "提交");
        openRow(interests.getWindow().getDecorView(), "情绪管理");
        find(interests.getWindow().getDecorView(), "提交").performClick();
        MineTestApp.await(() -> member().contains("\"interests\":\"c3\""));
        assertEquals("关注成功", MineTestApp.await(MineTestApp::toast));
    }

    @Test
    public void theLearningRecordOfAUserWithACourseShowsItsRow() throws Exception {
        MineTestApp.login();
        MineTestApp.server.store().put("fe_members", "p-anna", JsonParser.parseString(
                "{\"courses\":[\"101\"],\"classrooms\":[],\"finished\":[\"1011\"],\"learned\":{\"1011\":\"2026-12-20 19:30\"}}").getAsJsonObject());
        FamilyEducationStudyFragment family = familyTab();
        View score = family.getView().findViewById(R.id.ll_score);
        MineTestApp.await(() -> family.token);
        score.performClick();
        Activity record = MineTestApp.next(family.getActivity(), LearnStatisticActivity.class);
        // the course in progress, when it was last learned; the whole record on one page, letting go at its end adds nothing
        awaitShown(record, "学习记录", "如何倾听孩子", "1课时", "2026-12-20 19:30", "没有更多了");
        XRecyclerView list = record.findViewById(R.id.xrv_study_statistic);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aClassroomShowsItsCoursesAndIsJoined() {
        MineTestApp.login();
        FamilyEducationClassDetailActivity classroom = open(FamilyEducationClassDetailActivity.class, path(R.string.FamilyEducationClassDetailActivity) + "?id=201");
        awaitShown(classroom, "一年级家长课堂", "如何倾听孩子", "加入班级");
        classroom.findViewById(R.id.tv_joinClass).performClick();
        awaitShown(classroom, "已加入");
        assertTrue(member().contains("\"classrooms\":[\"201\"]"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void searchFindsCoursesByTitleAndATeacherShowsTheirName() {
        SearchActivity search = open(SearchActivity.class, path(R.string.familySearchActivity));
        TextView input = search.findViewById(R.id.rev_search);
        input.setText("习惯");
        search.onEditorAction(input, EditorInfo.IME_ACTION_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitShown(search, "早睡早起好习惯");
        assertFalse(shows(search.getWindow().getDecorView(), "如何倾听孩子"));
        // a teacher's page shows the teacher's name (truename), and a long introduction folds to a line with 显示全部
        MineTestApp.server.store().object("fe_teachers").getAsJsonObject("t1").addProperty("about", "<p>从事家庭教育二十年。</p><p>长期为中小学家长讲授亲子沟通。</p><p>著有《好习惯》。</p>");
        FamilyEductionTeacherDetailActivity teacher = open(FamilyEductionTeacherDetailActivity.class, path(R.string.FamilyEductionTeacherDetailActivity) + "?id=t1");
        awaitShown(teacher, "王老师", "家庭教育指导师");
        View about = teacher.findViewById(R.id.tv_view_layout_collapsed_text), more = teacher.findViewById(R.id.ll_more);
        MineTestApp.await(() -> more.isShown());
        Shown.apart(about, Shown.find(more, "显示全部"));
        more.performClick();
        View fold = teacher.findViewById(R.id.tv_collapsed);
        MineTestApp.await(() -> fold.getHeight() > 0);
        Shown.apart(about, Shown.find(fold, "收起"));
        // back and share at the title bar's size; back closes the page
        View back = teacher.findViewById(R.id.civ_back), share = teacher.findViewById(R.id.img_share);
        Shown.apart(back, share);
        int bar = teacher.getResources().getDimensionPixelSize(R.dimen.xsb_view_title_view_height);
        assertEquals(bar, back.getHeight());
        assertEquals(bar, share.getHeight());
        // share at the bar's right end and back at its left, with the title hidden (as at start) and shown (header scrolled away)
        View title = teacher.findViewById(R.id.tv_titleName), window = teacher.getWindow().getDecorView();
        assertEquals(View.GONE, title.getVisibility());
        for (int shown = 0; shown < 2; shown++) {
            if (shown == 1) {
                ((AppBarLayout) teacher.findViewById(R.id.appBar)).setExpanded(false, false);
                MineTestApp.await(() -> title.isShown() && title.getWidth() > 0);
                Shown.apart(back, title, share);
            }
            int[] at = new int[2];
            share.getLocationInWindow(at);
            int gap = window.getWidth() - (at[0] + share.getWidth());
            assertTrue("share " + gap + "px short of the right side", gap >= 0 && gap <= share.getPaddingRight());
            back.getLocationInWindow(at);
            assertTrue("back at " + at[0] + "px", at[0] >= 0 && at[0] <= back.getPaddingLeft());
            Shown.apart(back, share);
        }
        back.performClick();
        assertTrue(teacher.isFinishing());
    }

    /** B81: a drag on the teacher's page below its short course list moves the header; dragged away, the header leaves the 课程/班级 tabs shown below the title row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTeachersPageDragsFromBelowItsCoursesAndKeepsItsTabsBelowTheTitleRow() {
        FamilyEductionTeacherDetailActivity teacher = open(FamilyEductionTeacherDetailActivity.class, path(R.string.FamilyEductionTeacherDetailActivity) + "?id=t1");
        awaitShown(teacher, "王老师", "如何倾听孩子", "亲子共读");
        View tabs = teacher.findViewById(R.id.rg_tab), bar = teacher.findViewById(R.id.toolBar), window = teacher.getWindow().getDecorView();
        RecyclerView list = MineTestApp.await(() -> ((ViewPager) teacher.findViewById(R.id.vp_viewpager)).getChildAt(0).findViewById(R.id.xrl_content));
        View last = list.getChildAt(list.getChildCount() - 1);
        int below = Shown.top(last) + last.getHeight() + 20, tabsTop = Shown.top(tabs);
        // a drag up on the empty part of the page under the courses
        assertTrue("no room below the courses: " + below, below < window.getHeight());
        Shown.drag(window, below, -40);
        assertTrue("the tabs stayed at " + tabsTop + "px", Shown.top(tabs) < tabsTop);
        // dragged on up over the courses till the header is gone: the tabs stay below the title row, which the page turns white
        Shown.drag(window, window.getHeight() / 2, -250);
        assertTrue("the tabs at " + Shown.top(tabs) + "px, the title row down to " + (Shown.top(bar) + bar.getHeight()) + "px", Shown.top(tabs) >= Shown.top(bar) + bar.getHeight());
        Shown.apart(bar, tabs);
        // the header then drags back down from its tabs, as on a fresh page
        int upTop = Shown.top(tabs);
        Shown.drag(tabs, upTop + tabs.getHeight() / 2, 250);
        assertEquals("the tabs at " + Shown.top(tabs) + "px after a drag down on them from " + upTop + "px", tabsTop, Shown.top(tabs));
        // 课程 is the chosen tab from the start, looking as a tap on it (after one on 班级) shows it; 班级 is not
        RadioButton course = teacher.findViewById(R.id.rb_one), classes = teacher.findViewById(R.id.rb_two);
        String atOpen = look(course) + " | " + look(classes);
        assertTrue(atOpen, course.isChecked() && !classes.isChecked());
        Shown.finger(classes);
        assertTrue(classes.isChecked());
        Shown.finger(course);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("after a tap on 课程 (vs at open)", look(course) + " | " + look(classes), atOpen);
    }

    @Test
    public void aStudiedCourseComesBackWholeThroughAParcel() {
        StudyStatisticBean bean = new StudyStatisticBean();
        bean.title = "亲子沟通";
        bean.status = "1";
        bean.cover = new AvatarBean();
        bean.cover.small = "/files/c.png";
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        StudyStatisticBean back = StudyStatisticBean.CREATOR.createFromParcel(parcel);
        assertEquals("1", back.status);
        assertEquals("/files/c.png", back.cover.small);
    }

    /** How a tab looks: checked or not, its type, text colour and size, and the state its indicator draws. */
    private static String look(RadioButton tab) {
        return tab.isChecked() + " " + tab.getTypeface().getStyle() + " " + Integer.toHexString(tab.getCurrentTextColor()) + " " + tab.getTextSize()
                + " " + java.util.Arrays.toString(tab.getDrawableState());
    }
}
