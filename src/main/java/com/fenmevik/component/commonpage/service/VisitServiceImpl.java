/*
 * Reports a visit for an item by posting its id to the visit endpoint of CommonPageService. init
 * must run first to obtain the Retrofit proxy. visit then sends the request on the IO scheduler
 * and handles the result on the main thread, logging the message on success and printing the stack
 * trace on failure.
 */
package com.fenmevik.component.commonpage.service;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.request.CommonPageService;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.commonpage.VisitService;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

@Route(path = "/common_page/service/visit", name = "点击量")
public class VisitServiceImpl implements VisitService {
    CommonPageService service;
    @Override
    public void init(Context context) {
      // Gets the Retrofit proxy from the app component reached through the given context's
      // repository manager.
      service = ArmsUtils.obtainAppComponentFromContext(new WeakReference<>(context).get()).repositoryManager().obtainRetrofitService(CommonPageService.class);
    }

    @Override
    public void visit(String id) {
        // Fire and forget: the subscription is not kept, so callers cannot cancel it, and service
        // is null if init has not run.
        service.visit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        // Log.v rejects a null message, so the msg is passed through String.valueOf.
                        Log.v("---visit", String.valueOf(data.getMsg()));
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
