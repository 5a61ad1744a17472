/*
 * Bridges the input widget to the comment API. Text, image and video posts go through sendMessage,
 * and voice posts go through sendVoice. Both build a CommentContent for the activity's current
 * live id and submit it with headers. On success they toast a sent tip and report comment
 * analytics; on failure they toast the server message.
 */
package com.pribevan.xsb_live.mvvm.view

import android.Manifest
import com.tormenix.xsb_permissions.PermissionsUtils
import com.pribevan.utils.log
import com.pribevan.utils.toast
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.R
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.MediaData
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network
import com.pribevan.xsb_live.mvvm.view.dialog.TextInputDialog
import com.pribevan.xsb_live.widget.InputView

/**
 * InputView 监听（权限、发送消息/语音）
 */
internal class CommentInputListener(private val activity: LiveRoomActivity) : InputView.InputListener {

    /**
     * The dialog opens in voice mode only when checkPermissions returns true; a false result
     * leaves it closed here.
     */
    override fun requestPermission() {
        activity.apply {
            // 114 为录音权限的请求码
            if (
                PermissionsUtils.checkPermissions(this, null, XSBCoreApplication.getInstance().getString(R.string.permissions_audio_explain),
                    TextInputDialog.REQUEST_CODE_VOICE, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            ) binding.sendMsg.showInputDialog(true, inputShowVideoButton)
        }
    }

    override fun sendMessage(
        text: String?,
        images: List<MediaData>,
        videos: List<MediaData>,
        originList: List<MediaData>
    ) {
        Network().goWithHeader(
            ApiService.api.submitDetailComment(CommentContent().apply {
                // A logged-out user submits an empty account id rather than aborting.
                accountId = XSBCoreApplication.getInstance().account?.id ?: ""
                // 0 means text only, and 1 means at least one image or video; sendVoice uses 2.
                type = if (images.isEmpty() && videos.isEmpty()) 0 else 1
                this.text = text
                val originPathList = mutableListOf<String>()
                // Null origin urls become "", so positions in this list line up with originList.
                originList.forEach(action = { originPathList.add(it.url ?: "") })
                val media = mutableListOf<MediaData>().apply {
                    if (images.isNotEmpty()) addAll(images)
                    if (videos.isNotEmpty()) addAll(videos)
                }
                // 按 originList 中的顺序排列
                if (media.size > 1) media.sortWith(compareBy { originPathList.indexOf(it.originPath) })
                this.media = media
                // One entry per media item in sorted order, so img indexes match media; null
                // values become "".
                val imgList = mutableListOf<String>()
                media.forEach {
                    // 类型 2 取封面图，其余取 url
                    if (it.type == 2) imgList.add(it.img ?: "")
                    else imgList.add(it.url ?: "")
                }
                img = imgList
                log("originList:$originList")
                log("media:$media")
                log("img:$img")
                liveId = activity.portVM.currentLiveId.toInt()
            }), {
                val hit = activity.resources.getString(R.string.post_send_msg_tip)
                toast(hit)
                activity.commentAnalytics()
            }, { msg: String?, _: Int ->
                msg?.let { toast(it) }
            }
        )
    }

    /**
     * Voice comments carry only the audio url and its duration, with no text or media lists.
     */
    override fun sendVoice(voiceUrl: String?, voiceDuration: Int) {
        Network().goWithHeader(
            ApiService.api.submitDetailComment(CommentContent().apply {
                accountId = XSBCoreApplication.getInstance().account?.id ?: ""
                type = 2
                audio = voiceUrl
                audioSecond = voiceDuration
                liveId = activity.portVM.currentLiveId.toInt()
            }), {
                val hit = activity.resources.getString(R.string.post_send_msg_tip)
                toast(hit)
                activity.commentAnalytics()
            }, { msg: String?, _: Int ->
                msg?.let { toast(it) }
            }
        )
    }

}
