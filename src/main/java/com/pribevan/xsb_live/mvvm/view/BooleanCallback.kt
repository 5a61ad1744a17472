/*
 * Functional interface, so Kotlin callers can pass a lambda taking the Boolean.
 */
package com.pribevan.xsb_live.mvvm.view

/**
 * 是否放行的回调（如发送评论前的校验）
 */
fun interface BooleanCallback {
    fun call(value: Boolean)
}
