/*
 * Shows one course with a header and a task list. It handles joining and quitting, runs tasks by
 * type, and reports each finished task. getHttpData calls are told apart by request code. Code 0
 * loads the detail, which fills the header and then requests the task list with code 3. Video
 * tasks go through codes 4 and 6 and end in onVideoEnd. Picture-text tasks return through
 * onActivityResult. Exercises go through codes 5 and 7 to a question dialog. Every path ends in
 * finishTask (code 9), which updates the task's status. Most handlers read detail, so they need
 * the code 0 result first.
 */
package com.torsadex.familyeducation.activity;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.network.BaseTask;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.torsadex.familyeducation.CharUtil;
import com.torsadex.familyeducation.FamilyEductionUtils;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.torsadex.familyeducation.adapter.FamilyEducationCourseDetailAdapter;
import com.torsadex.familyeducation.adapter.callback.OnVideoTaskItemClickListener;
import com.torsadex.familyeducation.api.Api;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.bean.CourseStudyQuestionBean;
import com.torsadex.familyeducation.bean.FamilyEducationCourseDetail;
import com.torsadex.familyeducation.bean.FamilyEducationCourseDetailTask;
import com.torsadex.familyeducation.bean.VideoPathBean;
import com.torsadex.familyeducation.dialog.CourseAppraiseDialog;
import com.torsadex.familyeducation.dialog.CourseStudyDialog;
import com.torsadex.familyeducation.request.CourseTaskDetailProgressRequest;
import com.torsadex.familyeducation.request.StartExerciseRequest;
import com.torsadex.familyeducation.response.ClassJoinMembersResponse;
import com.torsadex.familyeducation.response.ExerciseQuestionResponse;
import com.torsadex.familyeducation.response.ExerciseResponse;
import com.torsadex.familyeducation.response.QuestionResponse;
import com.torsadex.familyeducation.response.TaskDetailProgressResponse;
import com.torsadex.widgetadapter.bean.GridItemData;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.UMengToolsInit;
import com.pribevan.utils.ShareUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.video.VideoPlayerView;
import com.pribevan.view.LoadingView;
import com.pribevan.view.xrecyclerview.XRecyclerView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.RT;
import com.selrovel.core.common.glide.GlideApp;

import java.util.List;

/**
 * 课程详情: 头部课程信息与评价, 目录中的任务(视频在页内播放并可画中画, 图文另开页面, 练习以答题弹窗),
 * 底部加入/退出学习. 班级详情(FamilyEducationClassDetailActivity)在此之上换成班级的数据和接口.
 */
public class FamilyEducationCourseDetailActivity extends BaseActivity<IBasePresenter> implements OnVideoTaskItemClickListener {
    /**
     * 登录后刷新加入状态的请求码
     */
    public static final int REQUEST_LOGIN_JOIN = 10021;
    /**
     * Request code for the picture-text page. A RESULT_OK return marks playingTask as finished.
     */
    public static final int REQUEST_PIC_TEXT = 10022;

    @BindView(R2.id.img_cover)
    ImageView img_cover;
    @BindView(R2.id.vpv_video)
    VideoPlayerView vpv_video;
    @BindView(R2.id.rb_one)
    RadioButton rb_one;
    @BindView(R2.id.rb_two)
    RadioButton rb_two;
    @BindView(R2.id.xrv_content)
    XRecyclerView xrv_content;
    @BindView(R2.id.tv_joinClass)
    TextView tv_joinClass;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;

    /**
     * Network API used by every request on this page.
     */
    Api api;
    /**
     * 课程(班级)id: 参数 id, 没有时取列表传来的 bean
     */
    String courseId;
    /**
     * 列表传来的课程
     */
    GridItemData itemData;
    /**
     * Null until the first detail result. Click handlers return early while it is null.
     */
    FamilyEducationCourseDetail detail;
    FamilyEducationCourseDetailAdapter taskAdapter;
    /**
     * Header row with title, rating and introduction. It belongs to the first tab and is created
     * in setAdapter.
     */
    View headerView;
    /**
     * The last tapped task of any type. onActivityResult finishes it when the picture-text page
     * returns OK.
     */
    FamilyEducationCourseDetailTask playingTask;
    /**
     * 正在播放的视频任务
     */
    FamilyEducationCourseDetailTask videoTask;

