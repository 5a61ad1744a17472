package com.pribevan.xsb_live.mvvm

/**
 * @desccription: 直播任务事件类型
 */
object LiveTaskType {
    /**
     * Task event kinds: watch, comment with keyword, like and forward.
     */
    const val TASK_WATCH = 0          // 观看
    const val TASK_COMMENT_KEYWORD = 1     // 评论带关键词
    const val TASK_LIKE = 2          // 点赞
    const val TASK_FORWARD = 3        // 转发

}
