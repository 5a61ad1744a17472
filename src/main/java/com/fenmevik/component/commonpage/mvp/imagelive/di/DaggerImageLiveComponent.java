/*
 * Builds the image-live fragment's object graph from an AppComponent and a view, both set on the
 * Builder. initialize creates providers in dependency order. Six bridge classes fetch framework
 * objects from the AppComponent on each get. DoubleCheck memoizes the model, list, adapter,
 * presenter, layout manager, image list and position map, so each is created once per component.
 * injectImageLiveFragment assigns these to the fragment, and the list it receives as mData is the
 * same object the adapter and the presenter hold.
 */
package com.fenmevik.component.commonpage.mvp.imagelive.di;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveContract;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveFragment_MembersInjector;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveListAdapter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLiveModel_Factory;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLivePresenter;
import com.fenmevik.component.commonpage.mvp.imagelive.ImageLivePresenter_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerImageLiveComponent implements ImageLiveComponent {
  /**
   * The bridge fields that follow ask the AppComponent again on every get and cache nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoized, so the presenter factory sees one model for the life of this component.
   */
  private Provider<ImageLiveModel> imageLiveModelProvider;

  /**
   * Returns the exact view object given to the Builder.
   */
  private Provider<ImageLiveContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * The list shared by the adapter, the presenter and the fragment's mData.
   */
  private Provider<ArrayList<LiveRoomDetailEntity.NewslistBean>> provideListProvider;

  /**
   * Built from the list alone, without the view, and memoized so the presenter and the fragment
   * share one adapter.
   */
  private Provider<ImageLiveListAdapter> provideAdapterProvider;

  private Provider<ImageLivePresenter> imageLivePresenterProvider;

  private Provider<LinearLayoutManager> provideLayoutManagerProvider;

  /**
   * Used only when the fragment is injected; no other provider takes it.
   */
  private Provider<ArrayList<String>> provideImageListProvider;

  /**
   * Like the image list, it is consumed only by the fragment's injection.
   */
  private Provider<SparseArray<Integer>> provideimagesPositionProvider;

  /**
   * Only Builder.build calls this, and only after checking that both dependencies are present.
   */
  private DaggerImageLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static ImageLiveComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.imageLiveModelProvider =
        DoubleCheck.provider(
            ImageLiveModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.provideListProvider = DoubleCheck.provider(ImageLiveModule_ProvideListFactory.create());
    this.provideAdapterProvider =
        DoubleCheck.provider(ImageLiveModule_ProvideAdapterFactory.create(provideListProvider));
    // The presenter gets eight providers. The raw cast on the model provider is covered by the
    // unchecked suppression on this method.
    this.imageLivePresenterProvider =
        DoubleCheck.provider(
            ImageLivePresenter_Factory.create(
                (Provider) imageLiveModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                provideAdapterProvider,
                provideListProvider));
    // The layout manager is the only fragment-side provider besides the presenter that depends on
    // the view.
    this.provideLayoutManagerProvider =
        DoubleCheck.provider(ImageLiveModule_ProvideLayoutManagerFactory.create(viewProvider));
    this.provideImageListProvider =
        DoubleCheck.provider(ImageLiveModule_ProvideImageListFactory.create());
    this.provideimagesPositionProvider =
        DoubleCheck.provider(ImageLiveModule_ProvideimagesPositionFactory.create());
  }

  @Override
  public void inject(ImageLiveFragment imageLiveFragment) {
    injectImageLiveFragment(imageLiveFragment);
  }

  @CanIgnoreReturnValue
  private ImageLiveFragment injectImageLiveFragment(ImageLiveFragment instance) {
    // The presenter is set first. The rest follow in any order without changing which instances
    // arrive, since all are memoized.
    BaseFragment_MembersInjector.injectMPresenter(instance, imageLivePresenterProvider.get());
    ImageLiveFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    // This is the same list object the adapter and the presenter hold, so changes made through
    // either are visible to the fragment.
    ImageLiveFragment_MembersInjector.injectMData(instance, provideListProvider.get());
    ImageLiveFragment_MembersInjector.injectLinearLayoutManager(
        instance, provideLayoutManagerProvider.get());
    // The image list and position map are new objects from this component's own providers and are
    // not shared with the presenter.
    ImageLiveFragment_MembersInjector.injectImageList(instance, provideImageListProvider.get());
    ImageLiveFragment_MembersInjector.injectImagesPosition(
        instance, provideimagesPositionProvider.get());
    return instance;
  }

  private static final class Builder implements ImageLiveComponent.Builder {
    private AppComponent appComponent;

    private ImageLiveContract.View view;

    @Override
    public ImageLiveComponent build() {
      // Leaving out either dependency throws an IllegalStateException naming its type, so
      // injection never sees a null.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ImageLiveContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerImageLiveComponent(this);
    }

    @Override
    public Builder view(ImageLiveContract.View view) {
      // A null argument fails at once with a NullPointerException.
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
   * Each bridge calls the matching AppComponent method on every get. A null result throws a
   * NullPointerException with the shown message.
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

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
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
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager, which among the objects built here only the presenter factory
   * receives.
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
   * Supplies the ImageLoader, which only the presenter receives.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // A null ImageLoader from the AppComponent stops here with a NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
