/*
 * Sets the presenter and adapter on a CommonGridPageFragment by calling get() on each Provider
 * every time injectMembers runs.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonGridPageFragment_MembersInjector
    implements MembersInjector<CommonGridPageFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public CommonGridPageFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommonGridPageFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new CommonGridPageFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommonGridPageFragment instance) {
    // The presenter is set through BaseFragment_MembersInjector.injectMPresenter and the adapter
    // through this class's injectMAdapter, presenter first.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so component code can set the adapter field without an injector instance.
   */
  public static void injectMAdapter(
      CommonGridPageFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
