/*
 * Dagger members injector for NullBaseLazyLoadFragment that keeps a presenter provider and an int
 * provider. injectMembers pulls a value from each and writes it into the given fragment. The
 * presenter goes through BaseFragment_MembersInjector.injectMPresenter, and the int goes through
 * injectTemp, which assigns the protected field directly from the same package.
 */
package com.fenmevik.component.commonres.base.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NullBaseLazyLoadFragment_MembersInjector implements MembersInjector<NullBaseLazyLoadFragment> {
    private final Provider<IPresenter> mPresenterProvider;
    private final Provider<Integer> tempProvider;

    public NullBaseLazyLoadFragment_MembersInjector(Provider<IPresenter> mPresenterProvider, Provider<Integer> tempProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.tempProvider = tempProvider;
    }


    public static MembersInjector<NullBaseLazyLoadFragment> create(Provider<IPresenter> mPresenterProvider, Provider<Integer> tempProvider) {
        return new NullBaseLazyLoadFragment_MembersInjector(mPresenterProvider, tempProvider);
    }

    @Override
    public void injectMembers(NullBaseLazyLoadFragment instance) {
        // The presenter is set before temp, and each call asks the providers again, so their
        // scoping decides whether values are shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
        // The provider yields Integer and unboxing it to int throws a NullPointerException on
        // null.
        injectTemp(instance, this.tempProvider.get());
    }

    public static void injectTemp(NullBaseLazyLoadFragment instance, int temp) {
        instance.temp = temp;
    }
}
