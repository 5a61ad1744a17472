/*
 * Opens the user's medal link when a medal image is tapped, starting the jump from whichever host
 * was given, a fragment or an activity.
 */
package com.tormenix.xsb_richEditText.widget

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.tormenix.xsb_richEditText.models.SimpleUserData
import com.pribevan.mvp.utils.JumpUtils

/**
 * 勋章跳转回调
 */
internal class UserMedalClickListener(private val fragmentOrActivity: Any?, private val simpleUserData: SimpleUserData): (ImageView, String?) -> Unit  {
    override fun invoke(imageView: ImageView, value: String?) {
        // Any other host type, including null, does nothing.
        when (fragmentOrActivity) {
            is Fragment -> JumpUtils.activityJump(fragmentOrActivity, simpleUserData.medalHrefUrl)
            is Activity -> JumpUtils.activityJump(fragmentOrActivity, simpleUserData.medalHrefUrl)
        }
    }
}
