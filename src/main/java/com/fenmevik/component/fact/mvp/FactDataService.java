package com.fenmevik.component.fact.mvp;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * @Describe: 众料提供服务接口
 */

public interface FactDataService {
    /**
     * Full upload URL given per call, so this request ignores the base URL.
     */
    @Multipart
    @POST
    Observable<ResponseBody> upLoadVideoFile(
            @Url String fileUrl, @PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part body);

//    uid	是	用户id
// token	是	token
// title	是	爆料标题
// content	是	爆料内容
// medias	否	图片或视频url
// file_type	否	视频：video 图片：image
// tags	否	标签数组序列化
// lat	否	纬度
// lon	否	经度
// image	否	封面
    @FormUrlEncoded
    @Headers("token:true")
    @POST("user/createtip")
    Observable<BaseEntity> createtip(
            @FieldMap Map<String, String> map
    );

    /**
     * Multiple files in one multipart request; the response lists a string per upload.
     */
    @Headers("token:true")
    @Multipart
    @POST("user/fileupload2")
    Observable<BaseEntity<ArrayList<String>>> fileupload(
            @Part List<MultipartBody.Part> files
    );

//  page	否	页码（默认是1）
//  per_page	否	一页多少条（默认10）
    @GET("/tip/list")
    Observable<BaseEntity<List<Tip>>> tipList(
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    //  page	否	页码（默认是1）
//  per_page	否	一页多少条（默认10）
    @GET("/user/baoliaos")
    @Headers("token:true")
    Observable<BaseEntity<List<Tip>>> userTips(
            @Query("page") int page,
            @Query("per_page") int per_page
    );


    /**
     * Returns the policy used for object storage uploads.
     */
    @GET("/osspolicy")
    Observable<BaseEntity<Osspolicy>>  osspolicy();
}
