/*
 * Declares the share click callback, which receives one of the integer target codes below together
 * with the detail data, which may be null.
 */
package com.tormenix.xsb_richEditText.widget

import com.tormenix.xsb_richEditText.models.ForumDetailData

/*
分享回调
 */
interface ForumDetailBottomShareCallBack {
    companion object {
        const val weChatType = 0
        const val weChatFriend = 1
        const val QQType = 2
        const val dingDingType = 3
        const val moreType = 4
    }

    fun onClick(type: Int, forumDetailData: ForumDetailData?)

}
