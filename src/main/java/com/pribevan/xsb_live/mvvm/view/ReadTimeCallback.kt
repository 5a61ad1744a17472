/*
 * Calls uploadReadTime with the live article's id and the response's t, then stores the returned
 * value on the activity.
 */
package com.pribevan.xsb_live.mvvm.view

import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.model.bean.NewsDetailResponse
import com.pribevan.xsb_live.mvvm.uploadReadTime

class ReadTimeCallback(
    val activity: LiveRoomActivity,
    val bean: LiveDetailsBean
) : (NewsDetailResponse?) -> Unit {
    override fun invoke(response: NewsDetailResponse?) {
        // A null response still calls uploadReadTime, with null as the last argument.
        activity.uploadLoadTimePair =
            uploadReadTime(true, bean.articleId.toString(), response?.t)
    }
}
