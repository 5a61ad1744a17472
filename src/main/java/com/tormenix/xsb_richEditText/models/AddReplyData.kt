/*
 * Response model holding one optional ReplyData alongside the inherited BaseResponse fields.
 */
package com.tormenix.xsb_richEditText.models

import com.pribevan.xsb_core_net.basebean.BaseResponse
import java.io.Serializable

data class AddReplyData(
    val replyCommentVO: ReplyData? = null
) : BaseResponse(), Serializable
