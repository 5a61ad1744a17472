/*
 * Exposes FactListModule.provideLayoutManager as a Dagger Factory. On each get it pulls the
 * screen's view from the injected provider and passes it to the module method.
 */
package com.fenmevik.component.fact.mvp.FactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.FactList.FactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FactListContract.View> viewProvider;

  public FactListModule_ProvideLayoutManagerFactory(Provider<FactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(Provider<FactListContract.View> viewProvider) {
    // The view is fetched on every call and a new LinearLayoutManager made each time; the
    // component's DoubleCheck wrapper keeps a single one per component.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static FactListModule_ProvideLayoutManagerFactory create(Provider<FactListContract.View> viewProvider) {
    return new FactListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(FactListContract.View view) {
    // A null from the module method fails here with NullPointerException, so it never reaches the
    // fragment.
    return Preconditions.checkNotNull(FactListModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
