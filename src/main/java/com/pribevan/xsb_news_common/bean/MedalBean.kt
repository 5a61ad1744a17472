/*
 * Carries a medal's icon, name and id as nullable strings, and lets Android pass it between
 * components in a Parcel.
 */
package com.pribevan.xsb_news_common.bean

import android.os.Parcel
import android.os.Parcelable

class MedalBean(
    var icon: String?,// 图标
    var name: String?, //名称
    var id: String?, //id
) : Parcelable {
    /**
     * The reads must follow the write order in writeToParcel (icon, name, id). Changing one order
     * without the other swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedalBean> {
        override fun createFromParcel(parcel: Parcel): MedalBean {
            return MedalBean(parcel)
        }

        override fun newArray(size: Int): Array<MedalBean?> {
            return arrayOfNulls(size)
        }
    }
}
