/*
 * Reacts to the keyboard for the image-text publisher: showing it closes the emoji and voice
 * panels, toolbar visibility follows it, and its first reported height sizes both panels.
 */
package com.tormenix.xsb_richEditText.activities

import com.tormenix.xsb_richEditTex.databinding.ActivityPublishNewImageTextBinding

class PublishNewImageTextKeyboardListener(
    private val binding: ActivityPublishNewImageTextBinding?, private val activity: PublishNewImageTextActivity
) :
    Function2<Boolean, Int, Unit> {
    override fun invoke(isShow: Boolean, height: Int) {
        if (isShow) {
            binding?.mToolbar?.openOrCloseEmojiPanel(false)
            binding?.mToolbar?.openOrCloseVoicePanel(false)
        }
        activity.setToolBarShow(isShow)
        // A keyboardHeight of 0 means unset, so the panels are sized only once.
        if (activity.keyboardHeight == 0) {
            activity.keyboardHeight = height
            binding?.mToolbar?.initEmojiPanelHeight(height)
            binding?.mToolbar?.initVoicePanelHeight(height)
        }
    }
}
