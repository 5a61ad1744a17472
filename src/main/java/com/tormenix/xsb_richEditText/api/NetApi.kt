package com.tormenix.xsb_richEditText.api

import com.core.network.BaseTask
import com.tormenix.xsb_richEditText.models.AddReplyData
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.tormenix.xsb_richEditText.models.ForumLikeListData
import com.tormenix.xsb_richEditText.models.ForumSubjectData
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.tormenix.xsb_richEditText.models.ForumTopicData
import com.tormenix.xsb_richEditText.models.ReplyData
import com.tormenix.xsb_richEditText.models.ReplyListData
import com.tormenix.xsb_richEditText.request.AddReplyRequest
import com.tormenix.xsb_richEditText.request.DelReplyRequest
import com.tormenix.xsb_richEditText.request.ForumAuditRequest
import com.tormenix.xsb_richEditText.request.ForumRecoveryRequest
import com.tormenix.xsb_richEditText.request.ForumWhistleRequest
import com.tormenix.xsb_richEditText.request.GetAllTopicRequest
import com.tormenix.xsb_richEditText.request.GetPostVideoListRequest
import com.tormenix.xsb_richEditText.request.NotifyAuthorRequest
import com.tormenix.xsb_richEditText.request.PublishForumRequest
import com.tormenix.xsb_richEditText.request.RewardAuthorRequestJava
import com.tormenix.xsb_richEditText.request.SubjectDetailRequest
import com.tormenix.xsb_richEditText.response.ForumNumResponse
import com.tormenix.xsb_richEditText.response.GetRecommendTopicResponse
import com.tormenix.xsb_richEditText.response.GetTenantInfoResponse
import com.tormenix.xsb_richEditText.response.PublishNewImageTextTypeResponse
import com.tormenix.xsb_richEditText.response.RewardAuthorMessageResponse
import com.pribevan.utils.EmojiJsonGroup
import com.pribevan.xsb_core_net.annotation.GET
import com.pribevan.xsb_core_net.annotation.JSONPARAMS
import com.pribevan.xsb_core_net.annotation.POST
import com.pribevan.xsb_core_net.basebean.BaseResponse
import com.pribevan.xsb_core_net.basebean.RT
import com.pribevan.xsb_news_common.request.ForumIdRequest

/**
 * 论坛（圈子）接口：帖子、评论回复、话题标签、发帖、审核、举报、打赏
 */
interface NetApi {

    /** 帖子详情 */
    @GET("bbs/api/post/detail")
    fun getForumDetail(request: ForumIdRequest): BaseTask<RT<ForumDetailData>>

    /** 审核列表进入的帖子详情（含未发布的帖子） */
    @GET("bbs/api/post/verify/detail")
    fun getForumVerifyDetail(request: ForumIdRequest): BaseTask<RT<ForumDetailData>>

    /** 帖子点赞 / 取消点赞 */
    @GET("bbs/api/post/zan")
    fun zanForum(request: ForumIdRequest): BaseTask<RT<BaseResponse>>

    /** 不感兴趣 */
    @POST("bbs/api/post/dislike")
    fun forumDislike(request: ForumIdRequest): BaseTask<RT<BaseResponse>>

    /** 收藏 / 取消收藏 */
    @GET("bbs/api/post/collect")
    fun collectForum(request: ForumIdRequest): BaseTask<RT<BaseResponse>>

    /** 删除自己的帖子 */
    @POST("bbs/api/post/delete")
    fun deleteForum(request: ForumIdRequest): BaseTask<RT<String>>

    /** 恢复已删除的帖子 */
    @POST("bbs/api/post/recover")
    fun recoverForum(request: ForumRecoveryRequest): BaseTask<RT<String>>

    /** 分享计数 */
    @GET("bbs/api/post/share?id=%s")
    fun forumShare(id: String?): BaseTask<RT<BaseResponse>>

    /** 上报阅读时长（毫秒） */
    @GET("bbs/api/post/readTime?id=%s&readTime=%s")
    fun uploadReadTime(id: String?, readTime: String): BaseTask<RT<ForumNumResponse>>

    /** 点赞数、评论数 */
    @GET("bbs/api/post/num?id=%s")
    fun getForumNum(id: String?): BaseTask<RT<ForumNumResponse?>>

    /** 点赞用户列表 */
    @GET("bbs/api/post/zanList?current=%s&size=%s&id=%s")
    fun getForumLikeList(page: Int, size: Int, id: String?): BaseTask<RT<ForumLikeListData>>

