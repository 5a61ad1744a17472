/*
 * Declares Retrofit HTTP endpoints for adding and removing favorites, liking a media asset and
 * posting a comment. Each method returns an Observable of the server's BaseEntity reply and sends
 * the literal Domain-Name and token headers.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import com.fenmevik.component.commonpage.mvp.collection.entity.MediaAssetsLikeBean;
import com.fenmevik.component.commonres.base.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CollectDataService {


    /**
     * 添加收藏
     */

    @FormUrlEncoded
    @Headers({"Domain-Name: wenling", "token:true"})
    @POST("/user/favorites")
    Observable<BaseEntity> addfavorites(@Field("id") int id);

    /**
     * 取消收藏
     */

    @DELETE("/user/favorites/{id}")
    @Headers({"Domain-Name: wenling", "token:true"})
    Observable<BaseEntity> deleteFavorite(@Path("id") int id);

    /**
     * 媒资点赞
     *
     * @param data_id 媒资id
     * @return BaseEntity MediaAssetsLikeBean
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: wenling", "token:true"})
    @POST("interact/media_like")
    Observable<BaseEntity<MediaAssetsLikeBean>> likeMediaAssets(@Field("data_id") String data_id);

    /**
     *
     * 用户评论提交
     *
     * @param idMap 评论信息
     * @return BaseEntity entity
     */
    @FormUrlEncoded
    @Headers({"Domain-Name: wenling", "token:true"})
    @POST("comments")
    Observable<BaseEntity> uploadComment(@FieldMap Map<String, String> idMap);


}
