/*
 * Holds a task's activity record as server strings, with ext pointing to the media and file
 * details and finishCondition describing when the activity counts as done.
 */
package com.torsadex.familyeducation.bean;

public class FamilyEducationCourseDetailTaskActivity {
    public String id; // ": "31",
    public String mediaType; // ": "video",
    public String syncId; // ": "0",
    public String title; // ": "这一章，都是重点",
    public String mediaId; // ": "31",
    public String content; // [课程描述]": "标清作为现下最主流的视频分辨率，在网络上也是用户片源占比量较大的一种。",
    public String fromCourseSetId; // ": "7",
    public String copyId; // ": "0",
    public String fromCourseId; // ": "0",
    public String finishType; // ": "end",
    public String finishData; // ": "139",
    public String createdTime; // ": "1625135425",
    public String updatedTime; // ": "1625500466",
    public String startTime; // ": "1625155200",
    public String endTime; // ": "0",
    public String length; // ": "",
    public String finishDetail; // ": "1460",  // 视频长度
    /**
     * remark is typed Object, so its type is left open and callers must check it before casting.
     */
    public Object remark; // ": null,
    public ExtBean ext;
    public FinishConditionBean finishCondition;
}
