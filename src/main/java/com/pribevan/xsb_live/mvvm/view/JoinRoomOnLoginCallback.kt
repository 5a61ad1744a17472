/*
 * Handles a login result: it stores the bean and allows comments only for a non-null bean whose
 * banStatus is 0. It then joins the room and loads the live details, in that order.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.xsb_live.mvvm.model.bean.LoginByClientBean

class JoinRoomOnLoginCallback(val activity: LiveRoomActivity) :
    (LoginByClientBean?) -> Unit {
    override fun invoke(bean: LoginByClientBean?) {
        activity.loginByClientBean = bean
        activity.setCanComment(bean != null && bean.banStatus == 0)
        activity.liveVM.joinRoom()//加入直播间
        activity.getLiveDetail()
    }
}
