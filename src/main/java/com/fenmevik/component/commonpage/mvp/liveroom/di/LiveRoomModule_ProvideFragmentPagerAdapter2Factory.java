/*
 * Builds the image-live pager adapter on demand from three providers: the view, the fragment list
 * and the titles. Each get call resolves all three and passes them to
 * provideFragmentPagerAdapter2. A null result is rejected. The class caches nothing, so any reuse
 * of the adapter comes from how the supplied providers behave.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.LiveRoomAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideFragmentPagerAdapter2Factory
    implements Factory<LiveRoomAdapter> {
  /**
   * Which titles list is used depends only on the provider passed in; nothing here checks that it
   * is the "ImageLive" one.
   */
  private final Provider<LiveRoomContract.View> viewProvider;

  private final Provider<List<Fragment>> mFragmentsProvider;

  private final Provider<List<String>> mTitlesProvider;

  public LiveRoomModule_ProvideFragmentPagerAdapter2Factory(
      Provider<LiveRoomContract.View> viewProvider,
      Provider<List<Fragment>> mFragmentsProvider,
      Provider<List<String>> mTitlesProvider) {
    this.viewProvider = viewProvider;
    this.mFragmentsProvider = mFragmentsProvider;
    this.mTitlesProvider = mTitlesProvider;
  }

  @Override
  public LiveRoomAdapter get() {
    return provideInstance(viewProvider, mFragmentsProvider, mTitlesProvider);
  }

  public static LiveRoomAdapter provideInstance(
      Provider<LiveRoomContract.View> viewProvider,
      Provider<List<Fragment>> mFragmentsProvider,
      Provider<List<String>> mTitlesProvider) {
    // Java evaluates arguments left to right, so the view is fetched first, then the fragment
    // list, then the titles.
    return proxyProvideFragmentPagerAdapter2(
        viewProvider.get(), mFragmentsProvider.get(), mTitlesProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the no-argument factories there is no shared
   * instance, since each one holds its own providers.
   */
  public static LiveRoomModule_ProvideFragmentPagerAdapter2Factory create(
      Provider<LiveRoomContract.View> viewProvider,
      Provider<List<Fragment>> mFragmentsProvider,
      Provider<List<String>> mTitlesProvider) {
    return new LiveRoomModule_ProvideFragmentPagerAdapter2Factory(
        viewProvider, mFragmentsProvider, mTitlesProvider);
  }

  /**
   * Can be called directly with ready objects; it throws NullPointerException with this message if
   * the module returns null.
   */
  public static LiveRoomAdapter proxyProvideFragmentPagerAdapter2(
      LiveRoomContract.View view, List<Fragment> fragments, List<String> titles) {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideFragmentPagerAdapter2(view, fragments, titles),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
