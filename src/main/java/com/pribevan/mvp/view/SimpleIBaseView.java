/*
 * Base view that fills its presenter field at construction through ClassUtils.getPresenter, and
 * gives no-op progress methods and a null context, so subclasses override only what they need.
 */
package com.pribevan.mvp.view;

import android.content.Context;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClassUtils;

public abstract class SimpleIBaseView<P extends IBasePresenter> implements IBaseView {
    public P presenter;

    public SimpleIBaseView() {
        // This runs in the constructor, before subclass field initialisers have run.
        presenter = initPresenter();
    }

    @Override
    public P initPresenter() {
        return (P) ClassUtils.getPresenter(this);
    }

    @Override
    public Context getMyContext() {
        return null;
    }

    @Override
    public void showProgressDialog(String s) {

    }

    @Override
    public void showProgressDialog(String s, boolean cancel) {

    }

    @Override
    public void disMissProgress() {

    }

    @Override
    public void disMissProgressError(String error, int id) {

    }
}
