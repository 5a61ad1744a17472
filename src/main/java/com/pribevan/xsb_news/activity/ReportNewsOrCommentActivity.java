/*
 * Lets the user report a news item or a comment. initView reads the target id and type from the
 * intent, then loads complaint types with request code 0 into types, which the inline adapter
 * shows as a single-choice list. submit checks the choice and the target, builds a form map and
 * sends it with request code 1. Success closes the screen, and failure re-enables the button.
 */
package com.pribevan.xsb_news.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.BaseVBActivity;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news.bean.NewsOrCommentReportBean;
import com.pribevan.xsb_news.databinding.NewsActivityReportNewsOrCommentBinding;
import com.pribevan.xsb_news.databinding.NewsItemReportNewsOrCommentLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报稿件或评论：选择举报类型（account_complain/type），可补充说明，提交到 account_complain/create。
 * 参数：id 为被举报的稿件/评论 id，target_type 1 稿件、2 评论
 */
public class ReportNewsOrCommentActivity extends BaseVBActivity<NewsActivityReportNewsOrCommentBinding> {
    /**
     * The adapter and submit both read this list. It is replaced in full each time the types load.
     */
    final List<NewsOrCommentReportBean> types = new ArrayList<>();
    String targetId;
    int targetType;

    @Override
    public CharSequence getTitleViewTitle() {
        return "举报";
    }

    @Override
    public void initView(NewsActivityReportNewsOrCommentBinding binding) {
        targetId = JumpUtils.getString("id", getIntent());
        targetType = JumpUtils.getInt("target_type", getIntent());
        binding.rlvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvContent.setAdapter(new RecyclerView.Adapter<ReportNewsOrCommentViewHolder>() {
            @NonNull
            @Override
            public ReportNewsOrCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ReportNewsOrCommentViewHolder(NewsItemReportNewsOrCommentLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ReportNewsOrCommentViewHolder holder, int position) {
                NewsOrCommentReportBean bean = types.get(position);
                holder.getBinding().ebItem.setText(bean.getDesc());
                holder.getBinding().ebItem.setSelected(bean.isChoose());
                // A tap marks only the tapped bean as chosen and clears all the others, then
                // redraws every row so the old selection is unmarked.
                holder.getBinding().ebItem.setOnClickListener(v -> {
                    // 单选
                    for (NewsOrCommentReportBean type : types) {
                        type.setChoose(type == bean);
                    }
                    notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return types.size();
            }
        });
        binding.tvSubmit.setOnClickListener(v -> submit());
        CreateTaskFactory.createTask(this, NewsApplication.getApi().getComplainTypes(), 0);
    }

    void submit() {
        NewsOrCommentReportBean chosen = null;
        // The loop keeps the last chosen bean. With the single-choice tap handler, at most one is
        // marked.
        for (NewsOrCommentReportBean type : types) {
            if (type.isChoose()) {
                chosen = type;
            }
        }
        if (chosen == null) {
            ToastUtils.showTextToast(this, "请选择举报类型");
            return;
        }
        // The target is checked only after a type has been chosen.
        if (TextUtils.isEmpty(targetId)) {
            ToastUtils.showTextToast(this, "举报对象不存在");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("target_id", targetId);
        map.put("target_type", String.valueOf(targetType));
        map.put("complain_type", chosen.getCode());
        CharSequence content = mViewBinding.edtContent.getText();
        // The note is sent only when the box is not empty. It is trimmed, so a note of only spaces
        // is sent as an empty string.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content.toString().trim());
        }
        // Disabled to stop repeated submits while the request is pending. submitFail turns it back
        // on, and success closes the screen.
        mViewBinding.tvSubmit.setEnabled(false);
        CreateTaskFactory.createTask(this, NewsApplication.getApi().createComplaint(map), 1);
    }

    @MvpNetResult(netRequestCode = 0)
    public void getTypesSuccess(List<NewsOrCommentReportBean> list) {
        // Clearing first means a null reply leaves the list empty.
        types.clear();
        if (list != null) {
            types.addAll(list);
        }
        RecyclerView.Adapter<?> adapter = mViewBinding.rlvContent.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 0)
    public void getTypesFail(String msg, int code) {
        ToastUtils.showTextToast(this, msg);
    }

    @MvpNetResult(netRequestCode = 1)
    public void submitSuccess(String result) {
        ToastUtils.showTextToast(this, "举报成功");
        finish();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void submitFail(String msg, int code) {
        mViewBinding.tvSubmit.setEnabled(true);
        ToastUtils.showTextToast(this, msg);
    }
}
