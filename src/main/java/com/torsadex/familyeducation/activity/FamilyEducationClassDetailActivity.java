/*
 * Class detail screen built on the course detail screen by overriding its hooks. A cover image
 * replaces the video, a header shows the title, member count and an optional introduction, and a
 * CourseGridAdapter lists the courses. The classroom is fetched through getTask; join or quit uses
 * request code 1, the course list code 2, and a code-8 detail refresh re-checks membership, with
 * @MvpNetResult pairing each result with its handler. setAdapter must run before initAdapter and
 * the result handlers, which use the header views and adapter it creates.
 */
package com.torsadex.familyeducation.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.core.network.BaseTask;
import com.torsadex.familyeducation.CharUtil;
import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.adapter.FamilyEducationCourseDetailAdapter;
import com.torsadex.familyeducation.bean.FamilyEducationClassDetail;
import com.torsadex.familyeducation.bean.FamilyEducationCourseDetail;
import com.torsadex.familyeducation.response.ClassJoinMembersResponse;
import com.torsadex.widgetadapter.CourseGridAdapter;
import com.torsadex.widgetadapter.TorsaDexBaseAdapter;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.view.xrecyclerview.LoadType;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.selrovel.core.common.glide.GlideApp;

public class FamilyEducationClassDetailActivity extends FamilyEducationCourseDetailActivity {

    @Override
    public String getShareMessage() {
        return tv_introduce == null ? "" : tv_introduce.getText().toString();
    }

