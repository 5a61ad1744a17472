/*
 * Shows a membership upgrade notice as its own activity. show() packs the grade and the count of
 * unlocked benefits into the intent, and onCreate reads them back into four fixed text lines.
 * Close just finishes; the button opens the member page and then finishes.
 */
package com.pribevan.xsb_news.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.xsb_news.R;
import com.pribevan.xsb_news.databinding.ActivityPromoteDialogBinding;
import com.pribevan.xsb_news.databinding.DialogPromoteBinding;

/**
 * 会员升级弹窗：显示新等级与获得的权益数，"去看看"打开会员中心
 */
public class PromoteDialogActivity extends AppCompatActivity {
    static final String GRADE_KEY = "grade";
    static final String EQUITY_NUM_KEY = "equity_num";

    /**
     * A null or finishing activity is skipped, so no intent is started.
     */
    public static void show(Activity activity, String grade, int equityNum) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, PromoteDialogActivity.class);
        intent.putExtra(GRADE_KEY, grade);
        intent.putExtra(EQUITY_NUM_KEY, equityNum);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPromoteDialogBinding activityBinding = ActivityPromoteDialogBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        // The dialog layout is attached straight into the activity's root view, so it needs no
        // separate addView.
        DialogPromoteBinding binding = DialogPromoteBinding.inflate(getLayoutInflater(), activityBinding.getRoot(), true);
        String grade = getIntent().getStringExtra(GRADE_KEY);
        // A missing count reads as 0, which leaves the third line blank. For example, 3 shows
        // "解锁3项会员权益".
        int equityNum = getIntent().getIntExtra(EQUITY_NUM_KEY, 0);
        binding.textFirstLine.setText("恭喜您");
        // A null grade shows "升级为" with nothing after it.
        binding.textSecondLine.setText("升级为" + (grade == null ? "" : grade));
        binding.textThirdLine.setText(equityNum > 0 ? "解锁" + equityNum + "项会员权益" : "");
        binding.textForthLine.setText("快去看看吧");
        binding.imageClose.setOnClickListener(v -> finish());
        binding.btnFetch.setOnClickListener(v -> {
            JumpUtils.activityJump(this, R.string.member_MemberActivity);
            finish();
        });
    }
}
