/*
 * Task action message: type code, content and an overridable success() callback.
 */
package com.pribevan.xsb_live.mvvm.view.adapter

open class LiveTaskAdapterPostType(val type: Int, val content: String?){
    open fun success(){}
}
