/*
 * Serializable holder of one flag; exist stays false unless set to true.
 */
package com.selrovel.passport.Entity;

import java.io.Serializable;

/**
 * 手机号(或第三方账号)是否已注册
 */
public class CheckPhoneInfo implements Serializable {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
