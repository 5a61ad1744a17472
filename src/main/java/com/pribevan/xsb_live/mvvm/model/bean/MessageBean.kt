/*
 * Message data in which every field except type is nullable and defaults to null, while type
 * defaults to 0; its content may be text, an img list, or audio with audioSecond.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class MessageBean(
    var id: Int? = null,
    var createAccountId: String? = null,
    var createNickName: String? = null,
    var createHeadImgUrl: String? = null,
    var createAdminId: Int? = null,
    var updatedAt: String? = null,
    var liveId: Int? = null,
    var accountId: String? = null,
    var type: Int = 0,//消息类型
    var img: List<String>? = null,
    var text: String? = null,
    var audio: String? = null,
    var audioSecond: Int? = null
)
