/*
 * Relays live-room events from LiveService to UI observers, each kind of event through its own
 * MutableLiveData. joinRoom registers this ViewModel as LiveService's room callback before
 * joining, so callbacks reach it only after that call. Most callbacks use postValue and so may
 * arrive on any thread, while received messages are set on the UI thread. Room closure goes out
 * through the shared LiveDataBus instead of a field here.
 */
package com.pribevan.xsb_live.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ThreadUtils
import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.model.bean.CommentDeleteResponse
import com.pribevan.xsb_live.mvvm.model.bean.LiveDataBean
import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.model.bean.TabWrap
import com.pribevan.xsb_live.mvvm.model.bean.UserBanResponse
import com.pribevan.xsb_live.mvvm.model.net.LiveService

/**
 * The callback methods are invoked by LiveService once joinRoom has registered this instance; UI
 * code is meant to call only joinRoom, leaveRoom and sendMessage.
 */
class LiveViewModel: ViewModel(), LiveService.OnRoomActionCallback {

    /**
     * LiveData keeps its latest value, so an observer that subscribes late still receives the last
     * event of each kind.
     */
    val liveStyleInfoChangeLiveData = MutableLiveData<String>()//直播间风格信息变更通知
    val liveBasicInfoChangeLiveData = MutableLiveData<String>()//直播基础信息变更
    val liveTabData = MutableLiveData<TabWrap>()//Tab数据
    val liveReplayStatusChangeLiveData = MutableLiveData<LiveDetailsBean>()//直播重播数据更新
    val liveStatisticsInfoLiveData = MutableLiveData<LiveDataBean>()//直播间统计数据
    val liveAdminInfoChangeLiveData = MutableLiveData<LiveDetailsBean>()//直播间管理员信息变更
    val pageCommentBeanLiveData = MutableLiveData<CommentContent>()//评论数据
    val liveCommentDeleteLiveData = MutableLiveData<CommentDeleteResponse>()//评论删除数据
    val sendMessageLiveData = MutableLiveData<Boolean>()//发送评论
    val commentTopLiveData = MutableLiveData<CommentContent>()//评论Top
    val onUserBanLiveData = MutableLiveData<UserBanResponse>()//用户禁言通知
    val errorLiveData = MutableLiveData<Boolean>()//错误通知
    val liveRecommendRuleChangeLiveData = MutableLiveData<Boolean>()//推荐规则变更
    val commentCreateLiveData = MutableLiveData<Boolean>()//评论创建
    val commentDeleteLiveData = MutableLiveData<Boolean>()//评论删除
    val taskCompleteReminderLiveData = MutableLiveData<Boolean>()//完成任务提醒
    val operationalItemOnlineLiveData = MutableLiveData<Right>()//运营位上架
    val operationalItemOfflineDeleteLiveData = MutableLiveData<Right>()//运营位删除


    /**
     * 加入房间
     */
    fun joinRoom() {
        // The callback is set before joining so that events fired during or right after the join
        // are not missed.
        LiveService.setOnRoomActionCallback(this@LiveViewModel)
        LiveService.joinRoom()
    }


    /**
     * 退出房间
     */
    fun leaveRoom() {
        LiveService.leaveRoom()
    }

    /**
     * 直播样式变更
     */
    override fun onLiveStyleInfo(style: String) {
        liveStyleInfoChangeLiveData.postValue(style)
    }

    /**
     * Tab数据变更
     */
    override fun tabChange(tabWrap: TabWrap) {
        liveTabData.postValue(tabWrap)
    }

    /**
     * 直播基础信息变更
     */
    override fun liveBasicInfoChange(content: String) {
        liveBasicInfoChangeLiveData.postValue(content)
    }

    /**
     * 直播回放更变
     */
    override fun liveReplayStatusChange(content: LiveDetailsBean) {
        liveReplayStatusChangeLiveData.postValue(content)
    }

    /**
     * 直播统计数据
     */
    override fun liveStatisticsInfo(content: LiveDataBean) {
        liveStatisticsInfoLiveData.postValue(content)
    }

    /**
     * 管理员数据更新
     */
    override fun liveAdminInfoChange(content: LiveDetailsBean) {
        liveAdminInfoChangeLiveData.postValue(content)
    }

    /**
     * 接受消息，在主线程中更新
     */
    override fun onReceiveMessage(message: CommentContent) {
        // Setting value on the UI thread delivers every message. postValue would keep only the
        // latest of several posted before the main thread runs, so comments could be dropped.
        ThreadUtils.runOnUiThread { pageCommentBeanLiveData.value =  message }
    }

    /**
     * 发送消息结果
     */
    override fun onSendMessage(isSuccess: Boolean){
        // Because of postValue, two results in quick succession may reach observers as only the
        // second one.
        sendMessageLiveData.postValue(isSuccess)
    }

    /**
     * 发送消息
     */
    fun sendMessage(message : String){
        // The outcome is not returned here; it arrives later through onSendMessage as
        // sendMessageLiveData.
        LiveService.send(message)
    }

    /**
     * 评论删除
     */
    override fun onLiveCommentDelete(content: CommentDeleteResponse) {
        liveCommentDeleteLiveData.postValue(content)
    }

    /**
     * 评论Top
     */
    override fun onCommentTop(content: CommentContent?) {
        // The content may be null, and null is posted as is, so observers must handle a missing
        // top comment.
        commentTopLiveData.postValue(content)
    }

    override fun onUserBan(content: UserBanResponse) {
        onUserBanLiveData.postValue(content)
    }

    override fun onRoomClosed() {
        // The event is posted as true under the "closeRoom" key, so any observer of that bus key
        // is notified, even outside this ViewModel's owner.
        LiveDataBus.with<Boolean>("closeRoom").postValue(true)
    }

    override fun onOperationalItemOnline(message: Right) {
        operationalItemOnlineLiveData.postValue(message)
    }

    override fun operationalItemOffline(message: Right) {
        operationalItemOfflineDeleteLiveData.postValue(message)
    }
}
