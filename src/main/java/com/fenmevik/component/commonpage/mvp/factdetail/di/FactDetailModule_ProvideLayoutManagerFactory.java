/*
 * Produces the RecyclerView layout manager from the view provider alone via
 * FactDetailModule.provideLayoutManager. Each get makes a new LinearLayoutManager for the view's
 * activity, so the component's DoubleCheck wrapper is what keeps one per component.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FactDetailModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactDetailContract.View> viewProvider;

  public FactDetailModule_ProvideLayoutManagerFactory(
      Provider<FactDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<FactDetailContract.View> viewProvider) {
    // Resolves the view on each call, so the manager is bound to the activity of the view given to
    // the Builder.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static FactDetailModule_ProvideLayoutManagerFactory create(
      Provider<FactDetailContract.View> viewProvider) {
    return new FactDetailModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(FactDetailContract.View view) {
    // Throws NullPointerException with this message if the module method returns null; as shown it
    // always returns a new manager.
    return Preconditions.checkNotNull(FactDetailModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
