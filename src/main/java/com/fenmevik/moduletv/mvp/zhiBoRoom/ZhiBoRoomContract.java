/*
 * Links the live-room screen to its data. The model fetches a channel's TvProgram as an Observable
 * of BaseEntity from an id and a query map, and the view receives either the programme or an error
 * callback.
 */
package com.fenmevik.moduletv.mvp.zhiBoRoom;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.liveContent.TvProgram;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 直播间: 一个频道某一天的节目单
 */
public interface ZhiBoRoomContract {
    interface View extends IView {
        void loadLiveData(TvProgram tvProgram);

        void loadLiveDataError();
    }

    interface Model extends IModel {
        Observable<BaseEntity<TvProgram>> lives(String id, Map<String, String> params);
    }
}
