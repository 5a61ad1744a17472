/*
 * Emits one response stored in MMKV under a cache key, parsed with fastjson into the given type
 * and marked as coming from cache. If nothing usable is stored it emits an error instead.
 * CreateTaskFactory subscribes to it on an IO thread for its cache modes.
 */
package com.pribevan.xsb_core_net.factory;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.core.network.ApiManager;
import com.tencent.mmkv.MMKV;
import com.pribevan.xsb_core_net.basebean.RT;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.lang.reflect.Type;

public class CacheObservable<T extends RT<?>> extends Observable<T> {
    private final String cacheKey;
    private final Type returnType;

    public CacheObservable(String cacheKey, Type returnType) {
        this.cacheKey = cacheKey;
        this.returnType = returnType;
    }

    private T convert(String string) {
        return JSON.parseObject(string, returnType);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // The read happens synchronously inside subscribe, so an empty disposable is handed over.
        observer.onSubscribe(Disposables.empty());
        if (ApiManager.isDebuggable()) {
            Log.e("CacheObservable", "------CacheObservable---->" + Thread.currentThread());
        }
        // A missing key yields null here. That case, and a stored value that parses to null, both
        // fall through to the IndexOutOfBoundsException below.
        String result = MMKV.defaultMMKV().decodeString(cacheKey, null);
        if (result != null) {
            T localValue;
            try {
                localValue = convert(result);
            } catch (Exception e) {
                observer.onError(e);
                return;
            }
            if (localValue != null) {
                localValue.isFromCache = true;
                observer.onNext(localValue);
                return;
            }
        }
        observer.onError(new IndexOutOfBoundsException("缓存没有数据"));
    }
}
