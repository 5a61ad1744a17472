/*
 * Integer codes that identify the type of each message the server sends to the live room.
 */
package com.pribevan.xsb_live.mvvm

/**
 * @desccription:  服务端消息类型
 */
object ServerType {
    /**
     * Value 0 marks an error message, and every other type uses a positive code.
     */
    const val ERROR = 0

    const val LIVE_BASIC_INFO_CHANGE = 1        // 直播基本信息变更（直播切换，标题变更，直播时间变更等）

    const val LIVE_STYLE_INFO_CHANGE = 2        // 直播样式信息变更（直播样式变更）

    const val LIVE_ADMIN_INFO_CHANGE = 3        // 直播管理员相关信息变更

    const val LIVE_REPLAY_STATUS_CHANGE = 4     // 直播回放状态变更（变成已回放，变成未回放等）

    const val LIVE_RECOMMEND_RULE_CHANGE = 5    // 推荐规则变更（专题变更，评论权重变更等）

    const val LIVE_TAB_CHANGE = 6               // tab变更（增加tab&修改tab）

    /**
     * Numbering jumps from 6 to 11, and 18 is skipped after 17, so those values match no constant.
     */
    const val LIVE_STATISTICS_INFO = 11         // 量信息

    const val COMMENT_CREATE = 12               // 评论创建（单条）

    const val COMMENT_DELETE = 13               // 评论删除（单条）

    const val OPERATIONAL_ITEM_ONLINE = 14      // 运营位上线

    const val OPERATIONAL_ITEM_OFFLINE_DELETE = 15      // 运营位下线/删除

    const val TASK_COMPLETE_REMINDER = 16       // 完成任务提醒

    const val TASK_COMPLETE_XSB_TASK = 17       // 完成浙里办任务

    const val TASK_COMMENT_RECOMMEND_TOP = 19       // 评论推荐或置顶变更

    const val TASK_USER_BAN_STATUS = 20       // 直播间禁言状态变更
}
