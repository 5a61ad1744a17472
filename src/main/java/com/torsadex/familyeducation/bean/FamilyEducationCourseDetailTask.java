/*
 * Describes one course task, or a group of tasks, as received from the server: its activity, its
 * own learning result, and an optional tasks list of the same type, so entries can nest into a
 * tree. Nearly every field is kept as a string; position is an int and has_upload_finish a
 * boolean.
 */
package com.torsadex.familyeducation.bean;

import java.util.List;

public class FamilyEducationCourseDetailTask {
    /**
     * Nested activity details, including its finish condition and media extension.
     */
    public FamilyEducationCourseDetailTaskActivity activity;
    public String fromCourseSetId;  // 5  课程 集id
    public String courseId;  // 101  任务的课程id 和详情courseid没关系
    public String categoryId;  // 0
    public String mode;  // "lesson"
    public String id;  // "659"   任务id
    public String seq;  // "48"  任务顺序
    public String activityId;  // "770"
    public String number;  // "4"      任务是第几件/个/只?
    public int position;  // 3     任务的位置 区分视频和文档
    public String title;  // "人工智能如影随形"
    public String published_number;  // "4"
    public String type;  // "video"
    public String mediaSource;  // "self"
    public String status;  // "published"
    public String startTime;  // "0"
    public String endTime;  // "0"
    public String createdTime;  // "1630501614"
    public String updatedTime;  // "1631198886"
    public String isFree;  // "1"
    public String isOptional;  // "0"
    public String syncId;  // "0"
    /**
     * Child tasks of the same type; left null unless assigned.
     */
    public List<FamilyEducationCourseDetailTask> tasks;
    public String copyId;  // "0"
    public String maxOnlineNum;  // "0"
    public String mediaId;  // "40"
    public String courseUrl;  // ''
    public String length;  // "2776"
    public String createdUserId;  // "0"
    public String isLesson;  // "0"
    public String itemType;  // activity      "task"
    public ResultBean result;    // 任务学习状态

    public boolean has_upload_finish;

    /**
     * Learning progress for one user on this task, with numeric values and timestamps kept as
     * strings.
     */
    public static class ResultBean {
        public String id; // ": "49",
        public String userId;
        public String watchTime; // ": "1231",
        public String courseId; // ": "1",
        public String activityId; // ": "125",
        public String courseTaskId; // ": "59",
        public String status; // ": "finish",
        public String finishedTime; // ": "1632284956",
        public String lastLearnTime; // ": "1632632982",
        public String createdTime; // ": "1632284955",
        public String updatedTime; // ": "1632632982"
    }
}
