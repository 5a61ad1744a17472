/*
 * Represents one answer option whose identity is its option_key alone, so list lookups find an
 * option by key whatever its text or isRight flag.
 */
package com.torsadex.familyeducation.bean;

public class CourseStudyQuestionAnswerBean {

    public String option_key;
    public String option_val;

    public boolean isRight;  // 是否正确


    /**
     * Two options are equal when their keys match, with two null keys counting as a match;
     * option_val and isRight are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CourseStudyQuestionAnswerBean.class != o.getClass()) return false;

        CourseStudyQuestionAnswerBean that = (CourseStudyQuestionAnswerBean) o;

        return option_key != null ? option_key.equals(that.option_key) : that.option_key == null;
    }

    public CourseStudyQuestionAnswerBean getNew() {
        return new CourseStudyQuestionAnswerBean(option_val, option_key, isRight);
    }

    /**
     * Hashes only option_key to stay consistent with equals; a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        return option_key != null ? option_key.hashCode() : 0;
    }

    public CourseStudyQuestionAnswerBean() {
    }

    public CourseStudyQuestionAnswerBean(String option_val, String option_key, boolean isRight) {
        this.option_val = option_val;
        this.option_key = option_key;
        this.isRight = isRight;
    }

    public String text;  // 选项描述
    public String val;  // 答案key


    /**
     * Also copies text into option_val, so both fields read the same afterwards.
     */
    public void setText(String text) {
        this.text = text;
        this.option_val = text;
    }

    public void setVal(String val) {
        this.val = val;
        this.option_key = val;
    }

    @Override
    public String toString() {
        return option_key;
    }
}