    @Override
    public void initView(IBasePresenter presenter) {
        // The "id" parameter wins. The bean's id is used only when the parameter is empty.
        api = ApiUtils.instance.getApi();
        itemData = getIntent().getParcelableExtra("bean");
        courseId = JumpUtils.getString("id", getIntent());
        if (TextUtils.isEmpty(courseId) && itemData != null) courseId = itemData.id;
        // Both tabs jump inside the single list. The second tab jumps to the task rows.
        String[] titles = getTabTitles();
        rb_one.setText(titles[0]);
        rb_two.setText(titles[1]);
        rb_one.setOnClickListener(v -> scrollTo(0));
        rb_two.setOnClickListener(v -> scrollTo(getTitlePosition()));
        xrv_content.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are off, because the whole page comes from one detail
        // load.
        xrv_content.setFlashEnable(false);
        xrv_content.setLoadMoreEnable(false);
        if (titleView != null) {
            // Until the detail arrives, the title comes from the list bean, or stays empty when
            // there is none.
            titleView.setTitle(itemData == null ? "" : itemData.title);
            titleView.setRightOneImge(R.drawable.app_navigation_icon_share);
        }
        // Tapping the loading view after an error repeats the detail request.
        loadingView.setListener(v -> {
            loadDetail();
            return true;
        });
        vpv_video.setVideoInfoListener(new VideoPlayerView.VideoInfoListener() {
            @Override
            public void onRenderedFirstFrame(VideoPlayerView videoPlayView) {
            }

            @Override
            public void onPlayStateChange(int state, VideoPlayerView videoPlayerView) {
                // Only the end state counts: reaching it starts the question or finish flow.
                if (state == VideoPlayerView.STATE_END) onVideoEnd();
            }

            @Override
            public void onPlayerError(ExoPlaybackException error, VideoPlayerView videoPlayerView) {
                ToastUtils.showTextToast(FamilyEducationCourseDetailActivity.this, "视频播放失败");
            }
        });
        // setAdapter creates headerView and taskAdapter, which the detail and task callbacks later
        // write into.
        setAdapter();
        loadDetail();
    }

    private void scrollTo(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) xrv_content.getLayoutManager();
        // An offset of 0 puts the target row at the very top of the list.
        if (layoutManager != null) layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void loadDetail() {
        loadingView.startLoading();
        // Request code 0, which getDetailSuccess and getDetailFail handle.
        getHttpData(getTask(), false, 0);
    }

    /**
     * 分享文案: 课程介绍
     */
    public String getShareMessage() {
        // The introduction HTML becomes plain trimmed text. tv_joinClass is only the TextView that
        // getDisplayText needs.
        return detail == null || detail.about == null ? "" : CharUtil.formatText(CharUtil.getDisplayText(detail.about, tv_joinClass)).toString();
    }

    public String getShareUrl(String id) {
        // The share link combines the server root, the course id and the tenant id.
        return FamilyEductionUtils.getServerRootUrl() + "/webStudy/courseDetail?id=" + id + "&tenantId=" + XSBCoreApplication.getInstance().getTENANT_ID();
    }

    public String[] getTabTitles() {
        return new String[]{"介绍", "目录"};
    }

    /**
     * 第二个标签对应的列表位置(头部之后)
     */
    public int getTitlePosition() {
        return 1;
    }

    /**
     * 列表滚动时是否同步标签
     */
    public boolean scrollJudge() {
        // False until setAdapter has built the adapter, so early scroll events do not switch tabs.
        return taskAdapter != null;
    }

