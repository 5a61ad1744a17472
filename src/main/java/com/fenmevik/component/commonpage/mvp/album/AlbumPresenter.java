/*
 * Drives the album screen: fetch loads an album by id and hands it to the view, and uploadComment
 * builds a parameter map and posts it. Both run the request on the io scheduler, deliver results
 * on the main thread and are tied to the view's lifecycle. Both report their outcomes through
 * short toasts.
 */
package com.fenmevik.component.commonpage.mvp.album;

import android.text.TextUtils;

import com.fenmevik.component.commonpage.mvp.album.entity.Album;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AlbumPresenter
        extends BasePresenter<AlbumContract.Model, AlbumContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }


    public void fetch(int id) {
        mModel.getAlbum(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity<Album>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity<Album> entity) {
                        //请求成功code==200
                        if (entity.getCode() == 200) {
                            mRootView.loadAlbumData(entity.getData());
                        } else {
                            // Any other code shows the server's message and leaves the view
                            // unchanged.
                            ToastUtils.showShort(entity.getMsg());
                        }

                    }
                });

    }


    public void uploadComment(int id,String content,int father_id,String location){
        // For example, uploadComment(5, "hi", 0, null) sends only id=5, content=hi and
        // client=android, since a father_id of 0 and an empty or null location are left out.
        Map<String, String> map = new HashMap<>();
        map.put("id", ""+id);
        map.put("content", content);
        map.put("client", "android");
        if(father_id!=0){
            map.put("father_id",""+father_id);
        }
        if(!TextUtils.isEmpty(location)){
            map.put("location",  location);
        }

        mModel.uploadComment(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseEntity>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort("评论失败:"+t.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            ToastUtils.showShort("评论成功");
                        } else {
                            ToastUtils.showShort("评论出错");
                        }

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
