/*
 * Callback the adapter invokes after each accepted option tap, with the row position.
 */
package com.torsadex.familyeducation.dialog;

import com.torsadex.familyeducation.bean.CourseStudyQuestionAnswerBean;

public interface CourseStudyDialogChooseListener {
    void onChoose(CourseStudyQuestionAnswerBean selected, int index);
}
