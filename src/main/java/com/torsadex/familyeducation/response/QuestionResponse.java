/*
 * Response wrapper whose tasks field carries a list of study question beans.
 */
package com.torsadex.familyeducation.response;

import com.torsadex.familyeducation.bean.CourseStudyQuestionBean;

import java.util.List;

public class QuestionResponse {

    public List<CourseStudyQuestionBean> tasks;
}
