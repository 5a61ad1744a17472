/*
 * Declares the network endpoints for the user's account area: profile, favourites, comments,
 * notifications, invitation codes, face verification and courses. Each is an interface method that
 * pairs an HTTP verb and a relative path with a BaseTask, and the payload arrives wrapped in RT.
 * Methods whose path holds %s placeholders take one String per placeholder, while the others take
 * a request object, a map or nothing. Several reads share one path but declare different response
 * types, so the same reply is parsed into whichever bean the caller picked. Only
 * getFunctionSwitchers carries a cache annotation, and only initVerify marks its body with
 * JSONPARAMS.
 */
package com.pribevan.xsb_mine.d;

import com.core.network.BaseTask;
import com.pribevan.xsb_core_net.annotation.GET;
import com.pribevan.xsb_core_net.annotation.JSONPARAMS;
import com.pribevan.xsb_core_net.annotation.MvpNetIsCache;
import com.pribevan.xsb_core_net.annotation.POST;
import com.pribevan.xsb_core_net.basebean.BaseResponse;
import com.pribevan.xsb_core_net.basebean.RT;
import com.pribevan.xsb_mine.request.AvatarRequest;
import com.pribevan.xsb_mine.request.DeleteCommentRequest;
import com.pribevan.xsb_mine.request.DeleteMessageRequest;
import com.pribevan.xsb_mine.request.InvitationCodeRequest;
import com.pribevan.xsb_mine.request.MessageNotifyCommentRequest;
import com.pribevan.xsb_mine.request.MessageNotifyDetailCommentRequest;
import com.pribevan.xsb_mine.request.MessageNotifyDetailReadRequest;
import com.pribevan.xsb_mine.request.MessageNotifyListRequest;
import com.pribevan.xsb_mine.request.MineAddressEditInfoRequest;
import com.pribevan.xsb_mine.request.MineBrokeNewsRequest;
import com.pribevan.xsb_mine.request.MineFavouriteRequest;
import com.pribevan.xsb_mine.request.MinePageRequest;
import com.pribevan.xsb_mine.request.MyInvitationListRequest;
import com.pribevan.xsb_mine.request.MyStudyRequest;
import com.pribevan.xsb_mine.request.NicknameRequest;
import com.pribevan.xsb_mine.request.ReportMcnNewsRequest;
import com.pribevan.xsb_mine.request.ReportNewsRequest;
import com.pribevan.xsb_mine.request.SubmitRequest;
import com.pribevan.xsb_mine.request.VerifyRequest;
import com.pribevan.xsb_mine.request.ZanCommentRequest;
import com.pribevan.xsb_mine.response.AssociateResponse;
import com.pribevan.xsb_mine.response.AvatarListResponse;
import com.pribevan.xsb_mine.response.FunctionSwitcherResponse;
import com.pribevan.xsb_mine.response.HotResponse;
import com.pribevan.xsb_mine.response.InvitationCodeResponse;
import com.pribevan.xsb_mine.response.InvitationSwitchResponse;
import com.pribevan.xsb_mine.response.MessageNotifyCommentResponse;
import com.pribevan.xsb_mine.response.MessageResponse;
import com.pribevan.xsb_mine.response.MineActivityResponse;
import com.pribevan.xsb_mine.response.MineAddressResponse;
import com.pribevan.xsb_mine.response.MineBrokeNewsListResponse;
import com.pribevan.xsb_mine.response.MineCommentResponse;
import com.pribevan.xsb_mine.response.MineFavouriteResponse;
import com.pribevan.xsb_mine.response.MineFragmentResponse;
import com.pribevan.xsb_mine.response.MineInvitationMeListResponse;
import com.pribevan.xsb_mine.response.MineMessageNotifyDetailResponse;
import com.pribevan.xsb_mine.response.MineMessageNotifyResponse;
import com.pribevan.xsb_mine.response.MineMyClassesListResponse;
import com.pribevan.xsb_mine.response.MineMyCoursesListResponse;
import com.pribevan.xsb_mine.response.MineReadHistoryListResponse;
import com.pribevan.xsb_mine.response.MineRecommendItemResponse;
import com.pribevan.xsb_mine.response.MineRecommendNewsResponse;
import com.pribevan.xsb_mine.response.MineVipGradeItemResponse;
import com.pribevan.xsb_mine.response.MineVipGradeResponse;
import com.pribevan.xsb_mine.response.TagsAndChannelsResponse;
import com.pribevan.xsb_news.bean.VerifyResponse;
import com.pribevan.xsb_news.bean.VerifyResultResponse;

import java.util.Map;

/**
 * 客户端接口定义
 */
public interface MineApi {
    /**
     * 获取功能开关列表
     */
    @GET("app_feature_switch/list")
    @MvpNetIsCache(cacheMode = MvpNetIsCache.CacheMode.AFTER)
    BaseTask<RT<FunctionSwitcherResponse>> getFunctionSwitchers();

