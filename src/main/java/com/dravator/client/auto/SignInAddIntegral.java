/*
 * Reports a user action (like, read, share or comment) to a remote sign API as a signed,
 * AES-encrypted request, and caches the server reply per user, event and activity in shared
 * preferences. addIntegralCloud filters the event code and builds a SignLogParam. It skips the
 * call when today's cached reply has status 590 or 591. Otherwise, on an io thread, it signs the
 * parameter map with encryptParamsValues, encrypts it, lazily builds the shared Retrofit and calls
 * SignService.acceptLog, then stores the reply on the main thread. The static activityId is read
 * on each call and feeds both the request and the cache key.
 */
package com.dravator.client.auto;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dravator.client.AesEncryptor;
import com.dravator.client.bridge.data.SignLogData;
import com.dravator.client.log.Logger;
import com.dravator.client.count.SpUtils;
import com.pribevan.xsb_mine.utils.DateUtils2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 签到积分
 */
public class SignInAddIntegral {

    /**
     * Shared by every call: null leaves it out of the request map, and null or empty leaves the
     * ACTIVITY suffix off the cache key.
     */
    public static String activityId;
    /**
     * Built once, on the first request, with that call's isTest base URL; later calls reuse it
     * whatever isTest they pass.
     */
    private static Retrofit retrofit;

    public static void addIntegralCloud(String userId, String contentId, String eventCode, String aesKey, String appKey, String appSecret, boolean isTest) {
        Log.e("SignIn", "addIntegralCloud start");
        if(eventCode == null) {
            return;
        }
        SignLogParam signLogParam = null;
        // Only these four codes go on; any other code returns without a request.
        switch (eventCode) {
            case "praise", "read", "share", "comment" -> { }
            default -> { return; }
        }

        if (TextUtils.equals("comment", eventCode) || TextUtils.equals("share", eventCode)
                || TextUtils.equals("read", eventCode) || TextUtils.equals("praise", eventCode)) {
            // The rename happens before the cache key is built, so praise is cached under
            // EVENT_like.
            if (TextUtils.equals("praise", eventCode)) {
                eventCode = "like";
            }
            signLogParam = new SignLogParam(appKey, userId, contentId, activityId, eventCode);
        }
        // Example: userId "u1", eventCode "like", activityId "a9" gives
        // "u1:EVENT_like:ACTIVITY_a9".
        String key2 = userId + ":EVENT_" + eventCode;
        if (!TextUtils.isEmpty(activityId)) {
            key2 = key2 + ":ACTIVITY_" + activityId;
        }
        if (signLogParam == null) {
            return;
        }
        String sign_type_date = key2;
        String detailJson = SpUtils.getInstance().getString(sign_type_date);
        // A missing entry reads as "" and Gson turns that into null, which lets the request go
        // ahead.
        SignLogData detail = new Gson().fromJson(detailJson, SignLogData.class);

        //签到事件，已经完成了签到和积分的发送，就直接返回
        if (detail != null && detail.getTimeStamp() != 0
                && TextUtils.equals(DateUtils2.formatDate(detail.getTimeStamp()),DateUtils2.formatDate(System.currentTimeMillis()))
        ) {
            int status = detail.status;
            if (590 == status || 591 == status) {
                Log.e("SignIn", "complete: " + detail);
                return;
            }
        }
        // The signing, encryption and Retrofit setup run inside flatMap, so they happen on the io
        // scheduler set below rather than on the caller's thread.
        Observable.just(signLogParam)
                .flatMap(new Function<SignLogParam, ObservableSource<SignLogData>>() {
                    @Override
                    public ObservableSource<SignLogData> apply(SignLogParam signLogParam) throws Exception {
                        HashMap <String, String> map = signLogParam.getMap();
                        ArrayList<String> signatures = new ArrayList<>();
                        // Values are collected in HashMap order, but the sort in
                        // encryptParamsValues makes the signature independent of that order; the
                        // fresh nonce and timestamp make it differ per call.
                        for (String key : map.keySet()){
                            signatures.add(map.get(key));
                        }
                        signatures.add (appSecret);

                        // The signature is added only after the values are collected, so it does
                        // not sign itself but is encrypted with the rest of the map.
                        map.put("signature", encryptParamsValues(signatures));

                        HashMap <String, String> params = new HashMap<>();
                        String encrypt = AesEncryptor.encrypt(new Gson().toJson(map), aesKey);
                        params.put("data", encrypt);
                        params.put("appKey", appKey);
                        Log.e("SignIn", "params: " + params);
                        if(retrofit == null){
                            retrofit = new Retrofit.Builder()
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                                    .client(new OkHttpClient.Builder()
                                            .callTimeout(10, TimeUnit.SECONDS)
                                            .connectTimeout(10, TimeUnit.SECONDS)
                                            .addInterceptor(new HttpLoggingInterceptor(Logger::info).setLevel(HttpLoggingInterceptor.Level.BODY))
                                            .build())
                                    .baseUrl(getBaseUrl(isTest))
                                    .build();
                        }
                        SignService signService = retrofit.create(SignService.class);
                        return signService.acceptLog(params);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SignLogData signLogData) {
                        Log.e("SignIn", "response: " + signLogData);
                        // Any reply is cached, whatever its status; a later same-day call is
                        // skipped only if that status is 590 or 591.
                        SpUtils.getInstance().putString2(sign_type_date, new Gson().toJson(signLogData));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only logged and nothing is cached, so the next call for the
                        // same key tries again.
                        Log.e("SignIn", "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static String getBaseUrl(boolean isTestEnv) {
        return "https://signapi." + (isTestEnv ? "staging.example" : "production.example");
    }

    /**
     * Sorts the caller's list in place, then joins the values with no separator before hashing;
     * for example ["b","a","s"] becomes "abs". A null value makes the sort throw, which reaches
     * onError.
     */
    public static String encryptParamsValues(List<String> list) {
        if (!list.isEmpty()) {
            Collections.sort(list);
        }
        StringBuilder sb = new StringBuilder();
        for (String val : list) {
            sb.append(val);
        }

        return MD5Utils.getMD5(sb.toString());
    }

    /**
     * Retrofit sends the map as query parameters; here it carries only data and appKey.
     */
    public interface SignService {
        /**
         * 发送签到
         */
        @GET("/signapi/third/log/acceptLog")
        Observable<SignLogData> acceptLog(@QueryMap Map<String, String> params);
    }
}
