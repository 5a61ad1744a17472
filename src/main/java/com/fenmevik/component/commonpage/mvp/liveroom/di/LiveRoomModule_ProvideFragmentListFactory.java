/*
 * Turns the module's fragment-list provider into a stateless factory. One static instance is
 * shared, and each get call asks the module for a new empty list and rejects a null result.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideFragmentListFactory implements Factory<List<Fragment>> {
  private static final LiveRoomModule_ProvideFragmentListFactory INSTANCE =
      new LiveRoomModule_ProvideFragmentListFactory();

  @Override
  public List<Fragment> get() {
    return provideInstance();
  }

  public static List<Fragment> provideInstance() {
    return proxyProvideFragmentList();
  }

  public static LiveRoomModule_ProvideFragmentListFactory create() {
    return INSTANCE;
  }

  /**
   * checkNotNull throws NullPointerException carrying this message if the module method returns
   * null.
   */
  public static List<Fragment> proxyProvideFragmentList() {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideFragmentList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
