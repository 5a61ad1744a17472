/*
 * Holds one shared Api implementation, created lazily on first access.
 */
package com.pribevan.xsb_live.mvvm.model.net

import com.pribevan.xsb_core_net.factory.CreateTaskFactory

object ApiService {
    val api: Api by lazy { CreateTaskFactory.createService(Api::class.java) }
}
