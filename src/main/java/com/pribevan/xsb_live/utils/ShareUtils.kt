/*
 * Shows the shared share dialog for an Activity and connects its callbacks. Success and failure
 * show toasts, and the caller's start and result lambdas are invoked. When an id is given, a task
 * report is sent both on share start and on copy link. The extra grid click handler recognises the
 * copy-link and report items by their titles. The report item is added only when the
 * xsbLive_shareHasReport boolean resource is true. getShareName turns a platform into its display
 * label, with null standing for copy link.
 */
package com.pribevan.xsb_live.utils

import android.app.Activity
import android.os.Bundle
import com.pribevan.mvp.BaseTaskRequest
import com.pribevan.mvp.dialog.ShareDialog
import com.pribevan.mvp.dialog.ShareUtil
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.mvp.utils.UMengToolsInit
import com.pribevan.umeng_tools.common.PlatformType
import com.pribevan.umeng_tools.share.listener.UMengShareSimpleListener
import com.pribevan.utils.LogUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.view.dialog.XSBBottomGridDialog
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R

object ShareUtils {

    /**
     * 获取分享名称
     *
     * @param platformType PlatformType?
     * @return String
     */
    fun getShareName(platformType : PlatformType?): String{
        // A null platform means copy link, which matches onShareResult(null) in show. Platforms
        // not listed give an empty string.
        return when(platformType){
            PlatformType.WEIXIN -> "微信"
            PlatformType.WEIXIN_CIRCLE -> "朋友圈"
            PlatformType.QQ -> "QQ"
            PlatformType.QZONE -> "QQ空间"
            PlatformType.DINGDING -> "钉钉"
            PlatformType.SINA -> "微博"
            null -> "复制链接"
            else -> ""
        }
    }

    /**
     *
     * @param context 上下文
     * @param shareBean 分享参数
     */
    fun show(context: Activity, shareBean: UMengToolsInit.ShareBean,
             onShareStart:(shareType :PlatformType?) -> Unit = {},
             onShareResult :((shareType:PlatformType?) -> Unit) = {}):ShareDialog {
        // Passes a null id, so no task is reported and the report page receives no id.
        return show(null,context,shareBean,onShareStart, onShareResult)
    }

    /**
     *
     * @param id String?          直播任务的目标id
     * @param context Activity     上下文
     * @param shareBean ShareBean 分享参数
     * @return ShareDialog
     */
    fun show(id: String?, context: Activity, shareBean: UMengToolsInit.ShareBean,
             onShareStart:(shareType :PlatformType?) -> Unit = {},
             onShareResult :((shareType:PlatformType?) -> Unit) = {}): ShareDialog {
        // Read from application resources, so a resource value decides whether the report item
        // appears.
        val hasReport = XSBCoreApplication.getInstance().resources.getBoolean(R.bool.xsbLive_shareHasReport)
        val dialogDelegate = ShareUtil.showShareDialog(context, shareBean, object : UMengShareSimpleListener() {
            override fun onError(platformType: PlatformType?, errorMsg: String?) {
                ToastUtils.showTextToast(context, "分享失败")
            }

            override fun onResult(platformType: PlatformType?) {
                LogUtils.log("---------onResult----showShareDialog------->")
                ToastUtils.showTextToast(context, "分享成功")
                onShareResult(platformType)
            }

            override fun onStart(platformType: PlatformType?) {
                // onShareStart runs only for a non-null platform.
                platformType?.also {
                    onShareStart(it)
                }
                LogUtils.log("---------onStart----showShareDialog------->")
                //直播任务分享到第三方平台
                if (!id.isNullOrEmpty()) {
                    UMengToolsInit.doTask(context, BaseTaskRequest().apply {
                        member_type = 3
                        memberType = 3
                        target_id = id
                    })
                }
            }
        }, { _,item,_,_ ->
            var code = item.title
            // Items are matched by exact title text, so these literals must equal the dialog's
            // item titles.
            if (code == "复制链接") {
                // The copy-link path reports its result as a null platform.
                onShareResult(null)
                //直播任务复制分享链接
                if (!id.isNullOrEmpty()) {
                    UMengToolsInit.doTask(context, BaseTaskRequest().apply {
                        member_type = 3
                        memberType = 3
                        target_id = id
                    })
                }
            } else if (code == "举报") {
                // Opens the report screen with the id and a fixed target_type of 1.
                JumpUtils.activityJump(context, R.string.news_ReportNewsOrCommentActivity, Bundle().apply {
                    putString("id", id)
                    putInt("target_type", 1)
                })
            }
        }, true, if (hasReport) XSBBottomGridDialog.createItem(R.mipmap.app_share_icon_report_dialog, "举报") else null)
        return dialogDelegate
    }
}
