package com.fenmevik.component.fact.mvp.MyFactList;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的爆料
 */
public interface MyFactListContract {
    interface View extends IView {
        /**
         * One page of the user's tips; on page 1 a null or empty list is the empty state.
         */
        void loadTipListData(List<Tip> list);

        void loadTipListError();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<Tip>>> userTips(int page, int size);
    }
}
