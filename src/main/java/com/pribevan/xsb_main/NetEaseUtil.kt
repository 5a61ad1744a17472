package com.pribevan.xsb_main

import com.pribevan.mvp.utils.SPUtil

/**
 * Role (account) the NetEase services know the user by: set when the user logs in, cleared on
 * logout.
 */
object NetEaseUtil {
    private const val ROLE_KEY = "netease_role_id"

    @JvmStatic
    fun updateRoleId(account: String?) {
        SPUtil.get().put(ROLE_KEY, account)
    }

    @JvmStatic
    fun logOut() {
        SPUtil.get().remove(ROLE_KEY)
    }
}
