package com.pribevan.xsb_news_common;

import com.core.network.BaseTask;
import com.pribevan.utils.EmojiJsonGroup;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_news_common.request.AttentionLocalNumberRequest;
import com.pribevan.xsb_news_common.request.ForumIdRequest;
import com.pribevan.xsb_news_common.request.NewsLiveReminderSetRequest;
import com.pribevan.xsb_news_common.request.NewsReadRequest;

import java.util.List;

/**
 * 新闻pic服务器api
 */
public interface NewsCommonApi {


    /**
     * 设置文章已读
     */
    @POST("article/read")
    public BaseTask<RT<BaseResponse>> markArticleRead(NewsReadRequest request);


    /**
     * 关注地方号
     */
    @POST("place/attention")
    public BaseTask<RT<BaseResponse>> attentionLocalNumber(AttentionLocalNumberRequest request);



    /**
     * 帖子点赞
     */
    @GET("bbs/api/post/zan")
    public BaseTask<RT<BaseResponse>> praisePost(ForumIdRequest request);

    /**
     * 获取表情包
     * @param group 表情包所在目录
     */
    @GET("https://emoji-cdn.example/emoji/%s/emoji.json")
    public BaseTask<RT<List<EmojiJsonGroup>>> getEmojiJson(String group);


    /**
     * 设置直播预约
     */
    @POST("live/original/reminder_set")
    public BaseTask<RT<BaseResponse>> setLiveReminder(NewsLiveReminderSetRequest request);


    /**
     * 获取关注列表
     */
    @GET("bbs/api/mine/userFocus?userId=%s")
    public BaseTask<RT<BaseResponse>> getUserFocus(String userId);


}
