/*
 * Keeps the title-bar voice icon in step with the audio player for one forum post.
 */
package com.tormenix.xsb_richEditText.activities

import cn.torvavel.news.listen.AbsPlayerCallbacks
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditText.models.ForumDetailData
import com.pribevan.xsb_news_common.adapter.newsbeanadapter.NewsNoPicViewHolder

class TitleVoiceIconPlayerCallbacks(private val data: ForumDetailData, private val activity: ForumDetailActivity) :
    AbsPlayerCallbacks() {

    override fun onPlayState(play: Boolean) {
        // The selected icon shows only while playback is running and the current item is this
        // post; if another item is playing, this post shows the normal icon.
        if (play && NewsNoPicViewHolder.isPlayCurrent(data.id))
            activity.rightVoiceIcon?.setImageResource(R.drawable.nav_bar_play_btn_select)
        else
            activity.rightVoiceIcon?.setImageResource(R.drawable.nav_bar_play_btn_normal)
    }

    /**
     * Reset when the player is released, so the icon never stays in the selected state.
     */
    override fun onPlayerRelease() {
        activity.rightVoiceIcon?.setImageResource(R.drawable.nav_bar_play_btn_normal)
    }
}
