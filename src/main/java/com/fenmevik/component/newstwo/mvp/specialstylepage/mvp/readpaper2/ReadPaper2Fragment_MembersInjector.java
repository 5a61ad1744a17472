/*
 * Injects a ReadPaper2Fragment by taking its presenter and adapter from two Dagger providers.
 * injectMembers sets the presenter through the base fragment's injector first and then the
 * adapter, asking each provider again on every call.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadPaper2Fragment_MembersInjector implements MembersInjector<ReadPaper2Fragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public ReadPaper2Fragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ReadPaper2Fragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    // Static factory that does the same as calling the constructor.
    return new ReadPaper2Fragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ReadPaper2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why mAdapter in the fragment cannot be
   * private.
   */
  public static void injectMAdapter(ReadPaper2Fragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