    /**
     * Uses the same path as getFunctionSwitchers but parses the reply into MineFragmentResponse,
     * and it lacks the cache annotation that getFunctionSwitchers carries.
     */
    @GET("app_feature_switch/list")
    @Deprecated
    BaseTask<RT<MineFragmentResponse>> getFeatureSwitchList();

    /**
     * myPage/list is declared twice: here it is read into MineRecommendItemResponse, and in
     * getRecommendNews the same path is read into MineRecommendNewsResponse.
     */
    @GET("myPage/list")
    BaseTask<RT<MineRecommendItemResponse>> getRecommendItems();

    @GET("myPage/list")
    BaseTask<RT<MineRecommendNewsResponse>> getRecommendNews();

    /**
     * user_mumber/account_detail backs four methods. This one, getVipGradeDetail and
     * getAccountDetail send it with no query and read it into three different beans, while
     * getVipGradeItemDetail adds id and page values.
     */
    @GET("user_mumber/account_detail")
    BaseTask<RT<MineFragmentResponse>> getMineFragmentInfo();

    @GET("app_version_customize_config/mine")
    BaseTask<RT<MineFragmentResponse>> getMineConfig();

    @POST("account/update_nick_name")
    BaseTask<RT<BaseResponse>> updateNickname(NicknameRequest request);

    /**
     * Unlike updateNickname, the body here is a plain string map and the payload type is Object,
     * so callers get no typed bean inside RT.
     */
    @POST("account/intro")
    BaseTask<RT<Object>> updateIntro(Map<String,String> params);

    @GET("account/portrait_list")
    BaseTask<RT<AvatarListResponse>> getAvatarList();

    @POST("account/update_portrait")
    BaseTask<RT<BaseResponse>> updateAvatar(AvatarRequest request);

    /**
     * The page goes in as a String for the current query value; for example, getCollectList("2")
     * yields current=2. getReplyList follows the same pattern.
     */
    @GET("bbs/api/mine/listCollect?current=%s")
    BaseTask<RT<MineFavouriteResponse>> getCollectList(String page);

    @GET("bbs/api/mine/listReply?current=%s")
    BaseTask<RT<MineCommentResponse>> getReplyList(String page);

    /**
     * Clears post collections with a GET that takes no arguments, whereas collectPost below needs
     * a post id for its id query.
     */
    @GET("bbs/api/post/clear/collect")
    BaseTask<RT<BaseResponse>> clearPostCollect();

    @GET("bbs/api/post/collect?id=%s")
    BaseTask<RT<BaseResponse>> collectPost(String postId);

    /**
     * Returns RT<String> rather than BaseResponse. It shares DeleteCommentRequest with
     * deleteCommentRecord, which posts to comment/delete instead.
     */
    @POST("bbs/api/reply/delete")
    BaseTask<RT<String>> deleteReply(DeleteCommentRequest request);

    /**
     * The verification response types come from the news module's bean package. getVerifyResult
     * looks up the outcome with a certifyId in the query.
     */
    @POST("face_verify/init")
    BaseTask<RT<VerifyResponse>> initVerify(@JSONPARAMS VerifyRequest request);

    @GET("face_verify/describe?certifyId=%s")
    BaseTask<RT<VerifyResultResponse>> getVerifyResult(String certifyId);

    @GET("account/mcn/channels_tags")
    BaseTask<RT<TagsAndChannelsResponse>> getChannelsAndTags();

    @POST("account/mcn/add_revelation")
    BaseTask<RT<BaseResponse>> addBrokeNews(ReportMcnNewsRequest request);

    /**
     * The same MineBrokeNewsRequest type is used for listing here, for deletion in
     * deleteBrokeNews, and as the type parameter of getReadHistory.
     */
    @GET("account/mcn/revelation_list")
    BaseTask<RT<MineBrokeNewsListResponse>> getBrokeNewsList(MineBrokeNewsRequest request);

    @POST("account/mcn/delete")
    BaseTask<RT<BaseResponse>> deleteBrokeNews(MineBrokeNewsRequest request);

    /**
     * Posts a ReportNewsRequest to account/add_revelation, which is a separate path from
     * account/mcn/add_revelation used by addBrokeNews.
     */
    @POST("account/add_revelation")
    BaseTask<RT<BaseResponse>> addRevelation(ReportNewsRequest request);

    @GET("account_dynamic/dynamic_list")
    BaseTask<RT<MineCommentResponse>> getDynamicList(MinePageRequest request);

    @POST("account_dynamic/delete")
    BaseTask<RT<BaseResponse>> deleteDynamic(DeleteMessageRequest request);

    @GET("account/my_inviter_list")
    BaseTask<RT<MineInvitationMeListResponse>> getMyInviterList(MyInvitationListRequest request);

    @POST("account/add_suggest")
    BaseTask<RT<BaseResponse>> submitSuggestion(SubmitRequest request);

