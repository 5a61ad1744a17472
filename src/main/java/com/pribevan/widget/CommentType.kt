package com.pribevan.widget

/**
 * 评论列表类型。
 */
enum class CommentType {
    /**
     * Which value CommentSelector starts on depends on a boolean resource.
     */
    HOT,//热门评论
    LATEST//最新评论
}
