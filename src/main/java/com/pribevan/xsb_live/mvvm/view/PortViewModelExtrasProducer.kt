/*
 * Builds the port view model's creation extras, preferring a non-null result from the optional
 * producer and otherwise using the activity defaults.
 */
package com.pribevan.xsb_live.mvvm.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PortViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
