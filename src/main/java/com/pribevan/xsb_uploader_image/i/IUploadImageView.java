/*
 * MVP view for image uploads; it adds a cancel notification to IBaseView.
 */
package com.pribevan.xsb_uploader_image.i;

import com.pribevan.mvp.view.IBaseView;

public interface IUploadImageView extends IBaseView {
    void onUploadImageCanceled();
}
