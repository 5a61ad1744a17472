/*
 * Top-area configuration that fastjson maps from JSON, with each key named explicitly through
 * JSONField.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import com.alibaba.fastjson.annotation.JSONField

//顶部配置
data class

/**
 * Every field defaults to null, so callers can tell a missing setting from false or zero.
 */
TopConfig constructor(
    @JSONField(name = "commentTotalSwitch") var commentTotalSwitch: Boolean? = null,
    @JSONField(name = "praiseTotalSwitch") var praiseTotalSwitch: Boolean? = null,
    @JSONField(name = "seeTotalSwitch") var seeTotalSwitch: Boolean? = null,
    @JSONField(name = "shareTotalSwitch") var shareTotalSwitch: Boolean? = null,
    @JSONField(name = "countdownSwitch") var countdownSwitch: Boolean? = null,
    @JSONField(name = "countdownArea") var countdownArea: Int? = null,
    @JSONField(name = "countdownContent") var countdownContent: String? = null,
    @JSONField(name = "liveStatusSwitch") var liveStatusSwitch: Boolean? = null
)
