/*
 * Serializable holder for a uni-app's numeric id.
 */
package com.pribevan.xsb_main.uniapp

import java.io.Serializable

data class UniRequest(val id: Long) : Serializable
