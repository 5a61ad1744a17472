/*
 * Shows an operation slot image centered on a transparent window. Tapping it dismisses and opens
 * the slot's task for the current live id; the close image only dismisses. An optional timer, run
 * on a main-thread handler, closes it, and dismiss clears that timer.
 */
package com.pribevan.xsb_live.mvvm.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.pribevan.xsb_live.databinding.DialogFragmentCenterLayoutBinding
import com.pribevan.xsb_live.mvvm.model.bean.Right
import com.pribevan.xsb_live.mvvm.openTask
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

/**
 * 屏幕中央的运营位弹窗：显示运营位图片，点击进入其任务，centerTime 秒后（大于 0 时）自动关闭。
 */
class CenterDialog(
    private val activity: Activity,
    private val right: Right,
    private val centerTime: Long?
) : Dialog(activity) {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogFragmentCenterLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Glide.with(activity).load(right.img).into(binding.imageView3)
        binding.imageView3.setOnClickListener {
            dismiss()
            right.openTask(PortViewModel.liveInfo?.id?.toString() ?: "", activity,
                (activity as? AppCompatActivity)?.supportFragmentManager)
        }
        binding.imageView4.setOnClickListener { dismiss() }
        // centerTime is in seconds, so 5 gives 5000 ms; null or zero sets no timer, and isShowing
        // skips a dialog already closed.
        if ((centerTime ?: 0) > 0) handler.postDelayed({ if (isShowing) dismiss() }, centerTime!! * 1000)
    }

    override fun dismiss() {
        // Drops the pending auto close so it cannot run after a manual dismiss.
        handler.removeCallbacksAndMessages(null)
        super.dismiss()
    }
}
