/*
 * Dagger component for the activity detail screen. The builder collects the app component and the
 * view, build checks both, and the constructor runs initialize. initialize chains the providers:
 * the app's repository manager feeds a component-scoped model, and that model, the view and the
 * app's error handler feed a component-scoped presenter. inject only sets the activity's
 * mPresenter through BaseActivity's members injector, so every injection through one component
 * instance gets the same presenter.
 */
package com.fenmevik.component.moduleactivity.mvp.detail.di;

import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailActivity;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailContract;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailModel_Factory;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter;
import com.fenmevik.component.moduleactivity.mvp.detail.ActivityDetailPresenter_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked and raw-type warnings are suppressed because the model provider is passed as a raw
 * Provider to the presenter factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityDetailComponent implements ActivityDetailComponent {
  // Looks the repository manager up on the app component at every get and stores no instance
  // itself. Caching happens only in the DoubleCheck around the model.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ActivityDetailModel> activityDetailModelProvider;

  private Provider<ActivityDetailContract.View> viewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<ActivityDetailPresenter> activityDetailPresenterProvider;

  private DaggerActivityDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static ActivityDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Providers are built in dependency order, and each line reads fields set by the lines above.
    // Moving the presenter line up would hand its factory null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.activityDetailModelProvider =
        DoubleCheck.provider(ActivityDetailModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Factory arguments are model, view and error handler, and must stay in the order the
    // factory's create declares.
    this.activityDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityDetailPresenter_Factory.create(
                (Provider) activityDetailModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(ActivityDetailActivity activity) {
    injectActivityDetailActivity(activity);
  }

  @CanIgnoreReturnValue
  private ActivityDetailActivity injectActivityDetailActivity(ActivityDetailActivity instance) {
    // The first get builds the presenter, and with it the model; later gets return that same
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, activityDetailPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements ActivityDetailComponent.Builder {
    private AppComponent appComponent;

    private ActivityDetailContract.View view;

    @Override
    public ActivityDetailComponent build() {
      // appComponent is checked before view, so when both are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ActivityDetailContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityDetailComponent(this);
    }

    @Override
    public Builder view(ActivityDetailContract.View view) {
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
      // Throws NullPointerException with this message if the app component returns null, so a
      // missing repository manager fails when the model is first created.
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
      // Same per-call lookup and null rule, applied to the app's error handler.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
