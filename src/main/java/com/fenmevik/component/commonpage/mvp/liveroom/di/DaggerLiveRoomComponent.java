/*
 * Wires the live room screen. A Builder collects the app-wide AppComponent and the screen's view,
 * and build() refuses to go on without both. initialize then creates the provider graph once per
 * component. The model, presenter, fragment list, stream list and stream picker adapter each sit
 * behind DoubleCheck, so one component hands out one instance of each. LiveRoomActivity and
 * ImageLiveRoomActivity are both injected from this graph, so activities injected by the same
 * component share one presenter and one fragment list.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import android.support.v4.app.Fragment;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.imageliveroom.ImageLiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity_MembersInjector;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomModel_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomPresenter_Factory;
import com.fenmevik.component.commonpage.mvp.liveroom.adapter.StreamsPickerAdapter;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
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

public final class DaggerLiveRoomComponent implements LiveRoomComponent {
  /**
   * Asks AppComponent for the repository manager on every get(). The DoubleCheck model provider
   * built from it calls this only once, because it caches the model.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<LiveRoomModel> liveRoomModelProvider;

  /**
   * Always returns the exact view passed to the Builder.
   */
  private Provider<LiveRoomContract.View> viewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

  private Provider<List<Fragment>> provideFragmentListProvider;

  /**
   * Both the stream picker adapter's module method and LiveRoomActivity's streams list take their
   * value from this one cached provider, so within a component they get the same list object.
   */
  private Provider<List<LiveRoomDetailEntity.StreamsBean>> provideStreamsBeanProvider;

  private Provider<StreamsPickerAdapter> provideSteamsPickerAdapterProvider;

  private DaggerLiveRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static LiveRoomComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.liveRoomModelProvider =
        DoubleCheck.provider(LiveRoomModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The raw Provider cast lets a Provider<LiveRoomModel> go where a
    // Provider<LiveRoomContract.Model> is expected. It works only while each LiveRoomModel is a
    // LiveRoomContract.Model, because the value is cast when it is passed to the presenter
    // constructor.
    this.liveRoomPresenterProvider =
        DoubleCheck.provider(
            LiveRoomPresenter_Factory.create(
                (Provider) liveRoomModelProvider, viewProvider, rxErrorHandlerProvider));
    this.provideFragmentListProvider =
        DoubleCheck.provider(LiveRoomModule_ProvideFragmentListFactory.create());
    this.provideStreamsBeanProvider =
        DoubleCheck.provider(LiveRoomModule_ProvideStreamsBeanFactory.create());
    this.provideSteamsPickerAdapterProvider =
        DoubleCheck.provider(
            LiveRoomModule_ProvideSteamsPickerAdapterFactory.create(provideStreamsBeanProvider));
  }

  @Override
  public void inject(LiveRoomActivity activity) {
    injectLiveRoomActivity(activity);
  }

  @Override
  public void inject(ImageLiveRoomActivity imageLiveRoomPagerActivity) {
    injectImageLiveRoomActivity(imageLiveRoomPagerActivity);
  }

  /**
   * Fields are set in this order: presenter through the base activity injector, then fragments,
   * picker adapter and streams list. Because every provider is cached, injecting the same activity
   * twice writes the same objects again.
   */
  @CanIgnoreReturnValue
  private LiveRoomActivity injectLiveRoomActivity(LiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, liveRoomPresenterProvider.get());
    LiveRoomActivity_MembersInjector.injectFragments(instance, provideFragmentListProvider.get());
    LiveRoomActivity_MembersInjector.injectStreamsPickerAdapter(
        instance, provideSteamsPickerAdapterProvider.get());
    LiveRoomActivity_MembersInjector.injectStreamsList(instance, provideStreamsBeanProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ImageLiveRoomActivity injectImageLiveRoomActivity(ImageLiveRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, liveRoomPresenterProvider.get());
    ImageLiveRoomActivity_MembersInjector.injectFragments(
        instance, provideFragmentListProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once through checkNotNull. build() then throws
   * IllegalStateException for a setter never called. Calling only view(...) gives
   * "com.jess.arms.di.component.AppComponent must be set", because appComponent is checked first.
   */
  private static final class Builder implements LiveRoomComponent.Builder {
    private AppComponent appComponent;

    private LiveRoomContract.View view;

    @Override
    public LiveRoomComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            LiveRoomContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveRoomComponent(this);
    }

    @Override
    public Builder view(LiveRoomContract.View view) {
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
   * Bridges AppComponent.repositoryManager() into a Provider. A null result throws
   * NullPointerException with this message instead of being passed on.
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
   * Same bridge for rxErrorHandler(). Both presenter creation and nothing else here read it, and
   * it is read once per presenter because the presenter provider caches.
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
