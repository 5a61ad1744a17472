/*
 * Router interceptor at priority 5 that checks the path of each navigation against a fixed set of
 * personal-page routes. When the path is in the set and no user is logged in, it interrupts the
 * navigation and opens the login route instead. Every other navigation continues unchanged.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 路由登录拦截: 显示当前用户自己的资料和数据的页面 (个人中心, 我的收藏/评论/活动/积分/邀请码, 修改密码),
 * 未登录时改去登录页 (路由表里各页面的 extras 都是默认值, 所以按路径判断)
 */
@Interceptor(priority = 5)
public class LoginInterceptor implements IInterceptor {
    /**
     * Matching is exact and case-sensitive against the path string. A new page that shows the
     * user's own data opens without a login check unless its path is added here.
     */
    private static final Set<String> NEED_LOGIN = new HashSet<>(Arrays.asList(
            "/mine/personal_info_activity", "/mine/my_favorite_activity", "/mine/my_comments_activity",
            "/mine/my_activity_activity", "/mine/MyPointActivity", "/mine/PointDetailActivity",
            "/mine/invite_code_activity", "/mine/update_code_by_code_activity", "/mine/update_code_by_tel_activity"));

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (NEED_LOGIN.contains(postcard.getPath()) && !UserInfoContainer.isIsLogin()) {
            // Each process call must end in exactly one of onInterrupt or onContinue, or the
            // router's interceptor chain never finishes.
            callback.onInterrupt(null);
            // The original target is dropped, not resumed after login.
            ARouter.getInstance().build(RouterHub.MINE_LOGIN_ACTIVITY).navigation();
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
