/*
 * Declares the two sides of the register screen: the Model returns one Observable per server call,
 * each carrying a BaseEntity result, and the RegisterView receives the outcomes the presenter
 * passes on; registerByMobile is the only call whose result carries typed data, a UserInfo.
 */
package com.fenmevik.component.mine.mvp.register;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.user.entity.PersonalInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;

public interface RegisterContract {
  interface Model extends IModel {
    Observable<BaseEntity> password(@FieldMap Map<String, String> params);

    Observable<BaseEntity> getVerifyCodeByMobile(@Body Map<String, String> params);

    Observable<BaseEntity<UserInfo>> registerByMobile(@Body Map<String, String> params);

    Observable<BaseEntity> resetPwdPo(@FieldMap Map<String, String> params);
  }

  interface RegisterView extends IView {
    void isSuccess(boolean trueIsCode);

    void register(UserInfo data);

    void bindSuccess(PersonalInfo data);

    void reset(boolean trueIsCode);
  }
}
