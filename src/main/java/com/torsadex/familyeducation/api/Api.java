/*
 * Declares the app's remote endpoints as annotated methods, which CreateTaskFactory turns into an
 * implementation (see ApiUtils). Each method returns a BaseTask whose result is wrapped in RT
 * around the response bean. Most paths have %s placeholders, and the leading String parameters
 * fill them. Paths starting with zj-female are relative, while the credit endpoints use full URLs
 * to another service.
 */
package com.torsadex.familyeducation.api;

import com.core.network.BaseTask;
import com.torsadex.familyeducation.bean.CreditBean;
import com.torsadex.familyeducation.bean.CreditListBean;
import com.torsadex.familyeducation.bean.FamilyEducationClassDetail;
import com.torsadex.familyeducation.bean.FamilyEducationCourseDetail;
import com.torsadex.familyeducation.bean.FamilyEducationCourseDetailTask;
import com.torsadex.familyeducation.bean.VideoPathBean;
import com.torsadex.familyeducation.request.AttentionRequest;
import com.torsadex.familyeducation.request.CourseAppraiseRequest;
import com.torsadex.familyeducation.request.CourseTaskDetailProgressRequest;
import com.torsadex.familyeducation.request.GetCourseListRequest;
import com.torsadex.familyeducation.request.GetStudyListRequest;
import com.torsadex.familyeducation.request.SearchRequest;
import com.torsadex.familyeducation.request.StartExerciseRequest;
import com.torsadex.familyeducation.request.SubmitAnswersRequest;
import com.torsadex.familyeducation.request.SubmitExercisesAnswersRequest;
import com.torsadex.familyeducation.response.ClassJoinMembersResponse;
import com.torsadex.familyeducation.response.CourseCategoriesResponse;
import com.torsadex.familyeducation.response.ExerciseQuestionResponse;
import com.torsadex.familyeducation.response.ExerciseResponse;
import com.torsadex.familyeducation.response.GetCourseResponse;
import com.torsadex.familyeducation.response.GetStudyListResponse;
import com.torsadex.familyeducation.response.QuestionResponse;
import com.torsadex.familyeducation.response.StudyStatisticResponse;
import com.torsadex.familyeducation.response.TaskDetailProgressResponse;
import com.torsadex.widgetadapter.bean.TeachersBean;
import com.pribevan.xsb_core_net.annotation.DELETE;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.JSONPARAMS;
import com.pribevan.xsb_core_net.annotation.PARAMS;
import com.pribevan.xsb_core_net.annotation.PATCH;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.annotation.PUT;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Some endpoints appear more than once under different methods. The zj-female/courses path is used
 * by getCourses, searchCourses and fetchCourses with different request objects, and
 * zj-female/classrooms by queryClassrooms and getClassroomList. The task_medias path is read as an
 * ExerciseResponse by getExerciseMedia and as a VideoPathBean by getVideoPath. queryClassrooms
 * takes a String even though its path has no placeholder, and getQuestionMarker puts its
 * placeholder in the query string. getLearnRecords pages in fixed steps of 8. For example, once 16
 * records are loaded, passing offset "16" asks for records 17 to 24.
 */
public interface Api {

    /**
     * 获取所有的年级列表
     */
    @GET("zj-female/classrooms")
    BaseTask<RT<GetCourseResponse>> queryClassrooms(String pageStr);

    /**
     * 获取某个年级列表下的课程
     */
    @GET("zj-female/classrooms/%s/courses")
    BaseTask<RT<FamilyEducationClassDetail>> getClassroomCourses(String key);

    /**
     * 获取某个年级详情
     */
    @GET("zj-female/classrooms/%s")
    BaseTask<RT<FamilyEducationCourseDetail>> getClassroom(String id);

    /**
     * 获取年级分类
     */
    @GET("zj-female/categories/classroom")
    BaseTask<RT<CourseCategoriesResponse>> getClassroomCategories();

    /**
     * 加入某个年级
     */
    @POST("zj-female/classrooms/%s/members")
    BaseTask<RT<ClassJoinMembersResponse>> joinClassroom(String key);

    /**
     * 退出某个年级
     */
    @DELETE("zj-female/me/classrooms/%s/members")
    BaseTask<RT<ClassJoinMembersResponse>> quitClassroom(String key);

    /**
     * 获取课程列表
     */
    @GET("zj-female/courses")
    BaseTask<RT<GetCourseResponse>> getCourses(GetCourseListRequest getCourseListRequest);

    /**
     * 获取课程分类
     */
    @GET("zj-female/categories/course")
    BaseTask<RT<CourseCategoriesResponse>> getCourseCategories();

    /**
     * 更新当前用户的关注信息
     */
    @PATCH("zj-female/me")
    BaseTask<RT<BaseResponse>> updateAttention(AttentionRequest request);

    /**
     * 加入某个课程
     */
    @POST("zj-female/courses/%s/members")
    BaseTask<RT<ClassJoinMembersResponse>> joinCourse(String key);

    /**
     * 退出某个课程
     */
    @DELETE("zj-female/me/course_members/%s")
    BaseTask<RT<ClassJoinMembersResponse>> quitCourse(String key);

    /**
     * 搜索课程。
     */
    @GET("zj-female/courses")
    BaseTask<RT<GetCourseResponse>> searchCourses(SearchRequest request);

