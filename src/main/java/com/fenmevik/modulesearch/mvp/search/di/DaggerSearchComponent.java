/*
 * Builds the search screen's object graph and fills a SearchActivity's injected fields. The
 * Builder collects the view and the app component, and then initialize wires every provider once.
 * The repository manager feeds the model, and the model, view and error handler feed the
 * presenter. Each empty list feeds the adapter that shows it. Scoped providers are wrapped in
 * DoubleCheck, so each component hands out one instance of each. inject then reads them all into
 * the activity.
 */
package com.fenmevik.modulesearch.mvp.search.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.modulesearch.mvp.search.SearchActivity;
import com.fenmevik.modulesearch.mvp.search.SearchActivity_MembersInjector;
import com.fenmevik.modulesearch.mvp.search.SearchContract;
import com.fenmevik.modulesearch.mvp.search.SearchModel;
import com.fenmevik.modulesearch.mvp.search.SearchModel_Factory;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter;
import com.fenmevik.modulesearch.mvp.search.SearchPresenter_Factory;
import com.fenmevik.modulesearch.mvp.search.adapter.SearchListAdapter;
import com.fenmevik.modulesearch.mvp.search.entity.HistorySearch;
import com.fenmevik.modulesearch.mvp.search.entity.IndexSinglePicNews;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.View> viewProvider;

  /**
   * Not cached itself: every get goes back to the app component.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<List<HistorySearch>> provideHotListProvider;

  private Provider<List<IndexSinglePicNews>> provideSearchListProvider;

  private Provider<BaseRecyclerAdapter> providehotListAdapterProvider;

  private Provider<SearchListAdapter> provideSearchListAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Only reached through Builder.build, after both required inputs have been checked.
   */
  private DaggerSearchComponent(Builder builder) {

    initialize(builder);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before a factory that takes it is created, because create keeps
   * the reference it is handed. For example, creating searchPresenterProvider before viewProvider
   * would pass it a null view provider.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    // Every get returns the same view object that was given to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck makes the first get build the presenter, which pulls the cached model. Later
    // gets return that same presenter.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory
        .create((Provider) searchModelProvider, viewProvider, rxErrorHandlerProvider));

    this.provideHotListProvider =
        DoubleCheck.provider(SearchModule_ProvideHotListFactory.create());
    this.provideSearchListProvider =
            DoubleCheck.provider(SearchModule_ProvideSearchListFactory.create());
    // This factory receives provideHotListProvider, so the adapter is built around the same cached
    // list object that inject stores as the activity's history list.
    this.providehotListAdapterProvider =
        DoubleCheck.provider(
            SearchModule_ProvidehotListAdapterFactory.create(provideHotListProvider));
    this.provideSearchListAdapterProvider =
            DoubleCheck.provider(
                    SearchModule_ProvideSearchListAdapterFactory.create(provideSearchListProvider));

  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  /**
   * The presenter is read first, then the two lists, then the two adapters. Because the lists are
   * cached, the adapters are built on the very list objects already set on the activity. The
   * returned instance is ignored by inject.
   */
  @CanIgnoreReturnValue
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    SearchActivity_MembersInjector.injectHistoryList(instance, provideHotListProvider.get());
    SearchActivity_MembersInjector.injectSearchResultList(instance, provideSearchListProvider.get());
    SearchActivity_MembersInjector.injectHistoryAdapter(instance, providehotListAdapterProvider.get());
    SearchActivity_MembersInjector.injectSearchListAdapter(instance, provideSearchListAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements SearchComponent.Builder {
    private SearchContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchContract.View view) {
      // A null argument fails here at once with NullPointerException instead of at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchComponent build() {
      // appComponent is checked before view, so when both are missing the error names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      if (view == null) {
        throw new IllegalStateException(SearchContract.View.class.getCanonicalName() + " must be set");
      }

      return new DaggerSearchComponent(this);
    }
  }

  /**
   * Adapts the app component's repository manager to a Provider, deferring the lookup to each get.
   * A null result throws NullPointerException with the given message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the app component's RxErrorHandler, which the presenter factory consumes.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
