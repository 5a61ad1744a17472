/*
 * Activity that builds its content from the view binding VB and gets its presenter P from the
 * second type argument. initView then receives both.
 */
package com.pribevan.mvp;

import androidx.viewbinding.ViewBinding;

import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.utils.ClassUtils;

/**
 * Activity with the view binding VB as layout and the presenter P (second generic argument).
 */
public abstract class BaseVBPActivity<VB extends ViewBinding, P extends IBasePresenter> extends BaseActivity<P> {
    public VB mViewBinding;

    @Override
    @SuppressWarnings("unchecked")
    public void layoutAnnInitBind() {
        // Index 0 is VB's position among BaseVBPActivity's type parameters; the binding's root
        // becomes the whole content view.
        mViewBinding = (VB) ViewBindingHelper.inflate(this, BaseVBPActivity.class, 0, getLayoutInflater(), null);
        setContentView(mViewBinding.getRoot());
    }

    @Override
    public P getPresenter() {
        // Index 1 is P's position among the type parameters.
        return ClassUtils.getPresenter(this, 1);
    }

    @Override
    public final void initView(P presenter) {
        // Final, so subclasses implement only the form that takes the binding and the presenter.
        initView(mViewBinding, presenter);
    }

    public abstract void initView(VB binding, P presenter);
}
