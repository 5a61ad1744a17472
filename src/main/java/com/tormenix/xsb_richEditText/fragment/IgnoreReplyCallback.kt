package com.tormenix.xsb_richEditText.fragment

import com.tormenix.xsb_richEditText.models.ReplyData

// Reply callback that ignores the reply
internal object IgnoreReplyCallback : (ReplyData?) -> Unit {
    /**
     * Given where a reply callback is required, so replies are dropped.
     */
    override fun invoke(data: ReplyData?) {
    }
}
