/*
 * Reports whether the app-wide session is logged in and, for a logged-out user, can open the login
 * page from a fragment for a result.
 */
package com.pribevan.xsb_mine.utils;

import androidx.fragment.app.Fragment;

import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_mine.R;

/**
 * @Description：登录检查
 */

public class LoginChecker {
    /**
     * 检查登录 未登录跳转登录页面并打开
     * @param fragment
     * @param requestCodes 具体看需求 特殊请求选这个
     */
    public static boolean checkLogin(Fragment fragment,boolean showToast,Integer ...requestCodes) {
        boolean login = XSBCoreApplication.getInstance().isLogin();

        if (login){
            return true;
        }

        //跳转登录页
        if(showToast&&!login&&requestCodes!=null&&requestCodes.length>0){
            JumpHelper.startActivityForResult(fragment,fragment.getString(R.string.loginregister_login_path),requestCodes[0]);
        }
        return login;
    }

}