    @Override
    public String getShareUrl(String id) {
        // Example: root R, id 7 and tenant T give "R/webStudy/classDetail?id=7&tenantId=T".
        return FamilyEductionUtils.getServerRootUrl() +  "/webStudy/classDetail?id=" + id + "&tenantId=" + XSBCoreApplication.getInstance().getTENANT_ID();
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"介绍", "课程"};
    }

    @Override
    public int getTitlePosition() {
        // In the scroll listener, list positions below 2 count as the introduction tab; from
        // position 2 on, the course tab is checked.
        return 2;
    }

    TextView tv_joinNum;
    TextView tv_title;
    TextView tv_headerTitle;
    TextView tv_introduce;
    View headerView;
    View headerTitleView;
    CourseGridAdapter classDetailAdapter;

    @Override
    public void setAdapter() {
        Utils.setVisibilityIfChanged(vpv_video, View.GONE);
        Utils.setVisibilityIfChanged(img_cover, View.VISIBLE);
        if (itemData != null)
            GlideApp.with(img_cover).load(itemData.getCover(2)).into(img_cover);
        // Inflating with xrv_content as parent but without attaching gives the header that list's
        // layout params before addHeaderView adds it.
        headerView = LayoutInflater.from(FamilyEducationClassDetailActivity.this).inflate(FamilyEducationCourseDetailAdapter.headerLayout, xrv_content, false);
        // The course title header is only created here; it is added to the list once the course
        // list arrives in getClassRoomCoursesSuccess.
        headerTitleView = LayoutInflater.from(FamilyEducationClassDetailActivity.this).inflate(R.layout.familyeducation_layout_title_class_detail, xrv_content, false);
        initHeaderView();
        xrv_content.addHeaderView(headerView);
        classDetailAdapter = new CourseGridAdapter().setFromClassDetail(1);
        classDetailAdapter.setLayout(TorsaDexBaseAdapter.layoutNormalCourseHorizontal);
        xrv_content.setAdapter(classDetailAdapter);
        xrv_content.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                LinearLayoutManager layoutManager = (LinearLayoutManager) xrv_content.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // Tab syncing waits until scrollJudge reports that the adapter exists. Example: a
                // first visible row of 1 checks rb_one, and a row of 2 checks rb_two.
                if (scrollJudge()) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisibleItemPosition < getTitlePosition()){
                        rb_one.setChecked(true);
                    }else {
                        rb_two.setChecked(true);
                    }
                }
            }
        });
    }

    /**
     * Caches the header views and hides the appraisal, star and score views; the introduction
     * title and text stay hidden until initAdapter has non-empty text.
     */
    public void initHeaderView() {
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_headerTitle = headerView.findViewById(R.id.tv_headerTitle);
        tv_headerTitle.setText("班级介绍");
        tv_introduce = headerView.findViewById(R.id.tv_introduce);
        tv_headerTitle.setVisibility(View.GONE);
        tv_introduce.setVisibility(View.GONE);
        tv_joinNum = headerView.findViewById(R.id.tv_joinNum);
        tv_joinNum.setGravity(Gravity.LEFT);
        Utils.setVisibilityIfChanged(headerView.findViewById(R.id.tv_appraise),View.GONE);
        Utils.setVisibilityIfChanged(headerView.findViewById(R.id.rb_star),View.GONE);
        Utils.setVisibilityIfChanged(headerView.findViewById(R.id.tv_score),View.GONE);
    }

    @Override
    public void initView(IBasePresenter parent) {
        view_rg_tabSpace.setVisibility(View.GONE);
        super.initView(parent);
    }

    @Override
    public boolean scrollJudge() {
        return classDetailAdapter != null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initAdapter(FamilyEducationCourseDetail result, boolean isFromRetry) {
        tv_title.setText(result.title);
        tv_joinNum.setText(result.studentNum + "个学员");
        // A null or empty about hides the introduction title and text together; otherwise CharUtil
        // shapes the text for tv_introduce before it is shown.
        if (TextUtils.isEmpty(result.about)) {
            tv_headerTitle.setVisibility(View.GONE);
            tv_introduce.setVisibility(View.GONE);
        } else {
            tv_headerTitle.setVisibility(View.VISIBLE);
            tv_introduce.setVisibility(View.VISIBLE);
            tv_introduce.setText(CharUtil.formatText(CharUtil.getDisplayText(result.about, tv_introduce)));
        }
        initJoinText(result);
        xrv_content.setHasMore(false);
        xrv_content.stopFlashOrLoad(LoadType.LOAD);
        classDetailAdapter.setData(result.classCourses);
    }

    @Override
    @MvpNetResult
    public void getDetailSuccess(FamilyEducationCourseDetail result) {
        super.getDetailSuccess(result);
        // The adapter's membership flag is 0 for a member and 1 otherwise, and it is refreshed
        // after each detail load and each join or quit.
        classDetailAdapter.setMemberJoinClass(result.isMember ? 0 : 1);
    }

    @Override
    public BaseTask<RT<FamilyEducationCourseDetail>> getTask() {
        // A non-empty courseId is used first; otherwise itemData's id, or "" if itemData is null.
        // Example: courseId "" and itemData.id "5" request classroom "5".
        return api.getClassroom(TextUtils.isEmpty(courseId) ? itemData == null ? "" : itemData.id : courseId);
    }

    @Override
    public void joinClass(boolean isRetry) {
        // A member sends a quit request and a non-member a join request, both with code 1, so
        // joinClassSuccess or joinClassFail receives the result.
        getHttpData(detail.isMember ? api.quitClassroom(detail.id) :
                api.joinClassroom(detail.id), isRetry, 1);
    }

    @Override
    public void showJoinCourseToast() {
        ToastUtils.showTextToast(this, detail.isMember ? "已加入班级" : "已退出班级");
    }

    @Override
    public void setJoinTextViewText(TextView tv_joinClass) {
        tv_joinClass.setText(detail.isMember ? "已加入" : "加入班级");
    }


    @MvpNetResult(isSuccess = false,netRequestCode = 2)
    public void getClassRoomCoursesFail(String reason, int reasonCode) {
        ToastUtils.showTextToast(this, reason);
    }

    @MvpNetResult(isSuccess = true,netRequestCode = 2)
    public void getClassRoomCoursesSuccess(FamilyEducationClassDetail result) {
        // A null or empty task list shows the empty placeholder inside the title header.
        boolean isEmpty = result.tasks == null || result.tasks.size() == 0;
        headerTitleView.findViewById(R.id.ll_empty).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        xrv_content.addHeaderView(headerTitleView);
        // The tasks are stored on detail as well as given to the adapter, so later reads of
        // detail.classCourses see this list.
        classDetailAdapter.setData(detail.classCourses = result.tasks);
    }

    @Override
    public void getCourseTaskList(String id, int netRequestCode) {
        // Always sent with code 2, whatever netRequestCode is passed, so the result reaches the
        // getClassRoomCourses handlers.
        getHttpData(api.getClassroomCourses(id), 2);
    }

    @Override
    @MvpNetResult(isSuccess = false)
    public void getDetailFail(String reason, int reasonCode) {
        // Only delegates to the parent; the override lets this class's method carry its own
        // @MvpNetResult mapping, since Java does not inherit method annotations.
        super.getDetailFail(reason, reasonCode);
    }

    @Override
    @MvpNetResult(isSuccess = true, netRequestCode = 8)
    public void getDetailSuccess_8(FamilyEducationCourseDetail result) {
        // A code-8 refresh updates only membership and the button text; a non-member is then
        // passed through onClick with tv_joinClass.
        detail.isMember = result.isMember;
        setJoinTextViewText(tv_joinClass);
        if (!detail.isMember)
            onClick(tv_joinClass);
    }

    @Override
    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void joinClassFail(String reason, int reasonCode, boolean isRetry) {
        super.joinClassFail(reason, reasonCode, isRetry);
    }

    @Override
    @MvpNetResult(netRequestCode = 1)
    public void joinClassSuccess(ClassJoinMembersResponse result, boolean isRetry) {
        super.joinClassSuccess(result, isRetry);
        // Runs after the parent's handling, so the adapter takes detail.isMember as it stands
        // afterwards.
        classDetailAdapter.setMemberJoinClass(detail.isMember ? 0 : 1);
    }

    /**
     * Filled by FamilyEducationClassDetailActivity_ViewBinding and hidden in initView before the
     * parent's setup runs.
     */
    @BindView(R2.id.view_rg_tabSpace)
    View view_rg_tabSpace;
}
