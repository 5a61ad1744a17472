/*
 * Reports a user behaviour to the server through DataService.doAction and is registered with
 * ARouter as a PointService. init must run before track, because track uses the service field that
 * init fills from the app component. The request runs on the io scheduler, and its outcome is only
 * logged, on the main thread.
 */
package com.fenmevik.component.mine.mvp.point.point;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.point.PointBehavior;
import com.fenmevik.component.commonservice.point.PointService;
import com.fenmevik.component.mine.app.DataService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;

@Route(path = "/mine/PointServiceSetting",name = "埋点服务")
public class PointServiceImp implements PointService {
    DataService service;
    @Override
    public void init(Context context) {
        WeakReference<Context> currentActivity = new WeakReference<Context>(context);
        // The context is wrapped and read straight back, so the lookup uses the context passed in.
        // The Retrofit service comes from the app component reached through that context.
        service = ArmsUtils.obtainAppComponentFromContext(currentActivity.get()).repositoryManager().obtainRetrofitService(DataService.class);
    }

    @Override
    public void track(PointBehavior behavior, String dataId) {
        // The request body has two keys: action is the behaviour's type, and dataId is passed
        // exactly as given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("action",behavior.getType());
        params.put("dataId",dataId);
        service.doAction(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        Log.v("---",entity.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // String.valueOf turns a throwable without a message into the text "null",
                        // so Log is never handed null here.
                        Log.v("---",String.valueOf(e.getMessage()));
                    }
                });
    }
}
