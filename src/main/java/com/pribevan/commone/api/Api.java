/*
 * Declares the app's HTTP endpoints as annotated interface methods, and NewsApplication.getApi
 * turns the interface into a working client through CreateTaskFactory.createService. Each method
 * gives the request path in a GET or POST annotation and takes a request object, a few Strings or
 * nothing. Each one returns a BaseTask wrapping an RT of the expected response type. The endpoints
 * cover local areas and navigation, article lists and details, comments, live broadcasts,
 * community video posts, local-number follows, search, weather, face verification, WeChat binding
 * and complaints.
 */
package com.pribevan.commone.api;

import com.core.network.BaseTask;
import com.pribevan.community.request.CommunityCommentRequest;
import com.pribevan.community.request.CommunitySubmitVideoRequest;
import com.pribevan.community.request.CommunityVideoListRequest;
import com.pribevan.community.request.CommunityZanRequest;
import com.pribevan.community.request.PullBlackRequest;
import com.pribevan.community.request.ReportVideoRequest;
import com.pribevan.community.response.CommunityVideoListResponse;
import com.pribevan.community.response.SubmitCommunityAddressResponse;
import com.pribevan.community.response.SubmitCommunityVideoResponse;
import com.pribevan.subordinate.request.SaveChooseSubordinateRequest;
import com.pribevan.web.bean.AccessTokenResponse;
import com.pribevan.web.bean.AppConfigRequest;
import com.pribevan.web.bean.AppConfigResponse;
import com.pribevan.web.bean.BindWechatRequest;
import com.pribevan.web.bean.BindWechatResponse;
import com.pribevan.web.bean.DuiBaRequest;
import com.pribevan.web.bean.DuiBaResponse;
import com.pribevan.widget.underFloor.NewsUnderFloorResponse;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.JSONPARAMS;
import com.pribevan.xsb_core_net.annotation.MvpNetIsCache;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_local.request.GetNewsLocalTabRequest;
import com.pribevan.xsb_local.request.LocalFragmentRequest;
import com.pribevan.xsb_local.response.OtherCityListResponse;
import com.pribevan.xsb_news.bean.NewsOrCommentReportBean;
import com.pribevan.xsb_news.bean.VerifyRequest;
import com.pribevan.xsb_news.bean.VerifyResponse;
import com.pribevan.xsb_news.bean.VerifyResultResponse;
import com.pribevan.xsb_news.request.BatchSubscribeRequest;
import com.pribevan.xsb_news.request.DelNewsCommentRequest;
import com.pribevan.xsb_news.request.GetNewsCommentRequest;
import com.pribevan.xsb_news.request.GetNewsCommentZanRequest;
import com.pribevan.xsb_news.request.GetNewsDetailRequest;
import com.pribevan.xsb_news.request.GetNewsVideoPlayRequest;
import com.pribevan.xsb_news.request.GetNewsVoiceAlbumProgrammeRequest;
import com.pribevan.xsb_news.request.GetQuKanDoTaskRequest;
import com.pribevan.xsb_news.request.GetWeatherDataRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveCommentRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveInformationRequest;
import com.pribevan.xsb_news.request.NewsDetailLiveRequest;
import com.pribevan.xsb_news.request.NewsDetailTopicListRequest;
import com.pribevan.xsb_news.request.NewsDetailVerticalVideoViewPagerRequest;
import com.pribevan.xsb_news.request.NewsDetailZanOrCollectionRequest;
import com.pribevan.xsb_news.request.NewsHorizontalListRequest;
import com.pribevan.xsb_news.request.NewsKeyWordSearchRequest;
import com.pribevan.xsb_news.request.NewsListRequest;
import com.pribevan.xsb_news.request.NewsLiveTabRequest;
import com.pribevan.xsb_news.request.NewsLocalNumberAttentionListRequest;
import com.pribevan.xsb_news.request.PushLocalNumberRequest;
import com.pribevan.xsb_news.request.QkCommentRequest;
import com.pribevan.xsb_news.request.QukanCommentRequest;
import com.pribevan.xsb_news.request.ReadTimeRequest;
import com.pribevan.xsb_news.request.SubmitCommentRequest;
import com.pribevan.xsb_news.response.CommentResponse;
import com.pribevan.xsb_news.response.GetSearchConditionsResponse;
import com.pribevan.xsb_news.response.GetWeatherDataResponse;
import com.pribevan.xsb_news.response.MineAccountDetailResponse;
import com.pribevan.xsb_news.response.MsgResponse;
import com.pribevan.xsb_news.response.NewsCommentResponse;
import com.pribevan.xsb_news.response.NewsDetailLiveCommentResponse;
import com.pribevan.xsb_news.response.NewsDetailLiveInformationResponse;
import com.pribevan.xsb_news.response.NewsDetailLiveNoticeResponse;
import com.pribevan.xsb_news.response.NewsDetailLiveResponse;
import com.pribevan.xsb_news.response.NewsDetailResponse;
import com.pribevan.xsb_news.response.NewsHorizontalListResponse;
import com.pribevan.xsb_news.response.NewsHotSearchResponse;
import com.pribevan.xsb_news.response.NewsListResponse;
import com.pribevan.xsb_news.response.NewsLiveTabFragmentResponse;
import com.pribevan.xsb_news.response.NewsLocalNumberDetailResponse;
import com.pribevan.xsb_news.response.NewsMoreLocalNumberResponse;
import com.pribevan.xsb_news.response.NewsQuKanProgramDetailResponse;
import com.pribevan.xsb_news.response.NewsQuKanProgramResponse;
import com.pribevan.xsb_news.response.NewsQuKanResponse;
import com.pribevan.xsb_news.response.NewsTabResponse;
import com.pribevan.xsb_news.response.NewsVoiceAlbumProgrammeListResponse;
import com.pribevan.xsb_news.response.NumberDetailAttentionBeanResponse;
import com.pribevan.xsb_news.response.QukanCommentResponse;
import com.pribevan.xsb_news_common.request.AttentionLocalNumberRequest;

