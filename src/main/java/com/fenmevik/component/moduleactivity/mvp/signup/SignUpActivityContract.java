/*
 * Contract for the sign-up screen: the view shows success and exposes its Activity, and the model
 * returns a Retrofit Call for the form fields, which the caller then sends.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import retrofit2.Call;

/**
 * 报名页 Contract类,将View、Model的接口方法在这里进行统一管理
 */
public interface SignUpActivityContract {
    interface View extends IView {
        void loadSignUp();
        Activity getActivity();
    }

    interface Model extends IModel {
        Call<BaseEntity> signup(Map<String,String> map);
    }
}
