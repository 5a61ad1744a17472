/*
 * Defines the on-demand list's MVP contract. The model returns an Observable of the wrapped
 * VodBean list. The view gets either the list or a failure signal.
 */
package com.fenmevik.moduletv.mvp.vod;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;

public interface VodContract {

    interface View extends IView {
        void loadVod(LinkedList<VodBean> list);

        void loadVodError();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseEntity<LinkedList<VodBean>>> vod();
    }
}
