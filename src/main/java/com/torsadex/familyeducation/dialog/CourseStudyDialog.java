/*
 * Runs a multiple-choice quiz inside a dialog. The host sets the questions, optional earlier
 * answers and ids, then shows the dialog; onCreate builds the view and either replays stored
 * answers in review mode or starts answering at the first question. The adapter holds the question
 * on screen and the live selection, and showResult copies that selection into answers, keyed by
 * question id, before marking the right options. One button, whose label is its state, drives each
 * step: submit reveals the result, next advances, and complete sends the answers. Answers go
 * either as one exercise request (code 1200) or as one request per video question (code 1201), and
 * the annotated result methods close the dialog through finishWithResult.
 */
package com.torsadex.familyeducation.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsadex.familyeducation.CharUtil;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.api.ApiUtils;
import com.torsadex.familyeducation.bean.CourseStudyQuestionAnswerBean;
import com.torsadex.familyeducation.bean.CourseStudyQuestionBean;
import com.torsadex.familyeducation.request.SubmitAnswersRequest;
import com.torsadex.familyeducation.request.SubmitExercisesAnswersRequest;
import com.torsadex.familyeducation.response.QuestionResponse;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.DensityUtil;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter must run before the first show, because Dialog.onCreate runs then and reads
 * questions, reviewMode, videoQuestion and answers.
 */
public class CourseStudyDialog extends XSBDialog implements View.OnClickListener {
    private String courseId;
    private String taskId;
    View llParent;
    RecyclerView rlvContent;
    TextView tvCurrentNum;
    TextView tvAllNum;
    RoundTextView rtvBefore;
    RoundTextView rtvSubmit;
    ImageView imgLeft;
    ImageView imgMiddle;

    View llRightAnswer;
    TextView tvRightOrNot;
    TextView tvRightAnswer;

    CourseStudyDialogAdapter adapter;
    List<CourseStudyQuestionBean> questions;

    /**
     * Holds the selections for each question id. showResult fills it with copies of the adapter's
     * selection, or setAnswers supplies it for review. A key being present means the question was
     * already submitted, and onClick uses that to replay a result instead of asking again.
     */
    public Map<String, List<CourseStudyQuestionAnswerBean>> answers;

    OnDismissListener dismissListener;
    int currentIndex = 0;//当前是第几题
    boolean videoQuestion;//true 视频答题
    /**
     * Counts video-question responses, whether they succeed or fail; the dialog finishes when the
     * count reaches questions.size().
     */
    int videoAnsweredCount = 0;
    /**
     * When this is empty, completing submits per-question video answers; otherwise one exercise
     * request is sent.
     */
    public String exerciseId;
    public String paperId;
    /**
     * Set in setQuestions; every usedTime value is whole seconds since this moment.
     */
    public long startTime;//答题开始时间
    /**
     * The button label doubles as its state. onClick compares the current text with these
     * constants to pick the action, so the label and these strings must stay equal.
     */
    public static final String SUBMIT_TEXT = "提交";
    public static final String COMPLETE_TEXT = "完成";
    public static final String NEXT_TEXT = "下一题";

    public CourseStudyDialog(Context context) {
        super(context, R.style.xsb_view_dialog);
    }

