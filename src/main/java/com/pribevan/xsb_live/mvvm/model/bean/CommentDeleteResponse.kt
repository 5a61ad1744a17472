package com.pribevan.xsb_live.mvvm.model.bean

/**
 * 用户评论删除多个返回response
 */
data class CommentDeleteResponse(
        var idList: List<Long>,
)
