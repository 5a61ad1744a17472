/*
 * Sets the two injected fields of a VideoNavigationFragment from providers: first the presenter
 * through the base fragment's injector, then the adapter directly.
 */
package com.fenmevik.component.newstwo.mvp.navigation;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNavigationFragment_MembersInjector implements MembersInjector<VideoNavigationFragment> {
  private final Provider<NewsNavigationPresenter> mPresenterProvider;

  private final Provider<NewsNavigationAdapter> mAdapterProvider;

  public VideoNavigationFragment_MembersInjector(Provider<NewsNavigationPresenter> mPresenterProvider, Provider<NewsNavigationAdapter> mAdapterProvider) {

    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<VideoNavigationFragment> create(Provider<NewsNavigationPresenter> mPresenterProvider, Provider<NewsNavigationAdapter> mAdapterProvider) {
    return new VideoNavigationFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VideoNavigationFragment instance) {
    // Each call takes a value from each provider; whether the same instance comes back depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so the adapter field can be set on its own without a provider.
   */
  public static void injectMAdapter(VideoNavigationFragment instance, NewsNavigationAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
