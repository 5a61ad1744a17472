/*
 * Holds one forum post from the network layer and adapts it for audio playback through
 * IPlayerBean, which reads its title, audio URL, cover picture and a router link built from the
 * post id. Derived members turn raw strings into usable values: the like count string is parsed to
 * a number, the comma-separated picture string yields its first entry, and the permissions string
 * is searched for action keys.
 */
package com.tormenix.xsb_richEditText.models

import android.text.TextUtils
import cn.torvavel.news.listen.IPlayerBean
import com.tormenix.xsb_richEditTex.R
import com.pribevan.utils.LogUtils
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_core_net.basebean.BaseResponse
import java.io.Serializable

data class ForumDetailData(
    var apiSimpleUserVO: SimpleUserData?, var auditRemark: String?, var auditStatus: Int?, var categoryId: Int?,
    var categoryName: String?, var channelArticleUrl: String?, var collectNum: Int?, var commentNum: String?,
    var content: String?, var createdAt: String?, var focus: Int?, private var id: String?, var isZan: Int?,
    var isCollect: Int?, var link: String?, var linkPic: String?, var linkUrl: String?, var location: String?,
    var piecewiseContentArray: List<PiecewiseContentArrayBean>?, var postType: Int?, var subjectId: Int?,
    var subjectLabel: String?, var subjectName: String?, var subjectLinkUrl: String?, var tenantName: String?,
    var title: String?, var url: String?, var viewCount: String?, var viewTime: String?, var zanNum: String?,
    var ipArea: String?, var content_js_list: List<String>?, var content_css_list: List<String>?,
    var subjectDetailVO: ForumSubjectData?, var labelListVOS: List<ForumTagData>?, var deleted: Int?,
    var isReporter: Int?, var categoryTopTag: Int?, var recommendHotTag: Int?, var subjectTopTag: Int?,
    var recommendHomeTop: Int?, var permissions: String?, var isShow: Int?, var shareLinkUrl: String?,
    var textVoiceUrl: String?, var videoTime: Long?, var videoUrl: String?, var sendScoreStatus: Boolean?,
    var reporterPostName: String?, var reporterName: String?, var reporterDefaultStatus: Int?,
    var isShowSubjectName: Int?, var allowReplyImg: Int?,
    //临时发布的论坛标题 刚刚发布的论坛问题 用于论坛稿件在分析中显示
    var temporarilyTitle: String? = null,
    var attachmentImageUrls: List<String>? = null
) : BaseResponse(), Serializable, IPlayerBean {

    // Uses temporarilyTitle only when title is null or empty, so "A b\nc" becomes "Abc".
    val analyticsTitle: String?
        get() {
            // The pattern is applied as a regex, so spaces, tabs and line breaks are all
            // removed from the title.
            return (if (TextUtils.isEmpty(title)) temporarilyTitle else title)?.replace(Regex("\\s*|\r|\n|\t"), "")
        }

    // The flag does not change the result; the header always comes from apiSimpleUserVO, or null
    // when that is absent.
    fun getCreatorHeader(isForumVerify: Boolean): String? {
        return apiSimpleUserVO?.headimgurl
    }

    // As with the header, the flag is not consulted and the nickname comes from apiSimpleUserVO.
    fun getCreatorUserName(isForumVerify: Boolean): String? {
        return apiSimpleUserVO?.nickname
    }

    // Reads as 0 when zanNum is null, empty or not a whole number, for example "1.2k" fails toLong
    // and only logs. Writing stores the decimal text, so reading 5 and setting 6 leaves zanNum as
    // "6".
    var zanNumCount: Long
        get() {
            var count: Long = 0
            if (zanNum != null && zanNum != "") {
                try {
                    count = zanNum!!.toLong()
                } catch (e: Exception) {
                    LogUtils.m("-----------点赞数有问题----->")
                }
            }
            return count
        }
        set(count) {
            zanNum = count.toString()
        }

    // These checks are plain substring tests on the permissions string, and a null string grants
    // nothing.
    fun hasForumEditPermissions(): Boolean {
        return permissions?.contains("post:edit") ?: false
    }

    fun hasForumOperatePermissions(): Boolean {
        return permissions?.contains("post:through:audit") ?: false
    }

    fun hasForumRecommendPermissions(): Boolean {
        return permissions?.contains("post:recommend") ?: false
    }

    fun hasForumReporterPermissions(): Boolean {
        return permissions?.contains("post:push") ?: false
    }

    override fun getId(): String? {
        return id
    }

    fun setId(id: String) {
        this.id = id
    }

    override fun getChannel_id(): String? {
        return null
    }

    // "a.jpg,b.jpg" gives "a.jpg"; an empty linkPic gives an empty string rather than null.
    val pic: String?
        get() {
            return linkPic?.split(",")?.get(0)
        }

    fun getTime(): String? {
        return null
    }

    // Keeps the order of piecewiseContentArray and returns null when that list is absent.
    fun getPiecewiseContentArrayList(): Array<String>? {
        return piecewiseContentArray?.map { it.value }?.toTypedArray()
    }


    // When the news_voice_use_default boolean resource is true, no picture is offered to the
    // player.
    override fun urlByIndex(): String? {
        return if (XSBCoreApplication.getInstance().resources.getBoolean(R.bool.news_voice_use_default)) null else pic
    }

    override fun getList_title(): String? {
        return title
    }

    override fun getAudio_url(): String? {
        return textVoiceUrl
    }

    // A null id still yields a link ending in "?id=" with an empty value.
    override fun getRouterUrl(): String? {
        return XSBCoreApplication.getInstance().resources.getString(R.string.are_router_forum_voice_detail) + "?id=" + (id ?: "")
    }
}
