package com.pribevan.xsb_main;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_main.bean.AliLogBean;
import com.pribevan.xsb_main.bean.BindPushClientIdRequest;
import com.pribevan.xsb_main.bean.CheckVersionResponse;
import com.pribevan.xsb_main.bean.HomeConfigResponse;
import com.pribevan.xsb_main.bean.MainFunctionSwitcherResponse;
import com.pribevan.xsb_main.bean.MainHomeAdResponse;

/**
 * Endpoints of the app shell (start, main screen); paths are relative to the base URL.
 */
public interface Api {
    /**
     * The main screen's bottom tabs.
     */
    @GET("app_version_customize_config/home")
    BaseTask<RT<HomeConfigResponse>> getHomeConfig();

    /**
     * The newest version of the app.
     */
    @GET("app_version/detail")
    BaseTask<RT<CheckVersionResponse>> getVersionDetail();

    /**
     * Daily sign-in; the answer's score_notify tells the points earned.
     */
    @GET("user_mumber/sign")
    BaseTask<RT<BaseResponse>> getSignInfo();

    /**
     * Function switches, warning icons and the other server settings of the app.
     */
    @GET("app_feature_switch/list")
    BaseTask<RT<MainFunctionSwitcherResponse>> getDisasterIcons();

    /**
     * The pop-up (ad or articles) shown on the main screen after launch.
     */
    @GET("home_popup/detail")
    BaseTask<RT<MainHomeAdResponse>> getHomeAd();

    /**
     * Ties the push client id to this session.
     */
    @POST("push/bind_client_id")
    BaseTask<RT<BaseResponse>> bindPushClientId(BindPushClientIdRequest request);

    /**
     * Upload credentials of the log service (release and pre-release environment).
     */
    @GET("log/sts_token")
    BaseTask<RT<AliLogBean>> refreshStsToken();

    @GET("log/sts_token_pre")
    BaseTask<RT<AliLogBean>> refreshPreStsToken();
}
