/*
 * Shows two accounts, the current one and a candidate, and lets the user pick one before sending
 * both ids to the presenter's accountMerge. initView wires up the title bar, the cancel and
 * confirm buttons and the two account cards. It then reads a MultiAccountResponse from the
 * intent's "data" extra and renders it through onMultiAccountSuccess. Tapping a card highlights
 * it, enables confirm, and records the chosen passport id and the other one. Merge results arrive
 * at the methods tagged netRequestCode 2.
 */
package com.pribevan.xsb.loginregister.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.RoundTextView;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.AccountMergePresenter;
import com.pribevan.xsb.loginregister.response.AccountMergeResponse;
import com.pribevan.xsb.loginregister.response.MultiAccountResponse;
import com.pribevan.xsb.loginregister.utils.ClickTracker;
import com.pribevan.xsb.loginregister.utils.LoginModuleRouter;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;

/**
 * <b>Description</b>：验证码在第三方绑定手机号时用到<br>
 * <b>Use</b> 是否合并第三方账号
 */
public class AccountMergeActivity extends GeneralNetProcessorActivity<AccountMergePresenter> {
    @BindView(R2.id.titleView)
    TitleView titleView;
    /**
     * Views whose names end in 1 belong to the current_acount card, and those ending in 2 belong
     * to the other_account card; findViews fills them.
     */
    private TextView tv_point1, tv_point2, point1, point2, tv_comment1, tv_comment2, comment1, comment2, tv_article1, tv_article2, article1, article2, nickName1, nickName2, state1, state2;
    private View topPic, bottomPic, phone1, phone2, Qq1, Qq2, WeChat1, WeChat2, WeiBo1, WeiBo2,
            DingDing1, DingDing2;
    @BindView(R2.id.current_acount)
    ViewGroup current_acount;//当前账户
    @BindView(R2.id.other_account)
    ViewGroup other_account;//对方账户
    /**
     * Tracks which card is chosen. Both start false, and after any card click exactly one is true.
     */
    private boolean topSelected;
    private boolean bottomSelected;
    @BindView(R2.id.btn_left)
    TextView btn_left;
    @BindView(R2.id.btn_right)
    RoundTextView btn_right;
    private String from;
    private MultiAccountResponse.AccountInfoBean topAccountInfo;
    private MultiAccountResponse.AccountInfoBean bottomAccountInfo;
    /**
     * Ids passed to accountMerge. They stay null until a card is clicked, and a side whose account
     * bean is null leaves its id unchanged.
     */
    private String selectedPassport;
    private String unSelectedPassport;

