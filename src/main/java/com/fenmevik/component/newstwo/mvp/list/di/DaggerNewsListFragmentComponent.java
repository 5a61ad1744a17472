/*
 * Dagger component for the news list fragment. initialize turns the app component's repository
 * manager, error handler, AppManager and Application into per-call providers. It then builds a
 * component-scoped NewsFragmentModel, two separate component-scoped List<ViewTypeItem> providers
 * (old and new), a NewsAdapter built from the new list, a presenter that takes all of these, and a
 * LinearLayoutManager from the view. inject sets the fragment's presenter, layout manager and
 * adapter.
 */
package com.fenmevik.component.newstwo.mvp.list.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsAdapter;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment;
import com.fenmevik.component.newstwo.mvp.list.NewsListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter;
import com.fenmevik.component.newstwo.mvp.list.NewsListPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewsListFragmentComponent implements NewsListFragmentComponent {
  /**
   * Reads the repository manager from the app component on every get; it caches nothing and
   * rejects null.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The old and new lists come from separate factories, each behind its own DoubleCheck, so they
   * are two distinct cached List objects per component.
   */
  private Provider<List<ViewTypeItem>> provideOldListProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  /**
   * Built from the new list only; the fragment's adapter and the presenter's adapter both come
   * from this one DoubleCheck, so they are the same object.
   */
  private Provider<NewsAdapter> provideNewsListAdapterProvider;

  private Provider<NewsListPresenter> newsListPresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  private DaggerNewsListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsListFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning covers the raw Provider cast of the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the presenter line needs the model, both lists and the adapter provider
    // already assigned. The adapter line must stay above it, or the presenter factory would
    // receive null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.provideOldListProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideOldListFactory.create());
    this.provideNewListProvider =
        DoubleCheck.provider(NewsListFragmentModule_ProvideNewListFactory.create());
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(
            NewsListFragmentModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    // Eight inputs, which must stay in the order the factory's create declares: model (raw cast),
    // view, error handler, AppManager, Application, old list, new list and adapter.
    this.newsListPresenterProvider =
        DoubleCheck.provider(
            NewsListPresenter_Factory.create(
                (Provider) newsFragmentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideOldListProvider,
                provideNewListProvider,
                provideNewsListAdapterProvider));
    // The layout manager depends only on the view and is built last because nothing else uses it.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(
            NewsListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    injectNewsListFragment(newsListFragment);
  }

  @CanIgnoreReturnValue
  private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
    // The first get creates the presenter, which pulls the adapter and both lists into existence.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
    NewsListFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    // The adapter get returns the instance the presenter already holds, because it is cached. The
    // lists are not injected into the fragment.
    NewsListFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements NewsListFragmentComponent.Builder {
    private AppComponent appComponent;

    private NewsListContract.View view;

    @Override
    public NewsListFragmentComponent build() {
      // appComponent is checked before view; a missing one throws IllegalStateException naming
      // that type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsListFragmentComponent(this);
    }

    @Override
    public Builder view(NewsListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if the app component returns null, so the
      // failure shows when the model is first built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Application from the app component on each get; it is used only as a presenter
   * input.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
