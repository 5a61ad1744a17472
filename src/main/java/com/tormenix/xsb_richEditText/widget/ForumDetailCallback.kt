/*
 * Declares the like-button callback, which receives the new like state.
 */
package com.tormenix.xsb_richEditText.widget

interface ForumDetailCallback {
    fun onClickLike(isLike: Boolean) //点赞

}
