/*
 * Records a view of a news item on the server. init must run first. It keeps the context weakly
 * and obtains a Retrofit NewsViewsDataService from the app component. Until init has run, service
 * is null and linkViews cannot send. linkViews sends the visit on an io thread and handles the
 * reply on the main thread. It logs on success and ignores failure.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.http.Interceptor.BaseObserver;
import com.fenmevik.component.commonservice.commonpage.LinkNewsViews;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

@Route(
        path = "/common_page/service/news_views",
        name = "浏览量统计"
)
public class LinkNewsViewsImpl implements LinkNewsViews {
    private WeakReference<Context> mContext;
    private NewsViewsDataService service;

    @Override
    public void init(Context context) {
        mContext = new WeakReference<Context>(context);
        // The context is used only here to reach the app component, so the weak reference is not
        // read again afterwards.
        service = ArmsUtils.obtainAppComponentFromContext(mContext.get())
                .repositoryManager()
                .obtainRetrofitService(NewsViewsDataService.class);
    }

    @Override
    public void linkViews(String newsId) {
        service.visit(newsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        // A reply whose isSuccess is false is dropped without logging, just like a
                        // failed request.
                        if (data.isSuccess())
                            Log.v("---", "添加浏览量成功");
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
