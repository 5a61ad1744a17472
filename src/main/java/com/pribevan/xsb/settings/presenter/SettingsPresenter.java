/*
 * Handles the settings screen's actions: navigation to font, push and About Us screens, opening
 * the app market, logout, and cache size and clearing. Logout is sent through getHttpData. Cache
 * clearing runs on a background thread and posts the new size to the main thread. The subscription
 * is kept in a CompositeDisposable that onDestroy disposes.
 */
package com.pribevan.xsb.settings.presenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.utils.LogUtils;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb.settings.R;
import com.pribevan.xsb.settings.SettingUtils;
import com.pribevan.xsb.settings.activity.AboutUsActivity;
import com.pribevan.xsb.settings.activity.FontSettingActivity;
import com.pribevan.xsb.settings.application.SettingsApplication;
import com.pribevan.xsb.settings.utils.CacheUtil;
import com.pribevan.xsb.settings.view.SettingsView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettingsPresenter extends IBasePresenter<SettingsView> {
    /**
     * Holds the clearCache subscriptions so that onDestroy can cancel any result still pending.
     */
    private CompositeDisposable mComDisposable = new CompositeDisposable();

    /**
     *跳转字体设置页
     * @param requestCode
     * */
    public void fontSetting(Activity activity,int requestCode) {
        FontSettingActivity.startForResult(activity,requestCode);
    }


    /**
     * 跳转推送设置页
     */
    public void pushSetting(Activity activity){
        SettingUtils.openPushSetting(activity);
    }


    /**
     * 退出登录
     * */
    public void logout() {
        // The view is cast to Context to read the string, so the bound view must be a Context. The
        // dialog is shown before the request is sent.
        v.showProgressDialog(((Context) v).getString(R.string.settings_exit_loading),false);
        getHttpData(SettingsApplication.getApi().logout(),0);
    }

    /***
     * 评价应用
     */
    public void feedback(Context ctx){
        // Builds a market URI for this app's own package id.
        Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
            if(!(ctx instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showTextToast(ctx,"尚未安装任何应用市场");
        }
    }

    /***
     * 关于我们
     */
    public void aboutUs(Activity activity){
        AboutUsActivity.start(activity);
    }


    /**
     * 获取缓存大小
     * */
    public void getCacheSize(Context ctx){
        // Computes the size synchronously on the calling thread.
        String size = CacheUtil.getFormattedCacheSize(ctx);
        v.showCacheSize(size);
    }

    /***
     * 清除缓存
     */
    public void clearCache(Context context){
        // Clears the cache and then emits the remaining size, so the user sees the size after
        // clearing rather than zero assumed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                CacheUtil.clearCache(context);
                e.onNext(CacheUtil.getFormattedCacheSize(context));
                e.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the subscribing thread at once, so the progress
                        // dialog appears before the background work starts.
                        mComDisposable.add(d);
                        v.showProgressDialog("正在清空，请稍候...");
                    }

                    @Override
                    public void onNext(String size) {
                        v.disMissProgress();
                        v.showCacheSize(size);
                        ToastUtils.showTextToast(context,"缓存清空成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures in either clearCache or the size computation land here.
                        v.disMissProgress();
                        ToastUtils.showTextToast(context,"清空缓存异常，请稍候再试");
                        LogUtils.logError("ClearCache", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a clear that is still running from calling back into the view after
        // destruction.
        if (mComDisposable != null) {
            mComDisposable.dispose();
        }
    }
}
