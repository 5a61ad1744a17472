/*
 * Holds one medal entry; data-class equality over all four fields drives the adapter's content
 * diff.
 */
package com.pribevan.xsb_mine.bean

data class MineMedalBean(
    var icon: String?,
    var name: String?,
    var id: String?,
    var profile: String?
)