import java.util.List;
import java.util.Map;

/**
 * Several paths are declared more than once, such as article/channel_list,
 * article/channel_list_by_code, place/attention/article_list and area/nav. These variants differ
 * only in their MvpNetIsCache mode (FIRST, AFTER, ONLY_IF_SUCCESS, ONLY_TO_CACHE or none) or in
 * their response type, so a caller picks the cache behaviour by picking the method. Paths that
 * contain %s go with String parameters of the same count and order; for example,
 * getQukanProgramList has two placeholders and two arguments. A few POST methods mark their
 * parameter with JSONPARAMS, unlike the other request methods.
 */
public interface Api {
    /**
     * 获取本地 区域分站列表
     *
     * @param localFragmentRequest
     * @return
     */
    @GET("area/local")
    BaseTask<RT<OtherCityListResponse>> getLocalAreas(LocalFragmentRequest localFragmentRequest);

    /**
     * 提醒直播预约
     *
     * @param newsDetailNearbyVideoRequest
     * @return
     */
    @GET("live/original/notice/remind")
    BaseTask<RT<NewsDetailLiveNoticeResponse>> remindLiveNotice(NewsDetailLiveRequest newsDetailNearbyVideoRequest);

    /**
     * 看文详情直播首页
     *
     * @param newsDetailNearbyVideoRequest
     * @return
     */
    @GET("live/original/home")
    BaseTask<RT<NewsDetailLiveResponse>> getLiveHome(NewsDetailLiveRequest newsDetailNearbyVideoRequest);

    /**
     * 看文详情点赞直播
     *
     * @param newsDetailZanOrCollectionRequest
     * @return
     */
    @POST("live/original/like")
    BaseTask<RT<BaseResponse>> likeLive(NewsDetailLiveRequest newsDetailZanOrCollectionRequest);

    /**
     * 本地号关注列表
     *
     * @param newsLocalNumberAttentionListRequest
     * @return
     */
    @GET("place/attention/list")
    BaseTask<RT<NumberDetailAttentionBeanResponse>> getLocalNumberAttentionList(
            NewsLocalNumberAttentionListRequest newsLocalNumberAttentionListRequest);

