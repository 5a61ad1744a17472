/*
 * Declares the HTTP endpoints for the live room, its recommend seats, products, comments, praise,
 * sharing and reservations, plus two article endpoints, as annotated interface methods.
 * CreateTaskFactory.createService builds the implementation that ApiService exposes, and calling a
 * method returns a BaseTask rather than a result. Network.go or goWithHeader then adds headers to
 * that task and passes it to CreateTaskFactory.createTask, and the RT wrapper around each response
 * type is unwrapped before the caller's success lambda sees the payload.
 */
package com.pribevan.xsb_live.mvvm.model.net

import com.core.network.BaseTask
import com.pribevan.xsb_core_net.annotation.GET
import com.pribevan.xsb_core_net.annotation.JSONPARAMS
import com.pribevan.xsb_core_net.annotation.POST
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_live.mvvm.model.bean.BaseListResponse
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.LiveDataBean
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.LoginByClientBean
import com.pribevan.xsb_live.mvvm.model.bean.NewsDetailResponse
import com.pribevan.xsb_live.mvvm.model.bean.PageGraphicBean
import com.pribevan.xsb_live.mvvm.model.bean.QuerySeatBean
import com.pribevan.xsb_live.mvvm.model.bean.RecommendSeat
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.bean.TaskFinishStatus

interface Api {

    /**
     * 直播详情
     * */
    @GET("back-live/api/live/getLiveDetail?liveId=%s")
    fun getLiveDetail(liveId: String): BaseTask<RT<LiveDetailsBean>>

    /**
     * 取得页面图文
     * */
    @GET("back-live/api/live/pageGraphic")
    fun getPageGraphic(params: Map<String, *>): BaseTask<RT<BaseListResponse<PageGraphicBean>>>

    /**
     * 获取直播间数据
     * */
    @GET("back-live/api/live/getLiveData")
    fun getLiveData(params: Map<String, *>): BaseTask<RT<LiveDataBean>>


    /**
     * 客户端下登录
     * */
    @POST("back-live/api/auth/loginByClient")
    fun getLoginByClient(@JSONPARAMS params: Map<String, *>): BaseTask<RT<LoginByClientBean>>

    /**
     * 取得商品列表
     * */
    @GET("back-live/api/product/getProduct?liveId=%s&index=%d")
    fun getLiveGoodsList(liveId: String, index: Int): BaseTask<RT<BaseListResponse<Right>>>

    /**
     * 记录用户对商品的点击量
     * */
    @GET("back-live/api/product/productClick?id=%s")
    fun getProductClick(id: String): BaseTask<RT<Any>>

    /**
     * 取得全部推荐位。包括历史
     * */
    @GET("back-live/api/recommendSeat/queryHistorySeat?liveId=%s&index=%d")
    fun getLiveHistoryRecommendList(liveId: String, index: Int): BaseTask<RT<BaseListResponse<Right>>>

    /**
     * 查询直播间积分任务列表
     * */
    @GET("back-live/api/recommendSeat/querySeatTask")
    fun querySeatTask(params: Map<String, *>): BaseTask<RT<List<Int>>>

    /**
     * 推荐位点击
     * */
    @GET("back-live/api/recommendSeat/seatClick?liveId=%s&recommendSeatId=%s")
    fun getRecommendSeatClick(liveId: String, recommendSeatId: String): BaseTask<RT<RecommendSeat>>

    /**
     * 查询推荐位
     * */
    @GET("back-live/api/recommendSeat/querySeatTask?recommendSeatId=%s")
    fun getRecommendSeatDetail(recommendSeatId: String): BaseTask<RT<RecommendSeat>>

    /**
     * 观看结束
     * */
    @POST("back-live/api/live/watchFinish")
    fun watchFinish(@JSONPARAMS params: Map<String, *>): BaseTask<RT<Any>>

    /**
     * 查询任务完成状态
     * */
    @GET("back-live/api/recommendSeat/querySeatTaskFinish")
    fun querySeatTaskFinish(params: Map<String, *>): BaseTask<RT<TaskFinishStatus>>

    /**
     * 文章详情
     * */
    @GET("article/detail?id=%s")
    fun getNewsArticleDetail(id: String): BaseTask<RT<NewsDetailResponse>>


    /**
     * 置顶留言
     * */
    @GET("back-live/api/live/topComment?liveId=%s")
    fun getTopComment(liveId: String): BaseTask<RT<CommentContent>>

    /**
     * 留言列表
     * */
    @GET("back-live/api/live/pageComment")
    fun pageComment(params: Map<String, *>): BaseTask<RT<List<CommentContent>>>

    /**
     * 发表留言
     * */
    @POST("back-live/api/live/comment")
    fun submitDetailComment(@JSONPARAMS params: CommentContent): BaseTask<RT<Any>>

    /**
     * 点赞
     * */
    @POST("back-live/api/live/praise")
    fun getDetailPraise(@JSONPARAMS params: Map<String, *>): BaseTask<RT<Any>>


    /**
     * 分享
     * */
    @POST("back-live/api/live/share")
    fun getDetailShareTask(@JSONPARAMS params: Map<String, *>): BaseTask<RT<Any>>


    /**
     * 查询标签页信息
     * */
    @GET("back-live/api/live/queryTabInfo")
    fun queryTabInfo(params: Map<String, *>): BaseTask<RT<Any>>

    /**
     * 推位图
     * */
    @GET("back-live/api/recommendSeat/querySeat")
    fun querySeat(params: Map<String, *>): BaseTask<RT<QuerySeatBean>>

    /**
     * 预约直播
     * */
    @GET("back-live/api/live/reserves")
    fun reserves(params: Map<String, *>): BaseTask<RT<Any>>

    /**
     * 预约状态
     * */
    @GET("back-live/api/live/getReservesStatus")
    fun getReservesStatus(params: Map<String, *>): BaseTask<RT<Any>>


    /**
     * 阅读时长
     * */
    @GET("article/read_time?channel_article_id=%s&read_time=%s")
    fun getNewsReadTime(channel_article_id: String, read_time: String): BaseTask<RT<BaseResponse>>?


}