    /** 帖子评论，按最后一条评论 id 翻页 */
    @GET("bbs/api/reply/list?lastId=%s&size=%s&postId=%s")
    fun getForumReplyList(lastId: String?, size: Int, id: String?): BaseTask<RT<ReplyListData>>

    /** 帖子评论，按页码翻页 */
    @GET("bbs/api/reply/page?current=%s&size=%s&postId=%s")
    fun getForumReplyListByPage(page: String, size: Int, id: String?): BaseTask<RT<ReplyListData>>

    /** 一条评论及其回复（replyPage 翻页） */
    @GET("bbs/api/reply/detail?current=%s&size=%s&id=%s")
    fun getReplyList(page: Int, pageSize: Int, idString: String?): BaseTask<RT<ReplyData>>

    /** 评论点赞 */
    @GET("bbs/api/reply/zan?id=%s")
    fun likeReply(id: String?): BaseTask<RT<BaseResponse>>

    /** 删除评论 */
    @POST("bbs/api/reply/delete")
    fun delReply(request: DelReplyRequest): BaseTask<RT<String>>

    /** 发表评论 / 回复 */
    @POST("bbs/api/reply/save")
    fun addReply(@JSONPARAMS request: AddReplyRequest): BaseTask<RT<AddReplyData>>

    /** 视频频道列表 */
    @GET("bbs/api/post/videoList")
    fun getPostVideoList(request: GetPostVideoListRequest): BaseTask<RT<List<ForumDetailData>>>

    /** 话题详情 */
    @GET("bbs/api/subject/detail")
    fun getSubjectDetail(request: SubjectDetailRequest): BaseTask<RT<ForumSubjectData>>

    /** 全部话题（按分类） */
    @GET("bbs/api/subject/all")
    fun getAllTopic(request: GetAllTopicRequest): BaseTask<RT<List<ForumTopicData>>>

    /** 发帖入口的推荐话题 */
    @GET("bbs/api/subject/recommend")
    fun getRecommendTopic(): BaseTask<RT<GetRecommendTopicResponse>>

    /** 话题下的标签 */
    @GET("bbs/api/label/list?subjectId=%s")
    fun getSubjectTags(subjectId: String?): BaseTask<RT<List<ForumTagData>>>

    /** 发帖类型（可发布的帖子种类） */
    @get:GET("bbs/api/post/type")
    val publishNewImageTextType: BaseTask<RT<PublishNewImageTextTypeResponse>>

    /** 发帖 / 保存草稿 */
    @POST("bbs/api/post/save")
    fun publishForum(@JSONPARAMS request: PublishForumRequest): BaseTask<RT<BaseResponse>>

    /** 论坛表情包 */
    @GET("bbs/api/emoji/list")
    fun forumEmojiJson(): BaseTask<RT<List<EmojiJsonGroup>>>

    /** 租户配置（视频时长上限、默认分享标题） */
    @GET("bbs/api/tenant/info")
    fun getTenantInfo(): BaseTask<RT<GetTenantInfoResponse>>

    /** 关注 / 取消关注作者 */
    @GET("bbs/api/mine/focus?userId=%s")
    fun focusUser(userId: String?): BaseTask<RT<BaseResponse>>

    /** 打赏规则（是否开放、单次积分上下限） */
    @GET("bbs/api/reward/info?userId=%s")
    fun rewardUser(userId: String?): BaseTask<RT<RewardAuthorMessageResponse>>

    /** 打赏作者积分 */
    @POST("bbs/api/reward/give")
    fun rewardAuthor(request: RewardAuthorRequestJava): BaseTask<RT<NotifyAuthorRequest>>

    /** 打赏后通知作者 */
    @POST("bbs/api/reward/notify")
    fun notifyAuthor(request: NotifyAuthorRequest): BaseTask<RT<BaseResponse>>

    /** 审核：通过 / 不通过 */
    @POST("bbs/api/post/audit")
    fun auditForum(@JSONPARAMS request: ForumAuditRequest): BaseTask<RT<String>>

    /** 审核：推荐 */
    @POST("bbs/api/post/audit/recommend")
    fun recommendForum(@JSONPARAMS request: ForumAuditRequest): BaseTask<RT<String>>

    /** 审核：删除 */
    @POST("bbs/api/post/audit/delete")
    fun auditDeleteForum(@JSONPARAMS request: ForumAuditRequest): BaseTask<RT<String>>

    /** 举报帖子 */
    @POST("bbs/api/post/whistle")
    fun whistleForum(request: ForumWhistleRequest): BaseTask<RT<BaseResponse>>

    /** 举报评论 */
    @POST("bbs/api/reply/whistle")
    fun whistleReply(request: ForumWhistleRequest): BaseTask<RT<BaseResponse>>
}
