/*
 * Builds an OcrRequest from the image and page parameters and sends it to the page-given URL
 * through the shared Api instance.
 */
package com.pribevan.xsb.ocr.mvp;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.xsb.ocr.OcrApplication;

public class CameraPresenter extends IBasePresenter<IBaseView> {

    public CameraPresenter(IBaseView view) {
        super(view);
    }

    /**
     * 识别结果回到页面的 netRequestCode 1
     */
    public void getOrcResult(String base64, String apiUrl, String apiParams) {
        getHttpData(OcrApplication.getApi().getOrcResult(apiUrl, new OcrRequest(base64, apiParams)), 1);
    }
}
