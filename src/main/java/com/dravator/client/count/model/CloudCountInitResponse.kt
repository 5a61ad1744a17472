/*
 * Init payload holding the SDK token and its expiry timestamp.
 */
package com.dravator.client.count.model

class CloudCountInitResponse {
    /**
     * SDK令牌过期时间戳。
     */
    var expireTime: Long = 0

    /**
     * SDK初始化令牌。
     */
    var us: String? = ""
}
