package com.pribevan.xsb_main.uniapp

import java.io.Serializable

/**
 * Serializable so a whole record can be passed through an Intent extra or Bundle; all fields are
 * non-null.
 */
data class UniappDetail(val id:Long,
                        val uniapp_id:String,
                        val uniapp_name:String,
                        val uniapp_version:Int,
                        val wgt_url:String):Serializable
