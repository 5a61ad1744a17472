/*
 * Declares the two sides of the event-detail screen. The view receives a loaded ActivityDetail,
 * and the model returns, for a given id, an Observable of the BaseEntity envelope wrapping that
 * detail.
 */
package com.fenmevik.component.moduleactivity.mvp.detail;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.moduleactivity.mvp.detail.entity.ActivityDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 活动详情的接口管理类
 */
public interface ActivityDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loadEventsDetail(ActivityDetail activityDetail);

    }

    //必须要有Model层,View层,Presenter层(因为View层不能操作Model)
    interface Model extends IModel {

        Observable<BaseEntity<ActivityDetail>> eventDetail(String id);

    }
}
