/*
 * Models one graphic post parsed from JSON through fastjson JSONField names, plus unannotated
 * display fields such as admin name, theme color and webview height. createdAt() turns the
 * createdAt text into epoch millis and picks one of two NewsCommonUtils formatters from an
 * app-wide tag. resultImgList() prefers imgList and otherwise derives one entry per mediaList
 * item, and isShowImage() relies on it.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.alibaba.fastjson.annotation.JSONField
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_news_common.utils.NewsCommonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class PageGraphicBean(
    @JSONField(name = "id") var id: Int? = null,
    @JSONField(name = "content") var content: String? = null,
    @JSONField(name = "imgList") var imgList: List<String>? = null,
    @JSONField(name = "mediaList") var mediaList: List<MediaData>? = null,
    @JSONField(name = "topStatus") var topStatus: Boolean? = null,
    @JSONField(name = "topSortNo") var topSortNo: Int? = null,
    @JSONField(name = "createdAt") var createdAt: String? = null,
) {
    var isBottom = false//是否是全部图文底部显示的图文
    var isTop = false//是否是全部图文显示
    var adminName: String? = ""
    var adminImg: String? = ""
    var themeColor: String? = ""//被选中的主题色
    @Transient
    var webViewHeight = 0//记录webview异步回调之后的高度

    /**
     * 转化时间
     */
    private fun convertDateTimeToTimestamp(dateTimeString: String?): Long? {
        // Null or empty text gives null, which createdAt() shows as an empty string.
        if (dateTimeString == null || dateTimeString.isEmpty()) {
            return null
        }
        // Text not matching this pattern throws, and createdAt() catches that and returns an empty
        // string.
        val date: Date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTimeString) ?: return 0
        return date.time
    }

    /**
     * 发布时间
     */
    fun createdAt(): String {
        return try {
            val timestamp: Long? = convertDateTimeToTimestamp(createdAt ?: "")
            // Only tag value 2 under news_bottom_show_style selects newTimeFormat; any other
            // value, or the default false, uses displayTimeByMS.
            if (XSBCoreApplication.getInstance()
                    .getTag(R.id.news_bottom_show_style, false) == 2 && timestamp != null
            ) {
                NewsCommonUtils.newTimeFormat(timestamp)
            } else {
                if (timestamp == null) {
                    ""
                } else {
                    NewsCommonUtils.displayTimeByMS(timestamp)
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun isShowImage(): Boolean {
        // Empty strings count as entries here.
        return (resultImgList()?.size ?: 0) > 0
    }

    fun resultImgList(): List<String>? {
        return if (!imgList.isNullOrEmpty()) {
            imgList
        } else if (!mediaList.isNullOrEmpty()) {
            val imgArray: MutableList<String> = ArrayList()
            // Each item adds exactly one string, with missing values kept as empty strings, so the
            // result is as long as mediaList.
            mediaList?.forEach label@{ data ->
                // type 1: video media, use its cover img; otherwise use its url
                if (data != null && data.type == 1) {
                    imgArray.add(data.img ?: "")
                    return@label
                }
                imgArray.add(data?.url ?: "")
                return@label  // 不要写continue，这里是kt不是java
            }
            imgArray
        } else {
            null
        }
    }
}
