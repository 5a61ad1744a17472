/*
 * Fills one study-record row from a StudyStatisticBean: the cover image, a done or in-progress
 * label, the title, the credit, a time and the finished lesson count. The adapter calls bind with
 * the list-wide score-hidden flag, so each row is redrawn from the bean and the flag.
 */
package com.torsadex.familyeducation.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.bean.StudyStatisticBean;
import com.torsadex.widgetadapter.Constants;
import com.pribevan.adapter.BaseRecycleViewHolder;
import com.pribevan.view.CircleImageView;
import com.pribevan.view.RoundTextView;

import java.util.Objects;

/**
 * 学习档案holder
 *
 * @see BaseRecycleViewHolder
 */
public class StudyStatisticsHolder extends BaseRecycleViewHolder {

    private CircleImageView coverImage;//课程封面
    private LinearLayout labelLayout;//标签布局
    private ImageView labelIcon;//标签图标
    private RoundTextView labelText;//标签文字
    private RoundTextView titleText;//课程标题
    private RoundTextView scoreText;//课程学分
    private RoundTextView timeText;//课程时间
    private RoundTextView durationText;//已完成课时

    public StudyStatisticsHolder(View itemView, int viewType) {
        super(itemView, viewType);

        coverImage = itemView.findViewById(R.id.iv_cover);
        labelLayout = itemView.findViewById(R.id.ll_label);
        labelIcon = itemView.findViewById(R.id.iv_label);
        labelText = itemView.findViewById(R.id.tv_label);
        titleText = itemView.findViewById(R.id.tv_title);
        scoreText = itemView.findViewById(R.id.tv_score);
        timeText = itemView.findViewById(R.id.tv_time);
        durationText = itemView.findViewById(R.id.tv_duration);
    }

    /**
     * Finished only when isFinish is the string "1". Objects.equals makes a null isFinish count as
     * not finished instead of throwing.
     */
    private boolean isFinished(StudyStatisticBean data) {
        return Objects.equals(data.isFinish, "1");
    }

    public void bind(StudyStatisticBean data, boolean scoreHidden) {
        // Stores the bean on the row view so code that only has the view can get the record back.
        itemView.setTag(data);

        // A missing cover object becomes an empty URL, so the loader still runs and the recycled
        // row does not keep the previous row's image.
        String cover = data.cover != null ? data.cover.large : "";
        Constants.loadImage(coverImage, cover);

        boolean finished = isFinished(data);
        // The selected state lets the label's background show the finished look; the icon appears
        // only for finished records.
        labelLayout.setSelected(finished);
        labelIcon.setVisibility(finished ? View.VISIBLE : View.GONE);
        labelText.setText(finished ? "已完成" : "进行中");
        titleText.setText(data.title);
        if (scoreHidden) {
            // INVISIBLE rather than GONE keeps the score's space, so the row layout does not shift
            // when scores are hidden.
            scoreText.setVisibility(View.INVISIBLE);
        } else {
            scoreText.setVisibility(View.VISIBLE);
            try {
                scoreText.setText(data.credit + "分");
            } catch (Exception ex) {

            }
        }
        // A finished record shows its finish time, while an unfinished one shows when it was last
        // studied.
        timeText.setText(finished ? data.finishTime : data.lastLearnTime);
        // String concatenation never throws here; a null count shows as "null课时".
        durationText.setText(data.taskFinishNum + "课时");
    }
}
