/*
 * Holds one live comment's text, media, audio, author and audit fields as a mutable data class.
 * Every constructor property has a default, so an instance can be built with no arguments and
 * filled in afterwards.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class CommentContent(
        var liveId: Int? = 0,
        var accountId: String? = null,
        var type: Int? = 0,
        var img: List<String>? = null,
        var media: List<MediaData>? = null,
        var text: String? = null,
        var audio: String? = null,
        var head: String? = null,
        var name: String? = null,
        var audioSecond: Int? = null,
        var showTimeStamp: Long? = 0L,
        /**
         * 音频播放的时间戳 秒数转化为时间格式
         */
        @Transient
        var nativeTimeText: String? = null,
        var admin: Int? = 0,
        var auditTime: Long? = 0L,
        var id: Long? = null,
        var createAccountId: String? = null,
        var createNickName: String? = null,
        var createHeadImgUrl: String? = null,
        var createAdminId: Int? = null,
        var updatedAt: String? = null,
        var recommendSeatId: Int? = null,
        var count: Int? = 0,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it: two comments
     * differing only here compare equal.
     */
    var data: Any? = null
}