    /**
     * 展示单个问题
     */
    public void showQuestion(int position) {
        CourseStudyQuestionBean entity = questions.get(position);
        // Clearing the submitted flag lets the adapter accept taps again; the button stays
        // disabled until the choose listener fires on a first pick.
        adapter.answerSubmitted = false;
        rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_enable_false_bg);
        rtvSubmit.setEnabled(false);
        // A fresh list is assigned so a list the adapter shares with answers is left intact;
        // showResult also stores copies via getNew.
        if (adapter.selectedAnswers != null)
            adapter.selectedAnswers = new ArrayList<>();
        adapter.setQuestion(entity);
    }

    /**
     * 设置题目
     *
     * @param questions 题目
     */
    public void setQuestions(List<CourseStudyQuestionBean> questions) {
        this.questions = questions;
        // Timing starts when the questions are set, not when the dialog is shown.
        startTime = System.currentTimeMillis();

    }


    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    /**
     * 设置课程和任务ID用以提交答案
     */
    public CourseStudyDialog setCourseAndTask(String courseId, String taskId) {
        this.courseId = courseId;
        this.taskId = taskId;
        return this;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    //是否处于审查模式，审查模式下不能参与答题
    private boolean reviewMode;

    @Override
    public void show() {
        super.show();
        // Back presses and outside taps close the dialog through dismiss, so onDismiss is still
        // called.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setAnswers(Map<String, List<CourseStudyQuestionAnswerBean>> answers) {
        this.answers = answers;
    }

    /**
     * 设置为视频答题
     */
    public void setVideoQuestion(boolean videoQuestion) {
        this.videoQuestion = videoQuestion;
    }

    /**
     * 设置显示隐藏
     */
    public void setRightAnswerVisible(boolean visible) {
        // The result bar is hidden by shrinking its height and bottom margin to zero rather than
        // by changing visibility; when visible it is 24 dp high with a 10 dp gap below.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llRightAnswer.getLayoutParams();
        layoutParams.height = visible ? DensityUtil.dp2px(getContext(), 24.0F) : 0;
        layoutParams.bottomMargin = visible ? DensityUtil.dp2px(getContext(), 10.0F) : 0;

        llRightAnswer.setLayoutParams(layoutParams);
    }

    public void showProgress(String text) {
        // Progress UI belongs to the host activity; nothing is shown when the context does not
        // resolve to a BaseActivity.
        BaseActivity curActivity = getBaseActivity();
        if (curActivity != null) {
            curActivity.showProgressDialog(text);
        }
    }

    @Override
    public void dismiss() {
        // Runs on every close, including after finishWithResult, so a listener receives onFinish
        // and then onDismiss.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void initView() {
        llParent = findViewById(R.id.ll_parent);
        rlvContent = (RecyclerView) findViewById(R.id.rlv_content);
        tvCurrentNum = (TextView) findViewById(R.id.tv_currentNum);
        tvAllNum = (TextView) findViewById(R.id.tv_allNum);
        rtvBefore = (RoundTextView) findViewById(R.id.rtv_before);
        rtvSubmit = (RoundTextView) findViewById(R.id.rtv_submit);
        llRightAnswer = findViewById(R.id.ll_rightAnswer);
        tvRightOrNot = (TextView) findViewById(R.id.tv_rightOrNot);
        tvRightAnswer = (TextView) findViewById(R.id.tv_rightAnswer);
        rtvSubmit.setOnClickListener(this);
        rtvBefore.setOnClickListener(this);
        imgMiddle = (ImageView) findViewById(R.id.img_middle);
        imgLeft = (ImageView) findViewById(R.id.img_left);
        // Video quizzes show the middle image and hide the left one. INVISIBLE is passed, not
        // GONE, so both images keep their space.
        if (videoQuestion) {
            NewsCommonUtils.setVisibility(imgMiddle, View.VISIBLE);
            NewsCommonUtils.setVisibility(imgLeft, View.INVISIBLE);
        } else {
            NewsCommonUtils.setVisibility(imgMiddle, View.INVISIBLE);
            NewsCommonUtils.setVisibility(imgLeft, View.VISIBLE);
        }
        BaseActivity curActivity = getBaseActivity();
        if (curActivity != null) {
            // 按屏幕方向调整弹框尺寸
            if (curActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ViewGroup.LayoutParams layoutParams = llParent.getLayoutParams();
                // The integer math multiplies before it divides: a 1334 px wide landscape screen
                // gives 1334*410/667 = 820 px, and a 750 px tall one gives 750*310/375 = 620 px.
                layoutParams.width = DensityUtil.getScreenWidth(curActivity) * 410 / 667;
                layoutParams.height = DensityUtil.getScreenHeight(curActivity) * 310 / 375;
                // In landscape the panel is pinned to the top only when its parent uses
                // FrameLayout params; other parents keep their own placement.
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.TOP;
                }
                llParent.setLayoutParams(layoutParams);
            } else {
                ViewGroup.LayoutParams layoutParams = llParent.getLayoutParams();
                // Portrait example: 750 px wide gives 750*320/375 = 640 px, and 1334 px tall gives
                // 1334*412/667 = 824 px.
                layoutParams.width = DensityUtil.getScreenWidth(curActivity) * 320 / 375;
                layoutParams.height = DensityUtil.getScreenHeight(curActivity) * 412 / 667;
                llParent.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        setContentLayout(R.layout.familyeducation_dialog_course_study);
        super.onCreate(savedInstanceState);
        initView();
        adapter = new CourseStudyDialogAdapter();
        rlvContent.setAdapter(adapter);
        // Only answering mode enables the button on a pick. Review mode leaves the listener unset,
        // and showResult marks the adapter submitted, so the tap handler returns before it would
        // reach the listener.
        if (!reviewMode)
            adapter.setChooseListener(new CourseStudyDialogChooseListener() {
                @Override
                public void onChoose(CourseStudyQuestionAnswerBean answer, int position) {
                    rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_bg);
                    rtvSubmit.setEnabled(true);
                }
            });
        int allNum = questions == null ? 0 : questions.size();
        if (reviewMode) {
            // With zero or one question there is nothing to page through, so the only action is
            // complete; otherwise review starts on next.
            if (allNum == 0 || allNum == 1) {
                rtvBefore.setVisibility(View.GONE);
                rtvSubmit.setText(COMPLETE_TEXT);
                rtvSubmit.setVisibility(View.VISIBLE);
                rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_bg);
            } else {
                rtvBefore.setVisibility(View.GONE);
                rtvSubmit.setText(NEXT_TEXT);
                rtvSubmit.setVisibility(View.VISIBLE);
                rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_bg);
            }
            // Review shows the first question's stored answers as already checked. An id missing
            // from answers gets an empty selection, which isAnswerCorrect reports as wrong and
            // which showResult then stores under that id.
            CourseStudyQuestionBean question = questions.get(currentIndex);
            adapter.setQuestion(question);
            adapter.selectedAnswers = answers.get(question.id);
            if (adapter.selectedAnswers == null) {
                adapter.selectedAnswers = new ArrayList<>();
            }
            showResult();
        } else {
            // The button stays disabled until a first choice, and the window background is made
            // transparent only in this mode.
            rtvSubmit.setEnabled(false);
            showQuestion(currentIndex);
            if (getWindow() != null)
                getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        // The counters are hidden for a single question; with 5 questions they show "1" and " /
        // 5".
        tvAllNum.setText(" / " + allNum);
        tvAllNum.setVisibility(allNum == 1 || allNum == 0 ? View.GONE : View.VISIBLE);
        tvCurrentNum.setVisibility(allNum == 1 || allNum == 0 ? View.GONE : View.VISIBLE);
        tvCurrentNum.setText("1");
    }


    @MvpNetResult(netRequestCode = 1200, isSuccess = true)
    public void submitSuccess(QuestionResponse response) {
        // The exercise submission succeeded, so the elapsed time is reported and the dialog
        // closes.
        hideProgress();
        finishWithResult();
    }


    @MvpNetResult(netRequestCode = 1200, isSuccess = false)
    public void submitFail(String msg, int code) {
        // On failure the dialog stays open and the complete label is unchanged, so pressing it
        // again resends the whole request.
        hideProgress();
        ToastUtils.showTextToast(getContext(), "提交答案失败，点击按钮重试");
    }

    @MvpNetResult(netRequestCode = 1201, isSuccess = true)
    public void submitVideoQuestionSuccess(QuestionResponse response) {
        // Each video question sends its own request, and the dialog finishes only after responses
        // for all of them have arrived; with 3 questions it finishes on the third callback.
        if (++videoAnsweredCount == questions.size()) {
            hideProgress();
            finishWithResult();
        }

    }

    /**
     * 提交失败同样计数，全部返回后结束答题
     */
    @MvpNetResult(netRequestCode = 1201, isSuccess = false)
    public void submitVideoQuestionFail(String msg, int code) {
        if (++videoAnsweredCount == questions.size()) {
            hideProgress();
            finishWithResult();
        }
    }

    public void hideProgress() {
        BaseActivity curActivity = getBaseActivity();
        if (curActivity != null) {
            curActivity.disMissProgress();
        }
    }

    public void finishWithResult() {
        if (dismissListener != null) {
            // usedTime is whole seconds, so 95,400 ms elapsed gives "95"; dismiss follows, so
            // onDismiss comes after onFinish.
            dismissListener.onFinish(String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        }
        dismiss();
    }

    /**
     * 显示答题结果
     */
    public void showResult() {
        // answers is null when nothing was passed to setAnswers, so it is created here on first
        // use.
        if (answers == null) {
            answers = new HashMap<>();
        }
        CourseStudyQuestionBean question = questions.get(currentIndex);
        // A question's selection is recorded only once; replaying a question that was already
        // answered leaves its stored copy as it is.
        if (!answers.containsKey(question.id)) {
            //保存当前选择的答案
            List<CourseStudyQuestionAnswerBean> answerBeans = new ArrayList<>();
            for (CourseStudyQuestionAnswerBean bean : adapter.selectedAnswers) {
                answerBeans.add(bean.getNew());
            }
            answers.put(question.id, answerBeans);
        }

        // Correctness comes from the adapter's current selection, which onClick points at the
        // stored list when replaying.
        boolean isCorrect = isAnswerCorrect();
        tvRightAnswer.setText(getCorrectAnswerText());
        tvRightAnswer.setVisibility(isCorrect ? View.GONE : View.VISIBLE);
        tvRightOrNot.setText(isCorrect ? "回答正确" : "回答错误");
        tvRightOrNot.setTextColor(Color.parseColor(isCorrect ? "#FF67AF4F" : "#FFE03838"));
        llRightAnswer.setBackgroundColor(Color.parseColor(isCorrect ? "#FFE8F3E5" : "#FFFBE1E1"));
        setRightAnswerVisible(true);
        // Marking the adapter submitted freezes taps and makes each rebind draw right and wrong
        // markers.
        adapter.answerSubmitted = true;
        adapter.notifyDataSetChanged();
    }


    /**
     * A plain class with empty callbacks, so a host overrides only the ones it needs; onFinish
     * receives the elapsed seconds as text.
     */
    public static class OnDismissListener {
        public void onDismiss() {}

        public void onFinish(String usedTime) {}
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Back moves to the previous question and hides itself once the first question is reached.
        if (i == R.id.rtv_before) {
            currentIndex--;
            if (currentIndex <= 0) {
                rtvBefore.setVisibility(View.GONE);
            } else {
                rtvBefore.setVisibility(View.VISIBLE);
            }
            CourseStudyQuestionBean question = questions.get(currentIndex);

            // Replays the stored result read-only and sets the button to next.
            if (answers.containsKey(question.id)) {
                adapter.selectedAnswers = answers.get(question.id);
                if (adapter.selectedAnswers == null) {
                    adapter.selectedAnswers = new ArrayList<>();
                }
                adapter.setQuestion(question);
                showResult();
                rtvSubmit.setEnabled(true);
                rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_bg);
                rtvSubmit.setText(NEXT_TEXT);
            }

        } else if (i == R.id.rtv_submit) {
            // The label decides the action: submit reveals the result, next advances, and complete
            // finishes.
            String text = rtvSubmit.getText().toString();
            if (SUBMIT_TEXT.equals(text)) {
                rtvBefore.setVisibility(currentIndex != 0 ? View.VISIBLE : View.GONE);
                // After a submit, the last question offers complete and every other question
                // offers next; with 3 questions, index 2 gives complete because 2 >= 3-1.
                rtvSubmit.setText(isLastQuestion() ? COMPLETE_TEXT : NEXT_TEXT);
                rtvSubmit.setEnabled(true);
                rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_bg);
                showResult();
                // The flag is set on the bean object from the list passed to setQuestions, so the
                // caller's list sees it.
                questions.get(currentIndex).hasAnswer = true;
            } else if (NEXT_TEXT.equals(text)) {
                // Advances by exactly one.
                currentIndex = ++currentIndex;

                CourseStudyQuestionBean question = questions.get(currentIndex);
                // A question answered earlier, reached again after going back, is replayed.
                // Otherwise the result bar collapses, back is hidden and the question is shown
                // fresh for answering.
                if (answers.containsKey(question.id)) {
                    adapter.selectedAnswers = answers.get(question.id);
                    if (adapter.selectedAnswers == null) {
                        adapter.selectedAnswers = new ArrayList<>();
                    }
                    adapter.setQuestion(question);
                    showResult();
                    rtvBefore.setVisibility(View.VISIBLE);
                    rtvSubmit.setEnabled(true);
                    rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_bg);
                    rtvSubmit.setText(isLastQuestion() ? COMPLETE_TEXT : NEXT_TEXT);
                } else {
                    rtvBefore.setVisibility(View.GONE);
                    rtvSubmit.setText(SUBMIT_TEXT);
                    rtvSubmit.setEnabled(false);
                    rtvSubmit.setBackgroundResource(R.drawable.familyeduction_normal_btn_enable_false_bg);
                    setRightAnswerVisible(false);
                    showQuestion(currentIndex);
                }
            } else if (COMPLETE_TEXT.equals(text)) {
                // Review mode only closes. Otherwise an empty exerciseId selects per-question
                // video submission.
                if (reviewMode)
                    dismiss();
                else
                    if (TextUtils.isEmpty(exerciseId)) {
                        submitVideoAnswers();
                    } else {
                        submitExerciseAnswers();
                    }
            }
        }
        // The counter is refreshed after every click and shows the position counted from one.
        tvCurrentNum.setText(String.valueOf(currentIndex + 1));
    }

    /**
     * 练习题的提交方式
     */
    public void submitExerciseAnswers() {
        // Builds one request that maps each answered question id to its list of option keys,
        // skipping ids whose list is null, and adds the elapsed seconds. The response arrives at
        // submitSuccess or submitFail through code 1200.
        showProgress("正在提交答案...");
        SubmitExercisesAnswersRequest request = new SubmitExercisesAnswersRequest();
        request.data = new ArrayMap<>();
        for (String key : answers.keySet()) {
            List<String> list = new ArrayList<>();
            List<CourseStudyQuestionAnswerBean> bes = answers.get(key);
            if (bes != null) {
                for (CourseStudyQuestionAnswerBean answerBean : bes) {
                    list.add(answerBean.option_key);
                }
                request.data.put(key, list);
            }

        }
        request.usedTime = String.valueOf((System.currentTimeMillis() - startTime) / 1000);

        CreateTaskFactory.createTask(this, ApiUtils.instance.getApi().commitExerciseResults(exerciseId, paperId, request), 1200);
    }

    public void submitVideoAnswers() {
        // Once every response has been counted, a further complete just closes the dialog instead
        // of sending again.
        if (videoAnsweredCount >= questions.size()) {
            dismiss();
            return;
        }
        showProgress("正在提交答案...");
        // Sends one request per question in the list; a question with no stored answer is still
        // sent, without an answer value.
        if (answers != null && answers.size() > 0) {
            for (CourseStudyQuestionBean bean : questions) {
                SubmitAnswersRequest request = new SubmitAnswersRequest();
                List<CourseStudyQuestionAnswerBean> bes = answers.get(bean.id);

                if (bes != null) {
                    // Option keys are joined with commas, so keys A and C give "A,C". The trailing
                    // comma is removed, and an empty list leaves answer unset.
                    StringBuilder builder = new StringBuilder();
                    for (CourseStudyQuestionAnswerBean entity : bes) {
                        builder.append(entity.option_key);
                        builder.append(",");
                    }
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                        request.answer = builder.toString();
                    }
                }
                request.courseId = courseId;
                request.questionMarkerId = bean.id;
                request.taskId = taskId;
                request.type = bean.type;
                CreateTaskFactory.createTask(this, ApiUtils.instance.getApi().submitQuestion(courseId, request), 1201);
            }

        }

    }

    public String getCorrectAnswerText() {
        // Appends the label of every right option, each followed by a separator, then drops the
        // last character, which removes the final separator; right options A and C give the prefix
        // followed by A、C.
        StringBuilder answer = new StringBuilder();
        answer.append("正确答案：");
        int jSize = questions.get(currentIndex).options.size();
        for (int j = 0; j < jSize; j++) {
            CourseStudyQuestionAnswerBean option = questions.get(currentIndex).options.get(j);
            if (option.isRight) {
                answer.append(CharUtil.getOptionLabel(option.option_key));
                answer.append("、");
            }
        }
        answer.delete(answer.length() - 1, answer.length());
        return answer.toString();
    }

    public boolean isAnswerCorrect() {
        // An empty or missing selection counts as wrong.
        if (adapter.selectedAnswers == null || adapter.selectedAnswers.size() == 0 || questions.get(currentIndex) == null)
            return false;
        // Collects the right options and requires the selection to have the same size and contain
        // them all, matched by the bean's equals. With right options B and C, a selection of B
        // alone fails the size check.
        List<CourseStudyQuestionAnswerBean> answers = new ArrayList<>();
        for (CourseStudyQuestionAnswerBean bean : questions.get(currentIndex).options) {
            if (bean.isRight)
                answers.add(bean);
        }
        // 选择顺序不影响判断
        if (adapter.selectedAnswers.size() == answers.size() && adapter.selectedAnswers.containsAll(answers))
            return true;
        else
            return false;
    }

    public boolean isLastQuestion() {
        // The index counts from zero, so with 4 questions index 3 is the last.
        return currentIndex >= (questions.size() - 1);
    }

    public BaseActivity getBaseActivity() {
        BaseActivity curActivity = null;
        // The dialog's context may be a theme wrapper around the activity, so one level is
        // unwrapped. Any other context yields null, and the progress calls then do nothing.
        if (CourseStudyDialog.this.getContext() instanceof ContextThemeWrapper) {
            ContextThemeWrapper wrapper = (ContextThemeWrapper) CourseStudyDialog.this.getContext();
            if (wrapper.getBaseContext() instanceof BaseActivity) {
                curActivity = (BaseActivity) wrapper.getBaseContext();
            }
        } else if (getContext() instanceof BaseActivity) {
            curActivity = (BaseActivity) getContext();
        }
        return curActivity;
    }

}
