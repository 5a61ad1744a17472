/*
 * Callbacks a photo picker view gets when adding captured or chosen media succeeds, with the
 * request code and media, or fails with a tip.
 */
package com.pribevan.xsb_mine.i;

import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb_mine.bean.MediaBean;

/**
 * 描    述：相机拍照、拍视频、相册 相关接口
 */
public interface IPhotoPickerView extends IBaseView {

    enum MediaType2 {
        Image,
        Video,
        All
    }

    boolean onAddMediaSuccess(int requestCode, MediaBean mediaBean);

    void onAddMediaFailed(String tips);
}
