/*
 * Declares the Retrofit endpoints of this module, each returning an RxJava Observable of a
 * BaseEntity wrapper around the payload. A Domain-Name header picks one of the base URLs that
 * AppLifecyclesImpl registers with RetrofitUrlManager: YuHang for news, profile and favorites,
 * MineUser for account and invitation calls, and points for the points ledger. Methods without
 * that header resolve against the Retrofit client's default base URL, and getTokenBySessionid2
 * takes a whole URL. Paged lists take a page number and a per_page size as query parameters.
 */
package com.fenmevik.component.mine.app;

import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.fenmevik.component.mine.mvp.aboutUs.entity.News;
import com.fenmevik.component.mine.mvp.inviteCode.entity.Invitee;
import com.fenmevik.component.mine.mvp.inviteCode.entity.MyInviteCode;
import com.fenmevik.component.mine.mvp.login.entity.UserLoginBean;
import com.fenmevik.component.mine.mvp.myActivity.entity.PersonActivity;
import com.fenmevik.component.mine.mvp.myComments.entity.PersonComment;
import com.fenmevik.component.mine.mvp.myFavorite.entity.MyFavority;
import com.fenmevik.component.mine.mvp.point.entity.UserPointBean;
import com.fenmevik.component.mine.mvp.point.entity.UserPointHistory;
import com.fenmevik.component.mine.mvp.point.entity.UserTodayPointBean;
import com.fenmevik.component.mine.mvp.register.UserInfo;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface DataService {

    /**
     * Exchanges a session id, sent as the session_id query parameter, for the user's PersonalInfo
     * on the YuHang domain.
     */
    @GET("user/getTokenBySessionid")
    @Headers("Domain-Name: YuHang")
    Observable<BaseEntity<PersonalInfo>> getTokenBySessionId(
            @Query("session_id") String sessionId);

    @GET
    Observable<BaseEntity<PersonalInfo>> getTokenBySessionid2(@Url String url, @Query("session_id") String sessionId);

    /**
     * Has no Domain-Name header, so the request resolves against the client's default base URL.
     */
    @GET("logout")
    Observable<BaseEntity<Boolean>> logout();

    /**
     * The token:true header is sent alongside the domain selector on calls that act on the
     * signed-in user.
     */
    @GET("me/info")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<PersonalInfo>> info();

    /**
     * 关于我们
     */
    @Headers("Domain-Name: YuHang")
    @GET("news/site_info")
    Observable<BaseEntity<News>> aboutUs();

    /**
     * This overload has no Domain-Name header, so it uses the default base URL, and it sends tag
     * as a query parameter.
     */
    @GET("news/site_info")
    Observable<BaseEntity<News>> aboutUs(@Query("tag") String tag);

    /**
     * Each map entry becomes one form-encoded field of the POST body.
     */
    @FormUrlEncoded
    @POST("/user/feedback")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity> feedback(@FieldMap Map<String, String> params);

    /**
     * 我的收藏
     */
    @GET("/user/favorites")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<MyFavority>>> favorites(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * 取消收藏
     */
    @DELETE("/user/favorites/{id}")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity> deleteFavorite(@Path("id") String cid);

    /**
     * 用户的评论
     */
    @GET("/user/comments")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<PersonComment>>> userComments(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * 用户的活动
     */
    @GET("/events/getMySignupList")
    @Headers({"Domain-Name: YuHang", "token:true"})
    Observable<BaseEntity<List<PersonActivity>>> personEventList(@Query("page") int page, @Query("per_page") int per_page);

    /**
     * 根据栏目id获取资讯列表
     */
    @GET("columns_new/{id}")
    @Headers({"Domain-Name: YuHang"})
    Observable<BaseEntity<NewsListEntity>> getNewsList(@Path("id") String id,
                                                       @Query("page") int page);

    @POST(" /getVerifyCodeByMobile")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String, String> params);

    @POST(" /registerByMobile")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserInfo>> registerByMobile(@Body Map<String, String> params);

    /**
     * Map bodies are written by the client's converter, so the map keys become the body's field
     * names.
     */
    @POST("/login")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> login(@Body Map<String, String> params);

    @POST("/nbThirdLogin")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> oauthLogin(@Body Map<String, String> params);


    /**
     * The photo part is prebuilt and carries its own part headers, while sourceId is wrapped as a
     * part named sourceId.
     */
    @Multipart
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    @POST("/avatar")
    Observable<BaseEntity> avatar(@Part MultipartBody.Part photo,
                                  @Part("sourceId") RequestBody sourceId);

    @PUT("bindPhone")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<UserLoginBean>> bind(@Body Map<String, String> map);

    @POST("/updateByUser")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> updateByUser(@Body Map<String, String> params);

    /**
     * 查询积分规则详情
     */
    @POST("/getPointsRemark")
    @Headers({"Domain-Name: points", "type:UserCenter", "token:true"})
    Observable<BaseEntity> getPointsRemark();

    /**
     * 查询今日积分规则
     */
    @POST("/queryMyPointsRuleToday")
    @Headers({"Domain-Name: points", "type:UserCenter", "token:true"})
    Observable<BaseEntity<LinkedList<UserTodayPointBean>>> queryMyPointsRuleToday();

    /**
     * The map holds Object values, so numbers can be sent in the body without first turning them
     * into strings.
     */
    @POST("/queryMyPointsRuleByDateList")
    @Headers({"Domain-Name: points", "type:UserCenter", "token:true"})
    Observable<BaseEntity<LinkedList<UserPointHistory>>> queryMyPointsRuleByDateList(@Body Map<String,Object> map);

    /**
     * 查询我的积分
     */
    @POST("/queryMyPoints")
    @Headers({"Domain-Name: points", "type:UserCenter", "token:true"})
    Observable<BaseEntity<UserPointBean>> queryMyPoints();

    @POST(" /resetPwdPo")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> resetPwdPo(@Body Map<String, String> map);

    @POST("/resetPwdPoLogin")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity> resetPwdPoLogin(@Body Map<String, String> map);

    /**
     * Takes no body or query, so the server has to identify the user from the request itself.
     */
    @POST("/getInvitationAndTotal")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<MyInviteCode>> getInvitationAndTotal();

    @POST("/queryMyInvitationList")
    @Headers({"Domain-Name: MineUser", "type:UserCenter"})
    Observable<BaseEntity<LinkedList<Invitee>>> queryMyInvitationList(@Body Map<String, String> params);

    /**
     * Sends type:UserPoint instead of type:UserCenter while still targeting the MineUser domain.
     */
    @POST("/checkInvitation")
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    Observable<BaseEntity> checkInvitation(@Body Map<String, String> params);

    /**
     * Posts to the points domain, and its Object-valued map lets callers mix numbers and strings
     * in the action payload.
     */
    @POST("/doAction")
    @Headers({"Domain-Name: points", "type:UserPoint"})
    Observable<BaseEntity> doAction(@Body Map<String, Object> params);

    @POST("closeMyAccount")
    @Headers({"Domain-Name: MineUser", "type:UserPoint"})
    Observable<BaseEntity> closeMyAccount(@Body Map<String, String> params);
}
