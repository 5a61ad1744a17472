/*
 * Declares the two sides the vod detail presenter sits between. The view accepts an IndexTabData
 * page or a NewDetail item and exposes its activity and fragment manager. The model returns each
 * of those as an Observable of a BaseEntity wrapper.
 */
package com.fenmevik.moduletv.mvp.vodDetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.moduletv.mvp.vodDetail.entity.IndexTabData;
import com.fenmevik.moduletv.mvp.vodDetail.entity.NewDetail;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface VodDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void loadIndexData(IndexTabData data);

        void loadVodDetail(NewDetail data);

        Activity getActivity();

        FragmentManager getVodDetailFragmentManager();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseEntity<IndexTabData>> getIndexData(int type, int page);

        Observable<BaseEntity<NewDetail>> vodDetail(int id);
    }
}
