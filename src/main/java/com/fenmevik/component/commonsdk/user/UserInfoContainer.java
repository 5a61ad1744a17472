package com.fenmevik.component.commonsdk.user;

import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;

/**
 * 当前登录用户 (进程内); setPeople(null) 即退出登录
 */
public final class UserInfoContainer {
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

    public static PersonalInfo.UserBean getUser() {
        return sPeople == null ? null : sPeople.getUser();
    }
}
