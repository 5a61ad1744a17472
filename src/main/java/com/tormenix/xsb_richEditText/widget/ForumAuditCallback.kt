/*
 * One-method listener that receives the clicked audit button's type string.
 */
package com.tormenix.xsb_richEditText.widget

/**
 * 帖子审核回调
 */
interface ForumAuditCallback {

    fun onClicked(type: String)

}