    /**
     * 竖版视频页面加载

     *
     * @return
     */
    @GET("article/video_list_more")
    BaseTask<RT<NewsListResponse>> getVerticalVideoList(NewsDetailVerticalVideoViewPagerRequest newsDetailVerticalVideoViewPagerRequest);

    /**
     * 评论发表

     *
     * @param getNewsCommentRequest
     * @return
     */
    @POST("comment/create")
    BaseTask<RT<CommentResponse>> commitNewsComment(GetNewsCommentRequest getNewsCommentRequest);

    /**
     * 查询帖子及晒我列表

     *
     * @param newsKeyWordSearchRequest
     * @return
     */
    @GET("article/post_list")
    BaseTask<RT<NewsListResponse>> searchNewsByCategory(NewsKeyWordSearchRequest newsKeyWordSearchRequest);

    /**
     * 点赞社区帖子

     *
     * @param communityZanRequest
     * @return
     */
    @POST("forum/like")
    BaseTask<RT<BaseResponse>> communityZan(CommunityZanRequest communityZanRequest);

    /**
     * 点赞评论

     *
     * @param getNewsCommentZanRequest
     * @return
     */
    @POST("comment/like")
    BaseTask<RT<BaseResponse>> commentZan(GetNewsCommentZanRequest getNewsCommentZanRequest);

    /**
     * 查询用户筛选条件信息

     *
     * @return
     */
    @GET("article/post_option_list")
    BaseTask<RT<GetSearchConditionsResponse>> getForumSearchConditions();

