/*
 * Defines what the news detail presenter may call on each side. The view renders a loaded article
 * and exposes its activity and fragment manager, while the model returns the article as an
 * observable.
 */
package com.fenmevik.component.commonpage.mvp.newsdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.newsdetail.entity.NewDetail;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface NewsDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getActivity();
        void setView(NewDetail newsDetail);

        FragmentManager getNewsDetailFragmentManager();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

         /**
          * Takes the id as a string, the same form newsId has in the activity.
          */
         Observable<BaseEntity<NewDetail>> getNewsDetail(String id);
    }
}
