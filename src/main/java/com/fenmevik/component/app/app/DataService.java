/*
 * Declares the Retrofit endpoints for adverts, version upgrade info, the privacy policy, client
 * registration and APK downloads. Most requests resolve against the default base URL. getHashId
 * carries a Domain-Name header, so the URL manager swaps in the base URL registered under that
 * name at startup. The Observable methods are reactive, while the Call overload must be executed
 * by the caller.
 */
package com.fenmevik.component.app.app;

import com.fenmevik.component.app.mvp.splash.ClientEntity;
import com.fenmevik.component.app.mvp.upgrade.bean.AppUpgrade;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.githun.lvbing.mysplashview.Advert;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DataService {
    /**
     * 获取广告
     *
     * @return
     */
    @GET("/advert")
    Observable<BaseEntity<List<Advert>>> advert();

    /**
     * 获取APP版本更新信息
     *
     * @param v 版本号
     * @return
     */
    @GET("/app")
    Observable<BaseEntity<AppUpgrade>> app(
            @Query("sku") String sku,
            @Query("type") int type,
            @Query("v") String v
    );

    /**
     * 获取隐私协议
     */
    @GET("/app/privacy")
    Observable<BaseEntity<PrivacyEntity>> privacy(
            @Query("sku") String sku,
            @Query("privacy_version_client") String privacy_version_client
    );


    /**
     * Each map entry is sent as one form-encoded field of the POST body.
     */
    @FormUrlEncoded
    @POST("/client")
    @Headers("Domain-Name: YuHang") // 需要切换 BaseUrl 的接口在 Retrofit 接口方法上使用 @Headers() 声明 Domain-Name
    Observable<ClientEntity> getHashId(@FieldMap Map<String, String> hashId);

    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Header("RANGER") String s, @Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadApk(@Url String url);

}
