/*
 * Shows one picture-and-text task: the title and HTML content arrive as intent extras, the content
 * is rendered in a web view, and the study button returns RESULT_OK to the caller.
 */
package com.torsadex.familyeducation.activity;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torsadex.familyeducation.R;
import com.torsadex.familyeducation.R2;
import com.pribevan.mvp.BaseActivity;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.view.LoadingView;
import com.pribevan.view.RoundTextView;
import com.pribevan.view.webview.BaseWebView;

/**
 * 图文学习任务: 显示任务的图文内容, "学完了" 回到课程详情记为学完
 */
public class FamilyEducationCoursePicTextDetailActivity extends BaseActivity<IBasePresenter> {
    @BindView(R2.id.web_content)
    BaseWebView web_content;
    @BindView(R2.id.ll_parent)
    View ll_parent;
    @BindView(R2.id.tv_goStudy)
    RoundTextView tv_goStudy;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;

    @Override
    public void initView(IBasePresenter presenter) {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // titleView may be absent on this screen, so the title is set only when it exists.
        if (titleView != null) titleView.setTitle(title);
        // Missing or empty content shows the empty state and returns, leaving the web view
        // unloaded.
        if (TextUtils.isEmpty(content)) {
            loadingView.stopLoadingError(R.mipmap.course_empty_collection, "暂无内容", false);
            return;
        }
        loadingView.setVisibility(View.GONE);
        // With a null base URL the HTML is loaded as in-memory data, decoded as UTF-8.
        web_content.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @OnClick(R2.id.tv_goStudy)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_goStudy) {
            // Only the result code is sent back, with no data intent; the caller decides what
            // RESULT_OK means.
            setResult(RESULT_OK);
            finish();
        }
    }
}
