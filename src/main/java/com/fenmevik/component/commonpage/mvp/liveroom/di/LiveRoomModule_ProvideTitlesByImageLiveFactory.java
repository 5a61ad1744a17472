/*
 * Turns the module's image-live title provider into a stateless factory. One static instance is
 * shared, and each get call returns the module's fixed three-title list after a null check.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LiveRoomModule_ProvideTitlesByImageLiveFactory implements Factory<List<String>> {
  private static final LiveRoomModule_ProvideTitlesByImageLiveFactory INSTANCE =
      new LiveRoomModule_ProvideTitlesByImageLiveFactory();

  @Override
  public List<String> get() {
    return provideInstance();
  }

  public static List<String> provideInstance() {
    return proxyProvideTitlesByImageLive();
  }

  /**
   * Returns the shared instance rather than a new one, since the factory has no fields.
   */
  public static LiveRoomModule_ProvideTitlesByImageLiveFactory create() {
    return INSTANCE;
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static List<String> proxyProvideTitlesByImageLive() {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideTitlesByImageLive(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
