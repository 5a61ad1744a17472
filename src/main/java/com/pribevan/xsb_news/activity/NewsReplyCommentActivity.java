/*
 * Reply-to-comment screen built on NewsReplyNewsDetailActivity, reusing its comment input and
 * posting, but with the card hidden and its own toast and hint. The two comment callbacks only
 * delegate to the parent; their annotations tie them to network request code 1, and isSuccess =
 * false marks the failure path.
 */
package com.pribevan.xsb_news.activity;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.utils.Utils;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_news.R2;
import com.pribevan.xsb_news.presenter.NewsCommentPresenter;

/**
 * 回复评论
 */
@Deprecated
public class NewsReplyCommentActivity extends NewsReplyNewsDetailActivity {


    /**
     * Bound by NewsReplyCommentActivity_ViewBinding and hidden in initView.
     */
    @BindView(R2.id.cv_card)
    CardView cv_card;

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    @Override
    public void commentFail(String error_msg, int errorCode) {
        super.commentFail(error_msg, errorCode);
    }

    @MvpNetResult(netRequestCode = 1)
    @Override
    public void commentSuccess(BaseResponse response) {
        super.commentSuccess(response);
    }

    @Override
    public void showSuccessMsg() {
        ToastUtils.showTextToast(this, "回复成功");
    }


    @Override
    public void initView(NewsCommentPresenter presenter) {
        setView_bg();
        type = JumpUtils.getInt("TYPE_KEY", getIntent());
        initCommentLength();
        // The card is hidden before the input is set up, so this screen shows only the reply
        // field.
        Utils.setVisibilityIfChanged(cv_card, View.GONE);
        initView(true);
        String name = JumpUtils.getString("userName", getIntent());
        // A missing userName leaves just the prefix and colon; with the name abc, the hint reads
        // 回复abc:.
        et_content.setHint("回复" + (name == null ? "" : name) + ":");
        showSoftInputFromWindow(this, et_content);
        initEmoji();
    }
}
