/*
 * Sends nickname or avatar updates, an avatar image upload, and an invite-code check through the
 * model, then reports the outcome to the view. Each request subscribes on the IO scheduler,
 * delivers on the main thread, and is tied to the view's lifecycle. Each request also hides the
 * view's loading indicator when it finishes, whether it succeeds, fails or is disposed, although
 * nothing in this class shows that indicator. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, and failed BaseEntity results are shown as a toast.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import android.text.TextUtils;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class PersonalInfoPresenter extends
    BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.PersonalInfoView> {

  /**
   * The members injector sets this field after construction, so it is still null inside the
   * constructor.
   */
  @Inject
  RxErrorHandler mErrorHandler;

  @Inject
  public PersonalInfoPresenter(PersonalInfoContract.Model model,
      PersonalInfoContract.PersonalInfoView rootView) {
    super(model, rootView);
  }

  /**
   * These are the key values updateByUser compares against. Any other key gets no view callback,
   * even on success.
   */
  public String NickName = "nickName";
  public String Avatar = "avatar";
  /**
   * 修改个人信息
   */
  public void updateByUser(final String key, Map<String, String> data) {
    mModel.updateByUser(data)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
          @Override
          public void onNext(BaseEntity baseEntity) {
            if (baseEntity.isSuccess()) {
              if (TextUtils.equals(NickName, key)) {
                mRootView.updateNickName(baseEntity);
              } else if (TextUtils.equals(Avatar, key)) {
                mRootView.updateAvatar(baseEntity);
              }
            } else {
              ToastUtils.showShort(baseEntity.getMsg());
            }
          }
        });
  }

  /**
   * 上传图片
   */
  public void avatar(String filePath) {
    File file = new File(filePath);
// 创建 RequestBody，用于封装构建RequestBody
    RequestBody requestFile =
        RequestBody.create(MediaType.parse("multipart/form-data"), file);
    // MultipartBody.Part，这里的partName是用image
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("image", file.getName(), requestFile);
    // A plain-text form field with a fixed value, sent along with the image.
    RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "41");
    mModel.avatar(body, type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
          @Override
          public void onNext(BaseEntity baseEntity) {
            if (baseEntity.isSuccess()) {
              mRootView.upLoadHead(baseEntity);
            } else {
              ToastUtils.showShort(baseEntity.getMsg());
            }

          }
        });
  }

  /**
   * 验证邀请码
   */
  public void checkInvitation(Map<String, String> data) {
    mModel.checkInvitation(data)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
          @Override
          public void onNext(BaseEntity baseEntity) {
            if (baseEntity.isSuccess()) {
              mRootView.inputInviteCode(baseEntity);
            }
            // Unlike the other two requests, the server message is shown here on success as well,
            // after inputInviteCode.
            ToastUtils.showShort(baseEntity.getMsg());
          }
        });
  }
}
