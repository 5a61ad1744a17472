/*
 * Shows a raffle dialog as an activity. show() puts the title, content and link into the intent,
 * and onCreate writes the first two into text views. The raffle button opens the link through
 * JumpUtils when it is present; close and raffle both finish the activity.
 */
package com.pribevan.xsb_news.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.pribevan.mvp.utils.JumpUtils
import com.pribevan.xsb_news.databinding.DialogRaffleBinding

/**
 * 抽奖弹窗：标题与说明，点击抽奖打开抽奖链接
 */
class RaffleDialogActivity : AppCompatActivity() {
    companion object {
        fun show(activity: Activity?, title: String?, content: String?, link: String?) {
            // A null or finishing activity is skipped.
            if (activity == null || activity.isFinishing) return
            activity.startActivity(Intent(activity, RaffleDialogActivity::class.java)
                .putExtra("title", title).putExtra("content", content).putExtra("link", link))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogRaffleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rtvRaffleTitle.text = intent.getStringExtra("title")
        binding.rtvRaffleInfo.text = intent.getStringExtra("content")
        binding.ivClose.setOnClickListener { finish() }
        binding.ivClickRaffle.setOnClickListener {
            // The link is read when the button is tapped. A missing or empty link only closes the
            // dialog.
            val link = intent.getStringExtra("link")
            if (!TextUtils.isEmpty(link)) JumpUtils.activityJump(this, link)
            finish()
        }
    }
}
