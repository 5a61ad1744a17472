/*
 * Declares the news module's HTTP endpoints for Retrofit; each method returns an RxJava
 * Observable, so no request is sent until it is subscribed. Header values are attached exactly as
 * listed on each method.
 */
package com.fenmevik.component.newstwo.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface NewsListService {
    //广告
    @GET("advert/top")
    Observable<BaseEntity<List<AdvertTopBean>>> advertTop();

    //获取导航内容
    @GET("menu")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(@Query("type") String type);

    //视频导航
    @GET("menu/{id}")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<MenuEntity>> getNewsVideoNavigation(@Path("id") String id);

    //获取新闻列表内容
    @GET("columns_new/{id}")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id,@Query("page") int page);

    /**
     * Same path and query as getNewsList, with the token header added.
     */
    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang","token:true"})
    Observable<BaseEntity<NewsListEntity>> town(@Path("id") String id,@Query("page") int page);

    @FormUrlEncoded
    @Headers("Domain-Name: service-i")
    @POST
    Observable<BaseEntity<GovAffairListBean>> getGovAffairList(@Url String url, @FieldMap Map<String, String> map);


    /**
     * Fetches the body of any caller-given URL as a String.
     */
    @GET
    Observable<String> getRequest(@Url String url);

    @FormUrlEncoded
    @Headers("token:true")
    @POST("columns_new/sort")
    Observable<BaseEntity> sort(@Field("data") String data);

    /**
     * Overload posting to the same sort endpoint with an extra type field.
     */
    @FormUrlEncoded
    @Headers("token:true")
    @POST("columns_new/sort")
    Observable<BaseEntity> sort(@Field("data") String data,@Field("type") String type);
}
