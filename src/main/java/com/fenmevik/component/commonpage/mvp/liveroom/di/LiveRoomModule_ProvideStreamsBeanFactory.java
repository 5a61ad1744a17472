/*
 * Turns the module's stream-list provider into a stateless factory. One static instance is shared,
 * and each get call returns a new empty list from the module, rejecting null.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity.StreamsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideStreamsBeanFactory
    implements Factory<List<StreamsBean>> {
  private static final LiveRoomModule_ProvideStreamsBeanFactory INSTANCE =
      new LiveRoomModule_ProvideStreamsBeanFactory();

  @Override
  public List<StreamsBean> get() {
    return provideInstance();
  }

  public static List<StreamsBean> provideInstance() {
    return proxyProvideStreamsBean();
  }

  public static LiveRoomModule_ProvideStreamsBeanFactory create() {
    // Always returns the same static instance, since the factory holds no state.
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with this message if the module returns null instead of a list.
   */
  public static List<StreamsBean> proxyProvideStreamsBean() {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideStreamsBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
