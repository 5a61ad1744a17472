/*
 * Serializable wrapper for the uniapp_detail part of a fetched uni-app response.
 */
package com.pribevan.xsb_main.uniapp

import java.io.Serializable

data class Data(val uniapp_detail: UniappDetail) : Serializable
