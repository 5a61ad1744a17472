/*
 * Defines both halves of the tip-submission screen. Model exposes observables that create a tip
 * from string fields, fetch an Osspolicy, upload image parts and post a file with multipart
 * parameters. View receives one callback per result, with success and failure pairs for image
 * upload and tip creation.
 */
package com.fenmevik.component.fact.mvp.FactSubmit;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.Osspolicy;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FactSubmitContract {
    interface Model extends IModel {
        Observable<BaseEntity> createtip(Map<String, String> map);

        Observable<BaseEntity<Osspolicy>> osspolicy();

        Observable<BaseEntity<ArrayList<String>>> imageUpLoad(List<MultipartBody.Part> partArrayList);

        /**
         * Unlike the other calls, the caller supplies the target URL, and the raw response body is
         * returned.
         */
        Observable<ResponseBody> upLoadVideoFile(String url, Map<String, RequestBody> params, MultipartBody.Part file);
    }

    interface View extends IView {
        Activity getActivity();

        void osspolicySuccess(BaseEntity<Osspolicy> result);

        void uploadImgSuccess(ArrayList<String> imgUrls);

        /**
         * The failure callback gets a list of strings rather than an error.
         */
        void uploadImgFailure(ArrayList<String> existImgUrls);

        void createtipSuccess();

        void createtipFailure();

        void upLoadVideoFileSuccess(ResponseBody body);
    }
}
