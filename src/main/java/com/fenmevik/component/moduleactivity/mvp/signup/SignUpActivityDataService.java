package com.fenmevik.component.moduleactivity.mvp.signup;

import com.fenmevik.component.commonres.base.entity.BaseEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 报名页
 */
public interface SignUpActivityDataService {

    /**
     * 报名
     */
    @Headers({"Domain-Name: YuHang"})
    @FormUrlEncoded
    @POST("events/signup")
    Call<BaseEntity> signup(@FieldMap Map<String, String> map);
}
