/*
 * Builds the stream picker adapter from a provider of the stream list. Each get call resolves the
 * list, passes it to the module's provideSteamsPickerAdapter and rejects a null result. Nothing is
 * cached here.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity.StreamsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideSteamsPickerAdapterFactory
    implements Factory<StreamsPickerAdapter> {
  /**
   * The picker uses whatever list this provider returns; if the provider yields the scoped list,
   * the picker shares it with other consumers.
   */
  private final Provider<List<StreamsBean>> dataProvider;

  public LiveRoomModule_ProvideSteamsPickerAdapterFactory(
      Provider<List<StreamsBean>> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public StreamsPickerAdapter get() {
    return provideInstance(dataProvider);
  }

  public static StreamsPickerAdapter provideInstance(Provider<List<StreamsBean>> dataProvider) {
    // A new adapter is created on every call unless the caller wraps this factory in something
    // that caches it.
    return proxyProvideSteamsPickerAdapter(dataProvider.get());
  }

  public static LiveRoomModule_ProvideSteamsPickerAdapterFactory create(
      Provider<List<StreamsBean>> dataProvider) {
    return new LiveRoomModule_ProvideSteamsPickerAdapterFactory(dataProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null for the adapter.
   */
  public static StreamsPickerAdapter proxyProvideSteamsPickerAdapter(
      List<StreamsBean> data) {
    return Preconditions.checkNotNull(
        LiveRoomModule.provideSteamsPickerAdapter(data),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
