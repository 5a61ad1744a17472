/*
 * Contract for the image-live screen. The view exposes its activity, an empty state and a rebuild
 * of its row-to-image index. The model fetches one page of a live room's detail by id and page
 * number as an Observable of BaseEntity.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ImageLiveContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void showEmpty();

        void refreshImagePosition();
    }

    //使用此接口作为Model,提供数据
    interface Model extends IModel {

        Observable<BaseEntity<LiveRoomDetailEntity>> getLiveDetail(String id, int page);

    }
}
