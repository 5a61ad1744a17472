/*
 * Holds two shared request helpers. The first is an RxJava observer that reduces the four Observer
 * callbacks to onSuccess and onFail. The second is a single BaseParams object that gives the
 * current Unix time in whole seconds as a string.
 */
package com.fenmevik.component.commonsdk.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求的公共部分: 回调观察者与公共参数
 */
public final class Interceptor {
    private Interceptor() {
    }

    /**
     * 请求结果回调: 收到数据走 onSuccess, 请求或解析出错走 onFail
     */
    public abstract static class BaseObserver<T> implements Observer<T> {
        /**
         * The Disposable is not kept, so a subclass that needs to cancel the request must override
         * this method and store it.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T t) {
            // This runs once for every emitted item, so a stream with several items calls
            // onSuccess several times.
            onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            onFail(e);
        }

        /**
         * Completion is ignored, so a stream that completes without emitting reaches neither
         * onSuccess nor onFail.
         */
        @Override
        public void onComplete() {
        }

        public abstract void onSuccess(T t);

        public abstract void onFail(Throwable e);
    }

    /**
     * 公共请求参数
     */
    public static final class BaseParams {
        private static final BaseParams INSTANCE = new BaseParams();

        private BaseParams() {
        }

        public static BaseParams getInstance() {
            return INSTANCE;
        }

        /**
         * 当前时间戳 (秒)
         */
        public String getTimeStamp() {
            // Integer division drops the milliseconds, so 12999 ms gives "12".
            return String.valueOf(System.currentTimeMillis() / 1000);
        }
    }
}
