/*
 * Fills each row's tv_tags text with the ForumTagData title; the holder and the item are
 * force-unwrapped, so a null for either throws.
 */
package com.tormenix.xsb_richEditText.adapters

import android.widget.TextView

import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditText.models.ForumTagData
import com.pribevan.adapter.BaseRecycleViewHolder
import com.pribevan.adapter.BaseRecyclerAdapter

class PublishTagAdapter(data: List<ForumTagData>?, layout: Int) :
    BaseRecyclerAdapter<ForumTagData, BaseRecycleViewHolder>(data, layout) {

    override fun setViewData(holder: BaseRecycleViewHolder?, data: ForumTagData?, position: Int) {
        holder!!.getView<TextView>(R.id.tv_tags).text = data!!.title
    }
}
