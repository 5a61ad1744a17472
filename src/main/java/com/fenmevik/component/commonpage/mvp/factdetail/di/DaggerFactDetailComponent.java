/*
 * Builds the object graph for the fact detail screen and injects it into FactDetailActivity. The
 * Builder collects the view and the app-wide AppComponent, and initialize then wires the
 * providers. The model gets a repository manager from AppComponent, and the presenter gets the
 * model, the view and an RxErrorHandler. FactDetailModule supplies the list, adapter, layout
 * manager and image viewer helper. Every provider except the view and the two AppComponent
 * adapters is wrapped in DoubleCheck, so a component instance creates each of those objects once
 * and hands that same object to every consumer. In particular, one TipDetail list is shared by the
 * adapter, the image helper and the activity's own field.
 */
package com.fenmevik.component.commonpage.mvp.factdetail.di;

import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailContract;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailModel_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter;
import com.fenmevik.component.commonpage.mvp.factdetail.FactDetailPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.factdetail.entity.TipDetail;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.github.lvbing.imagewatcher.ImageWatcherHelper;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFactDetailComponent implements FactDetailComponent {
  // Not cached: each get asks the AppComponent again, but the model provider below caches its
  // result, so the model is built with one repository manager.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FactDetailModel> factDetailModelProvider;

  // Wraps the view given to the Builder; every module method that needs the activity reaches it
  // through this provider.
  private Provider<FactDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<FactDetailPresenter> factDetailPresenterProvider;

  // Cached, so the adapter, the image helper and the activity's mData field all receive this one
  // list object.
  private Provider<List<TipDetail>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private Provider<ImageWatcherHelper> provideImageWatcherHelperProvider;

  private DaggerFactDetailComponent(DaggerFactDetailComponent.Builder builder) {

    initialize(builder);
  }

  public static FactDetailComponent.Builder builder() {
    return new DaggerFactDetailComponent.Builder();
  }

  // Order matters because each factory keeps the provider references it is handed at creation, so
  // a provider must be assigned before any factory that takes it. For example, provideListProvider
  // is set before the adapter and image helper providers, which both receive it.
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerFactDetailComponent.Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

    this.factDetailModelProvider = DoubleCheck.provider(FactDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.factDetailPresenterProvider = DoubleCheck.provider(FactDetailPresenter_Factory.create((Provider) factDetailModelProvider, viewProvider, rxErrorHandlerProvider));

    this.provideListProvider = DoubleCheck.provider(FactDetailModule_ProvideListFactory.create());

    this.provideActivityListAdapterProvider = DoubleCheck.provider(FactDetailModule_ProvideActivityListAdapterFactory.create(viewProvider, provideListProvider));

    this.provideLayoutManagerProvider = DoubleCheck.provider(FactDetailModule_ProvideLayoutManagerFactory.create(viewProvider));

    this.provideImageWatcherHelperProvider = DoubleCheck.provider(FactDetailModule_ProvideImageWatcherHelperFactory.create(viewProvider, provideListProvider));
  }

  @Override
  public void inject(FactDetailActivity factDetailActivity) {
    injectFactDetailActivity(factDetailActivity);
  }

  // Calling this twice on one component hands the activity the same presenter, adapter, layout
  // manager, list and helper again, since DoubleCheck returns its first result.
  @CanIgnoreReturnValue
  private FactDetailActivity injectFactDetailActivity(FactDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, factDetailPresenterProvider.get());
    FactDetailActivity_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    FactDetailActivity_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    FactDetailActivity_MembersInjector.injectMData(instance, provideListProvider.get());
    FactDetailActivity_MembersInjector.injectIwHelper(instance, provideImageWatcherHelperProvider.get());
    return instance;
  }

  // Each setter rejects null at once with a NullPointerException. build throws
  // IllegalStateException naming a dependency that was never set, checking the AppComponent before
  // the view.
  private static final class Builder implements FactDetailComponent.Builder {
    private FactDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FactDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FactDetailComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(FactDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerFactDetailComponent(this);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider; get throws NullPointerException with
  // the message below if the AppComponent returns null.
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

  // Same adapter pattern for the RxErrorHandler that the presenter receives.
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
