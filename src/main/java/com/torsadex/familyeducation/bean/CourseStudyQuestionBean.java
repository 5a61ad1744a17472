/*
 * Models a quiz question, or the set of questions attached to a video, and fills derived fields as
 * its setters run. options comes either from metas choices keyed by position or from
 * response_points chosen by answer_mode, after which setAnswer flags the options whose keys appear
 * in answer. setQuestionMarkers gathers the unreported marker questions into questionBeans, and
 * setSecond and setTime keep the numeric time and the formatted timePosition together.
 */
package com.torsadex.familyeducation.bean;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.Util;
import com.pribevan.utils.LogUtils;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class CourseStudyQuestionBean {
    List<Response_point> response_points;
    public List<CourseStudyQuestionAnswerBean> options; //单选和多选结构不同  不能一起用
    public List<String> answer;
    public MetasBean metas;
    public String missScore;
    public String stem;
    public String answer_mode;
    public String question;
    public String score;
    public String analysis;
    public String id;
    public int second;
    public int time;


    public String subCount;
    public ArrayList<QuestionMarkerBean> questionMarkers; //需要挖 填充到questionBeans
    public ArrayList<CourseStudyQuestionBean> questionBeans;

    public String markerId;
    public String questionMarkerId;

    public String timePosition;
    public String type;
    public boolean hasAnswer;

    public TestResult testResult;
    public String createdTime;
    public String updatedTime;
    public String item_id;
    public String parentId;
    public String categoryId;
    public String difficulty;
    public String seq;
    public String mediaId;

    /**
     * Non-static, so setChoices writes into the enclosing question's options.
     */
    public class MetasBean {
        public List<String> choices;

        /**
         * Replaces options only for a non-empty list, keying each choice by its index: ["A","B"]
         * yields keys "0" and "1".
         */
        public void setChoices(List<String> choices) {
            this.choices = choices;

            if (choices != null && choices.size() > 0) {
                options = new ArrayList<>();
                for (int i = 0; i < choices.size(); i++) {
                    CourseStudyQuestionAnswerBean answerBean = new CourseStudyQuestionAnswerBean();
                    answerBean.option_val = choices.get(i);
                    answerBean.option_key = String.valueOf(i);

                    options.add(answerBean);
                }
            }
        }
    }

    /**
     * Needs options built first, or no marking happens. One probe bean is reused per key; since
     * equals compares keys only, indexOf finds the matching option and sets its isRight. Unknown
     * keys are ignored, and flags set earlier are not cleared here.
     */
    public void setAnswer(List<String> answer) {
        this.answer = answer;
//填充
        if (answer != null && answer.size() > 0 && options != null) {
            CourseStudyQuestionAnswerBean answerBean = new CourseStudyQuestionAnswerBean();
            for (String str : answer) {
                answerBean.option_key = str;

                int index = options.indexOf(answerBean);
                if (index >= 0) {
                    CourseStudyQuestionAnswerBean bean = options.get(index);
                    bean.isRight = true;
                }

            }
        }
    }

    /**
     * Also copies the mode into type; setResponse_points reads answer_mode, so call this first.
     */
    public void setAnswer_mode(String answer_mode) {
        this.type = this.answer_mode = answer_mode;
    }

    /**
     * For "single_choice" each point adds its radio bean, otherwise its checkbox bean, which is
     * null when the point lacks one.
     */
    public void setResponse_points(List<Response_point> response_points) {
        this.response_points = response_points;
        if (response_points != null && response_points.size() > 0) {
            options = new ArrayList<>();
            for (Response_point response_point : response_points) {
                options.add(TextUtils.equals("single_choice", answer_mode) ? response_point.radio : response_point.checkbox);
            }
        }
    }

    public void setStem(String stem) {
        // After this call question and stem hold the same text.
        this.question = this.stem = stem;
    }

    public void setQuestionMarkers(ArrayList<QuestionMarkerBean> questionMarkers) {
        // Keeps a marker only if it has a question and either no item_report or one with an empty
        // item_id. The question object is changed in place, its markerId and id overwritten by the
        // marker's.
        this.questionMarkers = questionMarkers;
        if (questionMarkers != null && questionMarkers.size() > 0) {
            questionBeans = new ArrayList<>();
            for (QuestionMarkerBean questionMarkerBean : questionMarkers) {
                LogUtils.m("------------setQuestionMarkers-------->" + questionMarkerBean.id);
                if (questionMarkerBean.question != null && (questionMarkerBean.item_report == null || TextUtils.isEmpty(questionMarkerBean.item_report.item_id))) {
                    CourseStudyQuestionBean questionBean = questionMarkerBean.question;
                    questionBean.markerId = questionMarkerBean.markerId; //填充
                    questionBean.id = questionMarkerBean.id; //填充 questionId

                    questionBeans.add(questionBean);
                }
            }
        }
    }

    public void setSecond(int second) {
        // Stores second in both fields; setTime then derives timePosition.
        this.time = this.second = second;
        setTime(second);
    }

    public void setTime(int time) {
        this.time = time;
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        // The formatter takes milliseconds, so 75 seconds becomes 75000 ms and prints as "01:15".
        this.timePosition = Util.getStringForTime(mFormatBuilder, mFormatter, time * 1000);
    }

    public static class Response_point {
        public CourseStudyQuestionAnswerBean radio;
        public CourseStudyQuestionAnswerBean checkbox;
    }

    public static class QuestionMarkerBean {
        public String id;
        public String markerId;
        public CourseStudyQuestionBean question;
        public Item_report item_report;
    }

    public static class Item_report {
        public String item_id;
        public List<Question_reports> question_reports;
    }

    public static class Question_reports {
        public String question_id;
        public String status;
        public List<String> response;
    }

    public static class TestResult {
        public List<CourseStudyQuestionAnswerBean> options;
        public List<String> answer;
        public String id;
        public String questionId;
        public String testId;
        public String resultId;
        public String score;
        public String teacherSay;
        public String status;

        /**
         * Appends instead of replacing: each key becomes a new bean holding only option_key, added
         * to options (created if null), so a second call duplicates entries.
         */
        public void setAnswer(List<String> answer) {
            this.answer = answer;

            if (options == null) {
                options = new ArrayList<>();
            }
            if (answer != null && answer.size() > 0) {
                for (String str : answer) {
                    CourseStudyQuestionAnswerBean bean = new CourseStudyQuestionAnswerBean();
                    bean.option_key =str;
                    options.add(bean);
                }
            }
        }
    }
}
