/*
 * Declares the two sides of the tips list screen: a view that receives a page of Tip items, an
 * error signal and its Activity, and a model that returns one page by number and size.
 */
package com.fenmevik.component.fact.mvp.FactList;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FactListContract {
    interface View extends IView {
        void loadTipListData(List<Tip> list);
        void loadTipListError();
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseEntity<List<Tip>>> tipList(int page, int size);
    }
}
