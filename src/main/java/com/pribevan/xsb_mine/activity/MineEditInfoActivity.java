/*
 * Edits either the nickname or the invitation code, chosen by the "type" Intent extra. Type 1
 * edits the nickname. Every other type uses the invitation-code title and hint, and types 2 and 3
 * also restrict input to letters and digits. On save the trimmed text is sent with the type
 * through presenter.editMyInfo. The matching success handler updates the shared account, logs or
 * returns data, and closes the screen. The failure handlers only dismiss progress and show the
 * message.
 */
package com.pribevan.xsb_mine.activity;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.pribevan.mvp.BaseActivity;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.RoundEditTextView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.R2;
import com.pribevan.xsb_mine.presenter.MineEditPresenter;
import com.pribevan.xsb_mine.response.InvitationCodeResponse;
import com.pribevan.xsb_mine.utils.RegexInputFilter;
import com.pribevan.xsb_mine.utils.StatisticsUtils2;
import com.pribevan.xsb_news_common.utils.NewsCommonUtils;

import java.util.HashMap;

/**
 * 描述：编辑昵称或邀请码
 */
public class MineEditInfoActivity extends BaseActivity<MineEditPresenter> {
    @BindView(R2.id.et_content)
    RoundEditTextView mEtContent;
    @BindView(R2.id.nickname_remark)
    TextView nickname_remark;
    @BindView(R2.id.ll_nickname_remark)
    View ll_nickname_remark;
    Account mAccount;
    /**
     * Trimmed text from the last save tap, read back by both success handlers to update the
     * account.
     */
    String mContent;
    /**
     * 1 means nickname. 2 and 3 mean invitation code, with only type 2 starting from the stored
     * code.
     */
    int mType;

    @Override
    public void initView(MineEditPresenter presenter) {
        mAccount = XSBCoreApplication.getInstance().getAccount();
        // Missing extra defaults to nickname editing.
        mType = getIntent().getIntExtra("type", 1);
        titleView.setTitle(mType == 1 ? R.string.xsb_mine_info_nickname_edit : R.string.xsb_mine_info_invitation_code);
        titleView.getTv_right_one().setTextColor(getResources().getColor(R.color.color_normal_theme));
        mEtContent.setHint(mType == 1 ? R.string.xsb_mine_info_nickname_hint : R.string.xsb_mine_info_invitation_code_edit);
        // Type 3 and any other non-1, non-2 type start with an empty field.
        if (mType == 1 || mType == 2) {
            mEtContent.setText(mType == 1 ? mAccount.nick_name : mAccount.ref_user_code);
        }
        if (mType == 1) {
            // Nickname is capped at 10 characters and filtered by the NO_BLANK pattern.
            mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new RegexInputFilter
                    (RegexInputFilter.InputPattern.NO_BLANK)});
        } else if (mType == 2 || mType == 3) {
            // Replaces the filters, so codes have no length cap here, only the letters-and-digits
            // pattern.
            mEtContent.setFilters(new InputFilter[]{new RegexInputFilter(RegexInputFilter.InputPattern.ENGLISH_AND_NUMBER)});
            mEtContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mEtContent.setImeOptions(EditorInfo.IME_ACTION_NONE);
        }
        // The rejection note appears only for nicknames and only when the "nickname_remark" extra
        // is non-empty; otherwise its row is removed from layout.
        if (mType == 1 && !TextUtils.isEmpty(getIntent().getStringExtra("nickname_remark"))) {
            NewsCommonUtils.setVisibility(ll_nickname_remark, View.VISIBLE);
            nickname_remark.setText(String.format("审核不通过：%s", getIntent().getStringExtra("nickname_remark")));
        } else {
            NewsCommonUtils.setVisibility(ll_nickname_remark, View.GONE);
        }
        // Puts the cursor after any prefilled text before taking focus.
        mEtContent.setSelection(mEtContent.getText().length());
        mEtContent.requestFocus();
    }

    @Override
    protected void onRightOneClick(View v) {
        // Trimming makes a whitespace-only entry count as empty, so it is rejected with a
        // type-specific toast.
        mContent = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(mContent)) {
            ToastUtils.showTopTextToast(this, getString(mType == 1 ? R.string.xsb_mine_info_nickname_empty :
                    R.string.xsb_mine_info_invitation_code_empty));
            return;
        }
        // update
        presenter.editMyInfo(mType, mContent);
    }

    @MvpNetResult
    public void onSetNicknameSuccess(BaseResponse response) {
        ToastUtils.showTextToast(this, getString(R.string.xsb_mine_info_nickname_success));
        mAccount.nick_name = mContent;
        // update account
        XSBCoreApplication.getInstance().setAccount(mAccount);
        // Analytics event for a successful nickname change.
        StatisticsUtils2.trackEventWithLog(new HashMap<String, String>() {
            {
                put("se_name", "修改昵称成功");
                put("ce_name", "AppTabClick");
                put("event_code", "800006");
                put("page_type", "我的页面");
                put("clickTabName", "修改昵称");
            }
        });
        // return result
        setResult(Activity.RESULT_OK, getIntent().putExtra("nickname", mAccount.nick_name));
        finish();
    }

    @MvpNetResult(isSuccess = false)
    public void onSetNicknameFailed(String msg, int responseCode) {
        disMissProgress();
        ToastUtils.showTopTextToast(this, msg);
    }


    @MvpNetResult(netRequestCode = 1)
    public void onSetInvitationCodeSuccess(InvitationCodeResponse response) {
        ToastUtils.showTextToast(this, getString(R.string.xsb_mine_info_invitation_code_success));
        mAccount.ref_user_code = mContent;
        // update account
        XSBCoreApplication.getInstance().setAccount(mAccount);
        // return result
        if (response == null || TextUtils.isEmpty(response.getRef_user_nick_name()) || TextUtils.isEmpty(response.getRef_user_code())) {
            // If the response is null or lacks either the referrer's nickname or code, the caller
            // gets RESULT_OK with no extras.
            setResult(Activity.RESULT_OK);
        } else {
            // Otherwise the referrer's nickname and code go back as the "nickname" and "code"
            // extras.
            setResult(Activity.RESULT_OK, getIntent().putExtra("nickname", response.getRef_user_nick_name()).
                    putExtra("code", response.getRef_user_code()));
        }
        finish();
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void onSetInvitationCodeFailed(String msg, int responseCode) {
        disMissProgress();
        ToastUtils.showTopTextToast(this, msg);
    }
}
