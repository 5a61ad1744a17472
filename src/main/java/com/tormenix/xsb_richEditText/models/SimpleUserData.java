/*
 * Serializable user record with public fields, getters for the head image URL, nickname, user id,
 * icons and link, and a constructor covering every field except the two counts.
 */
package com.tormenix.xsb_richEditText.models;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛用户：头像、昵称、认证图标、勋章，是否已关注（isFocus 1）
 */
public class SimpleUserData implements Serializable {
    public String headimgurl;
    public String nickname;
    public String tenantId;
    public String userId;
    /**
     * The list fields keep the reference they are given, so later changes to the caller's list
     * show here.
     */
    public List<String> authenticationIcons;
    /**
     * isFocus has no getter; it is read from the field and may be null.
     */
    public Integer isFocus;
    public String link;
    public String latestProfile;
    public String medalHrefUrl;
    public List<String> medalImgUrls;
    public String accountIntro;
    /** 关注数、粉丝数 */
    public Integer focusCount;
    public Integer fanCount;

    public SimpleUserData() {
    }

    /**
     * focusCount and fanCount are not parameters and stay null when this constructor is used.
     */
    public SimpleUserData(String headimgurl, String nickname, String tenantId, String userId, List<String> authenticationIcons,
                          Integer isFocus, String link, String latestProfile, String medalHrefUrl, List<String> medalImgUrls,
                          String accountIntro) {
        this.headimgurl = headimgurl;
        this.nickname = nickname;
        this.tenantId = tenantId;
        this.userId = userId;
        this.authenticationIcons = authenticationIcons;
        this.isFocus = isFocus;
        this.link = link;
        this.latestProfile = latestProfile;
        this.medalHrefUrl = medalHrefUrl;
        this.medalImgUrls = medalImgUrls;
        this.accountIntro = accountIntro;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public List<String> getAuthenticationIcons() {
        return authenticationIcons;
    }

    public String getLink() {
        return link;
    }
}
