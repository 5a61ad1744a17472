/*
 * Mutable data holder whose fields all have defaults, so it can be built with no arguments.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class ContentBean(
        var liveId: Int = 0,
        var accountId: String = "",
        var type: Int = 0,
        var content: Content = Content()
)
