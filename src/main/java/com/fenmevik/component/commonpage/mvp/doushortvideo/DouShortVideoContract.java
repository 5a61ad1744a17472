/*
 * Declares the view and model sides of the short-video page's MVP contract. The view may override
 * loadSuccess and hideLoading, which default to doing nothing, and must supply showEmpty and its
 * Activity. The model returns one page of a category's article list as an Observable.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.app.Activity;

import com.fenmevik.component.commonpage.mvp.webview.entity.NewsListEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DouShortVideoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        default void loadSuccess(){};
        default void hideLoading(boolean visibility){};

        void showEmpty();
        Activity getActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        //分类文章列表
        Observable<BaseEntity<NewsListEntity>> getNewsList(String categoryId, int page);
    }
}
