/*
 * Builds the object graph for the video-on-demand detail screen and fills the fields of a
 * VodDetailActivity. `initialize` chains providers built from the AppComponent and the bound view:
 * repository manager, then model, then presenter. It also builds the list, then the adapter, plus
 * ShareUtils. Each `DoubleCheck` provider keeps one instance for the life of this component, so
 * repeated `get()` calls within one component return the same object. The Builder must receive
 * both the AppComponent and the view before `build()`; `inject()` then reads every scoped provider
 * once.
 */
package com.fenmevik.moduletv.mvp.vodDetail.di;

import com.fenmevik.component.commonpage.share.ShareUtils;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailActivity_MembersInjector;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailContract;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailModel_Factory;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter;
import com.fenmevik.moduletv.mvp.vodDetail.VodDetailPresenter_Factory;
import com.fenmevik.moduletv.mvp.vodDetail.entity.VodDetailBean;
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

public final class DaggerVodDetailComponent implements VodDetailComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<VodDetailModel> vodDetailModelProvider;

  private Provider<VodDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<VodDetailPresenter> vodDetailPresenterProvider;

  /**
   * The list provider is shared. The adapter factory and `injectMData` both draw from it, and
   * `DoubleCheck` hands both the same list instance. The activity's `mData` and the adapter's
   * backing list are therefore one object, so items added to `mData` are the items the adapter
   * shows.
   */
  private Provider<List<VodDetailBean>> setsProvider;

  private Provider<BaseRecyclerAdapter> provideVodDetailListAdapterProvider;

  private Provider<ShareUtils> provideVodDetailShareUtilsProvider;

  private DaggerVodDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static VodDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before any factory that takes it. The model
   * comes before the presenter, and the sets come before the adapter. Otherwise a null field would
   * be captured and fail only at the first `get()`.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.vodDetailModelProvider = DoubleCheck.provider(VodDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The raw cast feeds the VodDetailModel provider into the presenter factory. The module's
    // `@Binds` maps the contract's Model type to VodDetailModel, so this one cached model is the
    // presenter's model.
    this.vodDetailPresenterProvider = DoubleCheck.provider(VodDetailPresenter_Factory.create((Provider) vodDetailModelProvider, viewProvider, rxErrorHandlerProvider));
    this.setsProvider = DoubleCheck.provider(VodDetailModule_SetsFactory.create());
    this.provideVodDetailListAdapterProvider = DoubleCheck.provider(VodDetailModule_ProvideVodDetailListAdapterFactory.create(setsProvider));
    this.provideVodDetailShareUtilsProvider = DoubleCheck.provider(VodDetailModule_ProvideVodDetailShareUtilsFactory.create(viewProvider));
  }

  @Override
  public void inject(VodDetailActivity activity) {
    injectVodDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private VodDetailActivity injectVodDetailActivity(VodDetailActivity instance) {
    // The presenter goes into the base activity's field and the rest into VodDetailActivity's own
    // fields. Calling `get()` here is what first creates each scoped instance, including
    // ShareUtils, which reads the view's activity and fragment manager at this moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, vodDetailPresenterProvider.get());
    VodDetailActivity_MembersInjector.injectMAdaper(instance, provideVodDetailListAdapterProvider.get());
    VodDetailActivity_MembersInjector.injectMData(instance, setsProvider.get());
    VodDetailActivity_MembersInjector.injectMShareUtils(instance, provideVodDetailShareUtilsProvider.get());
    return instance;
  }

  private static final class Builder implements VodDetailComponent.Builder {
    private AppComponent appComponent;

    private VodDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VodDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VodDetailComponent build() {
      // Both checks turn an unset dependency into an IllegalStateException at build time. Passing
      // null to a setter fails earlier, in `Preconditions.checkNotNull`.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(VodDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerVodDetailComponent(this);
    }
  }

  /**
   * This wrapper is not cached, so each `get()` asks the AppComponent again and rejects a null
   * result. Only the model factory uses it, and the model is cached, so the lookup happens once
   * per component.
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
