/*
 * Runs three redemption requests against a server whose address arrives as a full URL string, and
 * shows the server's reply in a tip dialog. Each public method parses that URL and copies query
 * parameters into a parameter map: selected ones for the two form flows, all of them for the
 * lottery flow. It then builds a one-off Retrofit client on the URL's scheme and host and calls
 * the matching ExchangeService method with the query-stripped URL. The network call runs on an IO
 * thread, while the progress dialog and result dialogs run on the Android main thread. The static
 * progressDialog is shared state: every flow overwrites it on subscribe and cancels it when its
 * stream ends.
 */
package com.dravator.client.auto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.text.TextUtils;

import com.dravator.client.TipDialog;
import com.dravator.client.bridge.data.ExchangeData;
import com.dravator.client.log.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public class ExchangeUtil {
    /**
     * Shared by all three flows and reassigned on each subscription, so it refers to the dialog of
     * the most recent call; doFinally cancels whatever it refers to when a stream ends.
     */
    private static ProgressDialog progressDialog;

    /**
     * The appId argument is parsed as a URL, not used as a bare id; its appId and entryId query
     * parameters, with the mobile number and key pair, become the form posted to that URL's path.
     */
    public static void exchangeEntry(Activity activity, String appId, String mobile, String appKey, String appSecret) {
        // Returns silently without an activity, since every dialog below needs it as its context.
        if (activity == null) {
            return;
        }
        // An empty URL or phone number also returns without any request or feedback.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(mobile)) {
            return;
        }
        // Wrapping the string in an Observable runs parsing and client building inside the stream,
        // so an exception thrown in flatMap reaches onError instead of the caller.
        Observable.just(appId)
                .map(Uri::parse)
                .flatMap(uri -> {
                    Set<String> set = uri.getQueryParameterNames();
                    ExchangeEntryParam background = new ExchangeEntryParam();
                    if (set.contains("appId")) {
                        background.setAppId(uri.getQueryParameter("appId"));
                    }
                    if (set.contains("entryId")) {
                        background.setEntryId(uri.getQueryParameter("entryId"));
                    }
                    // The secret is handed to the parameter object, whose base class uses it when
                    // computing the signature.
                    background.setAppKey(appKey);
                    background.setAppSecret(appSecret);
                    background.setMobile(mobile);
                    // The form already carries a signature field, so ParamsInterceptor keeps it
                    // and only drops any apiSign field; callTimeout cuts the whole call off after
                    // 10 seconds. The base URL keeps only scheme and host, and the absolute @Url
                    // overrides it, so a string without an http or https scheme makes the builder
                    // throw, which lands in onError.
                    Retrofit retrofit = new Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .client(new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).addInterceptor(new ParamsInterceptor()).build())
                            .baseUrl(uri.getScheme() + "://" + uri.getHost() + "/")
                            .build();
                    String postUrl = uri.toString();
                    if (postUrl.contains("?")) {
                        postUrl = postUrl.substring(0, postUrl.indexOf("?"));
                    }
                    // Retrofit rejects a @FieldMap holding null values, and getMapNotNull removes
                    // them first.
                    return retrofit.create(ExchangeService.class).exchangeEntry(postUrl, background.getMapNotNull());
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread: the later subscribeOn(mainThread) decides where the
                    // subscription passes this step, while the earlier
                    // subscribeOn(Schedulers.io()) moves parsing and the network call to an IO
                    // thread.
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after the observer has handled onComplete or onError, or on disposal;
                    // the checks let it skip a dialog that is no longer showing.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                })
                .subscribe(new Observer<ExchangeData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull ExchangeData data) {
                        // Shows the server's msg text in a cancelable tip with 20 dp padding; no
                        // status field is checked, so a success and a refusal are shown the same
                        // way.
                        TipDialog.Builder builder = new TipDialog.Builder(activity);
                        builder.dialog.cancelable = true;
                        String message = data.getMsg();
                        builder.dialog.message = message;
                        builder.setPadding(TipDialog.dp2px(20.0F), TipDialog.dp2px(20.0F)).dialog.showTip();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Any failure, from client building to a timeout or a Gson conversion
                        // error, ends here with a fixed failure message; the cause goes only to
                        // the stack trace.
                        TipDialog.Builder builder = new TipDialog.Builder(activity);
                        builder.dialog.cancelable = true;
                        builder.dialog.message = "核销失败";
                        builder.setPadding(TipDialog.dp2px(20.0F), TipDialog.dp2px(20.0F)).dialog.showTip();
                        t.printStackTrace();
                    }

                    // Nothing to do on completion; the dialog cleanup lives in doFinally.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as exchangeEntry, but the orderId argument is the whole URL, and its appId and
     * orderId parameters go to the exchangeGoods endpoint.
     */
    public static void exchangeIntegralGoods(Activity activity, String orderId, String mobile, String appKey, String appSecret) {
        if (activity == null) {
            return;
        }
        // An empty URL or phone number returns without any request or feedback.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(mobile)) {
            return;
        }
        Observable.just(orderId)
                .map(Uri::parse)
                .flatMap(uri -> {
                    // Only appId and orderId are read from the query; other parameters are
                    // ignored.
                    Set<String> set = uri.getQueryParameterNames();
                    ExchangeIntegralGoodsParam background = new ExchangeIntegralGoodsParam();
                    if (set.contains("appId")) {
                        background.setAppId(uri.getQueryParameter("appId"));
                    }
                    if (set.contains("orderId")) {
                        background.setOrderId(uri.getQueryParameter("orderId"));
                    }
                    background.setMobile(mobile);
                    background.setAppKey(appKey);
                    background.setAppSecret(appSecret);
                    // Configured like exchangeEntry: the signing interceptor, 10-second call and
                    // connect timeouts, and a base URL from scheme and host only.
                    Retrofit retrofit = new Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .client(new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS).addInterceptor(new ParamsInterceptor()).build())
                            .baseUrl(uri.getScheme() + "://" + uri.getHost() + "/")
                            .build();
                    // The query is dropped because its values are already in the form map.
                    String postUrl = uri.toString();
                    if (postUrl.contains("?")) {
                        postUrl = postUrl.substring(0, postUrl.indexOf("?"));
                    }
                    return retrofit.create(ExchangeService.class).exchangeGoods(postUrl, background.getMapNotNull());
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread for the same subscribeOn ordering reason as in
                    // exchangeEntry.
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                })
                .subscribe(new Observer<ExchangeData>() {
                               @Override
                               public void onSubscribe(@NonNull Disposable disposable) {

                               }

                               @Override
                               public void onNext(@NonNull ExchangeData data) {
                                   // The server's msg is shown whatever the outcome it reports.
                                   TipDialog.Builder builder = new TipDialog.Builder(activity);
                                   builder.dialog.cancelable = true;
                                   String message = data.getMsg();
                                   builder.dialog.message = message;
                                   builder.setPadding(TipDialog.dp2px(20.0F), TipDialog.dp2px(20.0F)).dialog.showTip();
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   // Every error path shows the same fixed failure message.
                                   TipDialog.Builder builder = new TipDialog.Builder(activity);
                                   builder.dialog.cancelable = true;
                                   builder.dialog.message = "核销失败";
                                   builder.setPadding(TipDialog.dp2px(20.0F), TipDialog.dp2px(20.0F)).dialog.showTip();
                                   t.printStackTrace();
                               }

                               @Override
                               public void onComplete() {

                               }
                           }

                );
    }


    /**
     * 抽奖core
     */
    public static void exchangeLottery(Activity activity, String exchangeUrl, String phone) {
        // Unlike the two form flows, the URL's query parameters are forwarded as they are, and no
        // parameter object or signature is built.
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(exchangeUrl) || TextUtils.isEmpty(phone)) {
            return;
        }
        Observable.just(exchangeUrl)
                .map(Uri::parse)
                .flatMap(uri -> {
                    // Every query parameter is copied; a name repeated in the URL keeps only its
                    // first value, since getQueryParameter returns the first.
                    Set<String> set = uri.getQueryParameterNames();
                    HashMap<String, String> background = new HashMap<>();
                    for (String tmpStr : set) {
                        background.put(tmpStr, uri.getQueryParameter(tmpStr));
                    }
                    // Added after the copy, so it replaces any phone parameter already in the URL.
                    background.put("phone", phone);
                    // This client has no ParamsInterceptor; HttpLoggingInterceptor writes full
                    // request and response bodies through Logger.info instead.
                    Retrofit retrofit = new Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                            .client(
                                    new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).connectTimeout(10, TimeUnit.SECONDS)
                                            .addInterceptor(new HttpLoggingInterceptor(Logger::info).setLevel(HttpLoggingInterceptor.Level.BODY))
                                            .build()
                            )
                            .baseUrl(uri.getScheme() + "://" + uri.getHost() + "/")
                            .build();
                    String postUrl = uri.toString();
                    if (postUrl.contains("?")) {
                        postUrl = postUrl.substring(0, postUrl.indexOf("?"));
                    }
                    // exchangeLottery is a GET carrying the filterSignature header, which tells
                    // ParamsInterceptor to pass a request through unsigned.
                    return retrofit.create(ExchangeService.class).exchangeLottery(postUrl, background);
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.show();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                })
                .subscribe(new Observer<ExchangeData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull ExchangeData question) {
                        // Handling matches the other flows: the server's msg is shown as is.
                        TipDialog.Builder builder = new TipDialog.Builder(activity);
                        builder.dialog.cancelable = true;
                        String message = question.getMsg();
                        builder.dialog.message = message;
                        builder.setPadding(TipDialog.dp2px(20.0F), TipDialog.dp2px(20.0F)).dialog.showTip();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Every error path shows the same fixed failure message.
                        TipDialog.Builder builder = new TipDialog.Builder(activity);
                        builder.dialog.cancelable = true;
                        builder.dialog.message = "核销失败";
                        builder.setPadding(TipDialog.dp2px(20.0F), TipDialog.dp2px(20.0F)).dialog.showTip();
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface ExchangeService {
        /**
         * 订单兑换
         */
        @FormUrlEncoded
        @POST
        Observable<ExchangeData> exchangeGoods(@Url String postUrl, @FieldMap HashMap<String, String> map);

        /**
         * 抽奖应用核销接口
         */
        @GET
        @Headers({ParamsInterceptor.HEADER_SIGN_FILTER + ":true"})
        Observable<ExchangeData> exchangeLottery(@Url String postUrl, @QueryMap Map<String, String> queryMap);

        /**
         * 展位兑换
         */
        @FormUrlEncoded
        @POST
        Observable<ExchangeData> exchangeEntry(@Url String postUrl, @FieldMap HashMap<String, String> map);
    }

}
