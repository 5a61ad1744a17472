/*
 * Supplies a new MessageAdapter on each call, so it can be passed wherever a no-argument function
 * that returns that adapter is expected.
 */
package com.pribevan.xsb_live.mvvm.view.fragment

import com.pribevan.xsb_live.mvvm.view.adapter.MessageAdapter

internal object ChatAdapterFactory : () -> MessageAdapter {
    /**chat适配器*/
    override fun invoke(): MessageAdapter {
        return MessageAdapter()
    }
}
