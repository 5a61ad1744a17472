/*
 * A null platform type means the link was copied; any other value is a platform share.
 * shareSuccess runs first, then the local share count and its display update. The share task
 * report has no result handlers, so failures pass silently. Each analytics field is read from
 * liveData separately, so null values go through as null.
 */
package com.pribevan.xsb_live.mvvm.view

import cn.torvavel.news.analytics.Analytics

import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.utils.ShareUtils

/**
 * 分享结果回调：更新分享数、上报分享任务并发送埋点。
 */
internal class ShareResultCallback(private val shareSuccess: (()->Unit),private val activity: LiveRoomActivity) : ((PlatformType?) -> Unit) {
    override fun invoke(type: PlatformType?) {
        shareSuccess()
        // The count is kept only on the activity and shown right away, before the server report.
        activity.mineShareCount++
        activity.setShareNum(activity.mineShareCount)
        // A logged-out user or a missing live id puts null values in the map.
        Network().goWithHeader(ApiService.api.getDetailShareTask(mapOf(
            "accountId" to XSBCoreApplication.getInstance().account?.id,
            "liveId" to activity.portVM.liveData.value?.id?.toString())))
        // A null type selects A0030 with the name 复制链接 and no action. A platform selects A0022
        // with the name 分享到 plus the platform name plus 成功, and the platform name as the action.
        Analytics.create(activity,
            (if (type==null) "A0030" else
                "A0022"
                ),"新闻详情页",false).name(
            (if (type==null) "复制链接" else
                "分享到"+ShareUtils.getShareName(type)+"成功")).action(
            (if (type==null) null else ShareUtils.getShareName(type)))
            .objectID(activity.portVM.liveData.value?.id)
            .selfObjectID(activity.portVM.liveData.value?.articleId)
            .classID(activity.portVM.liveData.value?.channelId)
            .classShortName(activity.portVM.liveData.value?.channelName)
            .objectShortName(activity.portVM.liveData.value?.name)
            .ilurl(activity.portVM.liveData.value?.link)
            .objectType("C01").build()
            .send()
        }
}