    @GET("user_mumber/account_detail")
    BaseTask<RT<MineVipGradeResponse>> getVipGradeDetail();

    /**
     * The placeholders appear as id then page, while the parameters are declared as title then
     * subTitle. In declaration order, title lines up with id and subTitle with page.
     */
    @GET("user_mumber/account_detail?id=%s&page=%s")
    BaseTask<RT<MineVipGradeItemResponse>> getVipGradeItemDetail(String title, String subTitle);

    @POST("user_mumber/update_address")
    BaseTask<RT<BaseResponse>> updateAddress(MineAddressEditInfoRequest request);

    @GET("user_mumber/account_detail")
    BaseTask<RT<MineAddressResponse>> getAccountDetail();

    @POST("favorite/collect")
    BaseTask<RT<BaseResponse>> collectFavourite(MineFavouriteRequest request);

    /**
     * MinePageRequest is shared by seven read methods in this interface; the other paged reads
     * each take their own request type or a page String.
     */
    @GET("favorite/collect_list")
    BaseTask<RT<MineFavouriteResponse>> getFavouriteList(MinePageRequest request);

    @GET("favorite/collect_activity_list")
    BaseTask<RT<MineActivityResponse>> getActivityFavourites(MinePageRequest request);

    @GET("favorite/collect/clear")
    BaseTask<RT<BaseResponse>> clearFavourites();

    @GET("article/history")
    BaseTask<RT<MineReadHistoryListResponse>> getReadHistory(MineBrokeNewsRequest type);

    @GET("article/history/clear")
    BaseTask<RT<BaseResponse>> clearReadHistory();

    @GET("account_comment/comment_list")
    BaseTask<RT<MineCommentResponse>> getCommentList(MinePageRequest request);

    @POST("comment/delete")
    BaseTask<RT<BaseResponse>> deleteCommentRecord(DeleteCommentRequest request);

    @POST("comment/like")
    BaseTask<RT<BaseResponse>> likeComment(ZanCommentRequest request);

    @GET("account_dynamic/dynamic_notice")
    BaseTask<RT<MessageResponse>> getDynamicNotice(MinePageRequest request);

    @GET("account_dynamic/thread_dynamic_list")
    BaseTask<RT<AssociateResponse>> getThreadDynamicList(MinePageRequest request);

    @GET("chuanbo/chuanbo_list")
    BaseTask<RT<MineMessageNotifyResponse>> getMessageNotifyList(MessageNotifyListRequest request);

    @POST("notify/like")
    BaseTask<RT<BaseResponse>> likeNotify(MessageNotifyCommentRequest request);

    /**
     * likeNotify, this method and deleteFavNotifyComment all send a MessageNotifyCommentRequest;
     * only this one returns a typed comment payload.
     */
    @POST("notify/comment")
    BaseTask<RT<MessageNotifyCommentResponse>> loadMessageNotifyComment(MessageNotifyCommentRequest request);

    @GET("zbtxz/first_login")
    BaseTask<RT<InvitationSwitchResponse>> getFirstLoginInvitation();

    /**
     * The two invitation-code updates share both request and response types and differ only in
     * path.
     */
    @POST("account/update_ref_code")
    BaseTask<RT<InvitationCodeResponse>> updateRefCode(InvitationCodeRequest request);

    @POST("account/update_back_ref_code")
    BaseTask<RT<InvitationCodeResponse>> updateBackRefCode(InvitationCodeRequest request);

    @GET("push_notifies")
    BaseTask<RT<HotResponse>> getPushNotifies(MinePageRequest request);

    @POST("notify/read")
    BaseTask<RT<BaseResponse>> markNotifyRead(MessageNotifyDetailReadRequest request);

    @POST("notify/del_comment")
    BaseTask<RT<BaseResponse>> deleteFavNotifyComment(MessageNotifyCommentRequest request);

    /**
     * getNotifyDetail, getNotifyPreview and getMyCommentNotify all parse into
     * MineMessageNotifyDetailResponse. The detail call also needs channel_id, the preview call
     * needs only notify_id, and the my-comment call takes a request object.
     */
    @GET("notify/detail?notify_id=%s&channel_id=%s")
    BaseTask<RT<MineMessageNotifyDetailResponse>> getNotifyDetail(String notify_id, String channel_id);

    @GET("notify/preview?notify_id=%s")
    BaseTask<RT<MineMessageNotifyDetailResponse>> getNotifyPreview(String notify_id);

    @GET("notify/my_comment")
    BaseTask<RT<MineMessageNotifyDetailResponse>> getMyCommentNotify(MessageNotifyDetailCommentRequest request);

    /**
     * Courses are fetched with a MyStudyRequest, while classrooms take no arguments.
     */
    @GET("zj-female/me/courses")
    BaseTask<RT<MineMyCoursesListResponse>> getMyCourses(MyStudyRequest request);

    @GET("zj-female/me/classrooms")
    BaseTask<RT<MineMyClassesListResponse>> getMyClassrooms();
}
