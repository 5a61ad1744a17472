/*
 * Declares the two sides of the live-room screen: the view receives the loaded detail and exposes
 * its fragment manager, and the model fetches the detail by id as an Observable of a wrapped
 * result.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LiveRoomContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setView(LiveRoomDetailEntity liveRoomEntity);
        FragmentManager getViewFragmentManager();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<LiveRoomDetailEntity>> getLiveDetail(String id);
    }
}
