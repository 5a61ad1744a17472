/*
 * Factory that builds the image-live list adapter from a provider of the entry list. get and
 * provideInstance both resolve the list and then delegate to ImageLiveModule.provideAdapter. Each
 * call builds a new adapter, because the factory itself keeps no cache.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveListAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ImageLiveModule_ProvideAdapterFactory implements Factory<ImageLiveListAdapter> {
  private final Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> dataProvider;

  public ImageLiveModule_ProvideAdapterFactory(
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public ImageLiveListAdapter get() {
    // Resolves the list provider on each call, so any scoping of the list comes from that
    // provider.
    return provideInstance(dataProvider);
  }

  public static ImageLiveListAdapter provideInstance(
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> dataProvider) {
    return proxyProvideAdapter(dataProvider.get());
  }

  public static ImageLiveModule_ProvideAdapterFactory create(
      Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> dataProvider) {
    return new ImageLiveModule_ProvideAdapterFactory(dataProvider);
  }

  public static ImageLiveListAdapter proxyProvideAdapter(
      ArrayList<LiveRoomDetailEntity.NewslistBean> data) {
    // checkNotNull throws a NullPointerException with this message if the module method ever
    // returns null.
    return Preconditions.checkNotNull(
        ImageLiveModule.provideAdapter(data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
