/*
 * Binds a row of volume-level icons, marking each item as selected when its integer value is at or
 * below voiceVolume.
 */
package com.pribevan.widget

import com.pribevan.xsb_news.databinding.NewsVoiceVolumeItemControlLayoutBinding
import com.pribevan.xsb_news_common.adapter.viewholder.NewsBaseAdapter
import com.pribevan.xsb_news_common.adapter.viewholder.NewsBaseViewHolder

class VoiceVolumeAdapter: NewsBaseAdapter<NewsVoiceVolumeItemControlLayoutBinding,Int >() {

    /**
     * Assigning only stores the value; items change when they are next bound.
     */
    var voiceVolume :Int = 0
        set(value) {
            field =value
        }

    override fun onBindViewHolder(holder: NewsBaseViewHolder<NewsVoiceVolumeItemControlLayoutBinding>, data: Int, position: Int) {
        // With voiceVolume 3, items with data 1, 2 and 3 are selected and 4 is not.
        holder.mBinding?.imgVoiceVolume?.isSelected = data <= voiceVolume
    }
}
