/*
 * Response that reports progress on a course task: a result record, the owning course, a
 * completion rate and an event string. Both nested beans are inner, not static, classes, so code
 * outside this class needs an enclosing instance to create one.
 */
package com.torsadex.familyeducation.response;

public class TaskDetailProgressResponse {

    public Result result;
    public TaskDetailProgressResponseCourseBean course;
    /**
     * The only numeric field; every other value in the response is a string.
     */
    public int completionRate;
    public String event;

    public class TaskDetailProgressResponseCourseBean {

        public String courseSetTitle;
        public String courseId;

    }

    public class Result {

        public String id;
        public String userId;
        public String courseId;
        public String status;
        public String courseTaskId;
        public String lastLearnTime;
        public String finishedTime;
        public String updatedTime;
        public String createdTime;
        public String activityId;
    }
}
