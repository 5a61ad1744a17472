/*
 * Carries a list of integer points, empty unless one is given.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class Content(
    var pointList: List<Int> = emptyList()
)