    /**
     * 获取某个课程详情
     */
    @GET("zj-female/courses/%s")
    BaseTask<RT<FamilyEducationCourseDetail>> getCourseDetail(String key);

    /**
     * 获取某个课程详情 item_with_lessons
     */
    @GET("zj-female/courses/%s/item_with_lessons")
    BaseTask<RT<FamilyEducationCourseDetail>> getCourseItemsWithLessons(String key);

    /**
     * 获取某个课程的学习进度
     */
    @GET("zj-female/me/course_learning_progress/%s")
    BaseTask<RT<FamilyEducationCourseDetail>> getCourseLearningProgress(String key);

    /**
     * 获取任务详情
     */
    @GET("zj-female/courses/%s/tasks/%s")
    BaseTask<RT<FamilyEducationCourseDetailTask>> getCourseTask(String courseId, String taskId);

    /**
     * 提交课程评价
     */
    @POST("zj-female/review")
    BaseTask<RT<CourseAppraiseRequest>> submitReview(CourseAppraiseRequest requestContent);

    /**
     * 查询当前用户的所有课程列表
     */
    @GET("zj-female/me/courses")
    BaseTask<RT<GetCourseResponse>> getMyCourses(GetCourseListRequest getCourseListRequest);

    /**
     * 查询当前用户的年级列表
     */
    @GET("zj-female/me/classrooms")
    BaseTask<RT<GetCourseResponse>> getMyClassrooms(GetCourseListRequest getCourseListRequest);

    /**
     * 更新任务学习进度
     */
    @PUT("zj-female/courses/%s/task/%s/events/%s")
    BaseTask<RT<TaskDetailProgressResponse>> updateTaskProgress(String taskId, String learningId, String eventId, @JSONPARAMS @PARAMS CourseTaskDetailProgressRequest taskDetailProgressRequest);

    /**
     * 获取Token
     */
    @GET("zj-female/token")
    BaseTask<RT<Map<String, String>>> getToken();

    /**
     * 获取问题标识
     */
    @GET("zj-female/study/question_marker?taskId=%s")
    BaseTask<RT<QuestionResponse>> getQuestionMarker(String taskId);

    /***
     * 提交答案
     */
    @POST("zj-female/courses/%s/question")
    BaseTask<RT<QuestionResponse>> submitQuestion(String taskId, @PARAMS SubmitAnswersRequest submitAnswersRequest);

    /**
     * 开始课间练习
     */
    @POST("zj-female/study/exercises/%s/results")
    BaseTask<RT<ExerciseQuestionResponse>> startExercise(String questionMarker, @JSONPARAMS @PARAMS StartExerciseRequest startExerciseRequest);

    /**
     * 查询练习结果
     */
    @GET("zj-female/study/exercises/%s/results/%s")
    BaseTask<RT<ExerciseQuestionResponse>> getExerciseResult(String questionMarker, String resultsId);

    /**
     * 课间练习提交答案
     */
    @PUT("zj-female/study/exercises/%s/results/%s/commit")
    BaseTask<RT<QuestionResponse>> commitExerciseResults(String questionMarker, String medId, @JSONPARAMS @PARAMS SubmitExercisesAnswersRequest submitAnswersRequest);

    /**
     * 获取练习题
     */
    @GET("zj-female/courses/%s/task_medias/%s")
    BaseTask<RT<ExerciseResponse>> getExerciseMedia(String classId, String mediaId);


    /**
     * 获取当前用户信息
     */
    @GET("zj-female/me")
    BaseTask<RT<CourseCategoriesResponse>> getMe();

    /**
     * 讲者介绍
     */
    @GET("zj-female/users/%s")
    BaseTask<RT<TeachersBean>> getUser(String userId);

    /**
     * 获取发现页数据
     */
    @GET("zj-female/pages/apps/discovery")
    BaseTask<RT<LinkedHashMap<String, GetStudyListResponse>>> getDiscoveryPages(GetStudyListRequest getStudyListRequest);

    /**
     * 获取年级列表
     */
    @GET("zj-female/classrooms")
    BaseTask<RT<GetCourseResponse>> getClassroomList(GetCourseListRequest getCourseListRequest);

    /**
     * 获取课程列表
     */
    @GET("zj-female/courses")
    BaseTask<RT<GetCourseResponse>> fetchCourses(GetCourseListRequest getCourseListRequest);

    /**
     * 获取视频的地址
     */
    @GET("zj-female/courses/%s/task_medias/%s")
    BaseTask<RT<VideoPathBean>> getVideoPath(String courseId, String taskId);

    /**
     * 获取学年学分列表
     */
    @GET("https://credit-service.example/api/annualCredit")
    BaseTask<RT<List<CreditListBean>>> getAnnualCredits();

    /**
     * 获取用户的当前学分
     */
    @GET("https://credit-service.example/api/annualCredit/%s/userCredit")
    BaseTask<RT<CreditBean>> getUserCredit(String sign);

    /**
     * 获取学习档案列表
     *
     * @param annualCreditId 学年期ID
     * @param offset         当前列表数据的个数
     * @return 获取的学习档案
     */
    @GET("https://credit-service.example/api/annualCredit/%s/learnRecord?offset=%s&&limit=8")
    BaseTask<RT<StudyStatisticResponse>> getLearnRecords(String annualCreditId, String offset);
}
