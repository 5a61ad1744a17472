/*
 * Fragment base that inflates its view binding by reflection from the first generic argument and
 * builds its presenter from the second. layoutAnnInitBind creates the binding and returns its root
 * as the fragment's view; initView then stores a presenter from ClassUtils.getPresenter and hands
 * binding and presenter to the subclass.
 */
package com.pribevan.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClassUtils;

/**
 * Fragment with the view binding VB as layout and the presenter P (second generic argument).
 */
public abstract class BaseVBPFragment<VB extends ViewBinding, P extends IBasePresenter> extends BaseFragment<P> {
    public VB mViewBinding;

    @Override
    @SuppressWarnings("unchecked")
    public View layoutAnnInitBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing BaseVBPFragment.class lets the binding class be found even several subclasses
        // below; if VB is left a type variable the helper returns null and getRoot throws.
        mViewBinding = (VB) ViewBindingHelper.inflate(this, BaseVBPFragment.class, 0, inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public final void initView(View view, P presenter) {
        // The presenter argument is replaced: index 1 picks P from the generic arguments.
        presenter = ClassUtils.getPresenter(this, 1);
        this.presenter = presenter;
        initView(mViewBinding, presenter);
    }

    public abstract void initView(VB binding, P presenter);
}