    @Override
    public void initView(AccountMergePresenter presenter) {
        super.initView(presenter);
        LoginRegisterDataTracer.trackMergePageShown();
        titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onLeftClick(View backView, int leftCount) {
                finish();
            }
        });
        // findViews must run before resetColor, because resetColor writes to the card fields that
        // findViews fills.
        findViews();
        // Starts with neither card selected: both cards have gray borders, hidden flags and
        // light-colored text.
        resetColor(false, false);
        // Context.getDrawable(int) needs API 21, which is why this is gated; older devices keep
        // the layout's own background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawableRight = getDrawable(R.drawable.loginregister_bg_ripple);
            btn_left.setBackground(drawableRight);
        }
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is dropped when ClickTracker reports it as a rapid repeat.
                if (ClickTracker.isRapidClick()) {
                    return;
                }
                LoginRegisterDataTracer.trackMergeCancelClick();
                Bundle bundle = new Bundle();
                // Cancel passes a bundle with merge_result false to
                // LoginModuleRouter.finishLoginActivities.
                bundle.putBoolean("merge_result", false);
                LoginModuleRouter.getInstance().finishLoginActivities(AccountMergeActivity.this, bundle);
            }
        });
        // Confirm starts disabled with a gray background until a card is chosen.
        btn_right.setRoundBg(Color.parseColor("#f0f0f0"), false);
        btn_right.setEnabled(false);
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickTracker.isRapidClick()) {
                    return;
                }
                LoginRegisterDataTracer.trackMergeConfirmClick();
                presenter.accountMerge(selectedPassport, unSelectedPassport);

            }
        });
        current_acount.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Clicking the card that is already selected does nothing, so the rest of the
                // handler runs only when the selection changes.
                if (topSelected) {
                    return;
                }
                // The theme color is read as a string and parsed, so R.color.color_normal_theme
                // must hold a literal that Color.parseColor accepts, such as "#RRGGBB".
                btn_right.setRoundBg(Color.parseColor(getString(R.color.color_normal_theme)), false);
                btn_right.setEnabled(true);
                topSelected = true;
                bottomSelected = false;
                resetColor(true, false);
                if (topAccountInfo != null) {
                    // Top card chosen: the current account's passport becomes the selected id and
                    // the candidate's becomes the unselected id.
                    selectedPassport = topAccountInfo.passport_id;
                }
                if (bottomAccountInfo != null) {
                    unSelectedPassport = bottomAccountInfo.passport_id;
                }
            }
        });
        other_account.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                if (bottomSelected) {
                    return;
                }
                btn_right.setRoundBg(Color.parseColor(getString(R.color.color_normal_theme)), false);
                btn_right.setEnabled(true);
                topSelected = false;
                bottomSelected = true;
                resetColor(false, true);
                if (topAccountInfo != null) {
                    // Bottom card chosen: the roles swap, so the candidate becomes selected and
                    // the current account unselected.
                    unSelectedPassport = topAccountInfo.passport_id;
                }
                if (bottomAccountInfo != null) {
                    selectedPassport = bottomAccountInfo.passport_id;
                }
            }
        });

        Intent intent = getIntent();
        from = intent.getStringExtra(Constants.loginRegisterFrom);

        // The response comes from the intent extra. If the extra is missing, getParcelableExtra
        // yields null, which onMultiAccountSuccess ignores.
        MultiAccountResponse responseEntity= intent.getParcelableExtra("data");
        onMultiAccountSuccess(responseEntity);

    }

    private void findViews() {
        // Both cards use the same child ids, such as R.id.pic, so each lookup is scoped to one
        // card's ViewGroup to get that card's own child.
        topPic = current_acount.findViewById(R.id.pic);
        nickName1 = current_acount.findViewById(R.id.nickName);
        state1 = current_acount.findViewById(R.id.login_state);
        phone1 = current_acount.findViewById(R.id.iv_phone);
        Qq1 = current_acount.findViewById(R.id.iv_qq);
        WeChat1 = current_acount.findViewById(R.id.iv_wechat);
        WeiBo1 = current_acount.findViewById(R.id.iv_weibo);
        DingDing1 = current_acount.findViewById(R.id.iv_dingding);
        tv_point1 = current_acount.findViewById(R.id.tv_point);
        point1 = current_acount.findViewById(R.id.point);
        tv_article1 = current_acount.findViewById(R.id.tv_article);
        article1 = current_acount.findViewById(R.id.article);
        tv_comment1 = current_acount.findViewById(R.id.tv_comment);
        comment1 = current_acount.findViewById(R.id.comment);
        bottomPic = other_account.findViewById(R.id.pic);
        nickName2 = other_account.findViewById(R.id.nickName);
        state2 = other_account.findViewById(R.id.login_state);
        phone2 = other_account.findViewById(R.id.iv_phone);
        Qq2 = other_account.findViewById(R.id.iv_qq);
        WeChat2 = other_account.findViewById(R.id.iv_wechat);
        WeiBo2 = other_account.findViewById(R.id.iv_weibo);
        DingDing2 = other_account.findViewById(R.id.iv_dingding);
        tv_point2 = other_account.findViewById(R.id.tv_point);
        point2 = other_account.findViewById(R.id.point);
        tv_article2 = other_account.findViewById(R.id.tv_article);
        article2 = other_account.findViewById(R.id.article);
        tv_comment2 = other_account.findViewById(R.id.tv_comment);
        comment2 = other_account.findViewById(R.id.comment);
    }

    /**
     * 账号选中重置颜色
     *
     * @param topSelected
     * @param bottomSelected
     */
    private void resetColor(boolean topSelected, boolean bottomSelected) {
        // The selected card gets the red border and a visible flag, and the other gets a gray
        // border and a hidden flag. For example, resetColor(false, true) gives other_account a red
        // border and #222222 text, and current_acount a gray border and #9CA1A7 text.
        current_acount.setBackgroundResource(topSelected ? R.drawable.loginregister_bg_red_border : R.drawable.loginregister_bg_gray_border);
        View flag1 = current_acount.findViewById(R.id.flag);
        flag1.setVisibility(topSelected ? View.VISIBLE : View.GONE);
        other_account.setBackgroundResource(bottomSelected ? R.drawable.loginregister_bg_red_border : R.drawable.loginregister_bg_gray_border);
        View flag2 = other_account.findViewById(R.id.flag);
        flag2.setVisibility(bottomSelected ? View.VISIBLE : View.GONE);
        int colorDark = Color.parseColor("#222222");
        int colorLigtht = Color.parseColor("#9CA1A7");
        nickName1.setTextColor(topSelected ? colorDark : colorLigtht);
        nickName2.setTextColor(bottomSelected ? colorDark : colorLigtht);
        // The login-state label is shown on the top card and hidden on the bottom card, whichever
        // card is selected.
        state1.setVisibility(View.VISIBLE);
        state2.setVisibility(View.GONE);
        tv_point1.setTextColor(topSelected ? colorDark : colorLigtht);
        tv_point2.setTextColor(bottomSelected ? colorDark : colorLigtht);
        point1.setTextColor(topSelected ? colorDark : colorLigtht);
        point2.setTextColor(bottomSelected ? colorDark : colorLigtht);
        tv_comment1.setTextColor(topSelected ? colorDark : colorLigtht);
        tv_comment2.setTextColor(bottomSelected ? colorDark : colorLigtht);
        comment1.setTextColor(topSelected ? colorDark : colorLigtht);
        comment2.setTextColor(bottomSelected ? colorDark : colorLigtht);
        tv_article1.setTextColor(topSelected ? colorDark : colorLigtht);
        tv_article2.setTextColor(bottomSelected ? colorDark : colorLigtht);
        article1.setTextColor(topSelected ? colorDark : colorLigtht);
        article2.setTextColor(bottomSelected ? colorDark : colorLigtht);


    }

    /**
     * Fills one card from an account bean: isTop selects current_acount's views, otherwise
     * other_account's. topPic and bottomPic are cast to ImageView, so R.id.pic must be an
     * ImageView in the card layout.
     */
    private void showAccountInfo(MultiAccountResponse.AccountInfoBean resultBean,
                                 boolean isTop) {
        String image_url = resultBean.image_url;
        Glide.with(this).load(image_url).into(isTop ? (ImageView) topPic : (ImageView) bottomPic);
        if (isTop) {
            nickName1.setText(resultBean.nick_name);
        } else {
            nickName2.setText(resultBean.nick_name);
        }
        if (isTop) {
            state1.setVisibility(View.VISIBLE);
        } else {
            state2.setVisibility(View.GONE);
        }
        //绑定类型
        if (resultBean.binding_logo_map != null) {
            // Each linked-login icon is shown only when its flag in binding_logo_map is true. When
            // the map is null, the icons keep their current visibility.
            if (isTop) {
                phone1.setVisibility(resultBean.binding_logo_map.phone_number ? View.VISIBLE :
                        View.GONE);
            } else {
                phone2.setVisibility(resultBean.binding_logo_map.phone_number ? View.VISIBLE :
                        View.GONE);
            }
            if (isTop) {
                Qq1.setVisibility(resultBean.binding_logo_map.qq ? View.VISIBLE : View.GONE);
            } else {
                Qq2.setVisibility(resultBean.binding_logo_map.qq ? View.VISIBLE : View.GONE);
            }
            if (isTop) {
                WeChat1.setVisibility(resultBean.binding_logo_map.wei_xin ? View.VISIBLE :
                        View.GONE);
            } else {
                WeChat2.setVisibility(resultBean.binding_logo_map.wei_xin ? View.VISIBLE :
                        View.GONE);
            }
            if (isTop) {
                WeiBo1.setVisibility(resultBean.binding_logo_map.wei_bo ? View.VISIBLE : View.GONE);
            } else {
                WeiBo2.setVisibility(resultBean.binding_logo_map.wei_bo ? View.VISIBLE : View.GONE);
            }
            if (isTop) {
                DingDing1.setVisibility(resultBean.binding_logo_map.ding_ding ? View.VISIBLE :
                        View.GONE);
            } else {
                DingDing2.setVisibility(resultBean.binding_logo_map.ding_ding ? View.VISIBLE :
                        View.GONE);
            }
        }
        //积分
        String point = resultBean.total_score + "";
        // Counts are turned into text by string concatenation; for example, a total_score of 120
        // is shown as "120".
        if (isTop) {
            this.point1.setText(point);
        } else {
            this.point2.setText(point);
        }
        //文章数量
        String article = resultBean.favorite_size + "";
        // The article figure shows favorite_size.
        if (isTop) {
            this.article1.setText(article);
        } else {
            this.article2.setText(article);
        }
        //评论数量
        String comment = resultBean.comment_size + "";
        if (isTop) {
            this.comment1.setText(comment);
        } else {
            this.comment2.setText(comment);
        }
    }

    /**
     * Each card is filled only when its bean is present; a null side keeps whatever the card
     * already shows.
     */
    private void showAccountInfoLayout(MultiAccountResponse responseEntity) {
        if (responseEntity == null) {
            return;
        }
        MultiAccountResponse.AccountInfoBean current_account = responseEntity.current_account;
        MultiAccountResponse.AccountInfoBean candidate_account =
                responseEntity.candidate_account;
        if (current_account != null) {
            showAccountInfo(current_account, true);
        }
        if (candidate_account != null) {
            showAccountInfo(candidate_account, false);
        }
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 2)
    public void accountMergeFail(String message, int responseCode) {
        // generalNetError handles the code first, and the generic failure toast appears only when
        // it returns false.
        if (!generalNetError(responseCode, message, false, false, false)) {
            ToastUtils.showTopTextToast(this, "绑定失败！请稍后重试");
        }
    }

    @MvpNetResult(netRequestCode = 2)
    public void accountMergeSuccess(AccountMergeResponse loginResultEntity) {
        ToastUtils.showTopTextToast(this, "手机号绑定成功");
        // The presenter's handleLoginSuccess receives the merge response after the success toast
        // is shown.
        presenter.handleLoginSuccess(loginResultEntity);
    }

    /**
     * Also called directly from initView with the intent's data. It stores both beans, which the
     * card click handlers read for passport ids, and then renders them.
     */
    @MvpNetResult(netRequestCode = 1)
    public void onMultiAccountSuccess(MultiAccountResponse responseEntity) {
        if (responseEntity == null) {
            return;
        }
        topAccountInfo = responseEntity.current_account;
        bottomAccountInfo = responseEntity.candidate_account;
        showAccountInfoLayout(responseEntity);
    }
}
