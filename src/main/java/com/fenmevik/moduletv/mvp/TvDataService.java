/*
 * Declares the TV module's Retrofit endpoints for live tabs, live and broadcast tabs, column
 * detail by id and page, the on-demand list, a program schedule, and news detail. Each method
 * returns an RxJava Observable of a BaseEntity wrapping the payload, and no request is sent until
 * it is subscribed. Every endpoint sends the same Domain-Name header. Paths with a leading slash
 * resolve from the host root, while the others resolve relative to the base URL's path.
 */
package com.fenmevik.moduletv.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 和电视台相关的请求
 */
public interface TvDataService {
    /**
     * 获取直播Tab
     */
    @GET("/lives/mul")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<List<TvProgram>>> getLivesTab(@QueryMap Map<String, String> params);

    /*
     * 获取正在直播和广播的直播Tab
     */
    @GET("/lives/all")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<List<TvProgram>>> getLivesAndBroadcastTab();

    //根据栏目id获取栏目详情
    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<IndexTabData>> columnsNew(@Path("id") int id, @Query("page") int page);

    // 电视点播列表
    @GET("columns_new/vod")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<LinkedList<VodBean>>> vod();

    // 获取节目单接口

    /**
     * @param id     节目单id
     * @param params 查询参数
     * @return 节目单
     */
    @GET("lives/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<TvProgram>> lives(@Path("id") String id, @QueryMap Map<String, String> params);

    /**
     * Only this endpoint adds a token header next to Domain-Name. The leading slash makes it
     * resolve from the host root.
     */
    @GET("/news/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") int id);
}
