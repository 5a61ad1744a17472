/*
 * Plain holder for the user data a third-party authorization returns, with one getter/setter pair
 * per field and no checks, so any field may be null.
 */
package com.pribevan.umeng_tools.oauth.bean;

/**
 * 第三方授权返回的用户信息, 由友盟返回的 Map 按字段名填充
 */
public class UMengOAuthUserInfo {
    private String uid;
    private String openid;
    private String unionid;
    private String accessToken;
    private String refreshToken;
    /**
     * Kept as the raw string from the authorization result and never parsed here.
     */
    private String expiration;
    private String name;
    private String iconurl;
    private String gender;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        // Prints only uid, name and accessToken; the other six fields are left out.
        return "UMengOAuthUserInfo{uid=" + uid + ", name=" + name + ", accessToken=" + accessToken + "}";
    }
}
