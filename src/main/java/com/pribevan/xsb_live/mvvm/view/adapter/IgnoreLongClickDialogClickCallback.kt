/*
 * An (Int) -> Unit callback that takes an id and changes no state.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import com.pribevan.xsb_live.R

internal object IgnoreLongClickDialogClickCallback : (Int) -> Unit {
    override fun invoke(id: Int) {
        val tvReply = R.id.tvReply
    }
}
