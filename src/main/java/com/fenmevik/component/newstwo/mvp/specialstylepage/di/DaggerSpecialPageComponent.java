/*
 * Wires the special-style pages. The builder takes the app component and a news list view,
 * initialize builds providers, and six inject methods fill one fragment type each. Within one
 * component every fragment gets the same presenter and adapter, because both are cached by
 * DoubleCheck. The model, the two item lists and the layout manager are cached the same way for
 * the life of the component. The repository manager, error handler, app manager and application
 * are read from the app component through small adapter providers that are not cached.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.mvp.list.NewsListContract;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel;
import com.fenmevik.component.newstwo.mvp.request.NewsFragmentModel_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialNewsAdapter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter;
import com.fenmevik.component.newstwo.mvp.specialstylepage.SpecialPagePresenter_Factory;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage.NewMicroMatrixFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2.ReadPaper2Fragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo.ShortVideoListFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.subject.SubejctFragment_MembersInjector;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.townindex.TownIndexFragment_MembersInjector;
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

public final class DaggerSpecialPageComponent implements SpecialPageComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<NewsFragmentModel> newsFragmentModelProvider;

  private Provider<NewsListContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * These are two separate lists of the same type, kept apart only by their provider fields; the
   * adapter is given the new one alone.
   */
  private Provider<List<ViewTypeItem>> provideOldListProvider;

  private Provider<List<ViewTypeItem>> provideNewListProvider;

  private Provider<SpecialNewsAdapter> provideNewsListAdapterProvider;

  private Provider<SpecialPagePresenter> specialPagePresenterProvider;

  /**
   * The layout manager is built from the view, cached, and handed only to the micro matrix
   * fragment.
   */
  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * The constructor is private, so instances come only from build(), after both inputs have been
   * checked.
   */
  private DaggerSpecialPageComponent(Builder builder) {
    initialize(builder);
  }

  public static SpecialPageComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The four app-level providers hold only the app component reference; nothing is fetched from
    // it until a model or presenter is built.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model is cached, so it is built once from the repository manager and reused by the
    // presenter.
    this.newsFragmentModelProvider =
        DoubleCheck.provider(NewsFragmentModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The old and new lists are each cached, so the presenter always receives the same two list
    // objects.
    this.provideOldListProvider =
        DoubleCheck.provider(SpecialPageModule_ProvideOldListFactory.create());
    this.provideNewListProvider =
        DoubleCheck.provider(SpecialPageModule_ProvideNewListFactory.create());
    // The adapter receives the same new-list instance that the presenter factory receives below.
    this.provideNewsListAdapterProvider =
        DoubleCheck.provider(
            SpecialPageModule_ProvideNewsListAdapterFactory.create(provideNewListProvider));
    // As in the navigation component, the raw cast lets the NewsFragmentModel provider fill the
    // factory's model parameter under the method's unchecked suppression. The eight providers are
    // passed in the order the factory declares them.
    this.specialPagePresenterProvider =
        DoubleCheck.provider(
            SpecialPagePresenter_Factory.create(
                (Provider) newsFragmentModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                provideOldListProvider,
                provideNewListProvider,
                provideNewsListAdapterProvider));
    // Nothing else in this method depends on the layout manager, so its place at the end does not
    // matter; it is built from the view on the first get and then cached.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(SpecialPageModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(CommonGridPageFragment newsTabFragment) {
    // Which inject overload runs is chosen by the argument's static type; each overload only
    // forwards to its private helper.
    injectCommonGridPageFragment(newsTabFragment);
  }

  @Override
  public void inject(TownIndexFragment townIndexFragment) {
    injectTownIndexFragment(townIndexFragment);
  }

  @Override
  public void inject(SubejctFragment subejctFragment) {
    injectSubejctFragment(subejctFragment);
  }

  @Override
  public void inject(ShortVideoListFragment shortVideoListFragment) {
    injectShortVideoListFragment(shortVideoListFragment);
  }

  @Override
  public void inject(NewMicroMatrixFragment microMatrixFragment) {
    injectNewMicroMatrixFragment(microMatrixFragment);
  }

  @Override
  public void inject(ReadPaper2Fragment readPaper2Fragment) {
    injectReadPaper2Fragment(readPaper2Fragment);
  }

  @CanIgnoreReturnValue
  private CommonGridPageFragment injectCommonGridPageFragment(CommonGridPageFragment instance) {
    // The presenter is set first, then the adapter. Because both are cached, this fragment and any
    // other fragment injected by this component share the same presenter and adapter objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    CommonGridPageFragment_MembersInjector.injectMAdapter(
        instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private TownIndexFragment injectTownIndexFragment(TownIndexFragment instance) {
    // This fragment receives the same two fields as the grid fragment, with the adapter set
    // through this fragment's own members injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    TownIndexFragment_MembersInjector.injectMAdapter(
        instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private SubejctFragment injectSubejctFragment(SubejctFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    SubejctFragment_MembersInjector.injectMAdapter(instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShortVideoListFragment injectShortVideoListFragment(ShortVideoListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    ShortVideoListFragment_MembersInjector.injectMAdapter(
        instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private NewMicroMatrixFragment injectNewMicroMatrixFragment(NewMicroMatrixFragment instance) {
    // Only this fragment also receives the layout manager, and its first injection is what builds
    // the manager from the view.
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    NewMicroMatrixFragment_MembersInjector.injectMAdapter(
        instance, provideNewsListAdapterProvider.get());
    NewMicroMatrixFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ReadPaper2Fragment injectReadPaper2Fragment(ReadPaper2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, specialPagePresenterProvider.get());
    ReadPaper2Fragment_MembersInjector.injectMAdapter(
        instance, provideNewsListAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately. build throws IllegalStateException naming whichever
   * input is still unset, checking the app component before the view.
   */
  private static final class Builder implements SpecialPageComponent.Builder {
    private AppComponent appComponent;

    private NewsListContract.View view;

    @Override
    public SpecialPageComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            NewsListContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerSpecialPageComponent(this);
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

  /**
   * Each get asks the app component for its repository manager again; a null answer throws
   * NullPointerException with the fixed message.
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
   * The error handler is read from the app component on each get, and a null answer throws before
   * it can reach the presenter.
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

  /**
   * Each get asks the app component afresh, and a null app manager throws NullPointerException
   * with the fixed message instead of reaching the presenter.
   */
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
   * This provider is not cached, so application() is read each time a presenter is built; with the
   * presenter cached, that happens once per component.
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
