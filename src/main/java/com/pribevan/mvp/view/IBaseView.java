package com.pribevan.mvp.view;

import android.content.Context;

import com.pribevan.mvp.presenter.IBasePresenter;

public interface IBaseView {

    /**
     * 初始化Presenter  父类中调用
     *
     * @param <P> 泛型告示 必须是 {@link IBasePresenter}的子类
     * @return /
     */
    <P extends IBasePresenter> P initPresenter();

    Context getMyContext();

    //显示，隐藏进度条
    void showProgressDialog(String s);
    /**
     * isCancle controls whether the user can dismiss the dialog.
     */
    void showProgressDialog(String s, boolean isCancle);

    void disMissProgress();

    void disMissProgressError(String error, int id);
}