    /**
     * 获取本地新闻导航栏

     *
     * @param getNewsLocalTabRequest
     * @return
     */
    @GET("area/nav")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.ONLY_IF_SUCCESS)
    BaseTask<RT<OtherCityListResponse>> getCachedLocalNav(GetNewsLocalTabRequest getNewsLocalTabRequest);

    /**
     * 趣看评论回复

     *
     * @param qkCommentRequest
     * @return
     */
    @POST("quklive/nativeapp/comment/reply")
    BaseTask<RT<MsgResponse>> submitQkCommonComment(QkCommentRequest qkCommentRequest);

    /**
     * 查询人脸识别结果

     *
     * @param body certifyId
     * @return
     */
    @GET("live_detection/describe?certifyId=%s")
    BaseTask<RT<VerifyResultResponse>> describeLiveDetection(String body);

    /**
     * 查询社区视频列表

     *
     * @param communityVideoListRequest
     * @return
     */
    @GET("forum/video/list")
    BaseTask<RT<CommunityVideoListResponse>> getCommunityVideoList(CommunityVideoListRequest communityVideoListRequest);

    /**
     * 绑定微信

     *
     * @param bindWechatRequest
     * @return
     */
    @POST("zbtxz/bind_third_act")
    BaseTask<RT<BindWechatResponse>> bindThirdWechat(@JSONPARAMS BindWechatRequest bindWechatRequest);

    /**
     * 获取本地新闻导航栏

     *
     * @param getNewsLocalTabRequest
     * @return
     */
    @GET("area/nav")
    BaseTask<RT<OtherCityListResponse>> getLocalNav(GetNewsLocalTabRequest getNewsLocalTabRequest);

    /**
     * 批量修改导航栏订阅状态

     *
     * @param batchSubscribeRequest
     * @return
     */
    @POST("app_nav/update_by_user")
    BaseTask<RT<BaseResponse>> updateSubscriptions(BatchSubscribeRequest batchSubscribeRequest);

    /**
     * 举报社区视频

     *
     * @param reportVideoRequest
     * @return
     */
    @POST("forum/report")
    BaseTask<RT<BaseResponse>> reportVideo(ReportVideoRequest reportVideoRequest);

    /**
     * 根据标识获取新闻列表

     *
     * @param newsListRequest
     * @return
     */
    @GET("article/channel_list_by_code")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.FIRST)
    BaseTask<RT<NewsListResponse>> getChannelListByCode(NewsListRequest newsListRequest);

    /**
     * 调用接口播放新闻视频

     *
     * @param getNewsVideoPlayRequest
     * @return
     */
    @POST("article/video/play")
    BaseTask<RT<GetWeatherDataResponse>> getNewsVideoPlay(GetNewsVideoPlayRequest getNewsVideoPlayRequest);

    /**
     * 上报新闻看文时长

     *
     * @param readTimeRequest
     * @return
     */
    @GET("article/read_time")
    BaseTask<RT<BaseResponse>> submitReadTime(ReadTimeRequest readTimeRequest);

    /**
     * 查询帖子搜索条件

     *
     * @return
     */
    @GET("article/search_param")
    BaseTask<RT<GetSearchConditionsResponse>> getNewsSearchConditions();

    /**
     * 发布社区视频

     *
     * @param submitVideoRequest
     * @return
     */
    @POST("forum/post_thread")
    BaseTask<RT<SubmitCommunityVideoResponse>> submitCommunityVideo(CommunitySubmitVideoRequest submitVideoRequest);


    /**
     * 推荐本地号
     *
     * @param pushLocalNumberRequest
     * @return
     */
    @POST("place/push")
    BaseTask<RT<BaseResponse>> pushLocalNumber(PushLocalNumberRequest pushLocalNumberRequest);

    /**
     * 删除自己的评论

     *
     * @param delNewsCommentRequest
     * @return
     */
    @POST("comment/delete")
    BaseTask<RT<BaseResponse>> deleteNewsComment(DelNewsCommentRequest delNewsCommentRequest);

    /**
     * 新闻详情
     *
     * @param getNewsDetailRequest
     * @return
     */
    @GET("article/detail")
    BaseTask<RT<NewsDetailResponse>> getNewsDetail(GetNewsDetailRequest getNewsDetailRequest);

    /**
     * 发布评论

     *
     * @param submitCommentRequest
     * @return
     */
    @POST("comment/create/v2")
    BaseTask<RT<CommentResponse>> submitNewsComment(@JSONPARAMS SubmitCommentRequest submitCommentRequest);

    /**
     * 获取App配置项

     *
     * @param getNewsDetailRequest
     * @return
     */
    @GET("tenant/jssdk/authority")
    BaseTask<RT<AppConfigResponse>> getAppConfig(AppConfigRequest getNewsDetailRequest);

    /**
     * 趣看大屏评论

     *
     * @param qkCommentRequest
     * @return
     */
    @POST("quklive/nativeapp/comment")
    BaseTask<RT<MsgResponse>> submitQkMajorComment(QkCommentRequest qkCommentRequest);

    /**
     * 趣看大屏直播-获取单个节目的回放地址

     *
     * @param item_id item_id
     * @return
     */
    @GET("quklive/channel/item/play_url?item_id=%s")
    BaseTask<RT<NewsQuKanProgramDetailResponse>> requestProgramDetail(String item_id);

    /**
     * 已关注本地号的最新新闻列表（群）
     *
     * @param newsListRequest
     * @return
     */
    @GET("place/attention/article_list")
    BaseTask<RT<NewsListResponse>> getAttentionArticles(NewsListRequest newsListRequest);

    /**
     * 获取本地号分类
     *
     * @return
     */
    @GET("app_nav/local_number_classfications")
    BaseTask<RT<SubmitCommunityAddressResponse>> getLocalNumberCategories();


    /**
     * 发表直播评论

     *
     * @param newsDetailLiveCommentRequest
     * @return
     */
    @POST("live/original/comment")
    BaseTask<RT<BaseResponse>> sendLiveComment(NewsDetailLiveCommentRequest newsDetailLiveCommentRequest);

    /**
     * 获取 access_token

     *
     * @return
     */
    @GET("zbtxz/get_access_token")
    BaseTask<RT<AccessTokenResponse>> getWechatAccessToken();

    /**
     * 收藏点赞接口

     *
     * @param voiceAlbumProgrammeRequest
     * @return
     */
    @POST("favorite/like")
    BaseTask<RT<BaseResponse>> zanNews(NewsDetailZanOrCollectionRequest voiceAlbumProgrammeRequest);

    /**
     * 本地号关注

     *
     * @param attentionLocalNumberRequest
     * @return
     */
    @POST("place/attention")
    BaseTask<RT<BaseResponse>> attentionLocalNumber(AttentionLocalNumberRequest attentionLocalNumberRequest);

    /**
     * 查询社区视频列表

     *
     * @param communityVideoListRequest
     * @return
     */
    @GET("forum/video/list")
    BaseTask<RT<CommunityVideoListResponse>> getVideoList(CommunityVideoListRequest communityVideoListRequest);

    /**
     * 获取语音专辑节目列表

     *
     * @param voiceAlbumProgrammeRequest
     * @return
     */
    @GET("article/audio_album_list")
    BaseTask<RT<NewsVoiceAlbumProgrammeListResponse>> getNewsVoiceAlbumProgramme(GetNewsVoiceAlbumProgrammeRequest voiceAlbumProgrammeRequest);

    /**
     * 直播信息列表

     *
     * @param getNewsDetailRequest
     * @return
     */
    @GET("live/original/information/list")
    BaseTask<RT<NewsDetailLiveInformationResponse>> getLiveInformationList(NewsDetailLiveInformationRequest getNewsDetailRequest);

    /**
     * 趣看大屏直播记录-获取直播节目
     *
     * @param channel_id 频道id
     * @param day        日期
     * @return
     */
    @GET("quklive/channel/item/list?id=%s&day=%s")
    BaseTask<RT<NewsQuKanProgramResponse>> getQukanProgramList(String channel_id, String day);

    /**
     * 轻量 获取账号及等级详情

     *
     * @return
     */
    @GET("user_mumber/account_detail")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.AFTER)
    BaseTask<RT<MineAccountDetailResponse>> getMineAccountDetail();

    /**
     * 获取新闻导航栏

     *
     * @return
     */
    @GET("app_nav/list")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.FIRST)
    BaseTask<RT<NewsTabResponse>> getNavTabs();

    /**
     * 获取搜索热词
     *
     * @param newsKeyWordSearchRequest
     * @return
     */
    @GET("article/search/suggestion")
    BaseTask<RT<NewsHotSearchResponse>> newsKeyWordSearch(NewsKeyWordSearchRequest newsKeyWordSearchRequest);

    /**
     * 获取区域分站列表
     *
     * @param localFragmentRequest
     * @return
     */
    @GET("area/area_list")
    BaseTask<RT<OtherCityListResponse>> getAreaList(LocalFragmentRequest localFragmentRequest);


    /**
     * 查询新闻列表

     *
     * @param newsKeyWordSearchRequest
     * @return
     */
    @GET("article/search")
    BaseTask<RT<NewsListResponse>> searchNews(NewsKeyWordSearchRequest newsKeyWordSearchRequest);

    /**
     * 发布帖子评论

     *
     * @param communityCommentRequest
     * @return
     */
    @POST("forum/post_comment")
    BaseTask<RT<CommentResponse>> submitCommunityComment(CommunityCommentRequest communityCommentRequest);

    /**
     * 已关注列表

     *
     * @param newsListRequest
     * @return
     */
    @GET("place/attention/article_list")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.AFTER)
    BaseTask<RT<NewsListResponse>> getAttentionArticlesCached(NewsListRequest newsListRequest);

    /**
     * 完成第三方任务

     *
     * @param getQuKanDoTaskRequest
     * @return
     */
    @POST("user_center/do_third_task")
    BaseTask<RT<BaseResponse>> doQuKanTask(GetQuKanDoTaskRequest getQuKanDoTaskRequest);

    /**
     * 根据标识获取新闻列表

     *
     * @param newsListRequest
     * @return
     */
    @GET("article/channel_list_by_code")
    BaseTask<RT<NewsListResponse>> getChannelListByCodeDirect(NewsListRequest newsListRequest);

    /**
     * 获取频道新闻列表 只从缓存获取
     *
     * @param newsListRequest
     * @return
     */
    @GET("article/channel_list")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.ONLY_TO_CACHE)
    BaseTask<RT<NewsListResponse>> getChannelList(NewsListRequest newsListRequest);

    /**
     * 看文详情,新闻直播频道列表

     *
     * @param newsLiveTabRequest
     * @return
     */
    @GET("article/live_channel_list")
    BaseTask<RT<NewsLiveTabFragmentResponse>> getLiveChannelList(NewsLiveTabRequest newsLiveTabRequest);

    /**
     * 获取区域分站列表

     *
     * @return
     */
    @GET("area/list")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.AFTER)
    BaseTask<RT<OtherCityListResponse>> getAreas();


    /**
     * 批量推荐本地号
     *
     * @param attentionLocalNumberRequest
     * @return
     */
    @POST("place/batch_push")
    BaseTask<RT<BaseResponse>> pushList(AttentionLocalNumberRequest attentionLocalNumberRequest);

    /**
     * 人脸识别请求接口

     *
     * @param verifyRequest
     * @return
     */
    @POST("live_detection/init")
    BaseTask<RT<VerifyResponse>> initLiveDetection(@JSONPARAMS VerifyRequest verifyRequest);

    /**
     * 只 从缓存获取数据
     *
     * @param newsListRequest
     * @return
     */
    @GET("article/channel_list_by_code")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.ONLY_TO_CACHE)
    BaseTask<RT<NewsListResponse>> getChannelListCachedOnly(NewsListRequest newsListRequest);

    /**
     * 获取投诉类型

     *
     * @return
     */
    @GET("account_complain/type")
    BaseTask<RT<List<NewsOrCommentReportBean>>> getComplainTypes();

    /**
     * Posts a String-to-String map marked JSONPARAMS and expects an RT of String back, the same
     * shape as createComplaint. The path must stay exactly as written to match the server.
     */
    @POST("article/y5ARqQPsd1Hu70X7Wy_9m")
    BaseTask<RT<String>> uploadCacheUse(@JSONPARAMS Map<String, String> map);

    /**
     * 获取趣看评论列表

     *
     * @param qukanCommentRequest
     * @return
     */
    @GET("quklive/nativeapp/comment/list")
    BaseTask<RT<QukanCommentResponse>> getQukanCommentList(QukanCommentRequest qukanCommentRequest);

    /**
     * 查询社区视频评论列表

     *
     * @param getNewsCommentRequest
     * @return
     */
    @GET("forum/video/comment_list")
    BaseTask<RT<NewsCommentResponse>> getCommunityVideoComments(GetNewsCommentRequest getNewsCommentRequest);

    /**
     * 获取城市号频道消息列表

     *
     * @param newsListRequest
     * @return
     */
    @GET("article/dfh_channel_list")
    BaseTask<RT<NewsListResponse>> getDfhChannelList(NewsListRequest newsListRequest);

    /**
     * 联想热搜词

     *
     * @return
     */
    @GET("hot_word/list")
    BaseTask<RT<NewsHotSearchResponse>> getHotSearch();

    /**
     * 负一楼文章列表

     *
     * @param newsListRequest
     * @return
     */
    @GET("minus1floor/article_list")
    BaseTask<RT<NewsListResponse>> getUnderFloorArticles(NewsListRequest newsListRequest);

    /**
     * 获取负一楼配置

     *
     * @return
     */
    @GET("minus1floor/config")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.AFTER)
    BaseTask<RT<NewsUnderFloorResponse>> getUnderFloorConfig();

    /**
     * 更新直运区域

     *
     * @param request
     * @return
     */
    @POST("area/update")
    BaseTask<RT<BaseResponse>> saveChooseSubordinate(SaveChooseSubordinateRequest request);

    /**
     * 竖版视频页面加载更多

     *
     * @param newsDetailVerticalVideoViewPagerRequest
     * @return
     */
    @GET("article/video_list_more")
    BaseTask<RT<NewsListResponse>> getVerticalVideoListMore(NewsDetailVerticalVideoViewPagerRequest newsDetailVerticalVideoViewPagerRequest);

    /**
     * 创建投诉

     *
     * @param map
     * @return
     */
    @POST("account_complain/create")
    BaseTask<RT<String>> createComplaint(@JSONPARAMS Map<String, String> map);

    /**
     * 查询所有评论列表

     *
     * @param getNewsCommentRequest
     * @return
     */
    @GET("comment/list")
    BaseTask<RT<NewsCommentResponse>> getCommentList(GetNewsCommentRequest getNewsCommentRequest);

    /**
     * 获取搜索热词
     *
     * @param newsKeyWordSearchRequest
     * @return
     */
    @GET("article/search/suggestion")
    BaseTask<RT<NewsHotSearchResponse>> localNumberKeyWordSearch(NewsKeyWordSearchRequest newsKeyWordSearchRequest);

    /**
     * 已关注列表
     */
    @GET("place/attention/article_list")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.ONLY_TO_CACHE)
    BaseTask<RT<NewsListResponse>> getAttentionArticlesOnlyCache(NewsListRequest newsListRequest);

    /**
     * 兑吧积分商城登录

     *
     * @param duiBaRequest
     * @return
     */
    @GET("duiba/score_mall_login")
    BaseTask<RT<DuiBaResponse>> getDuiBaUrl(DuiBaRequest duiBaRequest);

    /**
     * 获取本地号分类
     *
     * @return
     */
    @GET("app_nav/local_number_classfications")
    BaseTask<RT<NewsMoreLocalNumberResponse>> getMoreLocalNumber();

    /**
     * 获取新闻详情中和专题有关的列表数据

     *
     * @param newsDetailTopicListRequest
     * @return
     */
    @GET("article/subject_group_list")
    BaseTask<RT<NewsListResponse>> getNewsTopicListGroup(NewsDetailTopicListRequest newsDetailTopicListRequest);

    /**
     * 获取频道新闻列表
     *
     * @param newsListRequest
     * @return
     */
    @GET("article/channel_list")
    BaseTask<RT<NewsListResponse>> getChannelItems(NewsListRequest newsListRequest);

    /**
     * 拉黑用户

     *
     * @param pullBlackRequest
     * @return
     */
    @POST("forum/pull_black")
    BaseTask<RT<BaseResponse>> pullBlack(PullBlackRequest pullBlackRequest);

    /**
     * 获取本地号频道列表
     *
     * @param newsListRequest
     * @return
     */
    @GET("article/channel_list")
    BaseTask<RT<NewsLocalNumberDetailResponse>> getLocalNumberChannelList(NewsListRequest newsListRequest);

    /**
     * 看文详情,新闻直播评论列表

     *
     * @param newsDetailLiveInformationRequest
     * @return
     */
    @GET("live/original/comment/list")
    BaseTask<RT<NewsDetailLiveCommentResponse>> getLiveComments(NewsDetailLiveInformationRequest newsDetailLiveInformationRequest);

    /**
     * 获取天气数据

     *
     * @param getWeatherDataRequest
     * @return
     */
    @GET("weather/tenant_weather")
    BaseTask<RT<GetWeatherDataResponse>> getWeatherData(GetWeatherDataRequest getWeatherDataRequest);

    /**
     * 新闻详情 (看文模块)
     *
     * @param getNewsDetailRequest
     * @return
     */
    @GET("article/detail")
    BaseTask<RT<NewsDetailResponse>> fetchNewsDetail(GetNewsDetailRequest getNewsDetailRequest);

    /**
     * 获取banner列表
     *
     * @param newsHorizontalListRequest
     * @return
     */
    @GET("article/banner_list")
    BaseTask<RT<NewsHorizontalListResponse>> getHorizontalList(NewsHorizontalListRequest newsHorizontalListRequest);

    /**
     * 获取频道新闻列表
     *
     * @param newsListRequest
     * @return
     */
    @GET("article/channel_list")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.FIRST)
    BaseTask<RT<NewsListResponse>> getChannelListFirst(NewsListRequest newsListRequest);

    /**
     * 看文详情，直播公告列表

     *
     * @param newsDetailZanOrCollectionRequest
     * @return
     */
    @GET("live/original/notice/list")
    BaseTask<RT<NewsDetailLiveNoticeResponse>> getNewsDetailLiveNotice(NewsDetailLiveRequest newsDetailZanOrCollectionRequest);

    /**
     * 收藏文章

     *
     * @param newsDetailZanOrCollectionRequest
     * @return
     */
    @POST("favorite/collect")
    BaseTask<RT<BaseResponse>> collectNews(NewsDetailZanOrCollectionRequest newsDetailZanOrCollectionRequest);

    /**
     * 获取趣看站点介绍
     *
     * @param channel_id 频道id
     * @return
     */
    @GET("quklive/channel/info?id=%s")
    BaseTask<RT<NewsQuKanResponse>> requestDays(String channel_id);

}
