/*
 * Process-wide holder for the logged-in user. Login state is simply whether the held PersonalInfo
 * is non-null.
 */
package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * 当前登录用户 (进程内); setPeople(null) 即退出登录
 */
public final class UserInfoContainer {
    /**
     * This lives only in memory, so it starts null in each new process.
     */
    private static PersonalInfo sPeople;

    private UserInfoContainer() {
    }

    public static PersonalInfo getPeople() {
        return sPeople;
    }

    public static void setPeople(PersonalInfo people) {
        sPeople = people;
    }

    public static boolean isIsLogin() {
        return sPeople != null;
    }

    /**
     * 未登录时是一个空用户 (id 0): 直播频道等按用户请求的接口以它代表游客
     */
    public static PersonalInfo.UserBean getUser() {
        // When logged out, each call returns a new empty UserBean. When logged in, it can still
        // return null if the PersonalInfo has no user.
        return sPeople == null ? new PersonalInfo.UserBean() : sPeople.getUser();
    }
}
