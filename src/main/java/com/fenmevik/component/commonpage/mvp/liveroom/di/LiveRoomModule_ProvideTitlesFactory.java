/*
 * Turns the module's live title provider into a stateless factory. One static instance is shared,
 * and each get call returns a fixed three-title list after a null check.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideTitlesFactory implements Factory<List<String>> {
  private static final LiveRoomModule_ProvideTitlesFactory INSTANCE =
      new LiveRoomModule_ProvideTitlesFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvideTitles();
  }

  public static LiveRoomModule_ProvideTitlesFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with this message if provideTitles returns null.
   */
  public static List<String> proxyProvideTitles() {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideTitles(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
