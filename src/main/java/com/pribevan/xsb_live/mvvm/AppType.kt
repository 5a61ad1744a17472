package com.pribevan.xsb_live.mvvm

/**
 * @desccription:  app类型
 */
object AppType {
    /**
     * Numeric codes for user actions such as like, share, comment and task completion.
     */
    const val LIKE = 1          // 点赞
    const val SHARE = 2         // 分享
    const val Comment = 3    // 评论
    const val COMPLETE_TASK = 4        // 完成任务
}
