/*
 * Replaces the layout step of BaseFragment with a view binding, then hands initView that binding
 * instead of the view and presenter.
 */
package com.pribevan.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.presenter.IBasePresenter;

/**
 * Fragment whose layout is the view binding VB.
 */
public abstract class BaseVBFragment<VB> extends BaseFragment<IBasePresenter> {
    public VB mViewBinding;

    @Override
    @SuppressWarnings("unchecked")
    public View layoutAnnInitBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes BaseVBFragment.class and index 0, the position of VB among its type parameters,
        // with the container for inflation.
        mViewBinding = (VB) ViewBindingHelper.inflate(this, BaseVBFragment.class, 0, inflater, container);
        // A null binding gives a null view, and BaseFragment.onCreateView then stops early.
        return mViewBinding == null ? null : ((ViewBinding) mViewBinding).getRoot();
    }

    @Override
    public final void initView(View view, IBasePresenter presenter) {
        // Final, so subclasses implement only the binding form; the presenter is still in the
        // presenter field.
        initView(mViewBinding);
    }

    public abstract void initView(VB mViewBinding);
}
