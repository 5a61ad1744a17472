/*
 * Router degrade service. When a route lookup fails, onLost opens /degrade/activity in place of
 * the lost target, and the lost postcard's path and extras are not passed on.
 */
package com.fenmevik.component.commonsdk.interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 降级服务: 路由表里没有的页面 (缺少的模块, 如圈子 /sns/...) 打开降级页, 告诉用户页面暂不可用
 */
@Route(path = "/degrade/service")
public class DegradeServiceImpl implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
        Postcard degrade = ARouter.getInstance().build("/degrade/activity");
        // Starting an activity from a context that is not an Activity, such as the Application,
        // needs FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            degrade.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        degrade.navigation(context);
    }

    /**
     * There is nothing to set up.
     */
    @Override
    public void init(Context context) {
    }
}
