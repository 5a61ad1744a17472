/*
 * Factory for the entry list the adapter reads; it takes no inputs, so one shared instance serves
 * every caller, and each get returns a new empty ArrayList.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ImageLiveModule_ProvideListFactory
    implements Factory<ArrayList<LiveRoomDetailEntity.NewslistBean>> {
  private static final ImageLiveModule_ProvideListFactory INSTANCE =
      new ImageLiveModule_ProvideListFactory();

  @Override
  public ArrayList<LiveRoomDetailEntity.NewslistBean> get() {
    return provideInstance();
  }

  public static ArrayList<LiveRoomDetailEntity.NewslistBean> provideInstance() {
    return proxyProvideList();
  }

  public static ImageLiveModule_ProvideListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<LiveRoomDetailEntity.NewslistBean> proxyProvideList() {
    // The module method always returns a fresh list, so this null check passes; it would throw a
    // NullPointerException if that changed.
    return Preconditions.checkNotNull(
        ImageLiveModule.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
