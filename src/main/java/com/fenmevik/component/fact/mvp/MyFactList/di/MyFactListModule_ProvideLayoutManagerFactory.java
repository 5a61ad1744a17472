/*
 * Creates the list's LayoutManager by reading the View from its provider when get runs and calling
 * MyFactListModule.provideLayoutManager through proxyProvideLayoutManager. Every get yields a new
 * object, and the component's DoubleCheck wrapper keeps one per component.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFactListModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<MyFactListContract.View> viewProvider;

  /**
   * The provider is stored, not read, so the View is first requested when get runs.
   */
  public MyFactListModule_ProvideLayoutManagerFactory(Provider<MyFactListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<MyFactListContract.View> viewProvider) {
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static MyFactListModule_ProvideLayoutManagerFactory create(
      Provider<MyFactListContract.View> viewProvider) {
    return new MyFactListModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(MyFactListContract.View view) {
    // Fails with a NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(
        MyFactListModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
