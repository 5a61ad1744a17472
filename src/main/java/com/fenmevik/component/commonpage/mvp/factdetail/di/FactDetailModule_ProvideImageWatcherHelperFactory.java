/*
 * Produces the ImageWatcherHelper by resolving the view and TipDetail list providers and passing
 * both to FactDetailModule.provideImageWatcherHelper. Each get builds a fresh helper, and the
 * component keeps one by wrapping this factory in DoubleCheck.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FactDetailModule_ProvideImageWatcherHelperFactory implements Factory<ImageWatcherHelper> {
  private final Provider<FactDetailContract.View> viewProvider;

  private final Provider<List<TipDetail>> listProvider;

  public FactDetailModule_ProvideImageWatcherHelperFactory(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    this.viewProvider = viewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public ImageWatcherHelper get() {
    return provideInstance(viewProvider, listProvider);
  }

  public static ImageWatcherHelper provideInstance(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    // The view provider yields the instance given to the component Builder, and the helper is tied
    // to that view's activity.
    return proxyProvideImageWatcherHelper(viewProvider.get(), listProvider.get());
  }

  public static FactDetailModule_ProvideImageWatcherHelperFactory create(
      Provider<FactDetailContract.View> viewProvider,
      Provider<List<TipDetail>> listProvider) {
    return new FactDetailModule_ProvideImageWatcherHelperFactory(viewProvider, listProvider);
  }

  public static ImageWatcherHelper proxyProvideImageWatcherHelper(FactDetailContract.View view,
      List<TipDetail> list) {
    // Throws NullPointerException with this message if the module method returns null instead of a
    // helper.
    return Preconditions.checkNotNull(FactDetailModule.provideImageWatcherHelper(view, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
