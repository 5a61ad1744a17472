/*
 * Declares the view callbacks and the model calls used by the personal-info presenter. Each model
 * call returns an Observable of BaseEntity, and the presenter passes a successful result to the
 * matching view method.
 */
package com.fenmevik.component.mine.mvp.personalInfo;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface PersonalInfoContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface PersonalInfoView extends IView {

    void updateNickName(BaseEntity entity);

    void upLoadHead(BaseEntity entity);

    void inputInviteCode(BaseEntity entity);
    void updateAvatar(BaseEntity entity);
  }

  //必须要继承 IModel,提供一些必要用到的通用方法
  interface Model extends IModel {

    Observable<BaseEntity> updateByUser(Map<String, String> map);

    Observable<BaseEntity> checkInvitation(Map<String, String> map);
    /**
     * Multipart upload: file is the image part, and type is a separate form part sent with it.
     */
    Observable<BaseEntity> avatar(MultipartBody.Part file, RequestBody type);
  }
}
