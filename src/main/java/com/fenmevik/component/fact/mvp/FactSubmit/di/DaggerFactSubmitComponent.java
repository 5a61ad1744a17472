/*
 * Wires the fact-submit screen's objects together: initialize builds one provider per binding, and
 * inject pulls from them to fill the fragment's presenter, adapter and data list. The repository
 * manager and error handler are read from the outer AppComponent on each get. The model,
 * presenter, list and adapter are wrapped in DoubleCheck, so each is created once per component
 * instance. The adapter provider is built on the same memoized list provider that fills mData, so
 * the fragment's list and the adapter's backing list are one object. A component can only be
 * obtained through builder(), and build requires both the view and the AppComponent to be set.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitContract;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitFragment_MembersInjector;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitModel_Factory;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter;
import com.fenmevik.component.fact.mvp.FactSubmit.FactSubmitPresenter_Factory;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFactSubmitComponent implements FactSubmitComponent {
  private AppComponentRepositoryManagerProvider repositoryManagerProvider;

  private Provider<FactSubmitModel> factSubmitModelProvider;

  private Provider<FactSubmitContract.View> viewProvider;

  private AppComponentRxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<FactSubmitPresenter> factSubmitPresenterProvider;

  private Provider<ArrayList<MediaSelectorFile>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  /**
   * Private so that construction only goes through Builder.build, which has already checked that
   * both inputs are set.
   */
  private DaggerFactSubmitComponent(Builder builder) {
    initialize(builder);
  }

  public static FactSubmitComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned after the providers passed into it. For example, the
   * presenter provider needs the model, view and error handler providers assigned above it, and
   * the adapter provider needs the list provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    // DoubleCheck memoizes the factory, so the model is created on the first get and the same
    // instance is returned afterwards for this component.
    this.factSubmitModelProvider = DoubleCheck.provider(FactSubmitModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new AppComponentRxErrorHandlerProvider(builder.appComponent);
    this.factSubmitPresenterProvider = DoubleCheck.provider(FactSubmitPresenter_Factory.create((Provider) factSubmitModelProvider, viewProvider, rxErrorHandlerProvider));
    // Memoized so the adapter factory below and the mData injection both receive this single list.
    this.provideListProvider = DoubleCheck.provider(FactSubmitModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider = DoubleCheck.provider(FactSubmitModule_ProvideActivityListAdapterFactory.create(provideListProvider));
  }

  @Override
  public void inject(FactSubmitFragment fragment) {
    injectFactSubmitFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FactSubmitFragment injectFactSubmitFragment(FactSubmitFragment instance) {
    // Each get on these memoized providers returns the same instance, so a second fragment
    // injected through the same component receives the same presenter, adapter and list.
    BaseFragment_MembersInjector.injectMPresenter(instance, factSubmitPresenterProvider.get());
    FactSubmitFragment_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    FactSubmitFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  private static final class Builder implements FactSubmitComponent.Builder {
    private FactSubmitContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FactSubmitContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FactSubmitComponent build() {
      // The setters already reject null, so a null here means the setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactSubmitContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactSubmitComponent(this);
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reads from AppComponent on every get instead of caching, and fails with
      // NullPointerException if the outer component returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