    public void setAdapter() {
        // Inflated without attaching, because addHeaderView adds it to the list.
        headerView = LayoutInflater.from(this).inflate(FamilyEducationCourseDetailAdapter.headerLayout, xrv_content, false);
        headerView.findViewById(R.id.tv_appraise).setOnClickListener(v -> appraise());
        xrv_content.addHeaderView(headerView);
        taskAdapter = new FamilyEducationCourseDetailAdapter(this);
        xrv_content.setAdapter(taskAdapter);
        xrv_content.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(androidx.recyclerview.widget.RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) xrv_content.getLayoutManager();
                if (scrollJudge() && layoutManager != null) {
                    // The first visible row decides the checked tab. A row before getTitlePosition
                    // checks the first tab; otherwise the second is checked.
                    if (layoutManager.findFirstVisibleItemPosition() < getTitlePosition()) rb_one.setChecked(true);
                    else rb_two.setChecked(true);
                }
            }
        });
    }

    public BaseTask<RT<FamilyEducationCourseDetail>> getTask() {
        // Shared by the first load (code 0) and the after-login reload (code 8).
        return api.getCourseDetail(courseId);
    }

    @MvpNetResult
    public void getDetailSuccess(FamilyEducationCourseDetail result) {
        loadingView.stopLoading();
        detail = result;
        if (titleView != null) titleView.setTitle(result.title);
        // The cover is refreshed only while visible, since it is hidden once a video plays.
        if (img_cover.getVisibility() == View.VISIBLE) {
            GlideApp.with(img_cover).load(result.getCover(2)).into(img_cover);
        }
        initAdapter(result, false);
        // The task list is requested only after detail is set, because its handlers write into
        // detail.
        getCourseTaskList(result.id, 3);
    }

    @MvpNetResult(isSuccess = false)
    public void getDetailFail(String reason, int reasonCode) {
        // Shows the error state with an image; a tap on it retries through the loading view's
        // listener.
        FamilyEductionUtils.showLoadErrorWithImage(loadingView, reason, reasonCode, true);
    }

    /**
     * 头部: 标题、学员数、评分、介绍; 底部加入按钮
     */
    public void initAdapter(FamilyEducationCourseDetail result, boolean isFromRetry) {
        ((TextView) headerView.findViewById(R.id.tv_title)).setText(result.title);
        ((TextView) headerView.findViewById(R.id.tv_joinNum)).setText(result.getStudentNum() + "人学习");
        showRating(result.rating);
        TextView introduce = headerView.findViewById(R.id.tv_introduce);
        introduce.setText(CharUtil.formatText(CharUtil.getDisplayText(result.about, introduce)));
        initJoinText(result);
    }

    private void showRating(String rating) {
        // An empty rating gives 0 stars and "暂无评分". A rating of "4.5" gives 4.5 stars and "4.5分".
        // appraise also calls this with the new rating.
        float stars = TextUtils.isEmpty(rating) ? 0 : Float.parseFloat(rating);
        ((RatingBar) headerView.findViewById(R.id.rb_star)).setRating(stars);
        ((TextView) headerView.findViewById(R.id.tv_score)).setText(stars == 0 ? "暂无评分" : rating + "分");
    }

    public void initJoinText(FamilyEducationCourseDetail result) {
        tv_joinClass.setVisibility(View.VISIBLE);
        setJoinTextViewText(tv_joinClass);
    }

    public void setJoinTextViewText(TextView tv_joinClass) {
        // Needs detail to be set: the label follows detail.isMember.
        tv_joinClass.setText(detail.isMember ? "已加入" : "加入学习");
    }

    /**
     * 课程目录(章、节、任务)
     */
    public void getCourseTaskList(String id, int netRequestCode) {
        // Callers choose the request code; getDetailSuccess uses 3.
        getHttpData(api.getCourseItemsWithLessons(id), netRequestCode);
    }

    @MvpNetResult(netRequestCode = 3)
    public void getCourseTasksSuccess(FamilyEducationCourseDetail result) {
        // The nested chapters are flattened into one list and stored on detail, so the adapter and
        // later task taps share the same task objects.
        detail.tasks = FamilyEducationCourseDetailAdapter.flatten(result.tasks);
        taskAdapter.setData(detail.tasks);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 3)
    public void getCourseTasksFail(String reason, int reasonCode) {
        // The failure reason is kept on detail as well as shown in a toast.
        detail.getTaskFailMsg = reason;
        ToastUtils.showTextToast(this, reason);
    }

    @OnClick(R2.id.tv_joinClass)
    public void onClick(View view) {
        // Clicks before the detail has loaded are ignored.
        if (view.getId() != R.id.tv_joinClass || detail == null) {
            return;
        }
        if (!XSBCoreApplication.getInstance().isLogin()) {
            // Not logged in: the user is sent to login, and onActivityResult continues with
            // REQUEST_LOGIN_JOIN.
            JumpUtils.activityJump(this, R.string.loginregister_login_path, REQUEST_LOGIN_JOIN);
            return;
        }
        joinClass(false);
    }

    /**
     * 已加入的退出, 未加入的加入
     */
    public void joinClass(boolean isRetry) {
        // One button toggles membership. A member quits and a non-member joins, both with request
        // code 1.
        getHttpData(detail.isMember ? api.quitCourse(detail.id) : api.joinCourse(detail.id), isRetry, 1);
    }

    @MvpNetResult(netRequestCode = 1)
    public void joinClassSuccess(ClassJoinMembersResponse result, boolean isRetry) {
        // On success the local flag is flipped rather than reloaded, and the label and toast
        // follow the new value.
        detail.isMember = !detail.isMember;
        setJoinTextViewText(tv_joinClass);
        showJoinCourseToast();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void joinClassFail(String reason, int reasonCode, boolean isRetry) {
        ToastUtils.showTextToast(this, reason);
    }

    public void showJoinCourseToast() {
        ToastUtils.showTextToast(this, detail.isMember ? "已加入课程" : "已退出课程");
    }

    /**
     * 登录回来后刷新加入状态, 未加入的接着加入
     */
    @MvpNetResult(isSuccess = true, netRequestCode = 8)
    public void getDetailSuccess_8(FamilyEducationCourseDetail result) {
        // Only membership is copied from the fresh detail. A user who is already a member just
        // sees "已加入"; otherwise onClick runs again and, now logged in, reaches joinClass.
        detail.isMember = result.isMember;
        setJoinTextViewText(tv_joinClass);
        if (!detail.isMember) onClick(tv_joinClass);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail is reloaded with code 8 only if login succeeded, so getDetailSuccess_8
        // handles it.
        if (requestCode == REQUEST_LOGIN_JOIN && resultCode == RESULT_OK && XSBCoreApplication.getInstance().isLogin()) {
            getHttpData(getTask(), 8);
        } else if (requestCode == REQUEST_PIC_TEXT && resultCode == RESULT_OK && playingTask != null) {
            // playingTask is still the picture-text task opened from onVideoTaskItemClick.
            finishTask(playingTask);
        }
    }

    /**
     * 目录中的任务: 需先加入学习; 视频页内播放, 图文打开图文页, 练习开始答题
     */
    @Override
    public void onVideoTaskItemClick(FamilyEducationCourseDetailTask task, int taskIndex) {
        if (detail == null) return;
        // Tasks can be studied only after joining; otherwise only a toast is shown.
        if (!detail.isMember) {
            ToastUtils.showTextToast(this, "请先加入学习");
            return;
        }
        playingTask = task;
        taskAdapter.playingIndex = taskIndex;
        // playingIndex marks the tapped row, and the full redraw moves the highlight.
        taskAdapter.notifyDataSetChanged();
        // The activity's mediaId is preferred over the task's own; the task's value is used when
        // the activity or its mediaId is null.
        String mediaId = task.activity != null && task.activity.mediaId != null ? task.activity.mediaId : task.mediaId;
        if ("video".equals(task.type)) {
            // The task is passed as extra data and comes back as the second argument of the code 4
            // handlers.
            getHttpData(api.getVideoPath(detail.id, task.id), task, 4);
        } else if ("text".equals(task.type)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", task.title);
            bundle.putString("content", task.activity == null ? "" : task.activity.content);
            Intent intent = new Intent(this, FamilyEducationCoursePicTextDetailActivity.class).putExtras(bundle);
            // Started for a result, so that returning with RESULT_OK finishes the task.
            startActivityForResult(intent, REQUEST_PIC_TEXT);
        } else if ("exercise".equals(task.type) || "testpaper".equals(task.type)) {
            // Exercises and test papers share one flow: code 5, then code 7, then a question
            // dialog.
            getHttpData(api.getExerciseMedia(detail.id, mediaId), task, 5);
        } else {
            ToastUtils.showTextToast(this, "暂不支持该类型的学习任务");
        }
    }

    @MvpNetResult(netRequestCode = 4)
    public void getVideoPathSuccess(VideoPathBean result, FamilyEducationCourseDetailTask task) {
        // A missing media object or empty URL stops here, and the cover stays in place.
        if (result.media == null || TextUtils.isEmpty(result.media.url)) {
            ToastUtils.showTextToast(this, "视频地址为空");
            return;
        }
        img_cover.setVisibility(View.GONE);
        vpv_video.setVisibility(View.VISIBLE);
        // videoTask is set only once playback starts, so onVideoEnd ignores ends from no task.
        videoTask = task;
        vpv_video.play(result.media.url);
        // 视频中的题目, 看完后作答
        getHttpData(api.getQuestionMarker(task.id), task, 6);
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 4)
    public void getVideoPathFail(String reason, int reasonCode) {
        ToastUtils.showTextToast(this, reason);
    }

    @MvpNetResult(netRequestCode = 6)
    public void getQuestionMarkerSuccess(QuestionResponse result, FamilyEducationCourseDetailTask task) {
        // Stored for onVideoEnd. A null result leaves no questions, so the video finishes
        // directly.
        videoQuestions = result == null ? null : result.tasks;
    }

    List<CourseStudyQuestionBean> videoQuestions;

    /**
     * 视频看完: 有题目先答题, 然后记为学完
     */
    public void onVideoEnd() {
        // Captured in a final local, because the dismiss listener runs later and videoTask may
        // change.
        final FamilyEducationCourseDetailTask task = videoTask;
        if (task == null) return;
        if (videoQuestions != null && !videoQuestions.isEmpty()) {
            CourseStudyDialog dialog = new CourseStudyDialog(this);
            dialog.setVideoQuestion(true);
            dialog.setQuestions(videoQuestions);
            dialog.setCourseAndTask(detail.id, task.id);
            dialog.setOnDismissListener(new CourseStudyDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    finishTask(task);
                }
            });
            dialog.show();
            // Cleared once shown, so a later end of playback finishes the task without the dialog.
            videoQuestions = null;
        } else {
            finishTask(task);
        }
    }

    @MvpNetResult(netRequestCode = 5)
    public void getExerciseSuccess(ExerciseResponse result, FamilyEducationCourseDetailTask task) {
        // An empty exercise stops here with a toast, and nothing is reported.
        if (result.exercise == null) {
            ToastUtils.showTextToast(this, "练习不存在");
            return;
        }
        // The exercise id and the task travel together as an Object array to startExerciseSuccess.
        getHttpData(api.startExercise(result.exercise.id, new StartExerciseRequest(task.id)), new Object[]{result.exercise.id, task}, 7);
    }

    @MvpNetResult(netRequestCode = 7)
    public void startExerciseSuccess(ExerciseQuestionResponse result, Object[] exercise) {
        // Index 1 holds the task and index 0 the exercise id, in the order built in
        // getExerciseSuccess.
        final FamilyEducationCourseDetailTask task = (FamilyEducationCourseDetailTask) exercise[1];
        CourseStudyDialog dialog = new CourseStudyDialog(this);
        dialog.setQuestions(result.items);
        dialog.setExerciseId((String) exercise[0]);
        dialog.setPaperId(result.id);
        dialog.setCourseAndTask(detail.id, task.id);
        dialog.setOnDismissListener(new CourseStudyDialog.OnDismissListener() {
            @Override
            public void onFinish(String usedTime) {
                // The task is reported as finished when the dialog reports completion.
                finishTask(task);
            }
        });
        dialog.show();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 5)
    public void getExerciseFail(String reason, int reasonCode) {
        ToastUtils.showTextToast(this, reason);
    }

    /**
     * 任务学完, 上报学习进度
     */
    void finishTask(FamilyEducationCourseDetailTask task) {
        // The time is sent in whole seconds, so 12345 ms becomes "12". The task comes back to the
        // code 9 handler.
        getHttpData(api.updateTaskProgress(detail.id, task.id, "finish",
                new CourseTaskDetailProgressRequest(String.valueOf(System.currentTimeMillis() / 1000))), task, 9);
    }

    @MvpNetResult(netRequestCode = 9)
    public void updateTaskProgressSuccess(TaskDetailProgressResponse result, FamilyEducationCourseDetailTask task) {
        // A task without a result gets one, so its status can be shown.
        if (task.result == null) task.result = new FamilyEducationCourseDetailTask.ResultBean();
        // The server's status is used when present; otherwise the status becomes "finish".
        task.result.status = result.result == null ? "finish" : result.result.status;
        // The course progress is refreshed from completionRate, and the list is redrawn to show
        // the new status.
        detail.progress = String.valueOf(result.completionRate);
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * 评价课程
     */
    public void appraise() {
        if (detail == null) return;
        // Only members may rate; others get a toast.
        if (!detail.isMember) {
            ToastUtils.showTextToast(this, "加入学习后才能评价");
            return;
        }
        CourseAppraiseDialog dialog = new CourseAppraiseDialog().setTargetId(detail.id).setUserId(detail.userId);
        // The new rating string goes to showRating, which updates the header stars and score.
        dialog.setOnAppraiseListener(this::showRating);
        dialog.show(getSupportFragmentManager(), "appraise");
    }

    @Override
    public void onRightClick(View v, int position) {
        if (detail == null) return;
        // Sharing waits for detail, because title, link, cover and message all come from it.
        UMengToolsInit.ShareBean shareBean = new UMengToolsInit.ShareBean(detail.title, getShareUrl(detail.id), detail.getCover(2), getShareMessage());
        ShareUtils.showShareDialog(this, shareBean, null);
    }

    /**
     * 播放中离开页面时进入画中画
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Picture-in-picture needs API 26 or higher and is used only while the visible player is
        // playing, with a 16:9 frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && vpv_video.getVisibility() == View.VISIBLE && vpv_video.isPlaying()) {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().setAspectRatio(new Rational(16, 9)).build());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the page is destroyed.
        if (vpv_video != null) vpv_video.playerRelease();
    }
}
