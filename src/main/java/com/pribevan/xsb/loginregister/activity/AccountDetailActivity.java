/*
 * Account detail screen that lists phone binding, password reset, linked third-party logins,
 * WeChat binding and associated client apps, with actions for each. Data arrives as a chain.
 * presenter.getAccessToken answers on request code 1, and accessTokenSuccess passes the token to
 * presenter.getAccountDetail. accountDetailSuccess then hands the account to the presenter and
 * requests the other-app list under code 3. getAppSuccess stores that list in app_list, which the
 * type-5 row reads when bound. update, reload, onNewIntent and a successful bind all restart the
 * chain from getAccessToken.
 */
package com.pribevan.xsb.loginregister.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mandy.recyclerview.adapter.DataSource;
import com.mandy.recyclerview.adapter.MultiTypeAdapter;
import com.mandy.recyclerview.bean.MultiTypeItem;
import com.mandy.recyclerview.viewholder.ViewHolderForRecyclerView;
import com.umeng.socialize.UMShareAPI;
import com.pribevan.mvp.utils.JumpUtils;
import com.pribevan.mvp.utils.StatusBarUtils;
import com.pribevan.mvp.widget.TitleView;
import com.pribevan.umeng_tools.common.PlatformType;
import com.pribevan.umeng_tools.oauth.bean.UMengOAuthUserInfo;
import com.pribevan.umeng_tools.oauth.listener.UMAuthListenerWrapper;
import com.pribevan.umeng_tools.oauth.listener.UMengOAuthSimpleListener;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.view.dialog.XSBDialog;
import com.pribevan.xsb.loginregister.R;
import com.pribevan.xsb.loginregister.R2;
import com.pribevan.xsb.loginregister.application.LoginRegisterApplication;
import com.pribevan.xsb.loginregister.constant.Constants;
import com.pribevan.xsb.loginregister.presenter.AccountDetailPresenter;
import com.pribevan.xsb.loginregister.request.BindThirdRequest;
import com.pribevan.xsb.loginregister.response.AboutOtherAppResponse;
import com.pribevan.xsb.loginregister.response.AccessTokenResponse;
import com.pribevan.xsb.loginregister.response.BindThirdActResponse;
import com.pribevan.xsb.loginregister.response.OtherAppBean;
import com.pribevan.xsb.loginregister.utils.LocalBroadcastHelper;
import com.pribevan.xsb.loginregister.utils.LoginRegisterDataTracer;
import com.pribevan.xsb.loginregister.viewinterfaces.IAccountDetailView;
import com.pribevan.xsb_core_net.annotation.MvpNetResult;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.passport.Entity.AccountInfo;

import java.util.List;

public class AccountDetailActivity extends GeneralNetProcessorActivity<AccountDetailPresenter> implements IAccountDetailView {
    @BindView(R2.id.rv)
    RecyclerView rv;
    @BindView(R2.id.view_title)
    TitleView xsb_view_title;

    /**
     * This stays null until request code 3 succeeds. The type-5 row treats null as zero apps and
     * hides its icon strip.
     */
    private List<OtherAppBean> app_list;


    /**
     * Fetches the WeChat user info through UMShareAPI. Only onComplete is handled: it forwards the
     * unionid and access token to the presenter's bind request, with Constants.defaultValue as the
     * third argument.
     */
    private void bindWechat() {
        UMShareAPI.get(this).getPlatformInfo(this, PlatformType.WEIXIN.getMedia(), new UMAuthListenerWrapper(new UMengOAuthSimpleListener() {
            @Override
            public void onComplete(PlatformType p, UMengOAuthUserInfo u) {
                super.onComplete(p, u);
                presenter.requestBindThirdAct(u.getUnionid(), u.getAccessToken(), Constants.defaultValue);
            }
        }));
    }

