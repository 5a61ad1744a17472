/*
 * Retrofit API with one form-encoded POST to /visit that sends an item_id and emits the server's
 * BaseEntity reply as an RxJava Observable.
 */
package com.fenmevik.component.commonpage.mvp.webview;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NewsViewsDataService {

    @FormUrlEncoded
    @Headers({"Domain-Name: wenling"})
    @POST("/visit")
    Observable<BaseEntity> visit(@Field(value = "item_id") String itemId);

}
