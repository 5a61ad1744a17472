/*
 * Carries share details; strings default to empty, the two Int fields to 0, and only callback to
 * null.
 */
package com.pribevan.web.bean

data class NewShareBean(val title: String = "",
                        val link: String = "",
                        val desc: String = "",
                        val imgUrl: String = "",
                        val onlyImageShare: Int = 0,
                        val uidType: Int = 0,
                        val callback: String? = null)
