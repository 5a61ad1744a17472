/*
 * Holds one NetApi service, created by CreateTaskFactory on first access.
 */
package com.tormenix.xsb_richEditText.api

import com.pribevan.xsb_core_net.factory.CreateTaskFactory

/**
 * 论坛接口的唯一实例
 */
object NetApiInstance {
    @JvmStatic
    val netApi: NetApi by lazy { CreateTaskFactory.createService(NetApi::class.java) }
}
