/*
 * Keeps RecyclerView add animations at 100 ms: the getter always reports 100 and the setter
 * ignores its argument and stores 100. Every other animation behaves as in DefaultItemAnimator.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class FixedAddDurationItemAnimator internal constructor() : DefaultItemAnimator() {

    override fun getAddDuration(): Long {
        return 100
    }

    // 添加动画时长固定为100ms
    override fun setAddDuration(addDuration: Long) {
        super.setAddDuration(100)
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        return super.animateAdd(holder)
    }
}
