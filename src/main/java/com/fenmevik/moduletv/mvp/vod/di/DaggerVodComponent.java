/*
 * Builds the object graph for the VOD list screen and injects it into a VodFragment. The builder
 * must be given both an AppComponent and a view before build(). initialize then wires the
 * providers in dependency order. The repository manager and error handler are read from the
 * AppComponent on each request. The model, presenter, list and adapter are wrapped in DoubleCheck,
 * so each is created once per component. The adapter is constructed from the same cached list
 * instance that is injected as the fragment's data.
 */
package com.fenmevik.moduletv.mvp.vod.di;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vod.VodContract;
import com.fenmevik.moduletv.mvp.vod.VodFragment;
import com.fenmevik.moduletv.mvp.vod.VodFragment_MembersInjector;
import com.fenmevik.moduletv.mvp.vod.VodModel;
import com.fenmevik.moduletv.mvp.vod.VodModel_Factory;
import com.fenmevik.moduletv.mvp.vod.VodPresenter;
import com.fenmevik.moduletv.mvp.vod.VodPresenter_Factory;
import com.fenmevik.moduletv.mvp.vod.entity.VodBean;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVodComponent implements VodComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VodModel> vodModelProvider;

  private Provider<VodContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<VodPresenter> vodPresenterProvider;

  private Provider<List<VodBean>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideVodListAdapterProvider;

  private DaggerVodComponent(Builder builder) {
    initialize(builder);
  }

  public static VodComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck keeps the first VodModel it builds, so the presenter and any later get() within
    // this component share one model.
    this.vodModelProvider = DoubleCheck.provider(VodModel_Factory.create(repositoryManagerProvider));
    // The view given to the builder is served as-is; the builder has already rejected null.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.vodPresenterProvider =
        DoubleCheck.provider(
            VodPresenter_Factory.create((Provider) vodModelProvider, viewProvider, rxErrorHandlerProvider));
    // The list provider must exist before the adapter provider, because the adapter factory
    // captures it.
    this.setsProvider = DoubleCheck.provider(VodModule_SetsFactory.create());
    this.provideVodListAdapterProvider =
        DoubleCheck.provider(VodModule_ProvideVodListAdapterFactory.create(setsProvider));
  }

  @Override
  public void inject(VodFragment fragment) {
    injectVodFragment(fragment);
  }

  @CanIgnoreReturnValue
  private VodFragment injectVodFragment(VodFragment instance) {
    // Each get() here returns the cached instance, so a second inject on this component reuses the
    // same presenter, adapter and list.
    BaseFragment_MembersInjector.injectMPresenter(instance, vodPresenterProvider.get());
    VodFragment_MembersInjector.injectMAdapter(instance, provideVodListAdapterProvider.get());
    // This is the same list object the adapter was constructed from, since setsProvider is cached.
    VodFragment_MembersInjector.injectMData(instance, setsProvider.get());
    return instance;
  }

  private static final class Builder implements VodComponent.Builder {
    private AppComponent appComponent;

    private VodContract.View view;

    @Override
    public VodComponent build() {
      // Fails fast with IllegalStateException when either dependency was never supplied.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VodContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVodComponent(this);
    }

    @Override
    public Builder view(VodContract.View view) {
      // checkNotNull throws NullPointerException at this call instead of later during injection.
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
   * Each get() calls appComponent.repositoryManager() again; any caching happens in the
   * DoubleCheck-wrapped model provider.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works like RepositoryManagerProvider, but for the AppComponent's error handler.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
