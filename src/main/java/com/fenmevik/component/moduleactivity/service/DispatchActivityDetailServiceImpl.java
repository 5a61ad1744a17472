/*
 * Exposes opening the activity-detail screen as an ARouter service, so other modules can call it
 * through DispatchActivityDetailService by path. init does no setup.
 */
package com.fenmevik.component.moduleactivity.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.activity.DispatchActivityDetailService;

@Route(path = "/activity/service/activity_detail", name = "活动详情跳转")
public class DispatchActivityDetailServiceImpl implements DispatchActivityDetailService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startActivityDetail(String id) {
        // The target screen must read the id from the string extra named "id".
        ARouter.getInstance().build("/activity/activity_detail").withString("id", id).navigation();
    }

}
