/*
 * Holds one comment on a live session as fastjson parses it; each annotated property binds to the
 * JSON key of the same name.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; keys missing from
 * the JSON leave fields null, while the unannotated type stays 0 unless set.
 */
data class PageCommentBean(
    @JSONField(name = "id") var id: Int? = null,
    @JSONField(name = "liveId") var liveId: Int? = null,
    @JSONField(name = "createAccountId") var createAccountId: String? = null,
    @JSONField(name = "createNickName") var createNickName: String? = null,
    @JSONField(name = "createHeadImgUrl") var createHeadImgUrl: String? = null,
    @JSONField(name = "createAdminId") var createAdminId: Int? = null,
    @JSONField(name = "text") var text: String? = null,
    @JSONField(name = "img") var img: List<String>? = null,
    @JSONField(name = "audio") var audio: String? = null,
    @JSONField(name = "updatedAt") var updatedAt: String? = null,
    var type: Int=0
)
