/*
 * Callbacks for a tag tap and a delete-icon tap, each given the item and its position.
 */
package com.tormenix.xsb_richEditText.adapters.viewholder

interface ForumTagItemClickListener {
    fun onClickItem(data: Any, position: Int)
    fun onClickItemDelete(data: Any, position: Int)
}
