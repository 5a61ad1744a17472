/*
 * Response for one exercise attempt: identifiers, pass status, timing, scores and teacher
 * feedback, followed by the question items. All the numeric-looking values, such as score,
 * usedTime and rightItemCount, are held as strings rather than numbers.
 */
package com.torsadex.familyeducation.response;

import com.torsadex.familyeducation.bean.CourseStudyQuestionBean;

import java.util.List;

public class ExerciseQuestionResponse {

    public String id;
    public String testId;
    public String userId;
    public String passedStatus;
    public String status;
    public String score;
    public String usedTime;
    public String limitedTime;
    public String beginTime;
    public String endTime;
    public String subjectiveScore;
    public String objectiveScore;
    public String rightItemCount;
    public String checkedTime;
    public String checkTeacherId;
    public String teacherSay;
    public String paperName;
    /**
     * Question entries of this attempt, kept in the order the payload lists them.
     */
    public List<CourseStudyQuestionBean> items;

}
