/*
 * Parcelable tab bean read by fastjson. Its status and tabInfo fields are @RawValue, so Parcelize
 * writes them with writeValue, and they must hold types a Parcel supports.
 */
package com.pribevan.xsb_live.mvvm.model.bean

import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Tab(
    @JSONField(name = "name") var name: String?=null,
    @JSONField(name = "type") var type: Int?=null,
    var id:Int ? = 0,
    var status:@RawValue Any ?= null,
    var tabInfo:@RawValue Any ?= null
):Parcelable
