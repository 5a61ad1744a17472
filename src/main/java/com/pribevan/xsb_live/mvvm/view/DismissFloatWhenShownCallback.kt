/*
 * Opposite of the hidden variant: true dismisses the tag_float_window float, and false leaves it.
 */
package com.pribevan.xsb_live.mvvm.view

import com.lzf.easyfloat.EasyFloat

//当app有音频或视频播放时 销毁小窗
object DismissFloatWhenShownCallback : ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        if (it) EasyFloat.dismiss("tag_float_window", true)
    }
}
