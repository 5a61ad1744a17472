/*
 * Wires the object graph for one MyFactListActivity. The Builder collects an AppComponent and the
 * screen's View. initialize connects providers for the model, presenter, tip list, adapter and
 * layout manager, and inject hands their results to the activity. Every provider except the View
 * and the two AppComponent adapters is wrapped in DoubleCheck, so each such object is created on
 * its first get and reused for the life of this component. The repository manager and error
 * handler are not cached here and are read from the AppComponent on every get.
 */
package com.fenmevik.component.fact.mvp.MyFactList.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListActivity_MembersInjector;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListContract;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListModel_Factory;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter;
import com.fenmevik.component.fact.mvp.MyFactList.MyFactListPresenter_Factory;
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

/**
 * The raw cast of the model provider in initialize is unchecked, and this annotation silences that
 * warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyFactListComponent implements MyFactListComponent {
  private Provider<MyFactListModel> myFactListModelProvider;

  private Provider<MyFactListContract.View> viewProvider;

  private Provider<MyFactListPresenter> myFactListPresenterProvider;

  /**
   * One cached list, so the adapter is built over the same List instance that is injected as the
   * activity's mData.
   */
  private Provider<List<Tip>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private DaggerMyFactListComponent(Builder builder) {
    initialize(builder);
  }

  public static MyFactListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a later factory, for
   * example rxErrorHandlerProvider before the presenter factory and provideListProvider before the
   * adapter factory. Moving a line up would pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.myFactListModelProvider = DoubleCheck.provider(MyFactListModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    // The raw cast lets the Provider of the concrete MyFactListModel stand in for one of the
    // contract Model, which the module binds to MyFactListModel.
    this.myFactListPresenterProvider = DoubleCheck.provider(MyFactListPresenter_Factory.create((Provider) myFactListModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideListProvider = DoubleCheck.provider(MyFactListModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider = DoubleCheck.provider(MyFactListModule_ProvideActivityListAdapterFactory.create(viewProvider, provideListProvider));
    this.provideLayoutManagerProvider = DoubleCheck.provider(MyFactListModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(MyFactListActivity activity) {
    injectMyFactListActivity(activity);
  }

  /**
   * Each get returns this component's cached object, so a second activity injected through the
   * same component would receive the same presenter, adapter, layout manager and list.
   */
  @CanIgnoreReturnValue
  private MyFactListActivity injectMyFactListActivity(MyFactListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myFactListPresenterProvider.get());
    MyFactListActivity_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    MyFactListActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    // This is the same list the adapter was built with, because the adapter's get above already
    // created it and provideListProvider cached it.
    MyFactListActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  /**
   * Setters reject null with a NullPointerException, and build rejects either missing input with
   * an IllegalStateException naming its type.
   */
  private static final class Builder implements MyFactListComponent.Builder {
    private AppComponent appComponent;

    private MyFactListContract.View view;

    @Override
    public Builder view(MyFactListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MyFactListComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(MyFactListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyFactListComponent(this);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to a Provider, calling it on every get and
   * throwing a NullPointerException with this message if it returns null.
   */
  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern for rxErrorHandler(): no caching here, and a null from the
   * AppComponent fails when get is called, not at build time.
   */
  private static class AppComponentRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AppComponentRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
