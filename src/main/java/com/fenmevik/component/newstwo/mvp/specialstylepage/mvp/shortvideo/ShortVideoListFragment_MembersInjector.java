/*
 * Injects the presenter and adapter into ShortVideoListFragment from the two providers it holds.
 * injectMembers fetches one instance from each: the presenter goes into the base fragment's field
 * through BaseFragment_MembersInjector, and the adapter goes into mAdapter. Both must be set
 * before initData and lazyLoadData use them.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListFragment_MembersInjector implements MembersInjector<ShortVideoListFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public ShortVideoListFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ShortVideoListFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new ShortVideoListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ShortVideoListFragment instance) {
    // Each get() returns a new or a shared instance, depending on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter can also be set on its own without a provider.
   */
  public static void injectMAdapter(ShortVideoListFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
