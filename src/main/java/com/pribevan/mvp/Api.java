/*
 * Declares the network endpoints as annotated interface methods, each returning a BaseTask that a
 * caller hands to a task factory to run. Three results are wrapped in RT, and the floating-view
 * list returns its response type directly.
 */
package com.pribevan.mvp;

import com.core.network.BaseTask;
import com.pribevan.mvp.bean.HomeFloatViewBaseResponse;
import com.pribevan.mvp.bean.HotWordResponse;
import com.pribevan.mvp.request.UnReadMessageResponse;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;

public interface Api {

    /**
     * 完成任务
     */
    @POST("user_mumber/doTask")
    BaseTask<RT<BaseResponse>> doTask(BaseTaskRequest request);

    /**
     * 获取搜索热词
     */
    @GET("hot_word/list")
    BaseTask<RT<HotWordResponse>> getSearchHot();

    /**
     * 获取未读消息数量
     */
    @GET("chuanbo/unread")
    BaseTask<RT<UnReadMessageResponse>> getUnReadMessageCount();

    /**
     * The result is not wrapped in RT, so this task does not fit the getHttpData(BaseTask<RT<T>>,
     * ...) helpers in BaseActivity.
     */
    @GET("buoy/list")
    BaseTask<HomeFloatViewBaseResponse> getHomeFloatViewData();
}
