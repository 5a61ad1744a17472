/*
 * Retrofit declaration of a GET to /tip/detail that sends id as a query parameter and emits the
 * response body as a BaseEntity<TipDetail>.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FactDetailDataService {
    @GET("/tip/detail")
    Observable<BaseEntity<TipDetail>> tipDetail(@Query("id") int id);
}
