/*
 * Result of an account merge. It holds the account's profile, score and referral fields, plus the
 * session with its device, anonymous and expired flags. Both nested types are plain beans with
 * public fields and no logic.
 */
package com.pribevan.xsb.loginregister.response;

/**
 * 账号合并返回的实体
 */
public class AccountMergeResponse {

    public AccountBean account;
    public SessionBean session;

    public static class AccountBean {

        public String id;
        public String phone_number;
        public String nick_name;
        public String image_url;
        public int total_score;
        public int invitation_number;
        public String ref_code;
        public String ref_user_code;
        public String ref_user_uid;
    }

    public static class SessionBean {

        public String id;
        public String device_id;
        public String account_id;
        public boolean anonymous;
        public boolean expired;
    }
}
