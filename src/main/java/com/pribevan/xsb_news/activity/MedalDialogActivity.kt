/*
 * Shows a medal award as a screen of its own. show packs the excitation text, icon URL and link
 * into the intent, and onCreate reads them back to fill the view. Close finishes the screen, and
 * fetch opens the link when there is one, then finishes.
 */
package com.pribevan.xsb_news.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.xsb_news.databinding.DialogMedalBinding
import com.pribevan.xsb_news_common.utils.GlideAppUtils

/**
 * 获得勋章弹窗：勋章图标与激励语，"领取"打开勋章链接
 */
class MedalDialogActivity : AppCompatActivity() {
    companion object {
        fun show(activity: Activity?, excitation: String?, icon: String?, link: String?) {
            // Nothing is started for a null or finishing activity, so callers may call this late
            // without a check.
            if (activity == null || activity.isFinishing) return
            activity.startActivity(Intent(activity, MedalDialogActivity::class.java)
                .putExtra("excitation", excitation).putExtra("icon", icon).putExtra("link", link))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogMedalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rtvTitle.text = "恭喜获得勋章"
        binding.rtvMedal.text = intent.getStringExtra("excitation")
        GlideAppUtils.disPlay(this, intent.getStringExtra("icon"), binding.ivMedal)
        binding.imageClose.setOnClickListener { finish() }
        binding.btnFetch.setOnClickListener {
            val link = intent.getStringExtra("link")
            // An empty or missing link skips the jump, and the screen still closes.
            if (!TextUtils.isEmpty(link)) JumpUtils.activityJump(this, link)
            // Finishing after the jump removes the award screen from the back stack in both cases.
            finish()
        }
    }
}
