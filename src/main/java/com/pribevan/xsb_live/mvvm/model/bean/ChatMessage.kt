/*
 * Chat message carrying a numeric type and content of any type.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class ChatMessage(
    var type: Int? = 0,
    var content: Any? = ""
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var liveId: String? = null
}
