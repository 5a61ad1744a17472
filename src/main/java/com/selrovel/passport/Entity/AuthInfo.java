/*
 * Serializable holder for an authorization result: grant type, one-time code, redirect URI and
 * client id, read and written through plain getters and setters.
 */
package com.selrovel.passport.Entity;

import java.io.Serializable;

/**
 * 登录授权结果: 用 code 向业务服务器换取会话
 */
public class AuthInfo implements Serializable {
    private String grant_type;
    private String code;
    private String redirect_uri;
    /**
     * An int, unlike the strings above, matching the type of ZbConfig.getClientId; it is 0 when
     * never set.
     */
    private int client_id;

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }
}
