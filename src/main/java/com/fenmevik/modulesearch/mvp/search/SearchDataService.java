/*
 * Declares the Retrofit endpoints for search: a GET for hot terms and a form-encoded POST for
 * results. Both send the same Domain-Name header.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.SearchResult;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SearchDataService {

    @GET("search/hot")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<LinkedList<String>>> hotSearch();

    /**
     * Each map entry becomes one form field; SearchPresenter puts the index in p and the query
     * text in q.
     */
    @Headers({"Domain-Name: YuHang"})
    @FormUrlEncoded
    @POST("search")
    Observable<BaseEntity<SearchResult>> searchList(@FieldMap Map<String, Object> encodeParams);
}
