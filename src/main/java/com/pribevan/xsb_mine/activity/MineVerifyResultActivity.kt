/*
 * Shows the verified name and ID-card number that MineVerifyActivity passes in the "auth_name" and
 * "auth_id" extras, under the same title as the verification screen.
 */
package com.pribevan.xsb_mine.activity

import android.annotation.SuppressLint
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.xsb_mine.R
import com.pribevan.xsb_mine.binding.ActivityVerifyResultBinding

/**
 * description : 实名认证结果页面
 */
class MineVerifyResultActivity : BaseVBActivity<ActivityVerifyResultBinding>() {

    // the base screen puts its title bar above the layout only for a screen with a title
    override fun getTitleViewTitle(): String = getString(R.string.xsb_mine_verify)

    @SuppressLint("SetTextI18n")
    override fun initView(mViewBinding: ActivityVerifyResultBinding) {

        titleView.setTitle(getString(R.string.xsb_mine_verify))

        // Each label is set only when its extra is non-empty; otherwise the layout's own text
        // stays.
        if (intent.extras != null) {
            val name = intent.extras?.getString("auth_name")
            if (!name.isNullOrEmpty()) {
                mViewBinding.tvName.text = "真实姓名: $name"
            }
            val id = intent.extras?.getString("auth_id")
            if (!id.isNullOrEmpty()) {
                mViewBinding.tvId.text = "身份证号: $id"
            }
        }
    }
}