    @MvpNetResult(isSuccess = false, netRequestCode = 1)
    public void accessTokenFail(String msg, int requestcode) {
        // The toast and presenter.setRvTokenFail run only when generalNetError returns false.
        if (!generalNetError(requestcode, msg, true, false, false)) {
            ToastUtils.showTopTextToast(this, msg);
            presenter.setRvTokenFail();
        }
    }

    @MvpNetResult(netRequestCode = 1)
    public void accessTokenSuccess(AccessTokenResponse accessTokenResponse) {
        Log.e("AccountDetail", "response==" + accessTokenResponse);
        presenter.getAccountDetail(accessTokenResponse.access_token);
    }

    @Override
    public void accountDetailSuccess(AccountInfo response) {
        // The app list is requested only after the account rows are set. On the first load the
        // type-5 row therefore binds with app_list null, and getAppSuccess refreshes it later.
        stopLoading();
        presenter.setRv(response);
        getHttpData(LoginRegisterApplication.getApi().getOtherAppList(), 3);
    }

    @Override
    public void bindThirdActSuccess(BindThirdRequest params, BindThirdActResponse response) {
        //绑定成功，刷新详情
        Log.e("bindThirdActSuccess", "response==" + response);
        // A null response or status is dropped without any message.
        if (response == null || response.getStatus() == null) {
            return;
        }
        // Status 1 and status 2 both count as success and reload the details. Status 3 only shows
        // an alert. Status 4 lets the user choose among candidate accounts. Any other status is
        // ignored.
        switch (response.getStatus()) {
            case 1:
                showToast("绑定成功");
                update();
                break;
            case 2:
                showToast("绑定成功");
                update();
                break;
            case 3:
                XSBDialog.showAlert(this, "已有其他手机号绑定该账号\n请解绑后再进行绑定", null, "好的").setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
                    @Override
                    public void onClick(XSBDialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                });

                break;
            case 4:
                Bundle bundle = new Bundle();
                // The candidate accounts are passed as a Gson JSON string under the key
                // "intent_unmerge_account".
                bundle.putString("intent_unmerge_account", new Gson().toJson(response.getCandidateAccounts()));
                Intent intent = new Intent(this, ChangeBindThirdAccountActivity.class);
                intent.putExtras(bundle);
                registerForActivityResult.launch(intent);
                break;
            default:
                break;
        }

    }

    /**
     * The launcher is registered in a field initializer, so registration happens during
     * construction. The Activity Result API requires this before the activity is started. Only
     * RESULT_OK reports success and reloads; other results are ignored.
     */
    ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                showToast("绑定成功");
                update();
            }
        }
    });

    @Override
    protected LocalBroadcastHelper.ReceiveCallback createCallBack() {
        // The broadcast restarts this same activity. When the system reuses the existing instance,
        // the intent reaches onNewIntent below, which reloads the data.
        return new LocalBroadcastHelper.ReceiveCallback() {
            @Override
            public void onReceive2(Context context, Intent intent) {
                Intent intent2 = new Intent(AccountDetailActivity.this, AccountDetailActivity.class);
                startActivity(intent2);
            }
        };
    }

    @MvpNetResult(netRequestCode = 3)
    public void getAppSuccess(AboutOtherAppResponse aboutOtherAppResponse) {
        // The stored list is used whenever the type-5 row binds. When rv or its adapter does not
        // exist yet, the list is only kept until setRv binds the rows.
        app_list = aboutOtherAppResponse.list;
        if (rv != null) {
            if (rv.getAdapter() != null) {
                // notifyDataSetChanged rebinds every row, which includes the type-5 row that draws
                // the app icons.
                rv.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected Rect loadingViewMargin() {
        // The top margin places the loading view below the status bar and the title. For example,
        // a 24 px status bar and a 48 px title give a margin of 72.
        return new Rect(0, StatusBarUtils.getStatusBarHeight(this) + titleView.getHeight(), 0, 0);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned on every back press, whether or not anything changed.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-null intent with a presenter present triggers the reload.
        if (presenter != null && intent != null) {
            presenter.getAccessToken();
        }

    }

    @Override
    protected boolean reload() {
        // Reloading restarts from the token request, and returning true reports the reload as
        // handled.
        presenter.getAccessToken();
        return true;
    }

    @Override
    public void setRv(DataSource mDataSource) {
        // Each call installs a new layout manager and a new adapter, so every earlier row state is
        // rebuilt.
        rv.setLayoutManager(new LinearLayoutManager(this));
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(mDataSource) {
            @Override
            protected void onBindView(ViewHolderForRecyclerView holder, MultiTypeItem item, int position, int type) {
                if (item.getType() == 2) {//第三方平台登录
                    AccountInfo.ThirdPartiesBean thirdPartiesBean = ((AccountDetailPresenter.ThirdPartItem) item.getData()).bean;
                    holder.setText(R.id.tv1, thirdPartiesBean.getName() + "登录");
                    holder.setText(R.id.tv2, "已绑定");

                } else if ("empty".equalsIgnoreCase(item.getData().toString()) || "reset".equalsIgnoreCase(item.getData().toString())) {
                    Log.e("AccountDetail", "空页面或者重置密码");
                } else if ("phone".equalsIgnoreCase(item.getData().toString())) {
                    holder.setText(R.id.tv1, "绑定手机号");
                    holder.setText(R.id.tv2, item.getData().toString());
                }
                //重置和绑定手机号是两种显示
                switch (item.getType()) {
                    case 6://绑定微信账号
                        holder.setText(R.id.tv1, "绑定微信账号");
                        holder.setText(R.id.tv2, "未绑定");
                        holder.getView(R.id.arrow).setVisibility(View.VISIBLE);
                        break;
                    case 1://手机号,已绑定
                        holder.setText(R.id.tv1, "绑定手机号");
                        holder.setText(R.id.tv2, item.getData().toString());
                        holder.getView(R.id.arrow).setVisibility(View.VISIBLE);
                        break;
                    case 3://重置密码
                        holder.setText(R.id.tv1, "重置密码");
                        holder.getView(R.id.arrow).setVisibility(View.VISIBLE);
                        break;
                    case 2://第三方平台登录
                        AccountDetailPresenter.ThirdPartItem thirdPartItem = (AccountDetailPresenter.ThirdPartItem) item.getData();
                        AccountInfo.ThirdPartiesBean thirdPartiesBean = thirdPartItem.bean;
                        holder.setText(R.id.tv1, thirdPartiesBean.getName() + "登录");
                        holder.setText(R.id.tv2, "已绑定");
                        holder.getView(R.id.arrow).setVisibility(View.GONE);
                        // hideLine hides the divider under this third-party row.
                        holder.getView(R.id.line).setVisibility(thirdPartItem.hideLine ? View.GONE : View.VISIBLE);
                        break;
                    case 5:
                        holder.setText(R.id.tv1, "关联客户端");
                        holder.getView(R.id.arrow).setVisibility(View.VISIBLE);

                        int appSize = app_list == null ? 0 : app_list.size();
                        LinearLayout frameLayout = (LinearLayout) holder.getView(R.id.fl_app);
                        // With no apps the whole icon strip is hidden, and stale logos in unused
                        // slots are cleared below.
                        frameLayout.setVisibility(appSize == 0 ? View.GONE : View.VISIBLE);
                        // at most three app icons, filled from the right
                        int size = Math.min(appSize, 3);
                        for (int i = 0; i < size; i++) {
                            OtherAppBean appBean = app_list.get(i);
                            // Children are filled from index 2 down. With two apps, the first logo
                            // goes to child 2, the second to child 1, and child 0 is handled by
                            // the loop below.
                            ImageView imageView = (ImageView) frameLayout.getChildAt(2 - i);
                            LogUtils.log("---------onBindView------->" + imageView);
                            GlideApp.with(imageView).load(appBean.logo)
                                    .apply(new RequestOptions().optionalCircleCrop())
                                    .into(imageView);
                        }
                        // With one app, this clears children 1 and 0. With zero apps, it clears
                        // all three.
                        for (int i = size; i < 3; i++) {
                            ImageView unusedView = (ImageView) frameLayout.getChildAt(2 - i);
                            GlideApp.with(unusedView).clear(unusedView);
                        }

                        break;
                }
            }


            @Override
            protected void onItemClick(ViewHolderForRecyclerView holder, int position, MultiTypeItem item) {
                // Item types map to actions: 1 phone, 2 unbind a third party, 3 reset password, 4
                // cancel the account, 5 open the associated-client page, 6 bind WeChat. Other
                // types do nothing.
                switch (item.getType()) {
                    case 1://手机号
                        LoginRegisterDataTracer.trackBindPhoneClick();
                        presenter.phoneClick();
                        break;
                    case 2:
                        AccountInfo.ThirdPartiesBean thirdPartiesBean = ((AccountDetailPresenter.ThirdPartItem) item.getData()).bean;
                        // This two-argument overload passes the platform name and auth type. The
                        // dialog's confirm button below calls the one-argument overload.
                        presenter.unbindThird(thirdPartiesBean.getName(), thirdPartiesBean.getAuth_type());
                        break;
                    case 3://重置密码
                        LoginRegisterDataTracer.trackResetPasswordClick();
                        presenter.resetClick();
                        break;
                    case 4://注销账号
                        presenter.withdrawClick();
                        break;
                    case 5://关联客户端
                        // JumpUtils opens the page using the route string held in this resource.
                        JumpUtils.activityJump(AccountDetailActivity.this, getString(R.string.loginregister_account_about_other_app));
                        break;
                    case 6://绑定微信
                        bindWechat();
                        break;
                    default:
                        break;
                }
            }
        };
        rv.setAdapter(multiTypeAdapter);
    }

    @Override
    public void showBindDialog(final String loginType) {
        XSBDialog dialog = new XSBDialog(this);
        dialog.setCancelText("取消");
        dialog.setConfirmText("绑定");
        dialog.setMessage(String.format("%s登录还未绑定手机号请先绑定手机号", loginType));
        dialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
            @Override
            public void onClick(XSBDialog dialog, boolean confirm) {
                if (confirm) {
                    Log.e("AccountDetail", "跳转到绑定手机号页面");
                    dialog.dismiss();
                    BindPhoneNumberActivity.routeToThisActivity(AccountDetailActivity.this, AccountDetailActivity.class, null);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showTopTextToast(this, message);
    }

    @Override
    public void showUnbindDialog(final String loginType, final int authType) {
        XSBDialog dialog = new XSBDialog(this);
        dialog.setCancelText("取消");
        dialog.setConfirmText("解绑");
        // loginType fills both %s slots. For example, "微信" gives "是否解绑微信登录\n解绑后将不能通过微信登录当前账号".
        dialog.setMessage(String.format("是否解绑%s登录\n解绑后将不能通过%s登录当前账号", loginType, loginType));
        dialog.setOnDialogClickListener(new XSBDialog.OnDialogClickListener() {
            @Override
            public void onClick(XSBDialog dialog, boolean confirm) {
                if (confirm) {
                    LoginRegisterDataTracer.trackUnbindConfirm();
                    presenter.unbindThird(authType);
                } else {
                    LoginRegisterDataTracer.trackUnbindCancel();
                }
                // The dialog is dismissed in both branches, after the matching tracking event.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected boolean enableLoadingView() {
        return true;
    }

    @Override
    public void update() {
        // update reloads the whole screen through the token chain, not just the changed row.
        presenter.getAccessToken();
    }

    @Override
    public void initView(AccountDetailPresenter presenter) {
        super.initView(presenter);
        LoginRegisterDataTracer.trackAccountDetailShow();
        xsb_view_title.setTitle("账号信息");
        // Without a presenter the title is still set, but no loading view is shown and no request
        // is made.
        if (presenter == null) {
            return;
        }
        // The loading view shown here is hidden in accountDetailSuccess.
        startLoading();
        presenter.getAccessToken();

    }
}
