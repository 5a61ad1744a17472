/*
 * Returns PortViewModel.liveInfo afresh on each call, so callers see its current value.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

import com.pribevan.xsb_live.mvvm.model.bean.LiveDetailsBean
import com.pribevan.xsb_live.mvvm.vm.PortViewModel

internal object CurrentLiveDetailsSupplier : () -> LiveDetailsBean? {
    override fun invoke(): LiveDetailsBean? = PortViewModel.liveInfo
}
