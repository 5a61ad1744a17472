/*
 * Serializable holder for an account's phone number, whether a password is set, and the list of
 * linked third-party accounts, each an auth type plus a name.
 */
package com.selrovel.passport.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * 账户详情: 手机号、是否设置了密码、绑定的第三方账号
 */
public class AccountInfo implements Serializable {
    private String phone_number;
    private boolean password_set;
    /**
     * Null until set; serializing AccountInfo also serializes this list, so ThirdPartiesBean has
     * to stay Serializable.
     */
    private List<ThirdPartiesBean> third_parties;

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public boolean isPassword_set() {
        return password_set;
    }

    public void setPassword_set(boolean password_set) {
        this.password_set = password_set;
    }

    public List<ThirdPartiesBean> getThird_parties() {
        return third_parties;
    }

    public void setThird_parties(List<ThirdPartiesBean> third_parties) {
        this.third_parties = third_parties;
    }

    public static class ThirdPartiesBean implements Serializable {
        /**
         * Numeric account type, 0 when never set.
         */
        private int auth_type;
        private String name;

        public int getAuth_type() {
            return auth_type;
        }

        public void setAuth_type(int auth_type) {
            this.auth_type = auth_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
