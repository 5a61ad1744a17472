/*
 * Defines both sides of the news list screen's MVP pair: the view exposes its activity plus
 * optional loading and empty-state hooks, and the model returns news pages and government-affairs
 * lists as RxJava Observables of BaseEntity.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Lets callers reach the hosting Activity; the two default hooks below do nothing unless a
         * view overrides them.
         */
        Activity getActivity();
        // 隐藏下拉和加载需要传入布尔
        default void hideLoading(boolean isFirst){}
        // 展示空布局
        default void showEmpty(){}
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
     interface Model extends IModel {
         Observable<BaseEntity<GovAffairListBean>> govAffairList(String codes,Map<String, String> params);
         Observable<BaseEntity<NewsListEntity>> getNewsList(String id,int page);
    }



}
