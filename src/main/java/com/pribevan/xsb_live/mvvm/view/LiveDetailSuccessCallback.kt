/*
 * Even a null bean stops the loading view and starts the read countdown. The article detail is
 * fetched only when articleId is present, and ReadTimeCallback receives both the activity and the
 * bean.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.net.ApiService
import com.pribevan.xsb_live.mvvm.model.net.Network

class LiveDetailSuccessCallback(val activity: LiveRoomActivity) : (LiveDetailsBean?) -> Unit {
    override fun invoke(bean: LiveDetailsBean?) {//直播间详情赋值会更新视图 关闭加载
        activity.binding.loadingView.stopLoading()
        activity.addReadCountdown()
        if (bean?.articleId != null) Network().go(
            ApiService.api.getNewsArticleDetail(bean.articleId.toString()),
            ReadTimeCallback(activity, bean)
        )
    }
}
