/*
 * Dagger component shared by the activity list fragment and MainActivity. The builder takes the
 * app component and an ActivityListContract.View. initialize turns per-call lookups on the app
 * component into a component-scoped model and presenter, and separately builds a component-scoped
 * list, adapter and layout manager from module factories. inject(fragment) sets presenter,
 * adapter, layout manager and data list; inject(MainActivity) sets presenter, error handler and
 * model. Anything wrapped in DoubleCheck is created once per component, so a fragment and an
 * activity injected by one component share one presenter and one model.
 */
package com.fenmevik.component.moduleactivity.mvp.list.di;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.moduleactivity.mvp.MainActivity;
import com.fenmevik.component.moduleactivity.mvp.MainActivity_MembersInjector;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListContract;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragmentModel;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragmentModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListFragment_MembersInjector;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter;
import com.fenmevik.component.moduleactivity.mvp.list.ActivityListPresenter_Factory;
import com.fenmevik.component.moduleactivity.mvp.list.entity.ActivityEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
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

/**
 * Warnings are suppressed for the raw Provider cast of the model provider passed to the presenter
 * factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityListFragmentComponent implements ActivityListFragmentComponent {
  // The four nested providers do no caching: each get asks the app component again and rejects
  // null.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ActivityListFragmentModel> activityListFragmentModelProvider;

  private Provider<ActivityListContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<ActivityListPresenter> activityListPresenterProvider;

  // Created lazily on the first get, which comes either from the adapter factory or from the
  // fragment's injection, whichever runs first.
  private Provider<List<ActivityEntity>> provideListProvider;

  private Provider<BaseRecyclerAdapter> provideActivityListAdapterProvider;

  private Provider<RecyclerView.LayoutManager> provideLayoutManagerProvider;

  private DaggerActivityListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static ActivityListFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Fields are assigned in dependency order; the presenter, adapter and layout manager lines
    // read providers set above them, so moving one earlier would pass null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.activityListFragmentModelProvider =
        DoubleCheck.provider(ActivityListFragmentModel_Factory.create(repositoryManagerProvider));
    // The same view object backs the presenter, the adapter and the layout manager.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Five inputs: the model (raw cast), view, error handler, AppManager and Application. They
    // must stay in the order the factory's create declares.
    this.activityListPresenterProvider =
        DoubleCheck.provider(
            ActivityListPresenter_Factory.create(
                (Provider) activityListFragmentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
    // The list, adapter and layout manager come from module factories rather than the app
    // component. The list takes no inputs, the adapter takes the view and the list, and the layout
    // manager takes only the view.
    this.provideListProvider =
        DoubleCheck.provider(ActivityListFragmentModule_ProvideListFactory.create());
    this.provideActivityListAdapterProvider =
        DoubleCheck.provider(
            ActivityListFragmentModule_ProvideActivityListAdapterFactory.create(
                viewProvider, provideListProvider));
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(ActivityListFragmentModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ActivityListFragment fragment) {
    injectActivityListFragment(fragment);
  }

  // MainActivity is injected from the same graph, so it also needs the view that build requires.
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @CanIgnoreReturnValue
  private ActivityListFragment injectActivityListFragment(ActivityListFragment instance) {
    // The presenter is set through BaseFragment's injector, and the other three fields through the
    // fragment's own injector. Every get after the first returns the cached instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, activityListPresenterProvider.get());
    ActivityListFragment_MembersInjector.injectMAdapter(instance, provideActivityListAdapterProvider.get());
    ActivityListFragment_MembersInjector.injectLinearLayoutManager(instance, provideLayoutManagerProvider.get());
    // Because the list sits behind DoubleCheck, the List set here is the same instance the adapter
    // factory receives from provideListProvider.
    ActivityListFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity's presenter comes from the same scoped provider as the fragment's, so within
    // one component both hold the same ActivityListPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, activityListPresenterProvider.get());
    MainActivity_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    // This is the cached model instance the presenter was also built with.
    MainActivity_MembersInjector.injectModel(instance, activityListFragmentModelProvider.get());
    return instance;
  }

  private static final class Builder implements ActivityListFragmentComponent.Builder {
    private AppComponent appComponent;

    private ActivityListContract.View view;

    @Override
    public ActivityListFragmentComponent build() {
      // appComponent is checked before view; either one missing stops the build with
      // IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ActivityListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityListFragmentComponent(this);
    }

    @Override
    public Builder view(ActivityListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException at the first get, for example
      // when the model is first created.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  // AppManager and Application are used only as presenter inputs here, and are looked up again on
  // each get.
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same per-call pattern, returning the Application held by the app component.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
