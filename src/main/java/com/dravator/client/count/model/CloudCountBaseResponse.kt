/*
 * Generic server response wrapper; isSuccess is true only when status equals 200, with the payload
 * in obj.
 */
package com.dravator.client.count.model

class CloudCountBaseResponse<T> {
    var status: Int? = 0

    var timeStamp: String? = ""

    var msg: String? = ""

    var obj :T?= null

    val isSuccess: Boolean get() = status == 200
}
