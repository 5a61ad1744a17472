/*
 * Data class holding name, url and img, all nullable and defaulting to null.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class DataItem(
    var name: String? = null,
    var url: String? = null,
    var img: String? = null
)
