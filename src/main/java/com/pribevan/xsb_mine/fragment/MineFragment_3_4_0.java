/*
 * Extends the 3.3.0 mine screen and changes how account details and feature switches fill its
 * header and menu. getAccountDetails either resets the header for a logged-out user and asks for
 * switches at once, or, when logged in, asks for account details. The details success callback
 * fills the header, copies fields into the app-wide Account, then asks for switches, so on that
 * path switches always arrive after details. The switches callback sets the grade row, mall and
 * invitation items, then finishes any navigation stored in mLoginFor before login. Callbacks are
 * matched by netRequestCode, 1 for details and 2 for switches.
 */
package com.pribevan.xsb_mine.fragment;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.pribevan.xsb_mine.R;
import com.pribevan.xsb_mine.bean.MineAccountDetails;
import com.pribevan.xsb_mine.response.FunctionSwitcherResponse;
import com.pribevan.xsb_mine.response.MineAccountDetailsResponse;
import com.pribevan.xsb_mine.utils.GlideImageLoader;
import com.pribevan.xsb_mine.utils.LoginChecker;

public class MineFragment_3_4_0 extends MineFragment_3_3_0 {
    @Override
    protected void getAccountDetails() {
        //如果未登录
        if (!LoginChecker.checkLogin(this, false)) {
            // Logged-out hint uses 24sp, against 18sp for a real nickname.
            mTvNickname.setText(getResources().getString(R.string.xsb_mine_nickname_hint));
            mTvNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // Resource id 0 removes the avatar image.
            mIvAvatar.setImageResource(0);
            mStateView.setVisibility(View.GONE);
            mMessageRedDot.setVisibility(View.GONE);
            mItemInvitation.setVisibility(View.VISIBLE);
            // Cleared so a later switches callback cannot show a grade from a previous account.
            mMineAccountDetails = null;
            //获取功能开关状态
            presenter.getFunctionSwitchers();
        } else {
            //已登录
            presenter.getMyAccountDetails();
        }
    }

    /**
     * 是否隐藏商城
     * @param isHide 传入true表示不隐藏,false表示隐藏
     */
    @Override
    public void handleMall(boolean isHide) {
        // Despite the parameter name, true shows the mall and false hides it; it is called with
        // the jfsc switch.
        if (isHide) {
            mItemMall.setVisibility(View.VISIBLE);
        } else {
            mItemMall.setVisibility(View.GONE);
        }
    }

    /**
     * 接口请求失败
     */
    @Override
    @MvpNetResult(netRequestCode = 1, isSuccess = false)
    public void onGetDetailsFailed(String message, int code) {
        // Only delegates; the override exists to carry the annotation for request code 1 with
        // isSuccess false.
        super.onGetDetailsFailed(message, code);
    }

    /**
     * 获取账户详情
     *
     * @param response response
     */
    @Override
    @MvpNetResult(netRequestCode = 1)
    public void onGetDetailsSuccess(MineAccountDetailsResponse response) {
        mMineAccountDetails = response.getRst();
        // A null rst leaves the header as it was, but switches are still requested below.
        if (mMineAccountDetails != null) {
            mTvNickname.setText(mMineAccountDetails.nick_name);
            mTvNickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            GlideImageLoader.loadCircleImageWithPlaceholder(getContext(), mMineAccountDetails.image_url, mIvAvatar, 0);
            mTvGrade.setText(mMineAccountDetails.grade_name);
            mStateView.setVisibility(View.VISIBLE);
            mTvIntegral.setText(String.format(getResources().getString(R.string.xsb_mine_integral), mMineAccountDetails.total_integral));
            // Any nonzero flag shows the unread dot, for example 1 or -1.
            mMessageRedDot.setVisibility(mMineAccountDetails.dynamic_new_message_flag != 0 ? View.VISIBLE : View.GONE);
            //更新Account信息
            Account account = XSBCoreApplication.getInstance().getAccount();
            account.nick_name = mMineAccountDetails.nick_name;
            account.image_url = mMineAccountDetails.image_url;
            account.mobile = mMineAccountDetails.mobile;
            account.total_score = mMineAccountDetails.total_integral;
            XSBCoreApplication.getInstance().setAccount(account);
        }

        //获取功能开关状态
        presenter.getFunctionSwitchers();
    }

    /**
     * 获取功能开关状态
     *
     * @param response respone
     */
    @Override
    @MvpNetResult(netRequestCode = 2)
    public void onGetFunctionSwitchers(FunctionSwitcherResponse response) {
        mFunctionSwitcher = response.getApp_feature();
        if (LoginChecker.checkLogin(this, false)) {
            // The grade text's parent is the row shown or hidden as a whole.
            View parent = ((View) mTvGrade.getParent());
            // A response with no app_feature hides the grade row.
            if (mFunctionSwitcher != null && mFunctionSwitcher.yhczdj) {
                // Example: switch on but grade_name is "", so the row is hidden.
                if (mMineAccountDetails == null || TextUtils.isEmpty(mMineAccountDetails.grade_name)) {
                    parent.setVisibility(View.GONE);
                } else {
                    mTvGrade.setText(mMineAccountDetails.grade_name);
                    parent.setVisibility(View.VISIBLE);
                }
            } else {
                parent.setVisibility(View.GONE);
            }
        }
        // A null switch set leaves mall and invitation untouched; when logged out,
        // getAccountDetails has already made invitation visible.
        if (mFunctionSwitcher != null) {
            handleMall(mFunctionSwitcher.jfsc);
            mItemInvitation.setVisibility(mFunctionSwitcher.yqhyxz ? View.VISIBLE : View.GONE);
            // The item_line divider follows the invitation item's visibility and is looked up
            // again on every call.
            findViewById(R.id.item_line).setVisibility(mFunctionSwitcher.yqhyxz ? View.VISIBLE : View.GONE);
        }

        //拦截登录成功后跳转
        if (mLoginFor == R.id.tv_nickname || mLoginFor == R.id.fl_avatar || mLoginFor == R.id.rl_message) {
            if (LoginChecker.checkLogin(this, false)) {
                enter(mLoginFor);
            }
            mLoginFor = -1;
        }
    }
}
