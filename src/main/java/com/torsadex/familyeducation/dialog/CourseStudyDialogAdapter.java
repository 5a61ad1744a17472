/*
 * Renders one question in a RecyclerView: row 0 is the question title with a single- or
 * multiple-choice tag, and each further row is one option. The dialog sets the question, the
 * selection list and the submitted flag. Taps toggle the selection and notify the choose listener.
 * Once submitted, the rows show right and wrong markers and ignore taps.
 */
package com.torsadex.familyeducation.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torsadex.familyeducation.CharUtil;
import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.bean.CourseStudyQuestionAnswerBean;
import com.torsadex.familyeducation.bean.CourseStudyQuestionBean;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.xsb_news_common.widget.AlignCornerTextView;

import java.util.ArrayList;
import java.util.List;

public class CourseStudyDialogAdapter extends RecyclerView.Adapter<BaseRecycleViewHolder> {
    public CourseStudyQuestionBean question;
    /**
     * The live selection, which the dialog replaces when replaying stored answers; rows are
     * matched against it with equals.
     */
    public List<CourseStudyQuestionAnswerBean> selectedAnswers = new ArrayList<>();
    public boolean answerSubmitted; //为了题目答案显示，是否已提交
    CourseStudyDialogChooseListener chooseListener;

    public void setChooseListener(CourseStudyDialogChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder inflates it
        // directly.
        return position == 0 ? R.layout.familyeduction_course_study_question_dialog_title : R.layout.familyeduction_course_study_question_dialog_ansewr;
    }

    @Override
    public int getItemCount() {
        // One title row plus one row per option, so 4 options give 5 rows. Null options still show
        // the title, and a null question shows nothing.
        return question == null ? 0 : question.options == null ? 1 : question.options.size() + 1;
    }

    public void setQuestion(CourseStudyQuestionBean question) {
        this.question = question;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        if (position == 0) {
            String tvStr;
            AlignCornerTextView tvTitle = holder.getView(R.id.tv_title);
            int color;
            // Only the exact type single_choice gets the single-choice tag and colour; any other
            // type is labelled multiple choice.
            if (TextUtils.equals(question.type, "single_choice")) {
                color = tvTitle.getResources().getColor(R.color._2375f4);
                tvStr = "单选题";
            } else {
                color = tvTitle.getResources().getColor(R.color._ff9136);
                tvStr = "多选题";
            }
            tvTitle.setTag_bgColor(color);
            tvTitle.setStroke(false);
            CharSequence charSequence = CharUtil.getDisplayText(question.question, tvTitle);
            CharSequence charSequence2 = CharUtil.formatText(charSequence);
            tvTitle.setText(charSequence2, tvStr);
        } else {
            View llAnswers = holder.getView(R.id.ll_parent);
            // A fresh listener is attached on each bind because holders are recycled across
            // positions.
            llAnswers.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (answerSubmitted)
                        return;
                    // Single choice clears first, so tapping the chosen option keeps it: [A] is
                    // cleared, then A is missing and gets added back. Multiple choice toggles, so
                    // tapping B in [A, B] gives [A].
                    if (TextUtils.equals(question.type, "single_choice")) {
                        selectedAnswers.clear();
                    }
                    CourseStudyQuestionAnswerBean bean = (CourseStudyQuestionAnswerBean) v.getTag();
                    if (!selectedAnswers.contains(bean))
                        selectedAnswers.add(bean);
                    else
                        selectedAnswers.remove(bean);

                    // The listener runs on every accepted tap, including one that leaves the
                    // selection empty.
                    chooseListener.onChoose(bean, holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
            // Row p shows option p-1 because row 0 is the title; the option is stored as the row's
            // tag for the click handler.
            CourseStudyQuestionAnswerBean answer = question.options.get(position - 1);
            boolean selected = selectedAnswers != null && selectedAnswers.contains(answer);

            llAnswers.setTag(answer);
            TextView tvAnswerTitle = holder.getView(R.id.tv_answerTitle);
            CharSequence charSequence = CharUtil.getDisplayText(answer.option_val, tvAnswerTitle);
            CharSequence charSequence2 = CharUtil.formatText(charSequence);
            tvAnswerTitle.setText(charSequence2);
            TextView tvAnswerNum = holder.getView(R.id.tv_answerNum);
            if (TextUtils.isEmpty(answer.option_key)) {
                tvAnswerNum.setVisibility(View.GONE);
            } else {
                tvAnswerNum.setVisibility(View.VISIBLE);
                tvAnswerNum.setText(CharUtil.getOptionLabel(answer.option_key) + ".");
            }
            // Colours are reset on each bind because a recycled row may carry an earlier state.
            tvAnswerTitle.setTextColor(tvAnswerTitle.getResources().getColor(R.color._222222));
            tvAnswerNum.setTextColor(tvAnswerTitle.getResources().getColor(R.color._222222));
            ImageView imgIcon = holder.getView(R.id.img_icon);
            // After submission, right options and picked wrong ones show an icon in place of the
            // letter, and a picked right option shows as right. Unpicked wrong options fall
            // through to the plain branch, since selected is false for them.
            if (answerSubmitted && (answer.isRight || selected)) {
                tvAnswerNum.setVisibility(View.GONE);
                imgIcon.setVisibility(View.VISIBLE);
                imgIcon.setImageResource(answer.isRight ? R.mipmap.icon_course_study_dialog_answer_right : R.mipmap.icon_course_study_dialog_answer_wrong);
                llAnswers.setBackgroundResource(answer.isRight ? R.drawable.course_study_dialog_answer_right_bg : R.drawable.course_study_dialog_answer_wrong_bg);
                if (answer.isRight)
                    tvAnswerTitle.setTextColor(tvAnswerTitle.getResources().getColor(R.color._67AF4F));
                else
                    tvAnswerTitle.setTextColor(tvAnswerTitle.getResources().getColor(R.color._E03838));
            } else {
                imgIcon.setVisibility(View.GONE);
                tvAnswerNum.setVisibility(TextUtils.isEmpty(answer.option_key) ? View.GONE : View.VISIBLE);
                llAnswers.setBackgroundResource(selected ? R.drawable.course_study_dialog_answer_select_bg : R.drawable.course_study_dialog_answer_bg);
                tvAnswerTitle.setTextColor(tvAnswerTitle.getResources().getColor(selected ? R.color.color_normal_theme : R.color._222222));
                tvAnswerNum.setTextColor(tvAnswerTitle.getResources().getColor(selected ? R.color.color_normal_theme : R.color._222222));

            }

        }
    }

    @NonNull
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BaseRecycleViewHolder(view, viewType);
    }
}
