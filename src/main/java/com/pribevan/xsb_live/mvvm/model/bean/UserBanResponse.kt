/*
 * Pairs an account id with its ban flag, and neither may be null.
 */
package com.pribevan.xsb_live.mvvm.model.bean

data class UserBanResponse(var accountId: String,
                           var banStatus: Boolean,
                           )
