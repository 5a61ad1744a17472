package com.fenmevik.component.commonsdk.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.core.RouterHub;
import com.fenmevik.component.commonsdk.user.UserInfoContainer;

/**
 * 路由登录拦截: 路由 extras 带 NEED_LOGIN 标记的页面, 未登录时改去登录页
 */
@Interceptor(priority = 5)
public class LoginInterceptor implements IInterceptor {
    /**
     * @Route(extras = ...) 中表示"需要登录"的位
     */
    public static final int NEED_LOGIN = 1;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if ((postcard.getExtra() & NEED_LOGIN) != 0 && !UserInfoContainer.isIsLogin()) {
            callback.onInterrupt(null);
            ARouter.getInstance().build(RouterHub.MINE_LOGIN_ACTIVITY).navigation();
            return;
        }
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
    }
}
