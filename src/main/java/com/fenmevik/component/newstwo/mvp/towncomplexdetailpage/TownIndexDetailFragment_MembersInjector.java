/*
 * Injects a TownIndexDetailFragment's presenter and SpecialNewsAdapter from Dagger providers;
 * injectMembers sets the presenter through the base fragment injector first, then the adapter
 * field.
 */
package com.fenmevik.component.newstwo.mvp.towncomplexdetailpage;

import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TownIndexDetailFragment_MembersInjector implements MembersInjector<TownIndexDetailFragment> {
  private final Provider<SpecialPagePresenter> mPresenterProvider;

  private final Provider<SpecialNewsAdapter> mAdapterProvider;

  public TownIndexDetailFragment_MembersInjector(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TownIndexDetailFragment> create(
      Provider<SpecialPagePresenter> mPresenterProvider,
      Provider<SpecialNewsAdapter> mAdapterProvider) {
    return new TownIndexDetailFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TownIndexDetailFragment instance) {
    // Each injection calls get() on both providers, so whether an instance is new or shared
    // depends on each provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and takes the instance explicitly; it writes the package-visible mAdapter field with no
   * null check.
   */
  public static void injectMAdapter(TownIndexDetailFragment instance, SpecialNewsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
