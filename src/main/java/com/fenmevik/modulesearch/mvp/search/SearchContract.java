/*
 * Declares the two sides the search presenter works with: a View that receives hot terms, result
 * pages or an error signal, and a Model that returns each server response as an RxJava Observable
 * wrapped in BaseEntity.
 */
package com.fenmevik.modulesearch.mvp.search;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.SearchResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

/**
 * 这是一个中间类,用来管理
 * View层 和 Model层 的接口
 * 便于维护
 */
public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadHot(LinkedList<String> hot);

        void loadSearchList(SearchResult cache);

        Activity getActivity();

        /**
         * SearchPresenter calls this both for a server-reported failure and for a request that
         * errors out.
         */
        void loadSearchListError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<LinkedList<String>>> hotSearch();

        Observable<BaseEntity<SearchResult>> searchList(Map<String, Object> map);
    }
}
