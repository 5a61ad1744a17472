/*
 * Hosts the activity list screen and, on start, fetches a hash id for this device. onCreate
 * enables Explode window transitions on Lollipop and later. initData then swaps in the list
 * Fragment found by its ARouter path and runs Dagger injection to obtain the model and error
 * handler. Last, it sends the device signature map to the model and saves the returned hash id as
 * the client id.
 */
package com.fenmevik.component.moduleactivity.mvp;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.transition.Explode;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonsdk.utils.AppUtil;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.fenmevik.component.moduleactivity.R;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.fenmevik.component.moduleactivity.mvp.list.di.DaggerActivityListFragmentComponent;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainActivity extends BaseActivity<ActivityListPresenter>{

    @Inject
    @Nullable
    ActivityListContract.Model model;
    @Inject
    @Nullable
    RxErrorHandler mErrorHandler;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //5.0以上才开启过渡动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features must be requested before any content view is set, so this block
            // stays ahead of super.onCreate.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //将活动列表Fragment放到MainActivity中
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // navigation() returns a plain Object, so this cast needs the route to resolve to a
        // support-library Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/activity/activity_list_fragment").navigation();
        beginTransaction.replace(R.id.activity_activity_main_containId,fragment);
        beginTransaction.commit();
        // Injection must come before getHashId, which reads both model and mErrorHandler.
        initDagger();
        getHashId();
    }
    /**
     * Builds the list Fragment's Dagger component with an inline View whose methods do nothing,
     * purely so inject(this) can fill model and mErrorHandler, and the presenter as
     * MainActivity_MembersInjector shows.
     */
    private void initDagger() {
        DaggerActivityListFragmentComponent
                .builder()
                .appComponent(ArmsUtils.obtainAppComponentFromContext(this))
                .view(new ActivityListContract.View(){

                    @Override
                    public void showMessage(@NonNull String message) {

                    }

                    @Override
                    public Activity getActivity() {
                        return null;
                    }

                    @Override
                    public void loadEventsData(List<ActivityEntity> activityEntities) {

                    }
                })
                .build()
                .inject(this);
    }
    /**
     * The request runs on the io scheduler, and with no observeOn, onNext runs there too. A
     * failure is retried up to 3 times, 2 seconds apart, before reaching mErrorHandler. Only a
     * non-null response with code 200 stores its hash id; any other code is ignored.
     */
    private void getHashId() {
        model
                .getHashId(AppUtil.getDeviceSignatureMap(this))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribe(new ErrorHandleSubscriber<ClientEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ClientEntity s) {
                        if (s != null && s.getCode() == 200) {
                            UserConfigUtil.setClientId(s.getData().getHash_id());
                        }
                    }
                });
    }



    /**
     * Left empty because this screen's injection is done in initDagger instead.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }



}
