/*
 * Wires the navigation screen's objects. The builder takes the app component and the view,
 * initialize turns them into providers, and the two inject methods fill a news or video navigation
 * fragment from those providers. The model, both channel lists, the pager adapter and the
 * presenter are each wrapped in DoubleCheck, so within one component every fragment and the
 * presenter share a single instance of each. That sharing is what lets the presenter refill the
 * lists the adapter holds. App-level objects are fetched from the app component through small
 * adapter providers.
 */
package com.fenmevik.component.newstwo.mvp.navigation.di;

import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationAdapter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationContract;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter;
import com.fenmevik.component.newstwo.mvp.navigation.NewsNavigationPresenter_Factory;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment;
import com.fenmevik.component.newstwo.mvp.navigation.VideoNavigationFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.navigation.entity.MenuEntity;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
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

public final class DaggerNewsNavigationFragmentComponent
    implements NewsNavigationFragmentComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsNavigationContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<List<MenuEntity.SubBean>> provideNewsNavSubProvider;

  private Provider<NewsNavigationAdapter> provideFragmentPagerAdapterProvider;

  private Provider<List<MenuEntity.OtherBean>> provideNewsNavOtherProvider;

  private Provider<NewsNavigationPresenter> newsNavigationPresenterProvider;

  /**
   * The constructor is private, so instances come only from builder().build(), which has already
   * checked that both inputs are set.
   */
  private DaggerNewsNavigationFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static NewsNavigationFragmentComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only a provider pointing at the app component is made here; repositoryManager() is not
    // called until the model is first built.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // DoubleCheck keeps the first model built, so one model serves this component for its whole
    // life.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // There is one selected-channel list per component. The same provider feeds the adapter
    // factory below, the presenter and the news fragment, so all three hold one list object.
    this.provideNewsNavSubProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideNewsNavSubFactory.create());
    // The adapter is built from the view and the shared selected list, so it holds the very list
    // the presenter clears and refills.
    this.provideFragmentPagerAdapterProvider =
        DoubleCheck.provider(
            NewsNavigationFragmentModule_ProvideFragmentPagerAdapterFactory.create(
                viewProvider, provideNewsNavSubProvider));
    this.provideNewsNavOtherProvider =
        DoubleCheck.provider(NewsNavigationFragmentModule_ProvideNewsNavOtherFactory.create());
    // The raw Provider cast lets the NewsFragmentModel provider fill the factory's parameter for a
    // provider of NewsNavigationContract.Model, and the method's unchecked suppression covers it.
    // The list and adapter arguments are the same cached providers the fragments are injected
    // from.
    this.newsNavigationPresenterProvider =
        DoubleCheck.provider(
            NewsNavigationPresenter_Factory.create(
                (Provider) newsFragmentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                provideFragmentPagerAdapterProvider,
                provideNewsNavSubProvider,
                provideNewsNavOtherProvider));
  }

  @Override
  public void inject(NewsNavigationFragment fragment) {
    injectNewsNavigationFragment(fragment);
  }

  @Override
  public void inject(VideoNavigationFragment fragment) {
    injectVideoNavigationFragment(fragment);
  }

  @CanIgnoreReturnValue
  private NewsNavigationFragment injectNewsNavigationFragment(NewsNavigationFragment instance) {
    // The presenter goes into the base fragment's field first, then the adapter and the lists. All
    // of them come from cached providers, so they are the very objects the presenter holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMAdapter(
        instance, provideFragmentPagerAdapterProvider.get());
    NewsNavigationFragment_MembersInjector.injectMSelectData(
        instance, provideNewsNavSubProvider.get());
    NewsNavigationFragment_MembersInjector.injectMUnSelectData(
        instance, provideNewsNavOtherProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private VideoNavigationFragment injectVideoNavigationFragment(VideoNavigationFragment instance) {
    // This path sets only the presenter and adapter, no channel lists. A component that injects
    // both fragments gives them one shared presenter and adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, newsNavigationPresenterProvider.get());
    VideoNavigationFragment_MembersInjector.injectMAdapter(
        instance, provideFragmentPagerAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once. build then throws IllegalStateException naming the first
   * missing input, checking the app component before the view.
   */
  private static final class Builder implements NewsNavigationFragmentComponent.Builder {
    private AppComponent appComponent;

    private NewsNavigationContract.View view;

    @Override
    public NewsNavigationFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsNavigationContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsNavigationFragmentComponent(this);
    }

    @Override
    public Builder view(NewsNavigationContract.View view) {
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
   * Adapts the app component's repositoryManager() to a Provider. Each get asks the app component
   * again and throws NullPointerException with the fixed message if the answer is null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider is not cached here, so rxErrorHandler() is read from the app component each time
   * a presenter is built; with the presenter cached, that happens once per component.
   */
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
}
