/*
 * Builds LiveRoomPresenter objects for Dagger. Each get() takes a model and a view from their
 * providers and passes them to the two-argument constructor. It then sets the error handler field
 * through LiveRoomPresenter_MembersInjector. create wraps three providers in a new factory.
 * newLiveRoomPresenter builds a presenter without the field step.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  private final Provider<LiveRoomContract.Model> modelProvider;

  private final Provider<LiveRoomContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LiveRoomPresenter_Factory(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Resolves the three providers in a fixed order: model, view, then error handler. mErrorHandler
   * is assigned only after the constructor returns, so this path has not yet set it while the
   * constructor runs.
   */
  public static LiveRoomPresenter provideInstance(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    LiveRoomPresenter instance = new LiveRoomPresenter(modelProvider.get(), rootViewProvider.get());
    LiveRoomPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LiveRoomPresenter_Factory create(
      Provider<LiveRoomContract.Model> modelProvider,
      Provider<LiveRoomContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LiveRoomPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Sets no fields after construction, so mErrorHandler is left as the constructor leaves it. A
   * caller that needs the handler sets it itself, for example with
   * LiveRoomPresenter_MembersInjector.injectMErrorHandler.
   */
  public static LiveRoomPresenter newLiveRoomPresenter(
      LiveRoomContract.Model model, LiveRoomContract.View rootView) {
    return new LiveRoomPresenter(model, rootView);
  }
}
