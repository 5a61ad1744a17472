/*
 * Data class of three required non-null strings: id, sender and message.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class Item(
    var id:String,
    var sender:String,
    var message:String
)
