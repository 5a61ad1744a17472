/*
 * Groups upload details as strings; each defaults to empty except extend, which defaults to "{}".
 */
package com.pribevan.web.bean

data class JsUploadBean(val serverUrl : String = "",
                        val localUrl : String = "",
                        val fileName : String = "",
                        val inputName : String = "",
                        val extend : String = "{}")
