/*
 * Parcelable wrapper around a nullable list of Tab, so the whole list can be parceled at once.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TabWrap(
    var tabList:List<Tab>?=null
): Parcelable
