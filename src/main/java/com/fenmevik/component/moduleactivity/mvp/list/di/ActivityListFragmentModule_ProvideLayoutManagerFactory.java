/*
 * Produces the RecyclerView layout manager by resolving the view provider and passing the view to
 * the module's provideLayoutManager, failing at once on a null result.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityListFragmentModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<ActivityListContract.View> viewProvider;

  public ActivityListFragmentModule_ProvideLayoutManagerFactory(
      Provider<ActivityListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideInstance(viewProvider);
  }

  public static RecyclerView.LayoutManager provideInstance(
      Provider<ActivityListContract.View> viewProvider) {
    // The view is pulled on each get(), and the factory holds no instance, so repeated calls each
    // build a new LinearLayoutManager.
    return proxyProvideLayoutManager(viewProvider.get());
  }

  public static ActivityListFragmentModule_ProvideLayoutManagerFactory create(
      Provider<ActivityListContract.View> viewProvider) {
    return new ActivityListFragmentModule_ProvideLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager proxyProvideLayoutManager(
      ActivityListContract.View view) {
    // A null from the module method raises a NullPointerException here, carrying the quoted
    // message.
    return Preconditions.checkNotNull(ActivityListFragmentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
