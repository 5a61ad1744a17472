/*
 * Factory for ShareUtils. On each `get()` it pulls the view from its provider and passes it to
 * `VodDetailModule.provideVodDetailShareUtils`, failing if that returns null. In the component it
 * is wrapped in `DoubleCheck`, so this runs once per component.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VodDetailModule_ProvideVodDetailShareUtilsFactory implements Factory<ShareUtils> {
  private final Provider<VodDetailContract.View> viewProvider;

  public VodDetailModule_ProvideVodDetailShareUtilsFactory(
      Provider<VodDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ShareUtils get() {
    return provideInstance(viewProvider);
  }

  public static ShareUtils provideInstance(Provider<VodDetailContract.View> viewProvider) {
    // The view is fetched on every call. With the component's instance-bound view, this is always
    // the view given to the Builder.
    return proxyProvideVodDetailShareUtils(viewProvider.get());
  }

  public static VodDetailModule_ProvideVodDetailShareUtilsFactory create(
      Provider<VodDetailContract.View> viewProvider) {
    return new VodDetailModule_ProvideVodDetailShareUtilsFactory(viewProvider);
  }

  public static ShareUtils proxyProvideVodDetailShareUtils(VodDetailContract.View view) {
    // A null ShareUtils from the module method raises a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(VodDetailModule.provideVodDetailShareUtils(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
