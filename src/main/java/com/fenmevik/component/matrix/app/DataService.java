/*
 * Retrofit interface whose methods each return an RxJava Observable wrapping the response in
 * BaseEntity. Two methods read the same columns_new/{id} path, one of them adding a page query
 * parameter; the third reads one news item and sends a token header.
 */
package com.fenmevik.component.matrix.app;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DataService {
    //子栏目列表
    @GET("columns_new/{id}")
    Observable<BaseEntity<TownsDataBean>> town(@Path("id") String id);

    //获取乡镇列表详情
    @GET("columns_new/{id}")
    Observable<BaseEntity<TownsDataBean>> townDetail(@Path("id") String id, @Query("page") int page);


    //获取新闻详情
    @GET("/news/{id}")
    @Headers("token:true")
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") String id);
}
