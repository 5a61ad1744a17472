/*
 * Defines both sides of the favorite feature. The view is told when adding or removing a favorite
 * succeeded and exposes its Activity. The model returns one Observable of the server reply per
 * request, keyed by an integer id.
 */
package com.fenmevik.component.commonpage.mvp.collection;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CollectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * 添加收藏接口回调， 通知Activity UI更新
         */
        void isCollectSuccess();

        /**
         * 取消收藏回调， 通知Activity UI更新
         */
        void isDeleteCollectSuccess();

        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,外部解耦
    interface Model extends IModel {

        Observable<BaseEntity> addFavourite(int id);

        Observable<BaseEntity> deleteFavorite(int id);
    }
}
