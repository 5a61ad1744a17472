/*
 * Produces the list adapter for the component. get() resolves the view provider and the entity
 * list provider, passes both to the module's provideActivityListAdapter, and rejects a null
 * result. create wraps the two providers. The static methods let callers run the same steps
 * without a factory instance.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ActivityListFragmentModule_ProvideActivityListAdapterFactory implements Factory<BaseRecyclerAdapter> {
  private final Provider<ActivityListContract.View> newsListViewProvider;

  private final Provider<List<ActivityEntity>> listProvider;

  public ActivityListFragmentModule_ProvideActivityListAdapterFactory(
      Provider<ActivityListContract.View> newsListViewProvider,
      Provider<List<ActivityEntity>> listProvider) {
    this.newsListViewProvider = newsListViewProvider;
    this.listProvider = listProvider;
  }

  @Override
  public BaseRecyclerAdapter get() {
    return provideInstance(newsListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter provideInstance(
      Provider<ActivityListContract.View> newsListViewProvider,
      Provider<List<ActivityEntity>> listProvider) {
    // Both providers are resolved on every call; this factory keeps no instance of its own, so any
    // reuse has to come from the providers or from whatever wraps the factory.
    return proxyProvideActivityListAdapter(newsListViewProvider.get(), listProvider.get());
  }

  public static ActivityListFragmentModule_ProvideActivityListAdapterFactory create(
      Provider<ActivityListContract.View> newsListViewProvider,
      Provider<List<ActivityEntity>> listProvider) {
    return new ActivityListFragmentModule_ProvideActivityListAdapterFactory(newsListViewProvider, listProvider);
  }

  public static BaseRecyclerAdapter proxyProvideActivityListAdapter(
      ActivityListContract.View newsListView, List<ActivityEntity> list) {
    // checkNotNull throws a NullPointerException with the quoted message if the module method
    // returns null, so a bad binding fails at injection time and not later when the list is drawn.
    return Preconditions.checkNotNull(ActivityListFragmentModule.provideActivityListAdapter(newsListView, list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
