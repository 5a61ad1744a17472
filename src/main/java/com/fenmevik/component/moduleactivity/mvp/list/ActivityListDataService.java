/*
 * Describes, for Retrofit, the two HTTP calls the list model makes: a GET for a page of events and
 * a form-encoded POST to the client endpoint.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActivityListDataService {
    /**
     * page and per_page become query parameters, e.g. page=2 and per_page=10 for the second page
     * of ten.
     */
    @Headers({"Domain-Name: YuHang"})
    @GET("/events")
    io.reactivex.Observable<BaseEntity<List<ActivityEntity>>> events(@Query("page") int page, @Query("per_page") int per_page);

    @Headers({"Domain-Name: YuHang"})
    @FormUrlEncoded
    @POST("/client")
    io.reactivex.Observable<ClientEntity> getHashId(@FieldMap Map<String,String> params  );
}
