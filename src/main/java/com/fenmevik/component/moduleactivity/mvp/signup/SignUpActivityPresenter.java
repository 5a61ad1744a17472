/*
 * Presenter that sends the sign-up request through the model asynchronously and routes the result.
 * An HTTP success reaches the view's loadSignUp, while HTTP errors and transport failures are
 * shown as toasts.
 */
package com.fenmevik.component.moduleactivity.mvp.signup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报名页
 */
@FragmentScope
public class SignUpActivityPresenter extends BasePresenter<SignUpActivityContract.Model, SignUpActivityContract.View> {
    @Inject
    public SignUpActivityPresenter(SignUpActivityContract.Model model, SignUpActivityContract.View rootView) {
        super(model, rootView);
        ARouter.getInstance().inject(this);
    }

    public void signUp(Map<String, String> map) {
        mModel.signup(map)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        // Success means a 2xx status only, and the BaseEntity body is never
                        // inspected. A success while getActivity returns null is dropped with no
                        // message. An error toast shows the code and reason, for example "500
                        // Internal Server Error".
                        if (response.isSuccessful() && mRootView.getActivity() != null) {
                            mRootView.loadSignUp();
                        } else if (!response.isSuccessful()) {
                            ToastUtils.showShort(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                        // Network and parse failures show the throwable's message; a non-2xx
                        // response is reported in onResponse.
                        ToastUtils.showShort(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
