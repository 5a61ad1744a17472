/*
 * Declares the view and model sides of the news navigation screen for the jess.arms MVP setup. The
 * model returns RxJava Observables for the navigation menus, the video navigation, saving a
 * channel order and the top advert images. The view exposes its context and fragment manager, a
 * hook to refresh the tabs, and an optional advert callback.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.navigation.entity.AdvertTopBean;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface NewsNavigationContract {
    interface View extends IView {
        Context getViewActivity();

        FragmentManager getViewFragmentManager();

        void refreshTabLayout();

        // 广告图片
        default void advertTopSuccess(String url) {
        }
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<MenuEntity>>> getNewsNavigation(String wantType);
        // 获取视频导航
        Observable<BaseEntity<MenuEntity>> getNewsVideoNavigation(String wantType);
        /**
         * Both channel lists are passed as strings, and the response carries no typed payload.
         */
        Observable<BaseEntity> sort(String selectedList, String cityList);
        // 获取广告图片
        Observable<BaseEntity<List<AdvertTopBean>>> advertTop();
    }
}
