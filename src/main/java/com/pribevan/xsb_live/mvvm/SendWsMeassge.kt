/*
 * Each helper builds a ChatMessage for the current live and account and posts it on the
 * "recommendSeat" bus. They differ only in message type: 1 for a like, 3 for a message, 2 for a
 * share. A missing account gives an empty account id, and liveId is null when PortViewModel has no
 * liveInfo.
 */
package com.pribevan.xsb_live.mvvm

import com.pribevan.xsb.loginregister.utils.LiveDataBus
import com.pribevan.xsb_core_net.application.XSBCoreApplication
import com.pribevan.xsb_live.mvvm.model.bean.ChatMessage
import com.pribevan.xsb_live.mvvm.model.bean.CommentContent
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

fun oneClickLike(){
    val chatMessage = ChatMessage()
    chatMessage.type = 1
    chatMessage.content = CommentContent().apply {
        liveId = PortViewModel.liveInfo?.id
        accountId = XSBCoreApplication.getInstance().account?.id ?: ""
        // Each call reports a single like.
        count = 1
    }
    LiveDataBus.with<Any>("recommendSeat").postValue(chatMessage)
}
fun sendMessage(){
    val chatMessage = ChatMessage()
    chatMessage.type = 3
    chatMessage.content = CommentContent().apply {
        accountId = XSBCoreApplication.getInstance().account?.id ?: ""
        liveId = PortViewModel.liveInfo?.id
        // Only the message helper sets a content type, and it sets it to 0.
        type = 0
    }
    LiveDataBus.with<Any>("recommendSeat").postValue(chatMessage)
}
fun share(){
    val chatMessage = ChatMessage()
    chatMessage.type = 2
    chatMessage.content = CommentContent().apply {
        liveId = PortViewModel.liveInfo?.id
        accountId = XSBCoreApplication.getInstance().account?.id ?: ""
    }
    LiveDataBus.with<Any>("recommendSeat").postValue(chatMessage)
}
