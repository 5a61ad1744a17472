/*
 * Loads the area list with request code 1 and saves a chosen area with request code 2. Results
 * reach the bound view v through the base presenter's request handling.
 */
package com.pribevan.xsb_local.presenter;

import com.pribevan.application.NewsApplication;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.subordinate.request.SaveChooseSubordinateRequest;
import com.pribevan.xsb_core_net.factory.CreateTaskFactory;
import com.pribevan.xsb_news_common.bean.NewsTab;

/**
 * 切换城市 / 切换下辖区：请求码 1 为地区列表，2 为保存所选地区（所选地区随结果回传给页面）
 */
public class LocalChangeCityPresenter extends IBasePresenter<IBaseView> {

    public void getOtherCity() {
        v.showProgressDialog("正在加载");
        getHttpData(NewsApplication.getApi().getAreas(), 1);
    }

    public void saveChooseSubordinate(NewsTab tab) {
        SaveChooseSubordinateRequest request = new SaveChooseSubordinateRequest();
        request.area_id = tab.id;
        // Unlike getOtherCity, the save shows no progress dialog; the tab rides along with the
        // task.
        CreateTaskFactory.createTask(v, tab, NewsApplication.getApi().saveChooseSubordinate(request), 2);
    }
}
