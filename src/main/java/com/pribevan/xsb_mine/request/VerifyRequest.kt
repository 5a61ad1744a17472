/*
 * Request body that pairs a required certificate name and number with the device MetaInfo.
 */
package com.pribevan.xsb_mine.request

import com.pribevan.xsb_core_net.basebean.BaseRequest

data class VerifyRequest(
    val certName: String,
    val certNo: String,
    val metaInfo: MetaInfo
): BaseRequest()
