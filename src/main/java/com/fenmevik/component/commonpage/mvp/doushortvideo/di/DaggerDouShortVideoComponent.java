/*
 * Builds the short-video detail screen's object graph from an AppComponent and a view, both
 * supplied to the Builder. build checks that both are set, and initialize then creates every
 * provider in dependency order. Bridge classes fetch the repository manager, Gson, Application and
 * error handler from the AppComponent. DoubleCheck memoizes the model, list, adapter, presenter,
 * snap helper and layout manager, so each is created once per component. inject hands those
 * instances to the activity, which means the activity, its adapter and the presenter all hold the
 * same list and the activity and presenter share one adapter.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoContract;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoDeatilActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoModel_Factory;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter;
import com.fenmevik.component.commonpage.mvp.doushortvideo.DouShortVideoPresenter_Factory;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonservice.doushortvideo.DouShortVideoBean;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDouShortVideoComponent implements DouShortVideoComponent {
  /**
   * The bridge providers below ask the AppComponent on every get and cache nothing themselves.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the model and every later get returns that
   * same object.
   */
  private Provider<DouShortVideoModel> douShortVideoModelProvider;

  /**
   * InstanceFactory returns the exact view object given to the Builder on every get.
   */
  private Provider<DouShortVideoContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * A single list per component. The adapter, the presenter and the activity's mData all receive
   * this same instance.
   */
  private Provider<ArrayList<DouShortVideoBean>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<DouShortVideoPresenter> douShortVideoPresenterProvider;

  private Provider<PagerSnapHelper> providePageSnapHelperProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing AppComponent or
   * view.
   */
  private DaggerDouShortVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static DouShortVideoComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.douShortVideoModelProvider =
        DoubleCheck.provider(
            DouShortVideoModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.provideListProvider =
        DoubleCheck.provider(DouShortVideoModule_ProvideListFactory.create());
    // The adapter takes the view provider and the shared list provider. Its DoubleCheck wrapper
    // makes the presenter and the activity get one adapter object.
    this.provideActivityListAdapterProvider =
        DoubleCheck.provider(
            DouShortVideoModule_ProvideActivityListAdapterFactory.create(
                viewProvider, provideListProvider));
    // The model provider is cast to a raw Provider. The unchecked warning this produces is
    // suppressed on initialize.
    this.douShortVideoPresenterProvider =
        DoubleCheck.provider(
            DouShortVideoPresenter_Factory.create(
                (Provider) douShortVideoModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                provideListProvider,
                provideActivityListAdapterProvider));
    this.providePageSnapHelperProvider =
        DoubleCheck.provider(DouShortVideoModule_ProvidePageSnapHelperFactory.create());
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(DouShortVideoModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(DouShortVideoDeatilActivity imageLiveDetailActivity) {
    injectDouShortVideoDeatilActivity(imageLiveDetailActivity);
  }

  @CanIgnoreReturnValue
  private DouShortVideoDeatilActivity injectDouShortVideoDeatilActivity(
      DouShortVideoDeatilActivity instance) {
    // The presenter is injected first. All five providers are memoized, so the injection order
    // does not change which objects arrive.
    BaseActivity_MembersInjector.injectMPresenter(instance, douShortVideoPresenterProvider.get());
    DouShortVideoDeatilActivity_MembersInjector.injectSnapHelper(
        instance, providePageSnapHelperProvider.get());
    DouShortVideoDeatilActivity_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    DouShortVideoDeatilActivity_MembersInjector.injectAdapter(
        instance, provideActivityListAdapterProvider.get());
    // mData is the same list object that the adapter and the presenter were built with, so the
    // activity sees their changes to it.
    DouShortVideoDeatilActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  private static final class Builder implements DouShortVideoComponent.Builder {
    private AppComponent appComponent;

    private DouShortVideoContract.View view;

    @Override
    public DouShortVideoComponent build() {
      // A missing dependency fails here with an IllegalStateException naming its type, not later
      // during injection.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            DouShortVideoContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerDouShortVideoComponent(this);
    }

    @Override
    public Builder view(DouShortVideoContract.View view) {
      // A null view fails right away with a NullPointerException from checkNotNull.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. Each get calls the method again, and the result
   * is cached only if a DoubleCheck provider downstream keeps it.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws a NullPointerException with the given
      // message instead of passing null into a factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Same null check as the other bridges: a null Gson fails here with a NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null Application fails here with a NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
      // A null error handler fails here, before it reaches the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
