/*
 * Hosts one ForumVideoTabFragment in flVideoParent and tells it through the SHOW_BACK_IMG argument
 * to show a back image. initView reads scrollToTarget from the intent and adds the fragment only
 * if the container is empty. Activity results go to UMengTools, and NewsApplication.reset runs
 * after destruction.
 */
package com.tormenix.xsb_richEditText.activities

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.tormenix.xsb_richEditTex.R
import com.tormenix.xsb_richEditTex.databinding.ActivityForumVideoTabBinding
import com.tormenix.xsb_richEditText.fragment.ForumVideoTabFragment
import com.pribevan.application.NewsApplication
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.umeng_tools.UMengTools
import com.pribevan.utils.LogUtils

class ForumVideoTabActivity : BaseVBActivity<ActivityForumVideoTabBinding>() {
    var videoTabFragment: ForumVideoTabFragment? = null
    var scrollToTarget: Int = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMengTools.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        NewsApplication.reset()
    }

    override fun setStatusBarTextColor() {
        // Uses light status-bar text.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
    }

    override fun initView(mViewBinding: ActivityForumVideoTabBinding) {
        // A value of -1 becomes 0.
        scrollToTarget = JumpUtils.getInt("scrollToTarget", intent).takeIf { it != -1 } ?: 0
        videoTabFragment = ForumVideoTabFragment().apply {
            arguments = Bundle().apply {
                putBoolean(SHOW_BACK_IMG, true)
            }
        }
        // After the activity is recreated, the restored fragment already fills the container, so a
        // second one is not stacked on it.
        if (supportFragmentManager.findFragmentById(R.id.flVideoParent) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flVideoParent, videoTabFragment!!).commitAllowingStateLoss()
        }
        LogUtils.log("----------ForumVideoTabActivity---initView-------------->")
    }

    // This screen shows no progress dialog
    override fun showProgressDialog(progressMsg: String?) {}

    companion object {
        /**
         * Argument key that initView sets to true on the fragment.
         */
        const val SHOW_BACK_IMG = "SHOW_BACK_IMG"
    }
}
