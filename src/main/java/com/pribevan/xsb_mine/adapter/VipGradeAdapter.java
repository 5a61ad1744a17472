/*
 * Shows one card per MineVipGradeBean. onBindViewHolder maps the grade status to a status label,
 * an optional styled progress message and two visibility flags, then fills the names and the value
 * fraction. It loads the grade image twice: plain into imgGrade and blurred and center-cropped
 * into imgGradeBg. The list is kept as passed, and a null list yields no items.
 */
package com.pribevan.xsb_mine.adapter;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineVipGradeBean;
import com.pribevan.xsb_mine.binding.ItemViewpagerVipGradeBinding;
import transformations.BlurTransformation;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.List;

public class VipGradeAdapter extends RecyclerView.Adapter<VipGradeAdapter.VipGradeViewHolder> {
    /**
     * The caller's list is stored as is.
     */
    private List<MineVipGradeBean> grades;
    @ColorInt
    public static final int HIGHLIGHT_COLOR = 0xFFFFE71C;

    public VipGradeAdapter(List<MineVipGradeBean> list) {
        this.grades = list;
    }

    @NonNull
    @Override
    public VipGradeAdapter.VipGradeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.xsb_mine_item_viewpager_vip_grade, viewGroup, false);
        return new VipGradeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards, and onBindViewHolder is then never called.
        return grades == null ? 0 : grades.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VipGradeAdapter.VipGradeViewHolder viewHolder, int i) {
        MineVipGradeBean grade = grades.get(i);
        viewHolder.binding.rtvGradeName.setText(grade.gradeName);
        String currentStatus = "";
        boolean groupCurrentVisible = false;
        boolean currentStatusVisible = false;
        SpannableString gradeStatus = null;
        // Status 0, 1 and 2 each set the label, message and flags. Any other value leaves an empty
        // label, a null message and both views hidden.
        switch (grade.status) {
            case 0:
                currentStatus = "已达成";
                currentStatusVisible = true;
                gradeStatus = new SpannableString("已超越该等级");
                break;
            case 2:
                String needGrade = "还需要  " + grade.needGrade;
                String s = needGrade + "  经验值，可升级成为" + grade.nextGradeName;
                gradeStatus = new SpannableString(s);
                // Index 5 skips the three leading characters and two spaces, so both spans cover
                // only the needGrade digits. Example: needGrade 120 makes the prefix 8 characters
                // long, so characters 5 to 8, "120", are drawn at 20dp and highlighted.
                gradeStatus.setSpan(new AbsoluteSizeSpan(20, true), 5, needGrade.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                gradeStatus.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), 5, needGrade.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                currentStatus = "未达成";
                currentStatusVisible = true;
                break;
            case 1:
                // The current grade shows groupCurrent and hides the status message view.
                groupCurrentVisible = true;
                gradeStatus = new SpannableString("");
                currentStatus = "当前等级";
                break;
            default:
                break;

        }
        NewsCommonUtils.setVisibility(viewHolder.binding.groupCurrent, groupCurrentVisible ? View.VISIBLE : View.GONE);
        NewsCommonUtils.setVisibility(viewHolder.binding.rtvGradeStatus, currentStatusVisible ? View.VISIBLE : View.GONE);
        // A null message from the default case clears any text left by a recycled card.
        viewHolder.binding.rtvGradeStatus.setText(gradeStatus);
        viewHolder.binding.rtvCurrentStatus.setText(currentStatus);
        Glide.with(viewHolder.binding.imgGrade).load(grade.img).into(viewHolder.binding.imgGrade);
        viewHolder.binding.rtvGradeValue.setText(String.valueOf(grade.gradeValue));
        viewHolder.binding.rtvLeftGrade.setText(grade.gradeName);
        viewHolder.binding.rtvGradeRight.setText(grade.nextGradeName);
        // Example: gradeValue 350 and nextGradeValue 500 show "350/500".
        viewHolder.binding.rtvGrade.setText(grade.gradeValue + "/" + grade.nextGradeValue);
        // The same grade image is drawn blurred or tinted as the card background; the transform
        // order runs BlurTransformation before CenterCrop.
        Glide.with(viewHolder.binding.imgGradeBg).load(grade.img).transform(new BlurTransformation(1, 25), new CenterCrop()).into(viewHolder.binding.imgGradeBg);
    }

    /**
     * The binding is created once per holder, so binding a row does not look up its views again.
     */
    public static class VipGradeViewHolder extends RecyclerView.ViewHolder {
        public ItemViewpagerVipGradeBinding binding;

        public VipGradeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemViewpagerVipGradeBinding.bind(itemView);

        }
    }
}
