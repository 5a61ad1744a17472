/*
 * Account detail payload holding one user. The user has ids, a phone number, a password-reset flag
 * and a list of linked third parties, each with an auth type and a name.
 */
package com.pribevan.xsb.loginregister.response;

import java.util.List;

public class AccountDetail {

    public UserBean user;

    public static class UserBean {

        public int account_id;
        public int group_id;
        public int current_client_id;
        public String phone_number;

        public boolean password_reset_required;
        public List<ThirdPartiesBean> third_parties;

        public static class ThirdPartiesBean {
            public int auth_type;
            public String name;
        }
    }
}
