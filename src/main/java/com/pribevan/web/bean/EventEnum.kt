/*
 * Maps each event constant to the fixed string kept in event.
 */
package com.pribevan.web.bean

enum class EventEnum(val event:String) {
    NETWORK("network"),
    USER_STATUS("userStatus"),
    VIEW_SIZE("viewSize"),
    SHARE("share")
}
