/*
 * Adds notice, grade, membership, referral and points fields to the shared Account bean. It also
 * converts the text real-name flag into a "1" or "0" code.
 */
package com.pribevan.xsb_news.bean;

import android.text.TextUtils;

import com.pribevan.xsb_core_net.basebean.Account;

public class NewsMineAccountDetails extends Account {
    /**Y,1: 有未读通知 N,0无通知*/
    public int dynamic_new_message_flag;

    public String grade_name;

    /**会员编号*/
    public String id;
    /**是否实名认证(ture:是，false:否)*/
    public String is_real_name;
    /**引荐会员名称*/
    public String ref_user_nick_name;
    /**账户积分*/
    public int total_integral;

    /**
     * Returns null when the flag is absent, "1" only for the exact text "ture", and "0" for any
     * other value.
     */
    public String getRealName() {
        if (is_real_name == null) return null;
        return TextUtils.equals(is_real_name, "ture") ? "1" : "0";
    }
}
