/*
 * Request body whose only field is a single non-null MetaInfo.
 */
package com.pribevan.xsb_news.bean

import com.pribevan.xsb_core_net.basebean.BaseRequest

data class VerifyRequest(
    val metaInfo: MetaInfo,
):BaseRequest()
