/*
 * Retrofit description of the detail request: eventDetail(id) issues GET events/{id} with the id
 * placed in the path, and adds the Domain-Name header to each call.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface ActivityDetailDataService {
    
    /*详情*/
    @Headers({"Domain-Name: YuHang"})
    @GET("events/{id}")
    Observable<BaseEntity<ActivityDetail>> eventDetail(@Path("id") String id);

}
