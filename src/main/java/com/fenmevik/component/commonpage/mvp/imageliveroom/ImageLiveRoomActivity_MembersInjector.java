/*
 * Injects ImageLiveRoomActivity's members from two Dagger providers. injectMembers sets the
 * presenter first through the base activity injector, then sets the fragment list through
 * injectFragments. Each call asks both providers for a value at that moment.
 */
package com.fenmevik.component.commonpage.mvp.imageliveroom;

import android.support.v4.app.Fragment;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ImageLiveRoomActivity_MembersInjector implements MembersInjector<ImageLiveRoomActivity> {
  private final Provider<LiveRoomPresenter> mPresenterProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  public ImageLiveRoomActivity_MembersInjector(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<List<Fragment>> fragmentsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.fragmentsProvider = fragmentsProvider;
  }

  public static MembersInjector<ImageLiveRoomActivity> create(
      Provider<LiveRoomPresenter> mPresenterProvider,
      Provider<List<Fragment>> fragmentsProvider) {
    return new ImageLiveRoomActivity_MembersInjector(mPresenterProvider, fragmentsProvider);
  }

  @Override
  public void injectMembers(ImageLiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectFragments(instance, fragmentsProvider.get());
  }

  /**
   * Assigns the provided list reference directly to the activity's field, the same list that
   * setView later appends pages to.
   */
  public static void injectFragments(ImageLiveRoomActivity instance, List<Fragment> fragments) {
    instance.fragments = fragments;
  }
}
