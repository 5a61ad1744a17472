/*
 * Serializable model of the logged-in user. It holds the credentials (token and session id) and a
 * UserBean profile, which in turn nests a HudongBean of favorite and comment counts. The fields
 * are plain data. The only behavior is in getHudong, which creates an empty counts object on first
 * read.
 */
package com.fenmevik.component.commonsdk.user.entity;

import java.io.Serializable;

/**
 * 登录用户: 登录凭证与用户资料 (登录, 第三方登录, 会话换取 token 接口返回的 data)
 */
public class PersonalInfo implements Serializable {
    private String token;
    private String session_id;
    /**
     * This can be null. UserInfoContainer.getUser then passes the null on to its caller.
     */
    private UserBean user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Must stay Serializable, because PersonalInfo serializes it as a field. A default-constructed
     * one has id 0, usedInvitationCode 0 and null strings.
     */
    public static class UserBean implements Serializable {
        private int id;
        private String mobile;
        private String nickname;
        private String avatar;
        private String gender;
        private int usedInvitationCode;
        /**
         * This stays null until it is set or first read through getHudong.
         */
        private HudongBean hudong;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getUsedInvitationCode() {
            return usedInvitationCode;
        }

        public void setUsedInvitationCode(int usedInvitationCode) {
            this.usedInvitationCode = usedInvitationCode;
        }

        public HudongBean getHudong() {
            // Creates an empty HudongBean with both counts 0 and stores it. Callers can then read
            // counts without a null check, and later setFavorites or setComments calls on the
            // returned object persist.
            if (hudong == null) {
                hudong = new HudongBean();
            }
            return hudong;
        }

        public void setHudong(HudongBean hudong) {
            this.hudong = hudong;
        }
    }

    /**
     * 互动计数
     */
    public static class HudongBean implements Serializable {
        private int favorites;
        private int comments;

        public int getFavorites() {
            return favorites;
        }

        public void setFavorites(int favorites) {
            this.favorites = favorites;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }
    }
}
