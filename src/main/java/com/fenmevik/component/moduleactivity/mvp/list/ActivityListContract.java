/*
 * Defines the two sides of the activity list screen. The view exposes its Activity and receives
 * pages of ActivityEntity. The model returns observables, one for a page of events and one for a
 * hash id request built from string parameters.
 */
package com.fenmevik.component.moduleactivity.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.app.http.ClientEntity;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ActivityListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();

        void loadEventsData(List<ActivityEntity> data);

    }

    //定义Model 处理数据
    interface Model extends IModel {

        /**
         * page and size go straight into the events request; the presenter always asks for 10 per
         * page.
         */
        io.reactivex.Observable<BaseEntity<List<ActivityEntity>>> getEvents(int page, int size);

        /**
         * Each map entry is sent as one form field of the request.
         */
        io.reactivex.Observable<ClientEntity> getHashId( Map<String,String> params);
    }
}
