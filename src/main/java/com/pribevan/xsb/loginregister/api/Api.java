/*
 * Declares the login and account HTTP endpoints of this module as an annotated interface with no
 * hand-written implementation. LoginRegisterApplication.getApi obtains an instance from
 * CreateTaskFactory.createService(Api.class). Each method maps one relative path under account/,
 * zbtxz/ or app_feature_switch/ to a GET or POST. Each returns a BaseTask typed with RT around its
 * response class, so a caller receives a task object rather than the response itself.
 */
package com.pribevan.xsb.loginregister.api;

import com.core.network.BaseTask;
import com.pribevan.xsb.loginregister.request.AccountMergeRequest;
import com.pribevan.xsb.loginregister.request.BindThirdRequest;
import com.pribevan.xsb.loginregister.request.LogOutRequest;
import com.pribevan.xsb.loginregister.request.LoginRequest;
import com.pribevan.xsb.loginregister.request.MultiAccountRequest;
import com.pribevan.xsb.loginregister.response.AboutOtherAppResponse;
import com.pribevan.xsb.loginregister.response.AccessTokenResponse;
import com.pribevan.xsb.loginregister.response.AccountMergeResponse;
import com.pribevan.xsb.loginregister.response.AgreementResponse;
import com.pribevan.xsb.loginregister.response.AppFeatureSwitchResponse;
import com.pribevan.xsb.loginregister.response.BindThirdActResponse;
import com.pribevan.xsb.loginregister.response.LoginResponse;
import com.pribevan.xsb.loginregister.response.LogoutResponse;
import com.pribevan.xsb.loginregister.response.MultiAccountResponse;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.JSONPARAMS;
import com.pribevan.xsb_core_net.annotation.MvpNetIsCache;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.RT;

public interface Api
{
    /**
     * 获取注册协议
     */
    @GET(value = "account/agreement")
    BaseTask<RT<AgreementResponse>> getAgreement();
    /**
     *  网易一键登录验证
     */
    @POST(value = "zbtxz/onekeylogin_netease")
    BaseTask<RT<LoginResponse>> oneKeyLoginNetease(LoginRequest request);

    /**
     * 绑定第三方账号
     */
    @POST(value = "zbtxz/bind_third_act")
    BaseTask<RT<BindThirdActResponse>> bindThirdAct(@JSONPARAMS BindThirdRequest bindThirdRequest);
    /**
     *  登录接口
     */
    @POST(value = "zbtxz/login")
    BaseTask<RT<LoginResponse>> login(LoginRequest request);

    /**
     * 退出登录
     */
    @POST(value = "zbtxz/log_out")
    BaseTask<RT<LogoutResponse>> logout(LogOutRequest loginRequest);

    /**
     * 获取AccessToken
     */
    @GET(value = "zbtxz/get_access_token")
    BaseTask<RT<AccessTokenResponse>> getAccessToken();

    /**
     *  请求合并接口
     */
    @POST(value = "zbtxz/account_merge")
    BaseTask<RT<AccountMergeResponse>> mergeAccount(AccountMergeRequest request);

    /**
     * 拉取多账户详情接口
     */
    @GET(value = "zbtxz/multi_account_detail")
    BaseTask<RT<MultiAccountResponse>> getMultiAccountDetail(MultiAccountRequest params);

    /**
     * 获取关联客户端
     */
    @GET(value = "account/related_client")
    BaseTask<RT<AboutOtherAppResponse>> getOtherAppList();

    /**
     * 获取应用开关
     */
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.AFTER)
    @GET(value = "app_feature_switch/list")
    BaseTask<RT<AppFeatureSwitchResponse>> getFunctionSwitchers();



    /**
     * 一键登录接口
     */

    @POST(value = "zbtxz/onekeylogin")
    BaseTask<RT<LoginResponse>> oneKeyLogin(LoginRequest request);
}
