/*
 * Declares the member-center endpoints as interface methods, each pairing a @GET path with a
 * response bean type and returning a BaseTask instead of running the request. ApiProxy supplies
 * the implementation, built from this interface by CreateTaskFactory. Endpoints that need input
 * take a single parameter object.
 */
package com.tormenix.api;

import com.core.network.BaseTask;
import com.tormenix.bean.AppSwitch;
import com.tormenix.bean.InviteCountBean;
import com.tormenix.bean.MemberBean;
import com.tormenix.bean.PointDetailBean;
import com.tormenix.bean.RecordBean;
import com.tormenix.bean.ShopUrlBean;
import com.tormenix.bean.SignedBean;
import com.tormenix.reqeustparams.MumberCenterRequest;
import com.tormenix.reqeustparams.PointDetailParams;
import com.tormenix.reqeustparams.RecordParams;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.basebean.RT;

public interface Api {

    /**
     * Sign-in call with no parameters. Its result is typed as SignedBean, which carries errorCode,
     * reason and the reward values.
     */
    @GET("user_mumber/sign")
    BaseTask<RT<SignedBean>> getSign();

    /**
     * 获取用户中心信息
     */
    @GET("user_mumber/numberCenter")
    BaseTask<RT<MemberBean>> getMemberCenter(MumberCenterRequest param);

    /**
     * 用户已经邀请了多少人，获得了多少邀请积分 & 唤醒人数及积分
     */
    @GET("account/invitedCount")
    BaseTask<RT<InviteCountBean>> getInvitedCount();

    /**
     * 获取邀请记录
     */
    @GET("account/invitedList")
    BaseTask<RT<RecordBean>> getInvitedList(RecordParams param);

    /**
     * 获取唤醒记录
     */
    @GET("account/wake_up_list")
    BaseTask<RT<RecordBean>> getWakeUpList(RecordParams param);

    /**
     *  积分明细
     */
    @GET("user_mumber/pointdetail")
    BaseTask<RT<PointDetailBean>> getPointDetail(PointDetailParams param);

    /**
     * 应用特性开关
     */
    @GET("app_feature_switch/list")
    BaseTask<RT<AppSwitch>> getAppSwitch();

    /**
     * Shop configuration call. Its result is typed as ShopUrlBean, whose config_json is a list of
     * rows of ShopBean entries.
     */
    @GET("app_version_customize_config/mine")
    BaseTask<RT<ShopUrlBean>> getShopConfig();

}
