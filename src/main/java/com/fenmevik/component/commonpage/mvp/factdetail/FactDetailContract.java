/*
 * Declares the two sides of the tip-detail screen. The Model returns the tip wrapped in BaseEntity
 * as an Observable, and the View receives either the unwrapped TipDetail or a bare error signal
 * with no cause attached.
 */
package com.fenmevik.component.commonpage.mvp.factdetail;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * 方便在业务中查找和快速实现 MVP
 * ================================================
 */
public interface FactDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loadTipDetailData(TipDetail tipDetail);
        void loadTipDetailError();
        /**
         * Supplies the hosting Activity; FactDetailActivity returns itself.
         */
        Activity getActivity();


    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<TipDetail>> tipDetail(int id);
    }
}
