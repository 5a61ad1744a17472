/*
 * Multipart upload endpoints that each send one file part; uploadFile also sends an integer type
 * part, and both emit their own response entity rather than BaseEntity.
 */
package com.fenmevik.component.commonpage.request;

import com.fenmevik.component.commonpage.mvp.nativewebview.bean.WenmingEntity;
import com.fenmevik.component.commonpage.mvp.nativewebview.bean.WenmingUploadEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WenmingDataService {



    @Multipart
    @POST("/common/upload")
    Observable<WenmingEntity> upload(@Part MultipartBody.Part file);

    @Multipart
    @POST("/upload/uploadFile")
    Observable<WenmingUploadEntity> uploadFile(
            @Part("type") int type,
            @Part MultipartBody.Part file
    );
}
