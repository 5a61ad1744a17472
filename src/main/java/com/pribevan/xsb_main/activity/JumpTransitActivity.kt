/*
 * Works as a pass-through screen: it reads a URL-encoded "params" string from the launching
 * intent, decodes it and hands it to whatever app handles an ACTION_VIEW of that URI. It shows a
 * toast when the value is empty or no app accepts it, and then closes.
 */
package com.pribevan.xsb_main.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.pribevan.mvp.BaseVBActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.utils.ToastUtils
import com.pribevan.xsb_main.databinding.ActivityJumpTransitBinding

class JumpTransitActivity : BaseVBActivity<ActivityJumpTransitBinding>() {
    override fun getTitleViewTitle(): CharSequence = "跳转中..."
    override fun initView(mViewBinding: ActivityJumpTransitBinding?) {
        val params = JumpUtils.getString("params", intent)
        if (TextUtils.isEmpty(params)) {
            ToastUtils.showTextToast(this@JumpTransitActivity, "参数错误，无法识别")
        } else {
            // Decoding turns escapes back into characters before parsing, so %3A becomes a colon
            // and %2F a slash.
            val p = Uri.decode(params)
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val url = Uri.parse(p)
                intent.data = url

                startActivity(intent)
            } catch (e: Exception) {
                e.stackTrace
                ToastUtils.showTextToast(this@JumpTransitActivity, "没有找到相关程序")
            }
        }
        // This runs after both branches, so the transit screen closes whether or not the jump
        // succeeded.
        finish()
    }
}
