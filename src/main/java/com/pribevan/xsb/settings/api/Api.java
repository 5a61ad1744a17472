/*
 * Declares the settings module's HTTP endpoints. Each method returns a BaseTask wrapping an
 * RT-typed response, and its path is given as a relative path in a GET or POST annotation.
 * SettingsApplication creates the implementation through CreateTaskFactory, and the presenters
 * pass the returned tasks to getHttpData together with an integer tag.
 */
package com.pribevan.xsb.settings.api;

import com.core.network.BaseTask;
import com.pribevan.xsb.settings.response.AboutUsCheckVersionResponse;
import com.pribevan.xsb.settings.response.AccountLicenseResponse;
import com.pribevan.xsb.settings.response.AgreementResponse;
import com.pribevan.xsb.settings.response.CopyRightInfoResponse;
import com.pribevan.xsb.settings.response.CopyRightResponse;
import com.pribevan.xsb.settings.response.LogoutResponse;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.RT;

/**
 * Only logout uses POST, and no method takes any parameters.
 */
public interface Api {

    /**
     * 获取app版本号
     */
    @GET("app_version/detail")
    BaseTask<RT<AboutUsCheckVersionResponse>> getAppVersionDetail();

    /**
     * 请求用户协议
     */
    @GET("account/agreement")
    BaseTask<RT<AgreementResponse>> getAgreement();

    /**
     * 退出登录
     */
    @POST("zbtxz/log_out")
    BaseTask<RT<LogoutResponse>> logout();

    /**
     * 获取法律声明
     */
    @GET("about/copyright_notice")
    BaseTask<RT<CopyRightResponse>> getCopyrightNotice();
    /**
     * 获取版权信息
     */
    @GET("about/copyright_info")
    BaseTask<RT<CopyRightInfoResponse>> getCopyrightInfo();
    /**
     * 获取账号许可证信息
     */
    @GET("account/licence")
    BaseTask<RT<AccountLicenseResponse>> getAccountLicence();


}
