/*
 * Declares the Retrofit endpoints behind the common pages: comment lists, likes and posting, news,
 * live-room and album details, column news lists, an authorize token, reports, visit counts and
 * column favorites. Each method returns an RxJava Observable that makes the HTTP call when
 * subscribed, and most wrap the payload in BaseEntity. Most methods attach static header markers
 * such as Domain-Name or token, which the rest of the client interprets. Paths without a leading
 * slash resolve under the base URL's path, while paths with one resolve from the host root.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.complain.entity.ComplainBean;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonpage.mvp.webview.entity.AuthorizeTokenBean;
import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonPageService {

    /**
     * 获取评论列表 默认分页
     * @param id
     * @param page
     * @return
     */
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    @GET("comments/{id}")
    Observable<BaseEntity<LinkedList<CommentEntity>>> getCommentList(@Path("id") int id,
                                                                     @Query("page") int page);

    /**
     * 获取评论列表 可设置每页加载的条目数
     * @param id
     * @param page
     * @param per_page
     * @return
     */
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    @GET("comments/{id}")
    Observable<BaseEntity<LinkedList<CommentEntity>>> getCommentList(@Path("id") int id,
                                                                     @Query("page") int page,
                                                                     @Query("per_page") int per_page);

    /**
     *
     * @param id 评论id
     * @return
     */

    @Headers("token:true")
    @POST("comments/{comment_id}")
    Observable<BaseEntity> likeComment(@Path("comment_id") String id);

    /**
     * 上传评论
     *
     * @param params
     * @return
     */

    @Headers("token:true")
    @FormUrlEncoded
    @POST("comments")
    Observable<BaseEntity> uploadComment(@FieldMap Map<String, String> params);

    /**
     * The leading slash makes /news/{id} resolve from the host root rather than under the base URL
     * path, unlike the relative comments/{id} routes.
     */
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    @GET("/news/{id}")
    Observable<BaseEntity<NewDetail>> newDetail(@Path("id") String id);

    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    @GET("/lives/detail")
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetail(@Query("id") String id);

    /**
     * Same endpoint as liveDetail with an extra page query, e.g. id "3" and page 2 yield
     * /lives/detail?id=3&page=2.
     */
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    @GET("/lives/detail")
    Observable<BaseEntity<LiveRoomDetailEntity>> liveDetailWithPage(@Query("id") String id,
                                                                    @Query("page") int page);

    /**
     * The url argument fills the {id} path segment; unlike the detail calls, this request carries
     * no token marker header.
     */
    @Headers({
            "Domain-Name: YuHang",
    })
    @GET("columns_new/{id}")
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String url,
                                                       @Query("page") int page);

    @Headers("token2:true")
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<AuthorizeTokenBean>> getAuthorizeToken(@Url String url,
                                                                 @Field("token") String token);

    /**
     * Fetches the complaint reasons list with no parameters and no token marker.
     */
    @Headers({
            "Domain-Name: YuHang",
    })
    /**
     * 获取投诉列表 Complain Activity
     */
    @GET("/report/list")
    Observable<BaseEntity<LinkedList<ComplainBean>>> reportList();

    /**
     * Posts the complaint as three form fields; list is a single string, so any selection must
     * already be joined into it.
     */
    @Headers({
            "Domain-Name: YuHang",
            "token:true"
    })
    @POST("/report/add")
    @FormUrlEncoded
    Observable<BaseEntity> addReport(@Field("data_id") int id,
                                     @Field("list") String list,
                                     @Field("remark") String remark);


    /**
     * 访问接口
     */
    @Headers("token:true")
    @FormUrlEncoded
    @POST("visit")
    Observable<BaseEntity> visit(@Field("item_id") String item_id);

    /**
     * 专辑
     */
    @GET("/albums/{id}")
    Observable<BaseEntity<Album>> albums(@Path("id") int id);

    /**
     * 收藏--栏目收藏
     *
     * @param id 栏目id
     * @return
     */
    @Headers("token:true")
    @FormUrlEncoded
    @POST("/user/favorites")
    Observable<BaseEntity> addfavorites(@Field("id") int id);


    /**
     * Each map entry becomes a query parameter through its toString value; Retrofit rejects a null
     * map, key or value.
     */
    @Headers("token:true")
    @GET("comments/lasted")
    Observable<BaseEntity<LinkedList<CommentEntity>>> lastedComments(@QueryMap Map<String, Object> params);


}
