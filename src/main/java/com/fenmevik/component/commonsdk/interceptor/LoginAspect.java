/*
 * Single aspect instance that wraps login-checked methods. The wrapped call proceeds only when
 * UserInfoContainer holds a user; otherwise it opens the login route and skips the call.
 */
package com.fenmevik.component.commonsdk.interceptor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * @LoginCheck 方法的切面 (织入代码已在各调用处): 已登录则执行原方法, 未登录则打开登录页
 */
public class LoginAspect {
    private static final LoginAspect INSTANCE = new LoginAspect();

    /**
     * aspectOf and hasAspect are the static entry points that woven code uses to reach this one
     * instance.
     */
    public static LoginAspect aspectOf() {
        return INSTANCE;
    }

    public static boolean hasAspect() {
        return true;
    }

    public Object beforePlay(ProceedingJoinPoint joinPoint) throws Throwable {
        if (UserInfoContainer.isIsLogin()) {
            return joinPoint.proceed();
        }
        ARouter.getInstance().build(RouterHub.MINE_LOGIN_ACTIVITY).navigation();
        // The wrapped method does not run, and its caller receives null.
        return null;
    }
}
