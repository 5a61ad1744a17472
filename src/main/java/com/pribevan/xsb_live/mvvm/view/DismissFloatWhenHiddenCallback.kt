/*
 * Boolean callback that dismisses the tag_float_window float on false; true does nothing.
 */
package com.pribevan.xsb_live.mvvm.view

import com.lzf.easyfloat.EasyFloat

object DismissFloatWhenHiddenCallback : ((Boolean) -> Unit) {
    //当app音频和视频不播放时 销毁小窗
    override fun invoke(it: Boolean) {
        if (!it) EasyFloat.dismiss("tag_float_window", true)
    }
}
