/*
 * Tracks one live-room WebSocket at a time in a process-wide singleton whose three fields,
 * callback, token and socket, are shared by every caller. Call updateToken and set the callback
 * before joinRoom, because the token is read only while the URL is built and frames that arrive
 * with no callback are parsed but dropped. Incoming text goes from the OkHttp listener to
 * dispatch, which reads the JSON envelope and calls one callback method. These calls run on
 * OkHttp's WebSocket thread, which need not be the main thread.
 */
package com.pribevan.xsb_live.mvvm.model.net

import com.alibaba.fastjson.JSON
import com.core.network.ApiManager
import com.pribevan.utils.log
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.mvvm.ServerType
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.CommentDeleteResponse
import com.pribevan.xsb_live.mvvm.model.bean.LiveDataBean
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.bean.TabWrap
import com.pribevan.xsb_live.mvvm.model.bean.UserBanResponse
import com.pribevan.xsb_live.mvvm.vm.PortViewModel
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * 直播间长连接：以直播 token 加入当前直播间，服务端消息按 [ServerType] 分发给 [OnRoomActionCallback]，
 * 点赞、分享、评论等消息经 [send] 发出。
 */
object LiveService {

    /**
     * 直播间事件回调
     */
    interface OnRoomActionCallback {
        fun onLiveStyleInfo(style: String)
        fun tabChange(tabWrap: TabWrap)
        fun liveBasicInfoChange(content: String)
        fun liveReplayStatusChange(content: LiveDetailsBean)
        fun liveStatisticsInfo(content: LiveDataBean)
        fun liveAdminInfoChange(content: LiveDetailsBean)
        fun onReceiveMessage(message: CommentContent)
        /**
         * Reports only whether OkHttp queued the frame, not whether the server accepted it.
         */
        fun onSendMessage(isSuccess: Boolean)
        fun onLiveCommentDelete(content: CommentDeleteResponse)
        /**
         * Receives null when the frame's content is empty or missing.
         */
        fun onCommentTop(content: CommentContent?)
        fun onUserBan(content: UserBanResponse)
        fun onRoomClosed()
        fun onOperationalItemOnline(message: Right)
        fun operationalItemOffline(message: Right)
    }

    /**
     * Single listener, so setting a new one replaces the previous one; while it is null, dispatch
     * drops frames and send sends nothing.
     */
    private var callback: OnRoomActionCallback? = null
    /**
     * Read only when joinRoom builds the URL, so a later update affects only the next join.
     */
    private var token: String? = null
    /**
     * Current connection; listener events from any other socket instance are ignored by comparing
     * against this field.
     */
    private var socket: WebSocket? = null

    fun setOnRoomActionCallback(callback: OnRoomActionCallback?) {
        this.callback = callback
    }

    fun updateToken(token: String?) {
        this.token = token
    }

    /**
     * 加入当前直播间（PortViewModel.liveInfo），已在房间时先退出
     */
    fun joinRoom() {
        // Closes any existing socket first, so two connections never feed the same callback.
        leaveRoom()
        // Without a current live info id nothing connects, but the old socket has already been
        // closed.
        val liveId = PortViewModel.liveInfo?.id ?: return
        val url = XSBCoreApplication.getInstance().baseUrl.replaceFirst("http", "ws") +
                "back-live/websocket?liveId=$liveId&token=${token ?: ""}"
        socket = ApiManager.getClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // After leaveRoom or a newer join this socket no longer matches, so its late
                // frames are dropped.
                if (webSocket == socket) dispatch(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                // leaveRoom nulls the field before the close completes, so a deliberate leave
                // never reports onRoomClosed; only the close of the still-current socket is
                // reported.
                if (webSocket == socket) callback?.onRoomClosed()
            }

            // Failures are only logged. The field still points at the failed connection and no
            // callback fires, so later sends report false.
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                "live room connection failed: ${t.message}".log("LiveService")
            }
        })
    }

    fun leaveRoom() {
        // 1000 is the WebSocket normal-closure code; with no socket this line does nothing, so
        // repeated calls are harmless.
        socket?.close(1000, "leave")
        socket = null
    }

    /**
     * 发送消息，结果经 onSendMessage 回调
     */
    fun send(message: String) {
        // The argument is evaluated only when a callback exists, so with no callback registered
        // the message is never sent.
        callback?.onSendMessage(socket?.send(message) == true)
    }

    private fun dispatch(text: String) {
        // Parsing runs before the callback check, so non-JSON text throws here even when no one is
        // listening.
        val message = JSON.parseObject(text)
        // A missing content field becomes "", which the string handlers receive as is.
        val content = message.getString("content") ?: ""
        val cb = callback ?: return
        // A missing type reads as 0, and a type that matches no branch is silently ignored.
        when (message.getIntValue("type")) {
            ServerType.LIVE_BASIC_INFO_CHANGE -> cb.liveBasicInfoChange(content)
            ServerType.LIVE_STYLE_INFO_CHANGE -> cb.onLiveStyleInfo(content)
            ServerType.LIVE_ADMIN_INFO_CHANGE -> cb.liveAdminInfoChange(JSON.parseObject(content, LiveDetailsBean::class.java))
            ServerType.LIVE_REPLAY_STATUS_CHANGE -> cb.liveReplayStatusChange(JSON.parseObject(content, LiveDetailsBean::class.java))
            ServerType.LIVE_TAB_CHANGE -> cb.tabChange(JSON.parseObject(content, TabWrap::class.java))
            ServerType.LIVE_STATISTICS_INFO -> cb.liveStatisticsInfo(JSON.parseObject(content, LiveDataBean::class.java))
            ServerType.COMMENT_CREATE -> cb.onReceiveMessage(JSON.parseObject(content, CommentContent::class.java))
            ServerType.COMMENT_DELETE -> cb.onLiveCommentDelete(JSON.parseObject(content, CommentDeleteResponse::class.java))
            ServerType.OPERATIONAL_ITEM_ONLINE -> cb.onOperationalItemOnline(JSON.parseObject(content, Right::class.java))
            ServerType.OPERATIONAL_ITEM_OFFLINE_DELETE -> cb.operationalItemOffline(JSON.parseObject(content, Right::class.java))
            // Empty content is passed on as null instead of being parsed.
            ServerType.TASK_COMMENT_RECOMMEND_TOP -> cb.onCommentTop(if (content.isEmpty()) null else JSON.parseObject(content, CommentContent::class.java))
            ServerType.TASK_USER_BAN_STATUS -> cb.onUserBan(JSON.parseObject(content, UserBanResponse::class.java))
        }
    }
}
